package A0

/** Stand-in for Compose's ColorFilter.tint (build name A0.J_2.a). */
object J_2 {
    @JvmStatic
    fun a(companion: Any?, color: Long): s_2 = s_2(color)
}
