/*
 * Checks that a granted answer and a denied answer reach the callbacks in order, logging each call
 * as a sign plus the permission name.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.IPermissionRequestCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionDispatcherTest implements IPermissionRequestCallbacks
{
    /**
     * Callback log, where + marks granted, - marks denied and ! marks denied with don't-ask-again.
     */
    String calls = "";

    public void onPermissionGranted(String permission)
    {
        calls += "+" + permission;
    }

    public void onPermissionDenied(String permission)
    {
        calls += "-" + permission;
    }

    public void onPermissionDeniedAndDontAskAgain(String permission)
    {
        calls += "!" + permission;
    }

    @Test
    public void reportsEachAnswer()
    {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PermissionDispatcher.requestPermissions(activity, new String[] {"a", "b"}, this);
        ((PermissionDispatcher) activity.getFragmentManager().getFragments().get(0)).onRequestPermissionsResult(0, new String[] {"a", "b"}, new int[] {0, -1});
        // Grant code 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, so a is granted and b
        // denied. Both callbacks must fire before the result call returns.
        assertEquals("+a-b", calls);
    }
}
