package U9;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's {@code startsWith} with default arguments; hands on to kotlin-stdlib. */
public final class t_2 {

    private t_2() {
    }

    /** Mask bit 2 means ignoreCase was left at its default, false. */
    public static boolean M(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
