/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.device

class SdkException(message: String) :
    RuntimeException(message)
