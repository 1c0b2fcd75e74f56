/*
 * Reads the app's own package info once, at construction, and serves its version code and version
 * name from fields.
 */
package lanranex.romreviewer.com.platform

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

class AndroidAppInfo(context: Context) : AppInfo {
    private val versionCode: Int
    private val versionName: String

    override fun getVersionCode(): Int = versionCode

    override fun getVersionName(): String = versionName

    init {
        // A failed lookup yields null, which gives version code 0 and an empty version name.
        val info = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()
        versionCode = if (info != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long code is narrowed to Int, keeping only its low 32 bits.
                info.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                info.versionCode
            }
        } else {
            0
        }
        versionName = info?.versionName.orEmpty()
    }
}
