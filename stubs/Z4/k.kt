package Z4

/** Stand-in for Kotlin's IntProgression.fromClosedRange (build name Z4.k). */
class k(first: Int, last: Int, step: Int) : h_2(first, IntProgression.fromClosedRange(first, last, step).last, step)
