package e3

/** Stand-in for the profile installer's diagnostics callback (build name e3.b_2). */
interface b_2 {
    fun h()

    fun j(code: Int, data: Any?)
}
