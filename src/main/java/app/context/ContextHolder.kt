package app.context

import android.content.Context

/** Holds the application's context for the parts that need one. */
class ContextHolder(@JvmField val context: Context)
