/*
 * Single shared instance that prints as "Start" and, without an equals override, equals only
 * itself.
 */
package app;

public final class StartState {

    public static final StartState INSTANCE = new StartState();

    @Override
    public final String toString() {
        return "Start";
    }
}
