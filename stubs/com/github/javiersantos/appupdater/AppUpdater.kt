package com.github.javiersantos.appupdater

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.github.javiersantos.appupdater.enums.Display
import com.github.javiersantos.appupdater.enums.UpdateFrom
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Stand-in for AppUpdater (com.github.javiersantos:AppUpdater, JitPack, not served), the members
 * the app calls. [start] reads AppUpdater's JSON (latestVersion, latestVersionCode, url, releaseNotes)
 * and shows a dialog when its code is above the installed one, or, with showAppUpdated, that
 * there is none; a failed check shows nothing.
 */
class AppUpdater(private val context: Context) {
    private var showAppUpdated = false
    private var title: String? = null
    private var jsonUrl = ""

    /**
     * Both arguments are ignored in this stub, which always reads JSON and shows a dialog;
     * AppUpdater itself acts on them.
     */
    fun setUpdateFrom(from: UpdateFrom) = this
    fun setDisplay(display: Display) = this
    fun showAppUpdated(show: Boolean) = apply { showAppUpdated = show }
    fun setTitleOnUpdateAvailable(title: String?) = apply { this.title = title }
    fun setUpdateJSON(url: String) = apply { jsonUrl = url }

    fun start() {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        OkHttpClient().newCall(Request.Builder().url(jsonUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val json = runCatching { JSONObject(response.use { it.body.string() }) }.getOrNull() ?: return
                val notes = json.optJSONArray("releaseNotes")
                val text = (0 until (notes?.length() ?: 0)).joinToString("\n") { notes!!.getString(it) }
                Handler(Looper.getMainLooper()).post {
                    val dialog = AlertDialog.Builder(context)
                    if (json.getInt("latestVersionCode") > installed) {
                        dialog.setTitle(title ?: "Update available")
                            .setMessage("Update ${json.getString("latestVersion")} is available to download!\n\n$text")
                            .setPositiveButton("Update") { _, _ -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(json.getString("url")))) }
                            .setNegativeButton("Dismiss", null).show()
                    } else if (showAppUpdated) {
                        dialog.setTitle("No update available").setMessage("You've got the latest version").setPositiveButton("OK", null).show()
                    }
                }
            }
        })
    }
}
