package l8;

import kotlin.ResultKt;

/** Stand-in for Kotlin's {@code createFailure}; hands on to kotlin-stdlib. */
public final class o_2 {

    private o_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
