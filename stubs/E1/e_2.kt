package E1

/** Stand-in for core-splashscreen's SplashScreen (build name E1.e_2): only its companion is read. */
class e_2 {
    companion object
}
