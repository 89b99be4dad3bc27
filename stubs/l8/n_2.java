package l8;

import kotlin.Result;

/** Stand-in for Kotlin's {@code Result}: a value, or a failure made by {@link o_2#a}. */
public final class n_2 {

    /** The companion object. */
    public static final a_2 h = new a_2();

    private n_2() {
    }

    /** Wraps a value; like Kotlin's inline class, the value stands for itself. */
    public static Object b(Object value) {
        return value;
    }

    /** Whether the value is a failure. */
    public static boolean f(Object value) {
        return value instanceof Result.Failure;
    }

    /** Stand-in for {@code Result.Companion}. */
    public static final class a_2 {
        private a_2() {
        }
    }
}
