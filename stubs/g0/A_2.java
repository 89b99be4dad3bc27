package g0;

/** Stand-in for media3's media item: an id and its metadata, made by {@link c_2}. */
public final class A_2 {

    public final String mediaId;
    public final G_2 mediaMetadata;

    private A_2(String mediaId, G_2 mediaMetadata) {
        this.mediaId = mediaId;
        this.mediaMetadata = mediaMetadata;
    }

    /** Stand-in for the media item builder. */
    public static final class c_2 {

        private String mediaId = "";
        private G_2 mediaMetadata = new G_2.b_2().J();

        /** Media id. */
        public c_2 c(String value) {
            mediaId = value;
            return this;
        }

        /** Metadata. */
        public c_2 d(G_2 value) {
            mediaMetadata = value;
            return this;
        }

        /** Build. */
        public A_2 a() {
            return new A_2(mediaId, mediaMetadata);
        }
    }
}
