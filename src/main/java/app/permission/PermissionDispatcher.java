/*
 * Requests Android runtime permissions through a view-less fragment attached to the activity, then
 * passes each answer, with the stored callbacks, to a notifier.
 */
package app.permission;

import android.app.Activity;
import android.app.Fragment;

import com.unity3d.player.IPermissionRequestCallbacks;

public class PermissionDispatcher extends Fragment
{
    private IPermissionRequestCallbacks callbacks;
    /**
     * Kept so that a cancelled request, which returns no names, can still be reported.
     */
    private String[] permissions;

    public static void requestPermissions(Activity activity, String[] permissions, IPermissionRequestCallbacks callbacks)
    {
        PermissionDispatcher dispatcher = new PermissionDispatcher();
        dispatcher.callbacks = callbacks;
        dispatcher.permissions = permissions;
        // commitNow attaches the fragment synchronously, because requesting from an unattached
        // fragment throws IllegalStateException.
        activity.getFragmentManager().beginTransaction().add(dispatcher, null).commitNow();
        dispatcher.requestPermissions(permissions, 0);
    }

    static IPermissionRequestCallbacks getCallbacks(PermissionDispatcher instance)
    {
        return instance.callbacks;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Android returns empty arrays when the request is interrupted, and the code treats this
        // as a cancellation of every requested permission.
        if (permissions.length == 0)
        {
            new PermissionDenialNotifier(this, this.permissions).run();
        }
        for (int i = 0; i < permissions.length; i++)
        {
            new PermissionResultNotifier(this, callbacks, permissions[i], grantResults[i], shouldShowRequestPermissionRationale(permissions[i])).run();
        }
    }
}
