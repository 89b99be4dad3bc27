package callbacks

/** A cache answer: progress (position, duration) or volume (level, muted), and whether it succeeded. */
fun interface ProgressCallback {
  fun onResult(first: Any?, second: Any?, success: Boolean)
}
