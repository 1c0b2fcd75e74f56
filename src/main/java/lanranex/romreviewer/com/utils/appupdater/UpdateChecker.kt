/*
 * Checks a remote JSON description of the latest release and, when its version code is newer than
 * the installed one, offers to download and install it or to open the website. checkForUpdate
 * fetches and parses the JSON on an OkHttp worker thread, calls initDownloader, then posts the
 * dialogs to the main thread. initDownloader collects the download task's state flow, which moves
 * the loading animation and opens the result dialog. downloadTask and downloadComplete are shared
 * by these steps. Because the class observes the activity lifecycle, onDestroy ends any task once
 * the activity is destroyed.
 */
package lanranex.romreviewer.com.utils.appupdater

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import d.a.a.b_2
import d.a.a.c_2
import d.a.a.q.b
import d.a.a.q.c

import java.io.IOException

import k.a.a.b
import k.a.a.d.k_2

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import lanranex.romreviewer.com.R
import lanranex.romreviewer.com.databinding.LoadingLayoutBinding
import lanranex.romreviewer.com.helpers.Logger
import lanranex.romreviewer.com.helpers.VersionInfo
import lanranex.romreviewer.com.models.update.UpdateInfo

class UpdateChecker(private val activity: AppCompatActivity) : LifecycleObserver {
    /**
     * Assigned only in initDownloader, which runs after a successful response, so every method
     * that reads it depends on that having happened first.
     */
    private lateinit var downloadTask: k_2
    private var isStarted = false
    private var downloadComplete = false
    /**
     * The version code is kept as a string and converted back with toInt when it is compared in
     * onResponse.
     */
    val currentVersion = VersionInfo(activity).getVersionCode().toString()
    private val updateUrl = "https://api.example/update.json"

    init {
        // Registering here is what lets onDestroy run when the activity is destroyed.
        activity.getLifecycle().addObserver(this)
    }

    private var animationView: LottieAnimationView? = null
    /**
     * Built once at construction and shown while a download runs; the view found here is kept in
     * animationView so setProgress can drive it from any download state.
     */
    private val loadingDialog = c_2(activity).apply {
        b(R.layout.loading_layout, null, false)
        animationView = c().findViewById(R.id.animation_view)
        animationView?.q()
        animationView?.setAnimation(R.raw.loading)
        b(false)
        q(null, "Dismiss") {
            dismiss()
        }
    }

    private fun showUpdateDialog(activity: Context, owner: LifecycleOwner, info: UpdateInfo) {
        // The info.bottomSheet flag picks the BottomSheet presentation sized to wrap its content;
        // otherwise c_2.b.a() is used.
        c_2(activity, if (info.bottomSheet) BottomSheet(b_2.WRAP_CONTENT) else c_2.b.a()).apply {
            lifecycleOwner(owner)
            y(null, "Update Available!")
            b(false)
            o(null, info.changelog.joinToString("\n"))
            // With easy_update the positive button reads Install only when h() is non-null and
            // downloadComplete has been set by a finished download; otherwise it reads Download.
            // Without easy_update it links to the website.
            v(null, if (info.easy_update) {
                if (downloadTask.h() != null && downloadComplete)
                    activity.getString(R.string.install)
                else
                    activity.getString(R.string.download)
            } else {
                activity.getString(R.string.update_from_website)
            }) {
                if (info.easy_update) {
                    // Starting a download closes this dialog and shows loadingDialog, whose
                    // animation then follows the progress states.
                    if (downloadTask.h() != null && downloadComplete) installApk() else {
                        downloadTask.x()
                        dismiss()
                        loadingDialog.show()
                    }
                } else Logger.openUrl(activity, url = info.websiteUrl)
            }
            // The website button is added as a second choice only when the positive button already
            // handles an in-app download.
            if (info.easy_update) {
                s(null, activity.getString(R.string.update_from_website)) {
                    Logger.openUrl(activity, url = info.websiteUrl)
                }
            }
            // check if the update is from bottomsheet
            // if so then not showing dismiss button at all
            if (!info.bottomSheet) {
                q(null, activity.getString(R.string.dismiss)) {
                    dismiss()
                }
            }
            show()
        }


    }

