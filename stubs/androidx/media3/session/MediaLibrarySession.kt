// Stand-in for media3's library session: the car's browse calls go to the callback, and its player
// calls to the player; items the car picks are resolved by the callback, then set on the player.
package androidx.media3.session

import com.google.common.util.concurrent.ListenableFuture
import g0.A_2
import g0.a1_2

class MediaLibrarySession(val player: a1_2, private val callback: Callback) {
  interface Callback {
    fun onGetLibraryRoot(session: MediaLibrarySession): ListenableFuture<LibraryResult<A_2>>

    fun onGetChildren(session: MediaLibrarySession, parentId: String): ListenableFuture<LibraryResult<List<A_2>>>

    fun onAddMediaItems(session: MediaLibrarySession, mediaItems: List<A_2>): ListenableFuture<List<A_2>>
  }

  fun getLibraryRoot(): LibraryResult<A_2> = callback.onGetLibraryRoot(this).get()

  fun getChildren(parentId: String): LibraryResult<List<A_2>> = callback.onGetChildren(this, parentId).get()

  /** The car plays these items: the callback resolves them before the player gets them. */
  fun setMediaItems(mediaItems: List<A_2>) {
    player.setMediaItems(callback.onAddMediaItems(this, mediaItems).get(), 0, 0)
  }
}
