// Stand-in for media3's library session: the car's browse calls go to the callback, and its player
// calls to the player; items the car picks are resolved by the callback, then set on the player.
package androidx.media3.session

import androidx.media3.common.MediaItem
import androidx.media3.common.SimpleBasePlayer
import com.google.common.util.concurrent.ListenableFuture

class MediaLibrarySession(val player: SimpleBasePlayer, private val callback: Callback) {
  interface Callback {
    fun onGetLibraryRoot(session: MediaLibrarySession): ListenableFuture<LibraryResult<MediaItem>>

    fun onGetChildren(session: MediaLibrarySession, parentId: String): ListenableFuture<LibraryResult<List<MediaItem>>>

    fun onAddMediaItems(session: MediaLibrarySession, mediaItems: List<MediaItem>): ListenableFuture<List<MediaItem>>
  }

  fun getLibraryRoot(): LibraryResult<MediaItem> = callback.onGetLibraryRoot(this).get()

  fun getChildren(parentId: String): LibraryResult<List<MediaItem>> = callback.onGetChildren(this, parentId).get()

  /** The car plays these items: the callback resolves them before the player gets them. */
  fun setMediaItems(mediaItems: List<MediaItem>) {
    player.setMediaItems(callback.onAddMediaItems(this, mediaItems).get(), 0, 0)
  }
}
