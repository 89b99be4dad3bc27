package m8;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's {@code emptyMap()}; hands on to kotlin-stdlib. */
public final class K_2 {

    private K_2() {
    }

    public static Map h() {
        return MapsKt.emptyMap();
    }
}
