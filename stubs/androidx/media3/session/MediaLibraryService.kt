// Stand-in for media3's library service, the car's way in (Android Auto is a host that doesn't run
// here): the car starts the service and asks it for its session, which it then browses and plays.
package androidx.media3.session

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class MediaLibraryService : Service() {
  /** The session the car connects to, or null to refuse it. */
  abstract fun onGetSession(): MediaLibrarySession?

  // The stand-in's car asks onGetSession directly; it doesn't bind.
  override fun onBind(intent: Intent?): IBinder? = null
}
