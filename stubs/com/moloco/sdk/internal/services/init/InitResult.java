// Stand-in for an internal of the Moloco ads SDK (the result of its initialization that
// TimerScheduler names); plain.
package com.moloco.sdk.internal.services.init;

public class InitResult {
}
