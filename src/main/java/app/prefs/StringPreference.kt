/*
 * String setting backed by the holder's SharedPreferences. Reads fall back to defaultValue when
 * the key is absent, and the elvis keeps the platform-typed result non-null. Writes go through
 * saveString.
 */
package app.prefs

import app.settings.ServiceClient
import android.content.SharedPreferences

class StringPreference(val holder: WebsiteSettings, key: String, val defaultValue: String) : ServiceClient<String>(key) {

    override fun readValue(key: String): String {
        val preferences = (holder as DelegatingHolder).target as SharedPreferences
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    override fun writeValue(value: String, key: String) {
        (holder as DelegatingHolder).saveString(key, value)
    }
}
