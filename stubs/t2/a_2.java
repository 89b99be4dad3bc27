package t2;

import android.util.Log;

/** Stand-in for a log call; hands on to {@link Log}. */
public final class a_2 {

    private a_2() {
    }

    public static void m(String tag, String message) {
        Log.w(tag, message);
    }
}
