package m8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's {@code emptyList()}; hands on to kotlin-stdlib. */
public final class q_2 {

    private q_2() {
    }

    public static List j() {
        return CollectionsKt.emptyList();
    }
}
