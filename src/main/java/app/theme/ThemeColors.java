/*
 * Resolves theme attributes to color ints or color state lists, following a resource reference
 * when the attribute holds one and using the inline value otherwise. It also offers alpha scaling,
 * blending and lightness helpers on the results.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Resolves platform theme colors from the current context/theme.
 */
public abstract class ThemeColors {

    /**
     * Scales the existing alpha instead of replacing it: a color with alpha 128, scaled by alpha
     * 128, gets 128*128/255 = 64.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Returns fallback when the theme does not define the attribute, where getColorByName and
     * getViewColor use resolveOrThrow.
     */
    public static int getThemeColor(Context context, int attr, int fallback) {
        Integer color = resolveColorOrNull(context, attr);
        return color != null ? color : fallback;
    }

    public static int getColorByName(Context context, int attr, String name) {
        TypedValue value = MaterialAttributes.resolveOrThrow(context, attr, name);
        return resolveTypedValueColor(context, value);
    }

    public static int getViewColor(View view, int attr) {
        TypedValue value = MaterialAttributes.resolveOrThrow(view, attr);
        return resolveTypedValueColor(view.getContext(), value);
    }

    public static int getViewThemeColor(View view, int attr, int fallback) {
        return getThemeColor(view.getContext(), attr, fallback);
    }

    public static Integer resolveColorOrNull(Context context, int attr) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        return value != null ? resolveTypedValueColor(context, value) : null;
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value == null) {
            return null;
        }
        // A resource id takes priority. Otherwise a non-zero inline value becomes a single-color
        // list, and an inline 0 yields null.
        if (value.resourceId != 0) {
            return ContextCompat.getColorStateList(context, value.resourceId);
        }
        if (value.data != 0) {
            return ColorStateList.valueOf(value.data);
        }
        return null;
    }

    public static boolean isLightColor(int color) {
        // Color 0, fully transparent, counts as not light; any other color is light when its
        // relative luminance exceeds 0.5.
        if (color == 0) {
            return false;
        }
        return ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int blendColors(int background, int overlay) {
        // Overlay is drawn over background, so argument order matters.
        return ColorUtils.compositeColors(overlay, background);
    }

    public static int blendWithAlpha(int base, int color, float amount) {
        // Amount scales only the overlay's alpha before compositing over base: alpha 200 with
        // amount 0.5 rounds to 100.
        int alpha = Color.alpha(color);
        int scaledAlpha = Math.round(alpha * amount);
        return blendColors(base, ColorUtils.setAlphaComponent(color, scaledAlpha));
    }

    public static int blendViewColors(View view, int baseAttr, int colorAttr, float amount) {
        return blendWithAlpha(getViewColor(view, baseAttr), getViewColor(view, colorAttr), amount);
    }

    private static int resolveTypedValueColor(Context context, TypedValue value) {
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
