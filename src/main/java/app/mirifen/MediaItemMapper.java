package app.mirifen;

import android.os.Bundle;

import g0.A_2;
import g0.G_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaItemMapper {

    public static final A_2 toMediaItem(BrowseNode node) {
        return buildMediaItem(node);
    }

    /** Builds a MediaItem from a tree node, applying list/grid hints and artwork. */
    private static final A_2 buildMediaItem(BrowseNode node) {
        Bundle extras = new Bundle();
        // Hints apply only to browsable nodes: 1 shows children as a list, 2 as a grid when
        // contentStyle is "grid".
        if (!node.isPlayable()) {
            int browseHint = 1;
            if (Intrinsics.areEqual(node.getContentStyle(), "grid")) {
                browseHint = 2;
            }
            extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", browseHint);
            // The same hint is used for both browsable and playable children.
            extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", browseHint);
        }
        G_2.b_2 metadata = new G_2.b_2()
                .q0(node.getTitle())
                .o0(node.getSubtitle())
                .d0(!node.isPlayable())
                .e0(node.isPlayable())
                .f0(!node.isPlayable() ? 20 : 1)
                .a0(extras);
        Intrinsics.checkNotNullExpressionValue(metadata, "setExtras(...)");
        // Mask 4 makes the helper replace the false with true, so artwork is always loaded.
        ArtworkCache.applyArtwork$default(ArtworkCache.INSTANCE, metadata, node.getArtworkUrl(), false, 4, null);
        // The node id becomes the media id, which findParentId later resolves.
        A_2 item = new A_2.c_2().c(node.getId()).d(metadata.J()).a();
        Intrinsics.checkNotNullExpressionValue(item, "build(...)");
        return item;
    }
}
