package A8;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null and equality checks; hands on to kotlin-stdlib's Intrinsics. */
public final class m_2 {

    private m_2() {
    }

    /** A parameter that must not be null. */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression value that must not be null. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A value that must not be null. */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Null-safe equality. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
