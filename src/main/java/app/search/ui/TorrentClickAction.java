/*
 * Turns a TorrentResult and a callback into a no-argument action that passes the torrent to the
 * callback when invoked. TorrentRowContent makes kind 0 for its numbered rows and kind 1 for rows
 * drawn by TorrentRowHelpers.torrentRow, and both branches of invoke behave the same.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lanranex.romreviewer.com.domain.search.model.TorrentResult;

public final class TorrentClickAction implements Function0 {

    public final int kind;

    public TorrentClickAction(Function1 onClick, TorrentResult torrent, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.torrent = torrent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onClick.invoke(torrent);
                return Unit.INSTANCE;
            default:
                onClick.invoke(torrent);
                return Unit.INSTANCE;
        }
    }

    public final Function1 onClick;
    public final TorrentResult torrent;
}
