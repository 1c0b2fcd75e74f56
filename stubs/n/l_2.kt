package n

/** Stand-in for appcompat's MenuBuilder (build name n.l_2): k() the root menu, c() closes it. */
open class l_2 {
    open fun k(): l_2 = this

    open fun c(closeAllMenus: Boolean) {}
}
