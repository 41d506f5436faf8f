// Stand-in for an internal of the Moloco ads SDK (its user tracker, whose getIdentifier
// GetIdentifierContinuation resumes); it logs the call and has no identifier.
package com.moloco.sdk.internal.services.usertracker;

import android.util.Log;

import kotlin.coroutines.Continuation;

public class UserTrackerServiceImpl {
    public Object getIdentifier(Continuation<?> continuation) {
        Log.i("Moloco", "UserTrackerServiceImpl.getIdentifier");
        return null;
    }
}
