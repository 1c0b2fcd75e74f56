package app.ranges

/** Stand-in for Kotlin's IntRange (invented name app.ranges.IndexRange). */
typealias IndexRange = IntRange
