/*
 * Immutable pairing of an int index with an M5.l_2 payload, both set only by the constructor.
 */
package app.compression;

public final class IndexedData {
    public final int index;
    public final M5.l_2 data;
    public IndexedData(int index, M5.l_2 data) {
        this.index = index;
        this.data = data;
    }
}
