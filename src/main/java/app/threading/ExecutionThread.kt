/*
 * Two values that choose between the main thread and a background thread.
 */
package app.threading

enum class ExecutionThread { MAIN, BACKGROUND }
