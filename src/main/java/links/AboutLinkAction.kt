package links

import lanranex.romreviewer.com.platform.MagnetHandoff

/** Opens one of the about screen's links through the handoff: 0 the website, 1 the source. */
class AboutLinkAction(private val handoff: MagnetHandoff, private val link: Int) : () -> Unit {
    /**
     * Any value other than 0 opens the source page.
     */
    override fun invoke() = handoff.open(if (link == 0) "https://project.example" else "https://github.com/example-dev")
}
