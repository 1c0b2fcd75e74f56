package app.ui;

import android.text.TextPaint;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.style.TextDecoration;

import e1.E_2;
import e1.H_2;
import e1.i0_2;
import e1.p_2;
import e1.u_2;
import e1.x_2;

import java.util.ArrayList;

public abstract class TextStyleUtils {
    public static final BoolState falseState = new BoolState(false);

    /**
     * Returns true unless a paragraph style is present and its value is 1. A missing platform
     * style or paragraph style also gives true.
     */
    public static final boolean isNormalWeight(i0_2 style) {
        E_2 paragraphStyle;
        p_2 match;
        H_2 platformStyle = style.c;
        if (platformStyle == null || (paragraphStyle = platformStyle.b) == null) {
            match = null;
        } else {
            int value = paragraphStyle.b;
            match = new p_2(value);
        }
        p_2.Companion.getClass();
        return !(match != null && match.a == 1);
    }

    public static final void drawLines(u_2 layout, Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        ArrayList lines = layout.h;
        int size = lines.size();
        // The canvas offset adds up line by line; it is saved before and restored after, so later
        // drawing is not shifted.
        canvas.save();
        for (int i = 0; i < size; i++) {
            x_2 line = (x_2) lines.get(i);
            line.a.g(canvas, brush, alpha, shadow, decoration, drawStyle);
            // move down by the height of the line just drawn
            canvas.translate(0.0f, line.a.b());
        }
        canvas.restore();
    }

    /**
     * Alpha 0.5 gives round(127.5) = 128, and 1.7 is clamped to 1, giving 255.
     */
    public static final void setPaintAlpha(TextPaint textPaint, float alpha) {
        // A NaN alpha leaves the paint's current alpha unchanged.
        if (Float.isNaN(alpha)) {
            return;
        }
        // clamp to [0, 1] before scaling to 0..255
        textPaint.setAlpha(Math.round((alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha) * 255));
    }
}
