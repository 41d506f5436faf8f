package aw

/** The app's name for a function of no arguments. */
interface a_2 : () -> Any?
