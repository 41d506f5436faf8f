/*
 * Groups the context, connection manager and Gson shared by SyncRequestMapper and SyncHttpCall.
 */
package consent.sync

import android.content.Context
import com.google.gson.Gson
import connection.ConnectionManager

internal class SyncEnvironment(
    val context: Context,
    val connectionManager: ConnectionManager,
    val gson: Gson
)
