package lanranex.romreviewer.com.util

/**
 * Which sources of the legacy search screen have shown their "nothing found" or "went wrong"
 * message: [check] lets each source id show it once.
 */
class ConnectivityChecker {
    private val reported = HashSet<Int>()

    /**
     * add returns false for a seen id; synchronizing keeps each check atomic.
     */
    @Synchronized
    fun check(id: Int): Boolean = reported.add(id)
}
