package app.mirifen;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Debug logger that writes only while enabled.
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    /**
     * Defaults to false, so nothing is logged until this flag is set.
     */
    private static boolean enabled;

    private Logger() {
    }

    /** Logs a debug message when enabled. */
    public final void debug(String message) {
        // The message is checked even when logging is off.
        Intrinsics.checkNotNullParameter(message, "msg");
        if (enabled) {
            Log.d("MiriFen", message);
        }
    }
}
