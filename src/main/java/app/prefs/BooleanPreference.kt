/*
 * Boolean setting stored in SharedPreferences. Reads go straight to the holder's SharedPreferences
 * target and return false when the key is absent. Writes go through DelegatingHolder.saveBoolean.
 * The holder must be a DelegatingHolder whose target is SharedPreferences, or the casts throw.
 */
package app.prefs

import app.settings.ServiceClient
import android.content.SharedPreferences

class BooleanPreference(val holder: WebsiteSettings, key: String) : ServiceClient<Boolean>(key) {

    override fun readValue(key: String): Boolean {
        val preferences = (holder as DelegatingHolder).target as SharedPreferences
        return preferences.getBoolean(key, false)
    }

    override fun writeValue(value: Boolean, key: String) {
        (holder as DelegatingHolder).saveBoolean(key, value)
    }
}
