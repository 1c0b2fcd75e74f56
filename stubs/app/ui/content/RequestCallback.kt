package app.ui.content

import app.tasks.ItemContent

/** Stand-in for a lazy-layout prefetch request (invented name app.ui.content.RequestCallback). */
class RequestCallback(val range: IntRange, val content: ItemContent)
