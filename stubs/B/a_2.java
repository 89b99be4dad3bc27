package B;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for androidx's ContextCompat: colours through the context's resources and theme. */
public final class a_2 {

    private a_2() {
    }

    /** A colour resource. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    /** A colour state list resource. */
    public static ColorStateList c(Context context, int id) {
        return context.getColorStateList(id);
    }
}
