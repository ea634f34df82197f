/*
 * Turns one permission's grant result into a single callback when run; a result that is neither
 * granted nor denied triggers no callback.
 */
package app.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.player.IPermissionRequestCallbacks;

class PermissionResultNotifier implements Runnable
{
    private IPermissionRequestCallbacks callbacks;
    private String  permission;
    private int     result;
    private boolean showRationale;

    /**
     * The dispatcher argument is not stored; only the callbacks and result data are kept.
     */
    PermissionResultNotifier(PermissionDispatcher permissionDispatcher, IPermissionRequestCallbacks callbacks, String permission, int grantResult, boolean shouldShowRationale)
    {
        this.callbacks = callbacks;
        this.permission = permission;
        this.result = grantResult;
        this.showRationale = shouldShowRationale;
    }

    @Override
    public void run()
    {
        if (result == PackageManager.PERMISSION_DENIED)
        {
            // Below Android R, a denial with no rationale to show is reported as don't-ask-again;
            // for example, SDK 29 with rationale false calls onPermissionDeniedAndDontAskAgain,
            // while SDK 30 calls onPermissionDenied.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !showRationale)
            {
                // Probably DONT_ASK_AGAIN
                callbacks.onPermissionDeniedAndDontAskAgain(permission);
            }
            else
            {
                callbacks.onPermissionDenied(permission);
            }
        }
        else if (result == PackageManager.PERMISSION_GRANTED)
        {
            callbacks.onPermissionGranted(permission);
        }
    }
}
