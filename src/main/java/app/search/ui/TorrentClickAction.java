package app.search.ui;

import C4.I_2;

import lanranex.romreviewer.com.domain.search.model.TorrentResult;

/**
 * Sends the captured TorrentResult to onClick. Kind 0 comes from numbered rows, and every other
 * value from rows built by the shared helper, but both do the same thing.
 */
public final class TorrentClickAction implements T4.a_2 {

    public final int kind;

    /**
     * Remembered per pair of handler and result, so a new result builds a new action.
     */
    public TorrentClickAction(T4.l_2 onClick, TorrentResult torrent, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.torrent = torrent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onClick.invoke(torrent);
                return I_2.INSTANCE;
            default:
                onClick.invoke(torrent);
                return I_2.INSTANCE;
        }
    }

    public final T4.l_2 onClick;
    public final TorrentResult torrent;
}
