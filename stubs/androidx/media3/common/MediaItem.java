package androidx.media3.common;

/** Stand-in for media3's media item: an id and its metadata, made by {@link Builder}. */
public final class MediaItem {

    public final String mediaId;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.mediaMetadata = mediaMetadata;
    }

    /** Stand-in for the media item builder. */
    public static final class Builder {

        private String mediaId = "";
        private MediaMetadata mediaMetadata = new MediaMetadata.Builder().build();

        public Builder setMediaId(String value) {
            // A null id is kept here, while media3's builder throws NullPointerException for it.
            mediaId = value;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata value) {
            mediaMetadata = value;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, mediaMetadata);
        }
    }
}
