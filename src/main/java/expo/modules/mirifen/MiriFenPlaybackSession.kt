package expo.modules.mirifen

import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import app.mirifen.ArtworkCache
import app.mirifen.BrowseNode
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Car-side player that mirrors the phone's playback for Android Auto.
 *
 * The state reflects the phone's now-playing item (or queue), its play/pause
 * state, position, repeat and shuffle modes. Controls issued from the car
 * (prev / next / pause / resume / repeat / shuffle / seek) are not applied
 * here but forwarded as events through [MiriFenModule]; the song the car
 * shows follows the phone's current song.
 */
class MiriFenPlaybackSession : SimpleBasePlayer(Looper.getMainLooper()) {
  data class NowPlaying(
    val id: String,
    val title: String?,
    val artist: String?,
    val album: String?,
    val artworkUrl: String?,
    val durationMs: Long,
  )

  @Volatile private var currentItem: NowPlaying? = null
  @Volatile private var isPlaying: Boolean = false
  @Volatile private var positionMs: Long = 0
  // Wall-clock baseline paired with `positionMs` for position interpolation
  // (see [getState]).
  @Volatile private var lastUpdateTimeMs: Long = System.currentTimeMillis()
  @Volatile private var shuffleEnabled: Boolean = false
  @Volatile private var repeatMode: Int = 0
  @Volatile private var queue: List<NowPlaying> = emptyList()
  @Volatile private var currentIndex: Int = 0

  private val mainHandler = Handler(Looper.getMainLooper())

  fun setNowPlaying(nowPlaying: NowPlaying?) {
    runOnMainThread {
      applyNowPlaying(nowPlaying)
    }
  }

  private fun applyNowPlaying(nowPlaying: NowPlaying?) {
    currentItem = nowPlaying
    val now = System.currentTimeMillis()
    // Clearing the item also stops playback and rewinds. A new item keeps the previous play state
    // and position, with the time played since the last update folded in.
    if (nowPlaying == null) {
      isPlaying = false
      positionMs = 0
    } else if (isPlaying) {
      positionMs += now - lastUpdateTimeMs
    }
    lastUpdateTimeMs = now
    invalidateState()
  }

  fun setPlaybackState(
    isPlaying: Boolean,
    positionMs: Long,
    shuffleEnabled: Boolean,
    repeatMode: Int,
  ) {
    runOnMainThread {
      applyPlaybackState(
        isPlaying = isPlaying,
        positionMs = positionMs,
        shuffleEnabled = shuffleEnabled,
        repeatMode = repeatMode,
      )
    }
  }

  private fun applyPlaybackState(
    isPlaying: Boolean,
    positionMs: Long,
    shuffleEnabled: Boolean,
    repeatMode: Int,
  ) {
    this.isPlaying = isPlaying
    // Negative positions are stored as 0.
    this.positionMs = positionMs.coerceAtLeast(0)
    // Baseline for interpolation between pushes; only consulted while
    // playing, so a paused head unit sees a frozen position.
    this.lastUpdateTimeMs = System.currentTimeMillis()
    this.shuffleEnabled = shuffleEnabled
    this.repeatMode = repeatMode
    invalidateState()
  }

  /**
   * Queue update: the phone's current play queue / playlist / album.
   * The car mirrors it and the current song the car shows is the phone's
   * current song ([currentIndex] → [currentItem]).
   */
  fun setQueue(items: List<NowPlaying>, index: Int) {
    runOnMainThread {
      applyQueue(items, index)
    }
  }

  private fun applyQueue(items: List<NowPlaying>, index: Int) {
    queue = items
    // The upper bound is clamped to 0 so an empty list gives the range 0..0; coerceIn(0, -1) would
    // throw. For example, index 7 with 3 items becomes 2.
    currentIndex = index.coerceIn(
      0,
      (items.size - 1).coerceAtLeast(0),
    )
    // An empty queue leaves currentItem as it was, so the single now-playing item still shows.
    if (items.isNotEmpty()) {
      items.getOrNull(currentIndex)?.let { currentItem = it }
    }
    invalidateState()
  }

  /**
   * The phone seeked/switched to [index] within its existing queue. Only the
   * highlighted item changes.
   */
  fun setCurrentIndex(index: Int) {
    runOnMainThread {
      applySeekToIndex(index)
    }
  }

  private fun applySeekToIndex(index: Int) {
    // This guard is required because coerceIn(0, -1) throws on an empty queue.
    if (queue.isEmpty()) return
    currentIndex = index.coerceIn(0, queue.size - 1)
    queue.getOrNull(currentIndex)?.let { currentItem = it }
    invalidateState()
  }

  fun setCurrentNode(node: BrowseNode) {
    runOnMainThread {
      applyNode(node)
    }
  }

  private fun applyNode(node: BrowseNode) {
    currentItem = NowPlaying(
      id = node.id,
      title = node.title,
      artist = node.subtitle,
      album = null,
      artworkUrl = node.artworkUrl,
      durationMs = 0,
    )
    isPlaying = true
    positionMs = 0
    lastUpdateTimeMs = System.currentTimeMillis()
    invalidateState()
  }

