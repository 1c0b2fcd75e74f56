/*
 * Int setting backed by the holder's SharedPreferences. Reads return defaultValue when the key is
 * absent, and writes go through saveInt, which takes value before key.
 */
package app.prefs

import app.settings.ServiceClient
import android.content.SharedPreferences

class IntPreference(val holder: WebsiteSettings, key: String, val defaultValue: Int) : ServiceClient<Int>(key) {

    override fun readValue(key: String): Int {
        val preferences = (holder as DelegatingHolder).target as SharedPreferences
        return preferences.getInt(key, defaultValue)
    }

    override fun writeValue(value: Int, key: String) {
        (holder as DelegatingHolder).saveInt(value, key)
    }
}
