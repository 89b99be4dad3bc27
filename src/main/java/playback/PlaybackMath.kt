package playback

object PlaybackMath {
  /** The position held within 0..duration. */
  fun clampProgress(position: Long, duration: Long): Long = position.coerceAtMost(duration).coerceAtLeast(0)
}
