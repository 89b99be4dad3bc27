package examples

import expo.modules.kotlin.AppContext
import expo.modules.mirifen.MiriFenLibraryService
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Plays both hosts: the phone's JavaScript through the Expo stand-in, and the car through the media3-session stand-in. */
@RunWith(RobolectricTestRunner::class)
class MiriFenExample {
  @Test
  fun phoneAndCar() {
    val js = AppContext(RuntimeEnvironment.getApplication()) { module, event, body -> println("JS receives $module.$event $body") }
    js.loadModules(File("expo-module.config.json"))
    val tree = """{"nodes":{"root":[{"id":"albums","title":"Albums","contentStyle":"grid"}],
      "albums":[{"id":"blue","title":"Blue","subtitle":"Joni","playable":true}]}}"""
    val songs = listOf("one", "two", "three").map { mapOf("id" to it, "title" to "Song $it", "artist" to "Band", "durationMs" to 200_000.0) }
    js.callFunction("MiriFen", "setBrowseTree", tree)
    js.callFunction("MiriFen", "setNowPlaying", songs[0])
    js.callFunction("MiriFen", "setPlaybackState", true, 42_000.0, true, 2.0)
    js.callFunction("MiriFen", "setQueue", songs, 1.0)
    println("JS sent a browse tree, now-playing, playback state and a queue of 3 at index 1")

    val car = Robolectric.setupService(MiriFenLibraryService::class.java).onGetSession()!!
    val player = car.player
    fun show() = with(player) {
      val item = getMediaItemAt(currentMediaItemIndex)
      println("car shows ${item.mediaId} '${item.mediaMetadata.title}' at $currentPosition ms, playing $playWhenReady, shuffle $shuffleModeEnabled, repeat $repeatMode")
    }
    show()
    println("car browses ${car.getLibraryRoot().value.mediaId}: " + car.getChildren("root").value.map { it.mediaMetadata.title })
    val albums = car.getChildren("albums").value
    println("car browses albums: " + albums.map { it.mediaMetadata.title })
    car.setMediaItems(albums)
    show()
    println("car presses play, next, shuffle off and repeat one")
    player.play()
    player.seekToNext()
    player.setShuffleModeEnabled(false)
    player.setRepeatMode(1)
    js.destroy()
  }
}
