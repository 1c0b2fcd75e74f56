/*
 * Lays out a given text with a style, density and font resolver, and returns its rounded width and
 * height packed into one long. measureDefaultWidth does this for defaultWidthText on one line.
 */
package app.torrent.ui;

public abstract class TextFieldDefaults {
    public static final int DefaultWidthCharCount;
    public static final String defaultWidthText;

    static {
        DefaultWidthCharCount = 10;
        defaultWidthText = c5.D_2.b0(DefaultWidthCharCount, "H");
    }

    public static final long measureWidth(e1.i0_2 style, q1.e_2 density, i1.j_2 fontFamilyResolver, String text, int maxLines) {
        D4.B_2 emptyCallback = D4.B_2.INSTANCE;
        androidx.compose.ui.text.style.TextOverflow.Companion.getClass();
        e1.b_2 data = e1.A_2.a(text, style, q1.d_2.b(0, 0, 15), density, fontFamilyResolver, emptyCallback, maxLines, 64);
        
        int width = e0_2.j(data.b());
        // Worked example: width 120 and height 40 give (40L << 32) | 120 = 171798691960. Masking
        // width keeps a negative width from setting the upper half.
        int height = e0_2.j(data.a_3.b());
        // two rounded sizes packed into one long, upper 32 bits first
        return ((long)height << 32) | (width & 0xFFFFFFFFL);
    }

    public static long measureDefaultWidth(e1.i0_2 style, q1.e_2 density, i1.j_2 fontFamilyResolver) {
        // maxLines is fixed at 1, so the sample text is measured on a single line.
        return measureWidth(style, density, fontFamilyResolver, defaultWidthText, 1);
    }
}
