package app.mirifen;

import A8.m_2;

import android.util.Log;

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
        m_2.f(message, "msg");
        if (enabled) {
            Log.d("MiriFen", message);
        }
    }
}
