package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/** Stand-in for Material's attribute resolver: theme attributes through the context's theme. */
public final class MaterialAttributes {

    private MaterialAttributes() {
    }

    /** The attribute's value in the context's theme, or null when the theme lacks it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The attribute's value; throws IllegalArgumentException naming {@code name} when the theme lacks it. */
    public static TypedValue resolveOrThrow(Context context, int attr, String name) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(
                    name + ": the theme has no value for attribute 0x" + Integer.toHexString(attr));
        }
        return value;
    }

    /** The attribute's value in the view's theme, named after the view's class when missing. */
    public static TypedValue resolveOrThrow(View view, int attr) {
        return resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
