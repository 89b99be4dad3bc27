/*
 * Immutable value for one browse entry: id, title, optional subtitle, artwork URL and content
 * style, and whether it is playable rather than browsable. Equality, hashing and the string form
 * cover all six fields.
 */
package app.mirifen;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseNode {
    private final String id;
    private final String title;
    private final String subtitle;
    private final String artworkUrl;
    /**
     * True for items that can be played; MediaItemMapper treats false as browsable.
     */
    private final boolean playable;
    private final String contentStyle;

    /**
     * Only id and title are checked for null. The other strings may be null, and BrowseTree passes
     * null for any that were empty in the JSON.
     */
    public BrowseNode(String id, String title, String subtitle, String artworkUrl, boolean playable, String contentStyle) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.playable = playable;
        this.contentStyle = contentStyle;
    }

    public final String getArtworkUrl() {
        return artworkUrl;
    }

    public final String getContentStyle() {
        return contentStyle;
    }

    public final String getId() {
        return id;
    }

    public final boolean isPlayable() {
        return playable;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Compares every field with null-tolerant checks for the optional strings, so two nodes parsed
     * from identical JSON are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrowseNode)) return false;
        BrowseNode other = (BrowseNode) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
        if (!Intrinsics.areEqual(this.artworkUrl, other.artworkUrl)) return false;
        if (this.playable != other.playable) return false;
        if (!Intrinsics.areEqual(this.contentStyle, other.contentStyle)) return false;
        return true;
    }

    /**
     * Combines the fields in the same order as equals, with multiplier 31 and 0 for a null
     * optional string, so equal nodes always hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.artworkUrl == null ? 0 : this.artworkUrl.hashCode());
        result = result * 31 + Boolean.hashCode(this.playable);
        result = result * 31 + (this.contentStyle == null ? 0 : this.contentStyle.hashCode());
        return result;
    }

    /**
     * Produces text of the form BrowseNode(id=a, title=A, subtitle=null, ...), printing null for
     * absent optional fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrowseNode(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", artworkUrl=");
        sb.append(this.artworkUrl);
        sb.append(", playable=");
        sb.append(this.playable);
        sb.append(", contentStyle=");
        sb.append(this.contentStyle);
        sb.append(")");
        return sb.toString();
    }
}
