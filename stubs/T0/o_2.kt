package T0

/** Stand-in for ComposeUiNode (build name T0.o_2): only its companion is read. */
class o_2 {
    companion object
}