    /**
     * Check for update
     *
     * @param url url to update info json,
     * If passed custom url and load fail then try the
     * real update url
     */
    fun checkForUpdate(url: String, showIfLatest: Boolean = false) {
        // A new client is built on every call, including the fallback call made after a failure.
        val client: OkHttpClient =
            OkHttpClient().newBuilder()
                .build()
        val request: Request = Request.Builder()
            .url(url = url)
            .method("GET", null)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A custom url that fails is retried once with updateUrl; because that retry's url
                // equals updateUrl, it cannot recurse again and only shows an error when
                // showIfLatest is set.
                if (url != this@UpdateChecker.updateUrl) {
                    checkForUpdate(this@UpdateChecker.updateUrl, showIfLatest)
                } else if (showIfLatest) Handler(Looper.getMainLooper()).post {
                    showResultDialog(isSuccess = false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    try {
                        // Parsing, version comparison and downloader setup all sit in this try, so
                        // a malformed body takes the same fallback path as a network failure.
                        val info = Gson().fromJson(response.body?.string(), UpdateInfo::class.java)
                        // Must run before showUpdateDialog, which reads downloadTask.
                        initDownloader(info.downloadUrl)
                        // For example, if the installed version code is 12 and the JSON says 13,
                        // the update dialog is posted; if it says 12, the else branch runs.
                        if (info.versionCode > currentVersion.toInt()) {
                            // OkHttp delivers this callback off the main thread, so every dialog
                            // is posted to the main looper.
                            Handler(Looper.getMainLooper()).post {
                                showUpdateDialog(activity, activity, info)
                            }
                        } else {
                            // When there is no newer version but h() is non-null, w() is called
                            // instead, so showIfLatest has no effect in that case.
                            if (downloadTask.h() != null) {
                                downloadTask.w()
                            } else if (showIfLatest) Handler(Looper.getMainLooper()).post {
                                showNoUpdate()
                            }
                        }
                        Logger.log("${downloadTask.h() != null} " +
                                "$isStarted")
                    } catch (e: Exception) {
                        if (url != this@UpdateChecker.updateUrl) {
                            checkForUpdate(this@UpdateChecker.updateUrl, showIfLatest)
                        } else if (showIfLatest) Handler(Looper.getMainLooper()).post {
                            showResultDialog(isSuccess = false)
                        }
                    }
                } else response.close()
            }
        })

    }

    /**
     * Shown only when a check was requested with showIfLatest and the installed version is already
     * current.
     */
    private fun showNoUpdate() {
        c_2(activity).apply {
            y(null, "No Update Available")
            o(
                null,
                "You've got the latest version available of ${activity.getString(R.string.app_name)}"
            )
            v(null, "Dismiss") { dismiss() }
        }.show()

    }

    /**
     * Creates the download task for [url] and follows its progress and state
     */
    private fun initDownloader(url: String) {
        // Each call replaces downloadTask, and the collection below is tied to the activity's
        // lifecycleScope, so it is cancelled when that scope ends.
        downloadTask = activity.lifecycleScope.b(url)
        downloadTask.z()
            .onEach { state ->
                setProgress(state.a().c())
                // Progress is updated for every state before this branch, so the states with empty
                // branches still move the animation.
                when (state) {

                    // Nothing to do for these states
                    is k.a.a.c_2.c_3 -> {
                    }
                    is k.a.a.c_2.f_2 -> {
                    }
                    is k.a.a.c_2.a -> {
                    }
                    is k.a.a.c_2.d_2 -> {
                        Logger.log("OnStopped")
                        // The stopped and b_2 states are handled alike: A() is called, the loading
                        // dialog closes and the error dialog opens.
                        downloadTask.A()
                        loadingDialog.dismiss()
                        showResultDialog(isSuccess = false)
                    }
                    is k.a.a.c_2.b_2 -> {
                        downloadTask.A()
                        loadingDialog.dismiss()
                        showResultDialog(isSuccess = false)
                    }
                    is k.a.a.c_2.e_2 -> {
                        // Download Completed/Ready to install
                        downloadComplete = true
                        Logger.log("Success")
                        loadingDialog.dismiss()
                        showResultDialog()
                    }
                }
            }
            .launchIn(activity.lifecycleScope)
    }

    private fun installApk() {
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(
                downloadTask.h()?.let { file ->
                    FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                },
                "application/vnd.android.package-archive"
            ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .let {
                ContextCompat.startActivity(activity, it, null)
            }
    }

    private fun setProgress(progress: Double) {
        // Progress arrives as a percentage and the animation expects a fraction, so 45.0 becomes
        // 0.45f.
        animationView?.setProgress((progress / 100).toFloat())
    }

    private fun showResultDialog(isSuccess: Boolean = true) {

        // One dialog serves both outcomes: success gets the success animation and an Install
        // button, and failure gets the error animation, a message and a Retry button.
        c_2(activity).apply {
            val resultAnimation =
                LoadingLayoutBinding.inflate(LayoutInflater.from(activity))
            b(null, resultAnimation.root, false)
            resultAnimation.animationView.run {

                q()
                setAnimation(if (isSuccess) R.raw.success else R.raw.error_animation)
                s()

                if (!isSuccess) {
                    resultAnimation.errorMsg.run {
                        visibility = View.VISIBLE
                        text =
                            this@apply.context.getString(R.string.something_went_wrong)
                    }
                    this@apply.v(null, "Retry") {
                        // Retry always uses updateUrl with showIfLatest false, so a second failure
                        // shows no dialog.
                        checkForUpdate(updateUrl, false)
                    }
                }
            }

            b(false)
            q(null, "Dismiss") { dismiss() }
            if (isSuccess) {
                v(null, "Install") { installApk() }
            }
        }.show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.log("On Stopped")
        // The check is needed because downloadTask stays unassigned if no update response was ever
        // parsed.
        if (::downloadTask.isInitialized) {
            downloadTask.w()
            downloadTask.A()
            Logger.log("On Destroyed")
        }
    }

}
