package androidx.room.support

/** A function that a routing consumer hands each value. */
interface g : (Any?) -> Any?
