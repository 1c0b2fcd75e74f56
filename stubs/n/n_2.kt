package n

/** Stand-in for appcompat's MenuItemImpl (build name n.n_2). */
class n_2
