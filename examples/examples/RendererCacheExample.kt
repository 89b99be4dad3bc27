package examples

import cache.CacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import upnp.RendererStandIn

/** Asks the renderer stand-in for progress and volume twice each, the second time from the cache. */
@RunWith(RobolectricTestRunner::class)
class RendererCacheExample {
  @Test
  fun progressAndVolume() {
    RendererStandIn().use { renderer ->
      renderer.positionMs = 83_000
      renderer.durationMs = 215_000
      renderer.volume = 35
      println("renderer at ${renderer.device}")
      val cache = CacheManager(CoroutineScope(Dispatchers.Unconfined))
      repeat(2) {
        cache.fetchProgress(renderer.device) { position, duration, ok -> println("progress: $position of $duration ms, success $ok") }
        cache.fetchVolume(renderer.device) { volume, muted, ok -> println("volume: $volume, muted $muted, success $ok") }
        Thread.sleep(500)
      }
    }
  }
}
