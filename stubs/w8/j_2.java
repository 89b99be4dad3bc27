package w8;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/** Stand-in for Kotlin's {@code File.readText} and {@code File.writeText} with defaults; hands on to kotlin-stdlib. */
public final class j_2 {

    private j_2() {
    }

    /** Mask bit 1: the charset was left at its default, UTF-8. */
    public static String f(File file, Charset charset, int mask, Object unused) {
        return FilesKt.readText(file, (mask & 1) != 0 ? StandardCharsets.UTF_8 : charset);
    }

    /** Mask bit 2: the charset was left at its default, UTF-8. */
    public static void h(File file, String text, Charset charset, int mask, Object unused) {
        FilesKt.writeText(file, text, (mask & 2) != 0 ? StandardCharsets.UTF_8 : charset);
    }
}
