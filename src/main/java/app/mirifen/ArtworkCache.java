/*
 * Turns a local artwork image into downscaled JPEG bytes and attaches them to a metadata builder,
 * or attaches the image URI when no bytes are available. applyArtwork calls loadArtworkBytes,
 * which first checks one process-wide LRU cache keyed by file path, then decodes, downsamples and
 * recompresses the file. The cache is bounded by the total byte length of the stored arrays.
 */
package app.mirifen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import androidx.media3.common.MediaMetadata;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Loads local artwork bytes into a bounded LRU cache and sets them on media-item builders.
 */
public final class ArtworkCache {

    public static final ArtworkCache INSTANCE = new ArtworkCache();

    /**
     * 8388608 bytes in total, because sizeOf weighs each entry by its array length rather than
     * counting entries.
     */
    private static final ArtworkLruCache cache = new ArtworkLruCache(8388608);

    private ArtworkCache() {
    }

    /**
     * When bit 4 of mask is set, load becomes true before delegating; other mask bits and the
     * final argument are ignored.
     */
    public static int applyArtwork$default(ArtworkCache artworkCache, MediaMetadata.Builder builder, String imageUri, boolean load, int mask, Object unused) {
        if ((mask & 4) != 0) {
            load = true;
        }
        return artworkCache.applyArtwork(builder, imageUri, load);
    }

    private final byte[] loadArtworkBytes(String imageUri) {
        if (!StringsKt.startsWith(imageUri, "file://", false)) {
            return null;
        }
        String path = Uri.parse(imageUri).getPath();
        if (path == null) {
            return null;
        }
        // A hit returns the same array that was stored, so callers must not modify it.
        byte[] cached = (byte[]) cache.get(path);
        if (cached != null) {
            return cached;
        }
        byte[] result;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions; a non-positive width or height means the
            // file could not be decoded as an image.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = INSTANCE.calculateSampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap raw = BitmapFactory.decodeFile(path, options);
            if (raw == null) {
                return null;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Recycling right after compressing keeps only the compact bytes; any failure is
            // caught and returns null without caching, so the next call tries again.
            raw.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            raw.recycle();
            byte[] bytes = stream.toByteArray();
            cache.put(path, bytes);
            result = bytes;
        } catch (Throwable th) {
            result = null;
        }
        return result;
    }

    /**
     * Halves both sides while each half stays at least 320, so the result is a power of two. For
     * 1280x960, one step gives 640x480 and the next would give a height of 240, so the result is
     * 2. Any side under 640 gives 1.
     */
    private final int calculateSampleSize(int width, int height) {
        int sampleSize = 1;
        int inWidth = width;
        int inHeight = height;
        while (inWidth / 2 >= 320 && inHeight / 2 >= 320) {
            inWidth /= 2;
            inHeight /= 2;
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /** Attempts to load the artwork bytes from disk and assigns them to the builder. */
    public final int applyArtwork(MediaMetadata.Builder builder, String imageUri, boolean load) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (imageUri == null) {
            return 0;
        }
        // A null URI leaves the builder untouched. Embedded data returns its byte count. Otherwise
        // the URI string is set as-is, whatever its scheme, and 0 is returned.
        byte[] bytes = load ? loadArtworkBytes(imageUri) : null;
        if (bytes != null) {
            builder.setArtworkData(bytes, 3);
            return bytes.length;
        }
        builder.setArtworkUri(Uri.parse(imageUri));
        return 0;
    }



    private static final class ArtworkLruCache extends LruCache {

        ArtworkLruCache(int maxSizeBytes) {
            super(maxSizeBytes);
        }
        /** Sizes entries by their byte count, so the cache is bounded in bytes. */
        protected int measureSize(String key, byte[] value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            return value.length;
        }

        @Override
        public int sizeOf(Object key, Object value) {
            return measureSize((String) key, (byte[]) value);
        }
    }
}
