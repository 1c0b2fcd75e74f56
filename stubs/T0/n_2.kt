package T0

/**
 * Stand-in for ComposeUiNode's companion (build name T0.n_2): b Constructor, d SetModifier,
 * e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash,
 * h ApplyOnDeactivatedNodeAssertion; the real ones are published only to inline code.
 */
@Suppress("UNCHECKED_CAST")
object n_2 {
    private val companion: Any = Class.forName("androidx.compose.ui.node.ComposeUiNode").getField("Companion").get(null)

    private fun get(name: String): Any = companion.javaClass.getMethod(name).invoke(companion)

    @JvmField val b = N_2(get("getConstructor") as () -> Any?)
    @JvmField val d = k(get("getSetModifier"))
    @JvmField val e = l_2(get("getSetResolvedCompositionLocals"))
    @JvmField val f = j_2(get("getSetMeasurePolicy"))
    @JvmField val g = i_2(get("getSetCompositeKeyHash"))
    @JvmField val h = h_2(get("getApplyOnDeactivatedNodeAssertion"))
}
