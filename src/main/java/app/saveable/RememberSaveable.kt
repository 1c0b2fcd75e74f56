package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Constructs a default [Saver] which handles types which can be stored inside the Bundle
 */
@Suppress("UNCHECKED_CAST")
val SaverAny =
    createSaver(
        save = { it },
        restore = { it as Any },
    ) as Saver<Any, Any>

internal fun cannotSaveMessage(value: Any) =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation " +
        "only supports types which can be stored inside the Bundle. Please consider implementing " +
        "a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Wraps plain lambdas as a Saver over Any; save runs with the SaverScope as receiver.
 */
internal fun createSaver(
    save: SaverScope.(Any) -> Any?,
    restore: (Any) -> Any?,
) = object : Saver<Any, Any> {
    override fun SaverScope.save(value: Any) = with(save) { save(value) }

    override fun restore(value: Any) = restore(value)
}

// Adapts typed save/restore functions to a Saver over Any.
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> saverOf(
    save: SaverScope.(Original) -> Saveable,
    restore: (Saveable) -> Original?,
): Saver<Original, Any> =
    createSaver(
        save = { save(it as Original) },
        restore = restore as (Any) -> Any?,
    ) as Saver<Original, Any>

/**
 * inputs is copied, so later writes to the caller's array cannot change what the holder stores and
 * compares.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSaveable2(
    inputs: Array<Any?>,
    stateSaver: Saver<Any, Any>,
    init: () -> Any,
): Any = rememberSaveableImpl(inputs.copyOf(), stateSaver, init)

@Composable
internal fun rememberSaveableImpl(
    inputs: Array<Any?>,
    stateSaver: Saver<Any, Any>,
    init: () -> Any,
): Any {
    // key is the same for different compositions at the same parentCompositeKeyHash,
    // but we don't really care as we check inputs too.
    val key = currentCompositeKeyHashCode.toString(36)
    val registry = LocalSaveableStateRegistry.current

    val holder =
        remember {
            // Restoration happens only when the holder is first remembered. A missing registry, no
            // saved entry, or a null restore falls back to init().
            val restored = registry?.consumeRestored(key)?.let { stateSaver.restore(it) }
            SaveableHolder(
                saver = stateSaver,
                registry = registry,
                key = key,
                value = restored ?: init(),
                inputs = inputs,
            )
        }

    // value can only be restored if the inputs are the same, otherwise init should be called
    val restored =
        if (holder.inputs.contentEquals(inputs)) {
            holder.value
        } else {
            null
        } ?: init()

    // update the holder with the current params if something have changed
    val action =
        remember(holder, stateSaver, registry, key, restored, inputs) {
            // The holder is changed only here, once the composition commits. A discarded
            // composition leaves it untouched.
            SaveableUpdateAction(
                holder = holder,
                saver = stateSaver,
                registry = registry,
                key = key,
                value = restored,
                inputs = inputs,
            )
        }
    // SideEffect runs after every commit.
    SideEffect(action)

    // Returns the new value at once; the holder catches up when the side effect runs.
    return restored
}

@Suppress("UNCHECKED_CAST")
@Composable
fun rememberStateHolder(): StateHolder {
    // Empty inputs never change, so the same StateHolder is reused and restored through
    // StateHolder.saver.
    val holder = rememberSaveable2(arrayOf(), StateHolder.saver as Saver<Any, Any>) { StateHolder() } as StateHolder
    // Reassigned on every composition so the holder always points at the current registry.
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}
