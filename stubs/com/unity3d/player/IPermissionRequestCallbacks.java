// Stand-in for the engine's interface.
package com.unity3d.player;

public interface IPermissionRequestCallbacks
{
    void onPermissionGranted(String permission);
    void onPermissionDenied(String permission);
    void onPermissionDeniedAndDontAskAgain(String permission);
}
