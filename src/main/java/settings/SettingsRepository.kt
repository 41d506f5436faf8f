package settings

import java.util.concurrent.atomic.AtomicReference

/** Holds the current settings. */
interface SettingsRepository {
    val current: AtomicReference<Any>
}
