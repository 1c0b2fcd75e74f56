package T0

/** Stand-in for Compose's ContentDrawScope (build name T0.Y): b draws the content. */
class Y {
    /**
     * Draws nothing, unlike ContentDrawScope.drawContent.
     */
    fun b() {}
}
