package cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import upnp.RendererStandIn

/** Progress and volume of a renderer, through DeviceStatusClient and the cache. */
@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {
  private val renderer = RendererStandIn()
  private val cache = CacheManager(CoroutineScope(Dispatchers.Unconfined))

  @After
  fun stopRenderer() = renderer.close()

  private fun progress(): Triple<Any?, Any?, Boolean> {
    var answer: Triple<Any?, Any?, Boolean>? = null
    cache.fetchProgress(renderer.device) { first, second, success -> answer = Triple(first, second, success) }
    return answer!!
  }

  @Test
  fun progressIsFetchedThenServedFromTheCacheMovedOnAndHeldWithinTheDuration() {
    renderer.positionMs = 10_000
    renderer.durationMs = 60_000
    assertEquals(Triple(10_000L, 60_000L, true), progress())

    renderer.positionMs = 59_000
    Thread.sleep(300)
    val (cached, duration, success) = progress()
    assertTrue("$cached", cached as Long in 10_300L..15_000L)
    assertEquals(60_000L to true, duration to success)

    Thread.sleep(1_100)
    assertEquals(Triple(60_000L, 60_000L, true), progress())
  }

  @Test
  fun zeroDurationFetchesAgainAndAGoneRendererGivesTheLastValuesWithFailure() {
    renderer.positionMs = 5_000
    assertEquals(Triple(5_000L, 0L, true), progress())
    renderer.positionMs = 7_000
    assertEquals(Triple(7_000L, 0L, true), progress())

    renderer.close()
    assertEquals(Triple(7_000L, 0L, false), progress())
  }

  @Test
  fun volumeAndMuteAreFetchedThenServedFromTheCache() {
    renderer.volume = 30
    val answers = mutableListOf<Triple<Any?, Any?, Boolean>>()
    cache.fetchVolume(renderer.device) { first, second, success -> answers += Triple(first, second, success) }
    renderer.volume = 80
    renderer.muted = true
    cache.fetchVolume(renderer.device) { first, second, success -> answers += Triple(first, second, success) }

    assertEquals(listOf(Triple(30, false, true), Triple(30, false, true)), answers)
    assertEquals(80 to true, cache.getVolumeAndMuted())
  }

  @Test
  fun noDeviceAnswersAtOnceWithFailure() {
    val answers = mutableListOf<Triple<Any?, Any?, Boolean>>()
    cache.fetchProgress(null) { first, second, success -> answers += Triple(first, second, success) }
    cache.fetchVolume(null) { first, second, success -> answers += Triple(first, second, success) }
    assertEquals(listOf(Triple(0L, 0L, false), Triple(null, null, false)), answers)
  }
}
