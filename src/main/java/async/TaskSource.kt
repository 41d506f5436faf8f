package async

import streams.EmitterSource

/** A task's values, handed to the emitter it is subscribed with. */
interface TaskSource {
    fun subscribe(emitter: EmitterSource.Emitter)
}
