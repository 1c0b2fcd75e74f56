package app.math;

/** Stand-in for Kotlin's ResultKt.throwOnFailure (build name app.math.O_2.z). */
public final class O_2 {
    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
