/*
 * Converts a BrowseNode into a media3 MediaItem whose id, title, subtitle, browsable and playable
 * flags, and artwork come from the node.
 */
package app.mirifen;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaItemMapper {

    public static final MediaItem toMediaItem(BrowseNode node) {
        return buildMediaItem(node);
    }

    /** Builds a MediaItem from a tree node, applying list/grid hints and artwork. */
    private static final MediaItem buildMediaItem(BrowseNode node) {
        Bundle extras = new Bundle();
        // Only browsable nodes get content-style extras: both hints are 2 when the style is
        // exactly "grid" and 1 otherwise. Playable nodes carry an empty bundle.
        if (!node.isPlayable()) {
            int browseHint = 1;
            if (Intrinsics.areEqual(node.getContentStyle(), "grid")) {
                browseHint = 2;
            }
            extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", browseHint);
            extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", browseHint);
        }
        // Browsable and playable are always opposite, and the media type is 20 for browsable nodes
        // and 1 for playable ones.
        MediaMetadata.Builder metadata = new MediaMetadata.Builder()
                .setTitle(node.getTitle())
                .setSubtitle(node.getSubtitle())
                .setIsBrowsable(!node.isPlayable())
                .setIsPlayable(node.isPlayable())
                .setMediaType(!node.isPlayable() ? 20 : 1)
                .setExtras(extras);
        Intrinsics.checkNotNullExpressionValue(metadata, "setExtras(...)");
        // Artwork is always loaded.
        ArtworkCache.INSTANCE.applyArtwork(metadata, node.getArtworkUrl(), true);
        // Artwork is applied to the metadata builder before build(), so the embedded bytes or the
        // fallback URI end up in the item.
        MediaItem item = new MediaItem.Builder().setMediaId(node.getId()).setMediaMetadata(metadata.build()).build();
        Intrinsics.checkNotNullExpressionValue(item, "build(...)");
        return item;
    }
}
