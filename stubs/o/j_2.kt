package o

/** Stand-in for appcompat's action-menu presenter (build name o.j_2): c its menu, e its callback. */
class j_2 {
    var c: n.l_2? = null
    var e: n.w_2? = null
}
