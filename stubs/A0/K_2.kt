package A0

/** Stand-in for Compose's ColorFilter (build name A0.K_2); only its Companion is passed. */
class K_2 {
    companion object
}
