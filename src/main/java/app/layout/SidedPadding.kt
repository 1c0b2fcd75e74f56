/*
 * Wraps another set of insets and passes through only the edges whose bits are set in sides,
 * reporting 0 for the rest. Left and right consult different bits in LTR and RTL, so one mask can
 * name start and end edges as well as fixed left and right ones.
 */
package app.layout

import unit.Density
import unit.LayoutDirection

/** Insets that only report the edges selected in [sides]; every other edge is 0. */
class SidedPadding(
    val insets: Insets, val sides: Int
) : InsetsValues {

    /**
     * For example, sides 8 gives the wrapped left inset in LTR but 0 in RTL, where bit 2 is
     * checked instead.
     */
    override fun calculateLeftPadding(
        density: Density,
        layoutDirection: LayoutDirection
    ): Int {
        // 8: left edge in LTR, 2: left edge in RTL
        return if ((sides and
            (if (layoutDirection == LayoutDirection.Ltr) 8 else 2)) != 0
        ) insets.calculateLeftPadding(density, layoutDirection) else 0
    }

    override fun calculateTopPadding(density: Density) =
        if ((sides and 0x10) != 0) insets.calculateTopPadding(density) else 0

    override fun calculateRightPadding(
        density: Density,
        layoutDirection: LayoutDirection
    ): Int {
        // 4: right edge in LTR, 1: right edge in RTL
        return if ((sides and
            (if (layoutDirection == LayoutDirection.Ltr) 4 else 1)) != 0
        ) insets.calculateRightPadding(density, layoutDirection) else 0
    }

    override fun calculateBottomPadding(density: Density) =
        if ((sides and 0x20) != 0) insets.calculateBottomPadding(density) else 0

    /**
     * Two instances are equal only when both the wrapped insets and the side mask match, which
     * agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is SidedPadding) {
            return false
        }
        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int = 31 * insets.hashCode() + sides.hashCode()

    /**
     * Each set side is named in the fixed order Start, Left, Top, End, Right, Bottom, giving the
     * form (insets only WindowInsetsSides(names)).
     */
    override fun toString() = buildString {
        val sideNames = StringBuilder()
        if ((sides and InsetSides.START) == InsetSides.START) {
            InsetSides.appendName("Start", sideNames)
        }
        if ((sides and InsetSides.LEFT) == InsetSides.LEFT) {
            InsetSides.appendName("Left", sideNames)
        }
        if ((sides and 0x10) == 0x10) {
            InsetSides.appendName("Top", sideNames)
        }
        if ((sides and InsetSides.END) == InsetSides.END) {
            InsetSides.appendName("End", sideNames)
        }
        if ((sides and InsetSides.RIGHT) == InsetSides.RIGHT) {
            InsetSides.appendName("Right", sideNames)
        }
        if ((sides and 0x20) == 0x20) {
            InsetSides.appendName("Bottom", sideNames)
        }
        append("(").append(insets).append(" only ").append("WindowInsetsSides(" + sideNames.toString() + ")").append(')')
    }
}
