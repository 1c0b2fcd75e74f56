package settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.platform.WebContent
import org.koin.compose.koinInject

/** The privacy route: the policy page from the stored privacy-policy URL, in a web view. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyScreen(onBack: () -> Unit) {
    // The policy address comes from SiteUrlPrefs, so the page follows whatever URL is stored there
    // rather than a fixed one.
    val url = koinInject<SiteUrlPrefs>().privacyPolicyUrl
    // The scaffold's padding goes to the web view, so the page starts below the top bar instead of
    // under it.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Privacy policy") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        )
    }) { padding -> WebContent(url, Modifier.padding(padding).fillMaxSize()) }
}
