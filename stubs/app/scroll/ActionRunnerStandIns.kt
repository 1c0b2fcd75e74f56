package app.scroll

import app.Owner
import app.Provider
import app.geometry.Bounds
import app.platform.PointerEvent

/*
 * Stand-ins for Compose's lazy-layout measure result and bring-into-view scroll controller
 * (invented names app.scroll.LayoutResult, ScrollController); only what ActionRunner calls.
 */
class LayoutResult(val provider: Provider, val key: (Any?) -> Any?, val count: Int)

class ScrollController(val viewport: Viewport) {
    class Viewport(val viewportSize: Long) {
        fun destinationOffset(bounds: Bounds, size: Long, start: Long): Long = start
    }

    companion object {
        fun boundsInNode(controller: ScrollController, owner: Owner, event: PointerEvent): Bounds? = null
    }
}
