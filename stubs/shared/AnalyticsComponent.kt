package shared

import android.util.Log

/** Stand-in for Google Analytics measurement's logger holder (invented name shared.AnalyticsComponent): warnings and errors to Logcat. */
class AnalyticsComponent {
    val warnings = Logger(Log.WARN)
    val errors = Logger(Log.ERROR)

    class Logger(private val priority: Int) {
        fun log(message: String) { Log.println(priority, "FA", message) }
        fun logWithArg(arg: Any?, message: String) = log("$message: $arg")
        fun logWithArgs(arg1: Any?, arg2: Any?, message: String) = log("$message: $arg1, $arg2")
    }
}
