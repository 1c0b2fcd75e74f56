package p1

/** Stand-in for Compose's TextOverflow (build name p1.P_2): only its companion is read. */
class P_2 {
    companion object
}
