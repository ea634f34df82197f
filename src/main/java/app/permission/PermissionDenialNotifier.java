/*
 * Runs on demand to report each denied permission, in array order, through one onPermissionDenied
 * call per entry on the owner's callbacks.
 */
package app.permission;

class PermissionDenialNotifier implements Runnable
{
    final PermissionDispatcher owner;
    final String[] deniedPermissions;

    PermissionDenialNotifier(PermissionDispatcher instance, String[] deniedPermissions)
    {
        this.owner = instance;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void run()
    {
        for (String permission : deniedPermissions)
        {
            // The callbacks are looked up again for every entry rather than held once.
            PermissionDispatcher.getCallbacks(owner).onPermissionDenied(permission);
        }
    }
}
