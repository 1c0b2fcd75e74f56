package app.search

import app.search.ui.HandoffButtonLabel

/** Composable lambdas of the results screen, built once: the magnet dialog's "Open" label. */
object ResultsComposables {
    /**
     * Built once and shared, so the label lambda is not recreated on each recomposition.
     */
    @JvmField val handoffButtonContent = m0.e_2(260919660, false, HandoffButtonLabel())
}
