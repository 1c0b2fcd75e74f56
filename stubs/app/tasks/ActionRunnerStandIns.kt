package app.tasks

import androidx.compose.runtime.State
import app.ui.content.RequestCallback

/*
 * Stand-ins for Compose's lazy-layout internals named under invented names in app.tasks:
 * SessionHolder = lazy-list state holder, ItemScope, ItemContent and LoadTask = prefetch scope,
 * item content and prefetch request. Only what ActionRunner calls.
 */
class SessionHolder(val position: Position) {
    class Position(val rangeState: State<*>)
}

interface ItemScope

interface ItemContent

class LoadTask(val holder: SessionHolder, val content: ItemContent, val scope: ItemScope, val request: RequestCallback)
