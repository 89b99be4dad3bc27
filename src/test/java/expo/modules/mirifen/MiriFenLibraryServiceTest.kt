package expo.modules.mirifen

import android.os.Bundle
import androidx.media3.common.MediaItem
import app.mirifen.BrowseTree
import expo.modules.kotlin.AppContext
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private const val TREE = """{"nodes":{
  "root":[{"id":"albums","title":"Albums","contentStyle":"grid"},{"id":"songs","title":"Songs"}],
  "albums":[{"id":"a1","title":"Album One","subtitle":"Artist","playable":true}],
  "songs":[{"id":"s1","title":"Song One","playable":true}]}}"""

private fun startLibrary() = Robolectric.setupService(MiriFenLibraryService::class.java).onGetSession()!!

private fun treeFile() = File(RuntimeEnvironment.getApplication().filesDir, "mirifen_tree.json")

/** The phone saves the tree, the car browses it and picks an item. */
@RunWith(RobolectricTestRunner::class)
class MiriFenLibraryServiceTest {
  private val events = mutableListOf<Pair<Any?, Any?>>()
  private val host = AppContext(RuntimeEnvironment.getApplication()) { _, _, body ->
    events += body["command"] to body["value"]
  }.apply { loadModules(File("expo-module.config.json")) }

  @After
  fun destroyHost() = host.destroy()

  private fun hints(extras: Bundle) = extras.keySet().sorted().map { extras.getInt(it) }

  @Test
  fun savedTreeIsBrowsedWithHintsAndMediaTypes() {
    host.callFunction("MiriFen", "setBrowseTree", TREE)
    assertEquals(TREE, treeFile().readText())
    val library = startLibrary()

    assertEquals("root", library.getLibraryRoot().value.mediaId)
    val folders = library.getChildren("root").value.map { it.mediaMetadata }
    assertEquals(listOf("Albums", "Songs"), folders.map { it.title })
    assertEquals(listOf(listOf(2, 2), listOf(1, 1)), folders.map { hints(it.extras) })
    assertTrue(folders.all { it.isBrowsable && !it.isPlayable && it.mediaType == 20 })

    val album = library.getChildren("albums").value.single()
    assertEquals(listOf("a1", "Album One", "Artist"), listOf(album.mediaId, album.mediaMetadata.title, album.mediaMetadata.subtitle))
    assertTrue(album.mediaMetadata.isPlayable && album.mediaMetadata.mediaType == 1 && album.mediaMetadata.extras.isEmpty)
    assertTrue(library.getChildren("nowhere").value.isEmpty())
  }

  @Test
  fun badJsonChangesNothing() {
    host.callFunction("MiriFen", "setBrowseTree", TREE)
    host.callFunction("MiriFen", "setBrowseTree", "{not json")
    host.callFunction("MiriFen", "setBrowseTree", """{"other":{}}""")
    assertEquals(TREE, treeFile().readText())
    assertEquals("root=2 totalParents=3", BrowseTree.INSTANCE.describe())
  }

  @Test
  fun pickedItemPlaysOnTheCarAndReachesThePhone() {
    host.callFunction("MiriFen", "setBrowseTree", TREE)
    val library = startLibrary()
    library.setMediaItems(listOf(MediaItem.Builder().setMediaId("a1").build()))

    assertEquals(1, library.player.mediaItemCount)
    val item = library.player.getMediaItemAt(0)
    assertEquals(listOf("a1", "Album One", "Artist"), listOf(item.mediaId, item.mediaMetadata.title, item.mediaMetadata.artist))
    assertTrue(library.player.playWhenReady)
    assertTrue(library.player.currentPosition in 0L..500L)
    assertEquals(listOf("playFromMediaId" to "a1"), events)
  }
}

/** A service started in a new process loads the tree an earlier run saved. */
@RunWith(RobolectricTestRunner::class)
class MiriFenLibraryServiceStartTest {
  @Test
  fun newServiceLoadsTheSavedTree() {
    treeFile().writeText(TREE)
    val songs = startLibrary().getChildren("songs").value
    assertEquals(listOf("s1"), songs.map { it.mediaId })
  }
}
