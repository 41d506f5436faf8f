package network

import okhttp3.Response

/** Reads a server's response. */
interface ResponseParser {
    fun parse(response: Response): Any?
}
