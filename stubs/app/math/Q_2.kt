package app.math

/** Stand-in for a constraints helper (build name app.math.Q_2.c): packs two values into z0.h_2. */
object Q_2 {
    @JvmStatic fun c(a: Long, b: Long): z0.h_2 = z0.h_2(a, b)
}
