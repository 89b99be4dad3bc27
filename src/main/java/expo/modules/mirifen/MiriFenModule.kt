package expo.modules.mirifen

import app.mirifen.BrowseTree
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * The JavaScript side's way in: it pushes the phone's now-playing item, playback state, queue and
 * browse tree to the car-side player, and receives the car's controls as `onRemoteCommand` events.
 */
class MiriFenModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("MiriFen")
    Events(EVENT)

    OnCreate { active = this@MiriFenModule }
    OnDestroy { if (active === this@MiriFenModule) active = null }

    Function("setNowPlaying") { item: Map<String, Any?>? ->
      session.setNowPlaying(item?.let(::toNowPlaying))
    }
    Function("setPlaybackState") { isPlaying: Boolean, positionMs: Double, shuffleEnabled: Boolean, repeatMode: Double ->
      session.setPlaybackState(isPlaying, positionMs.toLong(), shuffleEnabled, repeatMode.toInt())
    }
    Function("setQueue") { items: List<Map<String, Any?>>, index: Double ->
      session.setQueue(items.map(::toNowPlaying), index.toInt())
    }
    Function("setCurrentIndex") { index: Double ->
      session.setCurrentIndex(index.toInt())
    }
    Function("setBrowseTree") { json: String ->
      BrowseTree.INSTANCE.save(appContext.reactContext, json)
    }
  }

  fun sendEvent(name: String, value: Double?) {
    sendEvent(EVENT, mapOf("command" to name, "value" to value))
  }

  fun sendStringEvent(name: String, value: String) {
    sendEvent(EVENT, mapOf("command" to name, "value" to value))
  }

  private fun toNowPlaying(item: Map<String, Any?>) = MiriFenPlaybackSession.NowPlaying(
    id = item["id"] as String,
    title = item["title"] as String?,
    artist = item["artist"] as String?,
    album = item["album"] as String?,
    artworkUrl = item["artworkUrl"] as String?,
    durationMs = (item["durationMs"] as Number?)?.toLong() ?: 0,
  )

  companion object {
    private const val EVENT = "onRemoteCommand"

    @Volatile private var active: MiriFenModule? = null

    /** The one player the car reads, shared by the module and the library service. */
    val session = MiriFenPlaybackSession()

    /** The active module, or null while none is: the car's controls are then dropped. */
    fun current(): MiriFenModule? = active
  }
}
