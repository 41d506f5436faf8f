package environment

import android.content.Context
import devtools.DebugMode

/** A debuggable build talks to the test hosts of the app's services. */
val Context.isTestMode: Boolean
    get() = DebugMode.isEnabled(this)
