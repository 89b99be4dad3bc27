/*
 * Keeps the browse hierarchy as a map from parent id to ordered child nodes, parsed from JSON
 * shaped {"nodes": {parentId: [node, ...]}}. save parses new JSON, swaps it in and writes it to a
 * file in app storage. load reads that file at most once per process, and not at all after a save.
 * getChildren also records the last parent that has a playable child, and findParentId falls back
 * to that parent.
 */
package app.mirifen;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Browse tree of parent id → children, parsed from JSON and cached in a file.
 */
public final class BrowseTree {

    public static final BrowseTree INSTANCE = new BrowseTree();

    /**
     * The map is replaced whole and never mutated, so other threads see either the old snapshot or
     * the new one; volatile makes each swap visible.
     */
    private static volatile Map nodes = MapsKt.emptyMap();
    /**
     * Set once loading has been attempted or a save succeeded, so later load calls do nothing.
     */
    private static volatile boolean loaded;
    private static volatile String activeParentId;

    private BrowseTree() {
    }

    /** Returns the list of children for a given parent id, or an empty list if unknown. */
    public final List getChildren(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        List children = (List) nodes.get(parentId);
        if (children == null) {
            children = CollectionsKt.emptyList();
        }
        // A parent becomes active as soon as one child is playable. Parents with only browsable
        // children leave the remembered value unchanged.
        if (!children.isEmpty()) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                BrowseNode node = (BrowseNode) it.next();
                if (node.isPlayable()) {
                    activeParentId = parentId;
                    break;
                }
            }
        }
        return children;
    }

    /** Returns the parent id of a node, or the last known active parent as a fallback. */
    public final String findParentId(String childId) {
        Intrinsics.checkNotNullParameter(childId, "childId");
        // Scans every parent list in turn. If the id appears under several parents, the first one
        // HashMap iteration yields wins, and that order is undefined. With no match it returns the
        // remembered active parent, which is null until getChildren has seen a playable child.
        Iterator iterator = nodes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String parentId = (String) entry.getKey();
            List children = (List) entry.getValue();
            if (children == null || !children.isEmpty()) {
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    BrowseNode node = (BrowseNode) it.next();
                    if (Intrinsics.areEqual(node.getId(), childId)) {
                        return parentId;
                    }
                }
            }
        }
        return activeParentId;
    }

    /** Returns a short human-readable description of the tree state for logging. */
    public final String describe() {
        // For example, 3 root children and 5 parent entries give root=3 totalParents=5.
        List root = (List) nodes.get("root");
        return "root=" + (root != null ? root.size() : 0) + " totalParents=" + nodes.size();
    }

    /** Load the tree from a cached JSON file, once. */
    public final void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (loaded) {
            return;
        }
        // Set before reading, so a missing, unreadable or malformed file is not retried; the tree
        // then stays empty until save.
        loaded = true;
        try {
            File file = new File(context.getFilesDir(), "mirifen_tree.json");
            if (!file.exists()) {
                return;
            }
            String json = FilesKt.readText(file, Charsets.UTF_8);
            Map parsed = parseNodes(json);
            if (parsed != null) {
                nodes = parsed;
            }
        } catch (Throwable ignored) {
        }
    }

    /** Persist the tree JSON and set it as the current snapshot. */
    public final void save(Context context, String json) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(json, "json");
        // Parsing comes first, so invalid JSON leaves both the snapshot and the file unchanged. A
        // failed write is ignored, but the new snapshot stays in memory.
        Map map = parseNodes(json);
        if (map == null) {
            return;
        }
        nodes = map;
        try {
            File file = new File(context.getFilesDir(), "mirifen_tree.json");
            FilesKt.writeText(file, json, Charsets.UTF_8);
        } catch (Throwable ignored) {
        }
        // Stops a later load from replacing the saved snapshot with the file contents.
        loaded = true;
    }

    private final List parseNodeList(JSONArray array) {
        ArrayList result = new ArrayList(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            // optString gives an empty string for a missing key. Empty subtitle, artworkUrl and
            // contentStyle become null, while id and title keep the empty string. Entries that are
            // not objects are skipped, and playable defaults to false.
            String id = obj.optString("id");
            Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
            String title = obj.optString("title");
            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
            String subtitle = obj.optString("subtitle");
            Intrinsics.checkNotNull(subtitle);
            String subtitleResolved = subtitle.length() > 0 ? subtitle : null;
            String artworkUrl = obj.optString("artworkUrl");
            Intrinsics.checkNotNull(artworkUrl);
            String artworkUrlResolved = artworkUrl.length() > 0 ? artworkUrl : null;
            boolean playable = obj.optBoolean("playable", false);
            String contentStyle = obj.optString("contentStyle");
            Intrinsics.checkNotNull(contentStyle);
            String contentStyleResolved = contentStyle.length() > 0 ? contentStyle : null;
            result.add(new BrowseNode(id, title, subtitleResolved, artworkUrlResolved, playable, contentStyleResolved));
        }
        return result;
    }

    /**
     * For {"nodes":{"root":[{"id":"a","title":"A","playable":true}]}}, the result maps root to one
     * playable node a with null optional fields. Parent values that are not arrays are skipped; a
     * missing nodes object or any parse error returns null.
     */
    private final Map parseNodes(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject nodesObj = root.optJSONObject("nodes");
            if (nodesObj == null) {
                return null;
            }
            Map result = new HashMap(nodesObj.length());
            Iterator parentKeys = nodesObj.keys();
            while (parentKeys.hasNext()) {
                String parentId = (String) parentKeys.next();
                JSONArray childrenArray = nodesObj.optJSONArray(parentId);
                if (childrenArray == null) {
                    continue;
                }
                result.put(parentId, parseNodeList(childrenArray));
            }
            return result;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
