package actions

/** Something the app queues to do later. */
interface Action {
    fun run()
}
