/*
 * Builder setters store their arguments and build() copies them into final fields; unlike media3's
 * MediaMetadata, which compares field values, this stub defines no equals or hashCode, so two
 * instances built with the same values are unequal.
 */
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for media3's media metadata: an immutable value made by {@link Builder}. */
public final class MediaMetadata {

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence subtitle;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer mediaType;
    public final Bundle extras;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Uri artworkUri;

    private MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        albumTitle = builder.albumTitle;
        subtitle = builder.subtitle;
        isBrowsable = builder.isBrowsable;
        isPlayable = builder.isPlayable;
        mediaType = builder.mediaType;
        extras = builder.extras;
        artworkData = builder.artworkData;
        artworkDataType = builder.artworkDataType;
        artworkUri = builder.artworkUri;
    }

    /** Stand-in for the metadata builder. */
    public static final class Builder {

        private CharSequence title;
        private CharSequence artist;
        private CharSequence albumTitle;
        private CharSequence subtitle;
        private Boolean isBrowsable;
        private Boolean isPlayable;
        private Integer mediaType;
        private Bundle extras;
        private byte[] artworkData;
        private Integer artworkDataType;
        private Uri artworkUri;

        public Builder setTitle(CharSequence value) {
            title = value;
            return this;
        }

        public Builder setArtist(CharSequence value) {
            artist = value;
            return this;
        }

        public Builder setAlbumTitle(CharSequence value) {
            albumTitle = value;
            return this;
        }

        public Builder setSubtitle(CharSequence value) {
            subtitle = value;
            return this;
        }

        public Builder setIsBrowsable(Boolean value) {
            isBrowsable = value;
            return this;
        }

        public Builder setIsPlayable(Boolean value) {
            isPlayable = value;
            return this;
        }

        public Builder setMediaType(Integer value) {
            mediaType = value;
            return this;
        }

        public Builder setExtras(Bundle value) {
            extras = value;
            return this;
        }

        /** Artwork bytes and their picture type. */
        public Builder setArtworkData(byte[] data, Integer pictureType) {
            artworkData = data == null ? null : data.clone();
            artworkDataType = pictureType;
            return this;
        }

        public Builder setArtworkUri(Uri value) {
            artworkUri = value;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
