package g0;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for media3's media metadata: an immutable value made by {@link b_2}. */
public final class G_2 {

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

    private G_2(b_2 builder) {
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
    public static final class b_2 {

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

        /** Title. */
        public b_2 q0(CharSequence value) {
            title = value;
            return this;
        }

        /** Artist. */
        public b_2 Q(CharSequence value) {
            artist = value;
            return this;
        }

        /** Album title. */
        public b_2 P(CharSequence value) {
            albumTitle = value;
            return this;
        }

        /** Subtitle. */
        public b_2 o0(CharSequence value) {
            subtitle = value;
            return this;
        }

        /** Browsable. */
        public b_2 d0(Boolean value) {
            isBrowsable = value;
            return this;
        }

        /** Playable. */
        public b_2 e0(Boolean value) {
            isPlayable = value;
            return this;
        }

        /** Media type. */
        public b_2 f0(Integer value) {
            mediaType = value;
            return this;
        }

        /** Extras. */
        public b_2 a0(Bundle value) {
            extras = value;
            return this;
        }

        /** Artwork bytes and their picture type. */
        public b_2 R(byte[] data, Integer pictureType) {
            artworkData = data == null ? null : data.clone();
            artworkDataType = pictureType;
            return this;
        }

        /** Artwork URI. */
        public b_2 S(Uri value) {
            artworkUri = value;
            return this;
        }

        /** Build. */
        public G_2 J() {
            return new G_2(this);
        }
    }
}
