/*
 * Reports the duration of one end of the owner's keyframe list, boxed as a Float. The list is read
 * on each call, not at construction.
 */
package app.model;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int id;
    public final AnimatedValueOwner owner;

    public DefaultValueProvider(AnimatedValueOwner owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        float duration;
        // Case 0 reads the first keyframe, every other case the last one.
        switch (this.id) {
            case 0:
                // The chosen entry must be an AnimatedValue, or the cast throws
                // ClassCastException.
                duration = ((AnimatedValue) D4.t_2.e0(this.owner.keyframes)).getDuration();
                break;
            default:
                duration = ((AnimatedValue) D4.t_2.m0(this.owner.keyframes)).getDuration();
                break;
        }
        return duration;
    }
}
