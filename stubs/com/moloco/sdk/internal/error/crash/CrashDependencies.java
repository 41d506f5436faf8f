// Stand-in for an internal of the Moloco ads SDK (what its crash detector is built with); plain.
package com.moloco.sdk.internal.error.crash;

public class CrashDependencies {
}
