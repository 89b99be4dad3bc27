package androidx.core.graphics;

import android.graphics.Color;

/** Stand-in for androidx's ColorUtils: alpha, relative luminance and compositing of ARGB colours. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha set to {@code alpha} (0 to 255). */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** Relative luminance (0 to 1) of the colour's sRGB components. */
    public static double calculateLuminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color))
                + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int component) {
        double c = component / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** {@code foreground} drawn over {@code background} ("source over"). */
    public static int compositeColors(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        return Color.argb(alpha,
                component(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                component(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                component(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    private static int component(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (alpha * 255);
    }
}
