package upload

import connection.ConnectionManager

/** Uploads the app's events while [network] is available. */
interface EventUploader {
    val network: ConnectionManager
}
