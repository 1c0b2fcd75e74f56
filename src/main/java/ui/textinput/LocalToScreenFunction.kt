/*
 * Function object whose invoke reads the matrix field a of its j0_2 argument and applies k to it
 * on the adapter's current R0.z_2 coordinates; it always returns Unit.
 */
package ui.textinput

import A0.j0_2

import U.z_2

class LocalToScreenFunction(val adapter: z_2) : kotlin.jvm.internal.p_2(
    1,
    kotlin.jvm.internal.r::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val matrix = (value as j0_2).a
        var coordinates = adapter.r.value as R0.z_2?
        if (coordinates != null) {
            // If j() is false, the coordinates are dropped, so k is skipped exactly as when r
            // holds null.
            if (!coordinates.j()) {
                coordinates = null
            }
            coordinates?.k(matrix)
        }
        return Unit
    }
}
