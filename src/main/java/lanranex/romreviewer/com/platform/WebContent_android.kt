/*
 * Embeds a full-size WebView in Compose and creates it once, with JavaScript enabled and a default
 * client. The given URL is loaded whenever the view is updated.
 */
package lanranex.romreviewer.com.platform

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebContent(url: String, modifier: Modifier) {
    AndroidView(
        factory = { createWebView(it) },
        modifier = modifier,
        update = { view -> loadUrlInto(url, view) }
    )
}

private fun createWebView(context: Context): WebView {
    return WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A plain WebViewClient keeps clicked links inside this view instead of handing them to
        // another app.
        webViewClient = WebViewClient()
        settings.javaScriptEnabled = true
    }
}

private fun loadUrlInto(url: String, view: WebView) {
    view.loadUrl(url)
}
