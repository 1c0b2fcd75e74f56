package e1

/** Stand-in for Compose's MultiParagraph (build name e1.u_2): h holds its paragraph infos (x_2). */
class u_2(@JvmField val h: java.util.ArrayList<x_2>)
