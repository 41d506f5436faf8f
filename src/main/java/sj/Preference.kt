/*
 * Wraps one SharedPreferences entry with typed read and write lambdas, which the companion
 * factories supply. Every set or delete is also pushed into a BehaviorSubject, which asObservable
 * exposes and flow turns into a coroutine Flow. apply stores the value in memory at once and
 * writes it to disk later, so get and the subject agree straight away. Changes made to the
 * preferences by other code never reach the subject.
 */
package sj

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.rx3.asFlow
import settings.SettingsFlow
import settings.SettingsFlowSource

/**
 * A value kept in [prefs] under [key]: [default] until one is stored. [asObservable] gives the
 * current value first, then each value set or deleted through this preference.
 */
class Preference<T : Any>(
    private val prefs: SharedPreferences,
    val key: String,
    private val default: T,
    private val read: (SharedPreferences, String) -> T,
    private val write: (SharedPreferences.Editor, String, T) -> Unit,
) : SettingsFlowSource {

    /**
     * Built on first use and seeded with the value stored at that moment; get still reads the
     * preferences each time.
     */
    private val values: BehaviorSubject<T> by lazy { BehaviorSubject.createDefault(get()) }

    /**
     * Also lazy: collectors get the subject's current value first, and SettingsFlow.j then drops
     * repeated values.
     */
    override val flow: SettingsFlow<T> by lazy { SettingsFlow(asObservable().asFlow()) }

    /**
     * A missing key returns default without calling read, so read only ever sees stored values.
     */
    fun get(): T = if (prefs.contains(key)) read(prefs, key) else default

    fun set(value: T) {
        prefs.edit().also { write(it, key, value) }.apply()
        values.onNext(value)
    }

    fun isSet(): Boolean = prefs.contains(key)

    fun delete() {
        prefs.edit().remove(key).apply()
        // Pushes default so observers match what get returns once the key is gone.
        values.onNext(default)
    }

    fun asObservable(): Observable<T> = values.hide()

    companion object {
        fun int(prefs: SharedPreferences, key: String, default: Int) =
            Preference(prefs, key, default, { p, k -> p.getInt(k, default) }, { e, k, v -> e.putInt(k, v) })

        fun long(prefs: SharedPreferences, key: String, default: Long) =
            Preference(prefs, key, default, { p, k -> p.getLong(k, default) }, { e, k, v -> e.putLong(k, v) })

        fun boolean(prefs: SharedPreferences, key: String, default: Boolean) =
            Preference(prefs, key, default, { p, k -> p.getBoolean(k, default) }, { e, k, v -> e.putBoolean(k, v) })

        // The elvis fallback keeps the result non-null, as T requires.
        fun string(prefs: SharedPreferences, key: String, default: String) =
            Preference(prefs, key, default, { p, k -> p.getString(k, default) ?: default }, { e, k, v -> e.putString(k, v) })

        /** An enum kept by its name. */
        inline fun <reified E : Enum<E>> enum(prefs: SharedPreferences, key: String, default: E) =
            Preference(prefs, key, default, { p, k -> enumValueOf<E>(p.getString(k, null) ?: default.name) }, { e, k, v -> e.putString(k, v.name) })
    }
}
