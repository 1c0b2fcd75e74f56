/*
 * Zero-argument callback for a ScrollableNode whose behavior is chosen by kind. Kind 0 tries to
 * send CancelSignal.INSTANCE on the node's event channel and returns Unit. Any other kind returns
 * whether the node is not busy.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelSupplier implements Function0 {
    public final int kind;
    public final ScrollableNode owner;

    public ChannelSupplier(ScrollableNode node, int kind) {
        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SendChannel sendChannel = this.owner.eventChannel;
                // trySend never suspends and its result is not checked. A null channel sends
                // nothing, and a full or closed channel drops the signal.
                if (sendChannel != null) {
                    ChannelResult.box_impl(sendChannel.trySend_JP2dKIU(CancelSignal.INSTANCE));
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!this.owner.isBusy());
        }
    }
}
