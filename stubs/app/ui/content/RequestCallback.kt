package app.ui.content

import app.ranges.IndexRange
import app.tasks.ItemContent

/** Stand-in for a lazy-layout prefetch request (invented name app.ui.content.RequestCallback). */
class RequestCallback(val range: IndexRange, val content: ItemContent)
