/*
 * Pairs a new M5.h_2 buffer with either an Inflater (type 1) or a Deflater (any other type), and
 * wraps them in a stream object whose class also depends on type. close dispatches on the same
 * type, so type, zlib and stream must stay consistent.
 */
package app.compression;

import M5.t_2;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibCodec implements Closeable {
    public final int type;
    public final boolean nowrap;
    public final M5.h_2 buffer;
    /**
     * Both variants work on raw deflate data without the zlib header and checksum.
     */
    public final Object zlib; // Deflater or Inflater
    public final Closeable stream; // C5.h_2 or t_2

    public ZlibCodec(boolean nowrap, int type) {
        this.type = type;
        // Only 1 selects inflation; 0, 2, negative values and every other value deflate.
        switch (type) {
            case 1: {
                this.nowrap = nowrap;
                M5.h_2 buf = new M5.h_2();
                this.buffer = buf;
                Inflater inflater = new Inflater(true);
                this.zlib = inflater;
                this.stream = new t_2(M5.b_2.c(buf), inflater);
                break;
            }
            default: {
                this.nowrap = nowrap;
                M5.h_2 buf = new M5.h_2();
                this.buffer = buf;
                // DEFAULT_COMPRESSION is -1, which leaves the level choice to the library.
                Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
                this.zlib = deflater;
                this.stream = new C5.h_2(buf, deflater);
                break;
            }
        }
    }

    @Override
    public void close() {
        // The cast must match the stream the constructor built for this same type: 1 means t_2,
        // any other type C5.h_2.
        switch (type) {
            case 1: ((t_2) this.stream).close(); break;
            default: ((C5.h_2) this.stream).close(); break;
        }
    }
}
