package vv

/** Something the app disposes. */
interface c1_2 {
    fun dispose()
}
