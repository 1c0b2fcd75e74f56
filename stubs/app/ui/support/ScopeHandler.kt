package app.ui.support

/** Stand-in for a Compose state-update handler (invented name app.ui.support.ScopeHandler). */
interface ScopeHandler
