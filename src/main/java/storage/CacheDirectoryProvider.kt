package storage

import android.content.Context
import java.io.File

/** The app's cache folder. */
class CacheDirectoryProvider(private val context: Context) {
    fun getDirectory(): File = context.cacheDir
}
