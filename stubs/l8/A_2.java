package l8;

import kotlin.Unit;

/** Stand-in for Kotlin's {@code Unit}. */
public final class A_2 {

    public static final Unit a = Unit.INSTANCE;

    private A_2() {
    }
}