  /**
   * Every state write runs on the main looper, so the apply functions never interleave. Posts run
   * in FIFO order, keeping pushes in sequence.
   */
  private fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      block()
    } else {
      mainHandler.post { block() }
    }
  }

  private fun appendMediaItem(
    nowPlaying: NowPlaying,
    builder: ImmutableList.Builder<SimpleBasePlayer.MediaItemData>,
    isPrimary: Boolean,
  ): Int {
    val metadata = MediaMetadata.Builder()
      .setTitle(nowPlaying.title)
      .setArtist(nowPlaying.artist)
      .setAlbumTitle(nowPlaying.album)
      .setIsBrowsable(false)
      .setIsPlayable(true)
      .setMediaType(1)
    val artworkBytes = ArtworkCache.INSTANCE.applyArtwork(
      metadata,
      nowPlaying.artworkUrl,
      isPrimary,
    )

    val mediaItem = SimpleBasePlayer.MediaItemData.Builder(nowPlaying.id)
      .setMediaItem(
        MediaItem.Builder()
          .setMediaId(nowPlaying.id)
          .setMediaMetadata(metadata.build())
          .build(),
      )
      .setDurationUs(
        if (nowPlaying.durationMs > 0) {
          // durationMs is scaled by 1_000 (180_000 becomes 180_000_000). A durationMs of 0 or less
          // gets the fixed sentinel instead, which covers items built from a BrowseNode.
          nowPlaying.durationMs * 1_000
        } else {
          -9_223_372_036_854_775_807L
        },
      )
      .build()
    builder.add(mediaItem)
    return artworkBytes
  }

  override fun getState(): SimpleBasePlayer.State {
    val nowPlaying = currentItem
    // Without a queue, the timeline holds just the current item, or nothing when that is null.
    val items = if (queue.isNotEmpty()) queue else listOfNotNull(nowPlaying)
    val index = if (queue.isNotEmpty()) {
      currentIndex.coerceIn(0, queue.size - 1)
    } else {
      0
    }
    val builder = ImmutableList.builder<SimpleBasePlayer.MediaItemData>()

    // Artwork byte budget shared by the non-current items; once it is spent,
    // further items are built as non-primary.
    var remainingArtworkBytes = ARTWORK_BYTE_BUDGET
    items.forEachIndexed { itemIndex, nowPlaying ->
      val isPrimary = itemIndex == index || remainingArtworkBytes > 0
      val artworkBytes = appendMediaItem(nowPlaying, builder, isPrimary)
      // The current item's artwork never draws on the budget.
      if (itemIndex != index) remainingArtworkBytes -= artworkBytes
    }
    val timeline = builder.build()

    // While playing, advance the playhead by the time since the last update.
    val now = System.currentTimeMillis()
    val interpolatedPosition = if (isPlaying) {
      // With positionMs 10_000 pushed 2_500 ms ago, the reported position is 12_500.
      positionMs + (now - lastUpdateTimeMs)
    } else {
      positionMs
    }

    val availableCommands = Player.Commands.Builder()
      .add(1)
      .add(2)
      .add(31)
      .add(20)
      .add(5)
      .add(10)
      .add(9)
      .add(8)
      .add(7)
      .add(6)
      .add(14)
      .add(15)
      .add(16)
      .add(18)
      .add(17)
      .build()

    return SimpleBasePlayer.State.Builder()
      .setAvailableCommands(availableCommands)
      .setPlayWhenReady(isPlaying, 1)
      .setPlaybackState(if (nowPlaying != null) 3 else 1)
      .setPlaylist(timeline)
      .setCurrentMediaItemIndex(if (!timeline.isEmpty()) index else 0)
      .setContentPositionMs(interpolatedPosition.coerceAtLeast(0))
      .setShuffleModeEnabled(shuffleEnabled)
      .setRepeatMode(repeatMode)
      .build()
  }

  override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
    // Nothing is changed locally; the car reflects the result only once the phone pushes new
    // state. Without an active module, the control is dropped.
    MiriFenModule.current()?.sendEvent(if (playWhenReady) "play" else "pause", null)
    return Futures.immediateVoidFuture()
  }

  override fun handleAddMediaItems(index: Int, mediaItems: MutableList<MediaItem>): ListenableFuture<*> {
    return Futures.immediateVoidFuture()
  }

  override fun handleSetMediaItems(mediaItems: MutableList<MediaItem>, index: Int, positionMs: Long): ListenableFuture<*> {
    return Futures.immediateVoidFuture()
  }

  override fun handleSetShuffleModeEnabled(shuffleModeEnabled: Boolean): ListenableFuture<*> {
    MiriFenModule.current()?.sendEvent("shuffle", if (shuffleModeEnabled) 1.0 else 0.0)
    return Futures.immediateVoidFuture()
  }

  override fun handleSetRepeatMode(repeatMode: Int): ListenableFuture<*> {
    // Any value other than 1 or 2 is reported as "off".
    val mode = when (repeatMode) {
      1 -> "one"
      2 -> "all"
      else -> "off"
    }
    MiriFenModule.current()?.sendStringEvent("repeat", mode)
    return Futures.immediateVoidFuture()
  }

  override fun handlePrepare(): ListenableFuture<*> {
    return Futures.immediateVoidFuture()
  }

  override fun handleSeek(
    mediaItemIndex: Int,
    positionMs: Long,
    playbackCommand: Int,
  ): ListenableFuture<*> {
    when (playbackCommand) {
      8,
      9,
      -> MiriFenModule.current()?.sendEvent("next", null)
      6,
      7,
      -> MiriFenModule.current()?.sendEvent("previous", null)
      10 -> MiriFenModule.current()
        ?.sendEvent("seekToIndex", mediaItemIndex.toDouble())
      else -> MiriFenModule.current()?.sendEvent("seek", positionMs.toDouble())
    }
    return Futures.immediateVoidFuture()
  }

  private companion object {
    // Artwork bytes allowed for queue items other than the current one.
    private const val ARTWORK_BYTE_BUDGET = 786_432
  }
}
