package C4

/** Stand-in for a Kotlin function type (build name C4.e_2); only ContentLambda's unused constructor names it. */
interface e_2
