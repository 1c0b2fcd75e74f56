package app.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the preference delegates in app.prefs: the property reads and writes one stored value
 * under [key] through [readValue] and [writeValue].
 */
abstract class ServiceClient<T>(private val key: String) : ReadWriteProperty<Any?, T> {

    abstract fun readValue(key: String): T

    abstract fun writeValue(value: T, key: String)

    /**
     * Every read goes to the store with nothing cached. The property's name is ignored and only
     * key counts.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = readValue(key)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(value, key)
    }
}
