/*
 * Copies the latest saver, value, inputs, key and registry from a composition into its
 * SaveableHolder each time SideEffect runs it after a commit. When the key or registry has
 * changed, the holder's existing payload is unregistered and dropped.
 */
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

internal class SaveableUpdateAction(
    val holder: SaveableHolder<Any>,
    val saver: Saver<Any, Any>,
    val registry: SaveableStateRegistry?,
    val key: String,
    val value: Any,
    val inputs: Array<out Any?>,
) : Function0<Unit> {
    override fun invoke() {
        var keyOrRegistryChanged = false
        // Registry is compared by identity, while the key is compared by value.
        if (holder.registry !== registry) {
            holder.registry = registry
            keyOrRegistryChanged = true
        }
        if (holder.key != key) {
            holder.key = key
            keyOrRegistryChanged = true
        }
        holder.saver = saver
        holder.value = value
        holder.inputs = inputs
        // An unchanged key and registry leave the payload registered.
        holder.payload?.takeIf { keyOrRegistryChanged }?.let {
            it.unregister()
            holder.payload = null
            holder.reset()
        }
    }
}
