package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for androidx's ContextCompat: colours through the context's resources and theme. */
public final class ContextCompat {

    private ContextCompat() {
    }

    /** A colour resource. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** A colour state list resource. */
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
