package expo.modules.mirifen

import expo.modules.kotlin.AppContext
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The JavaScript side calls the module by name, the car reads the shared player.
 * The module's package is instrumented so that its wall clock follows [ShadowSystemClock].
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["expo.modules.mirifen"])
class MiriFenModuleTest {
  private val events = mutableListOf<Pair<Any?, Any?>>()
  private val host = AppContext(RuntimeEnvironment.getApplication()) { _, _, body ->
    events += body["command"] to body["value"]
  }.apply { loadModules(File("expo-module.config.json")) }
  private val player = MiriFenModule.session

  @After
  fun destroyHost() = host.destroy()

  private fun call(function: String, vararg args: Any?) = host.callFunction("MiriFen", function, *args)

  private fun item(id: String, durationMs: Double = 0.0) =
    mapOf("id" to id, "title" to "T$id", "artist" to "A$id", "album" to "L$id", "artworkUrl" to "https://img/$id.jpg", "durationMs" to durationMs)

  private fun ids() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }

  @Test
  fun nowPlayingAndPlaybackStateReachTheCar() {
    call("setNowPlaying", item("a", 180_000.0))
    call("setPlaybackState", true, 10_000.0, true, 2.0)

    assertEquals(listOf("a"), ids())
    val metadata = player.getMediaItemAt(0).mediaMetadata
    assertEquals(listOf("Ta", "Aa", "La"), listOf(metadata.title, metadata.artist, metadata.albumTitle))
    assertEquals("https://img/a.jpg", metadata.artworkUri.toString())
    assertEquals(180_000L, player.duration)
    assertTrue(player.playWhenReady)
    assertEquals(3, player.playbackState)
    assertTrue(player.shuffleModeEnabled)
    assertEquals(2, player.getRepeatMode())
  }

  @Test
  fun positionMovesOnWhilePlayingAndStopsWhenPausedOrCleared() {
    call("setNowPlaying", item("a"))
    call("setPlaybackState", true, 10_000.0, false, 0.0)
    ShadowSystemClock.advanceBy(Duration.ofMillis(2_500))
    assertTrue(player.currentPosition in 12_500L..12_600L)
    call("setNowPlaying", item("a"))
    assertTrue(player.currentPosition in 12_500L..12_600L)

    call("setPlaybackState", false, 20_000.0, false, 0.0)
    ShadowSystemClock.advanceBy(Duration.ofMillis(2_500))
    assertEquals(20_000L, player.currentPosition)

    call("setPlaybackState", true, 30_000.0, false, 0.0)
    call("setNowPlaying", null)
    assertFalse(player.playWhenReady)
    assertEquals(1, player.playbackState)
    assertEquals(0L, player.currentPosition)
    assertEquals(0, player.mediaItemCount)
  }

  @Test
  fun queueAndCurrentIndexAreClampedAndAnEmptyQueueKeepsTheItem() {
    call("setQueue", listOf(item("a"), item("b"), item("c")), 7.0)
    assertEquals(listOf("a", "b", "c"), ids())
    assertEquals(2, player.currentMediaItemIndex)

    call("setCurrentIndex", -3.0)
    assertEquals(0, player.currentMediaItemIndex)

    call("setQueue", emptyList<Map<String, Any?>>(), 0.0)
    call("setCurrentIndex", 2.0)
    assertEquals(listOf("a"), ids())
    assertEquals(0, player.currentMediaItemIndex)
  }

  @Test
  fun carControlsBecomeEventsUntilTheModuleIsDestroyed() {
    call("setQueue", listOf(item("a"), item("b"), item("c")), 1.0)
    player.play()
    player.pause()
    player.setShuffleModeEnabled(true)
    player.setRepeatMode(1)
    player.setRepeatMode(2)
    player.setRepeatMode(0)
    player.seekToNext()
    player.seekToPrevious()
    player.seekTo(2, 0)
    player.seekTo(5_000)
    assertEquals(
      listOf(
        "play" to null, "pause" to null, "shuffle" to 1.0, "repeat" to "one", "repeat" to "all", "repeat" to "off",
        "next" to null, "previous" to null, "seekToIndex" to 2.0, "seek" to 5_000.0,
      ),
      events,
    )

    host.destroy()
    player.play()
    assertEquals(10, events.size)
  }
}
