package s0

/** Stand-in for Compose's Alignment type (build name s0.e_2): only its companion is read. */
class e_2 {
    companion object
}
