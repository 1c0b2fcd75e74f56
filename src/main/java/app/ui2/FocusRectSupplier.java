/*
 * Function0 for a FocusBoundsNode whose result depends on kind. Kind 0 returns the node's stored
 * coordinates. Other kinds return the focused bounds of the node's focus target, or null.
 */
package app.ui2;

import T0.LifecycleHelper;

import kotlin.jvm.functions.Function0;

import U0.OwnerView;

import app.race.RequestHolder;

import y0.FocusController;
import y0.FocusStatus;
import y0.FocusTarget;

import z0.Bounds;

public final class FocusRectSupplier implements Function0 {
    public final int kind;
    public final FocusBoundsNode owner;

    public FocusRectSupplier(FocusBoundsNode node, int kind) {
        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.coordinates;
            default:
                FocusTarget target = this.owner.focusTarget;
                Bounds bounds = null;
                // Bounds stay null unless the target's node is attached and its focus status
                // reports hasFocus.
                if (((RequestHolder) target).node.isAttached) {
                    FocusStatus focusStatus = target.getFocusStatus();
                    if (focusStatus.hasFocus()) {
                        // If the target itself is focused, its own bounds are taken with a null
                        // argument. If focus only lies inside it, the owner's active target is
                        // looked up and its bounds are measured in this target's coordinates.
                        if (focusStatus.isFocused()) {
                            bounds = target.boundsIn(null);
                        } else {
                            FocusTarget activeTarget = ((FocusController) ((OwnerView) LifecycleHelper.requireOwner(target)).getFocusOwner()).activeTarget();
                            // With no active target, bounds stays null.
                            if (activeTarget != null) {
                                bounds = activeTarget.boundsIn(LifecycleHelper.requireCoordinates(target));
                            }
                        }
                    }
                }
                return bounds;
        }
    }
}
