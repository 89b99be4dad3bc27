package expo.modules.mirifen

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibrarySession
import app.mirifen.BrowseNode
import app.mirifen.BrowseTree
import app.mirifen.Logger
import app.mirifen.MediaItemMapper
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Android Auto's library: the browse tree the phone saved, and the shared player around which the
 * session is built. An item the car picks is shown as playing and sent to the phone.
 */
class MiriFenLibraryService : MediaLibraryService() {
  private var session: MediaLibrarySession? = null

  override fun onCreate() {
    super.onCreate()
    BrowseTree.INSTANCE.load(this)
    Logger.INSTANCE.debug("Library service created, tree " + BrowseTree.INSTANCE.describe())
    session = MediaLibrarySession(MiriFenModule.session, LibraryCallback())
  }

  override fun onGetSession(): MediaLibrarySession? = session

  private inner class LibraryCallback : MediaLibrarySession.Callback {
    override fun onGetLibraryRoot(session: MediaLibrarySession): ListenableFuture<LibraryResult<MediaItem>> {
      val metadata = MediaMetadata.Builder().setTitle("MiriFen").setIsBrowsable(true).setIsPlayable(false).setMediaType(20).build()
      return Futures.immediateFuture(LibraryResult.ofItem(MediaItem.Builder().setMediaId(ROOT_ID).setMediaMetadata(metadata).build()))
    }

    override fun onGetChildren(session: MediaLibrarySession, parentId: String): ListenableFuture<LibraryResult<List<MediaItem>>> {
      val children = BrowseTree.INSTANCE.getChildren(parentId).map { MediaItemMapper.toMediaItem(it as BrowseNode) }
      return Futures.immediateFuture(LibraryResult.ofItemList(children))
    }

    override fun onAddMediaItems(session: MediaLibrarySession, mediaItems: List<MediaItem>): ListenableFuture<List<MediaItem>> {
      mediaItems.forEach { play(it.mediaId) }
      return Futures.immediateFuture(mediaItems)
    }
  }

  private fun play(mediaId: String) {
    val parentId = BrowseTree.INSTANCE.findParentId(mediaId) ?: return
    val node = BrowseTree.INSTANCE.getChildren(parentId).firstOrNull { (it as BrowseNode).id == mediaId } as BrowseNode?
    Logger.INSTANCE.debug("Picked $mediaId under $parentId: $node")
    node ?: return
    MiriFenModule.session.setCurrentNode(node)
    MiriFenModule.current()?.sendStringEvent("playFromMediaId", mediaId)
  }

  private companion object {
    const val ROOT_ID = "root"
  }
}
