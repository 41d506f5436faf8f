package info

/** Reports info events with what its providers know, while the app config allows. */
interface InfoReporter {
    val providers: List<Provider>
    val configHolder: ConfigHolder
    val dispatcher: Dispatcher
    val timestamps: Timestamps

    interface Provider {
        fun provide(): Map<String, Any?>?
    }

    interface ConfigHolder {
        val config: Any
    }

    interface Dispatcher {
        fun dispatch(event: InfoEvent, info: Map<String, Any?>?, enabled: Boolean)
    }

    interface Timestamps {
        fun setLastSentTime(time: Long)
    }
}
