// Stand-in for an internal of the Unity Ads SDK; plain, it does nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {

    public static void a(ShowOperationState target) {
    }
}
