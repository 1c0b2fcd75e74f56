/*
 * Holds a text selection as two positions, flagging whether its handles are crossed.
 */
package app.ui.support

data class TextSelection(
    val start: Position,
    val end: Position,
    val handlesCrossed: Boolean
) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
