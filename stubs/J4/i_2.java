package J4;

/** Stand-in for Kotlin's SuspendLambda (build name J4.i_2); Java, as the Kotlin class is internal. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
