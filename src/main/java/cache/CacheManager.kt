/*
 * Keeps a cached copy of a remote device's playback position and duration, and of its volume and
 * mute state, so callers usually get an answer without waiting on the device. Each fetch method
 * first checks how old its cached value is. A recent value is returned at once and refreshed by a
 * background coroutine. A stale or missing value waits for a fresh fetch. All fetches run in the
 * supplied scope through DeviceStatusClient and write back through storeProgress or storeVolume,
 * and reset clears the cache and cancels the background jobs.
 */
package cache

import android.util.Log
import playback.PlaybackMath
import device.RemoteDevice
import client.DeviceStatusClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callbacks.ProgressCallback

/**
 * Every fetch is launched in this scope, so cancelling the scope stops any fetch still running.
 */
class CacheManager(private val scope: CoroutineScope) {

    /**
     * The fields are volatile so values written by fetch coroutines are seen by callers on other
     * threads, though no lock groups them.
     */
    @Volatile
    private var muted: Boolean = false

    @Volatile
    private var volumeTime: Long = 0

    @Volatile
    private var progressPosition: Long = 0

    @Volatile
    private var progressDuration: Long = 0

    @Volatile
    private var progressTime: Long = 0

    @Volatile
    private var durationKnown: Boolean = false

    @Volatile
    private var volumeJob: Job? = null

    @Volatile
    private var progressJob: Job? = null

    /**
     * -1 marks a volume that has never been fetched or was cleared by reset, which forces
     * fetchVolume to wait for a fresh fetch.
     */
    @Volatile
    private var volume = -1

    /**
     * Clears the values first and then cancels and drops both background jobs, so the next fetch
     * of either kind does a full refresh.
     */
    fun reset() {
        volume = -1
        muted = false
        volumeTime = 0
        progressPosition = 0
        progressDuration = 0
        progressTime = 0
        durationKnown = false
        volumeJob?.cancel()
        progressJob?.cancel()
        volumeJob = null
        progressJob = null
    }

    fun fetchProgress(device: RemoteDevice?, callback: ProgressCallback) {
        if (device == null) {
            callback.onResult(0L, 0L, false)
            return
        }
        val now = System.currentTimeMillis()
        // progressTime starts at 0, so before the first store the elapsed time is huge and the
        // cached branch is skipped.
        val elapsed = now - progressTime
        // Suppose position 30000 and duration 60000 were stored 2000 ms ago. Then 2000 < 5000, and
        // 32000 is passed with 60000 to clampProgress and reported while a background refresh
        // starts.
        if (elapsed < PLAY_PROGRESS_CACHE_DURATION && progressDuration > 0) {
            // Extrapolate the cached position by the time passed since it was fetched
            val pos = if (durationKnown) PlaybackMath.clampProgress(progressPosition + elapsed, progressDuration) else progressPosition
            callback.onResult(pos, progressDuration, true)
            launchProgressRefresh(device)
        } else {
            // If the refresh fails, the old cached position and duration are still passed on,
            // flagged false.
            refreshProgress(device) { success ->
                callback.onResult(progressPosition, progressDuration, success)
            }
        }
    }

    fun fetchVolume(device: RemoteDevice?, callback: ProgressCallback) {
        if (device == null) {
            callback.onResult(null, null, false)
            return
        }
        val now = System.currentTimeMillis()
        val elapsed = now - volumeTime
        // Suppose the volume was fetched 4000 ms ago. The cached value is answered and refreshed
        // in the background. At 12000 ms, or with volume still -1, the caller waits for
        // refreshVolume instead.
        if (elapsed >= VOLUME_CACHE_DURATION || volume < 0) {
            refreshVolume(device) { success ->
                if (success) {
                    callback.onResult(volume, muted, true)
                } else {
                    callback.onResult(null, null, false)
                }
            }
        } else {
            callback.onResult(volume, muted, true)
            launchVolumeRefresh(device)
        }
    }

    fun getVolumeAndMuted(): Pair<Int, Boolean> = Pair(volume, muted)

    /**
     * The callback runs inside the launched coroutine after the fetch ends. It gets false for a
     * null status or any exception.
     */
    fun refreshProgress(device: RemoteDevice, callback: (Boolean) -> Unit) {
        scope.launch {
            try {
                val status = DeviceStatusClient.forDevice(device).fetchProgressStatus()
                if (status != null) {
                    storeProgress(status.first, status.second, System.currentTimeMillis())
                    callback(true)
                } else {
                    callback(false)
                }
            } catch (e: Exception) {
                Log.e("CacheManager", "Failed to refresh progress cache: " + e.message)
                callback(false)
            }
        }
    }

    /**
     * Volume and mute are fetched one after the other. Only a null volume counts as failure, and a
     * null mute status is stored as unmuted.
     */
    fun refreshVolume(device: RemoteDevice, callback: (Boolean) -> Unit) {
        scope.launch {
            try {
                val client = DeviceStatusClient.forDevice(device)
                val volumeValue = client.fetchVolumeLevel()
                val muteStatus = client.fetchMuted()
                if (volumeValue != null) {
                    storeVolume(volumeValue, muteStatus ?: false)
                    callback(true)
                } else {
                    callback(false)
                }
            } catch (e: Exception) {
                Log.e("CacheManager", "Failed to refresh volume cache: " + e.message)
                callback(false)
            }
        }
    }

    private fun launchProgressRefresh(device: RemoteDevice) {
        // A background refresh that is still running is reused, so repeated cached reads start at
        // most one progress fetch at a time.
        if (progressJob?.isActive == true) {
            return
        }
        progressJob = scope.launch {
            try {
                val status = DeviceStatusClient.forDevice(device).fetchProgressStatus()
                if (status != null) {
                    storeProgress(status.first, status.second, System.currentTimeMillis())
                }
            } catch (e: Exception) {
                Log.e("CacheManager", "Failed to refresh progress cache async: " + e.message)
            }
        }
    }

    private fun launchVolumeRefresh(device: RemoteDevice) {
        if (volumeJob?.isActive == true) {
            return
        }
        volumeJob = scope.launch {
            try {
                val client = DeviceStatusClient.forDevice(device)
                val volumeValue = client.fetchVolumeLevel()
                val muteStatus = client.fetchMuted()
                if (volumeValue != null) {
                    storeVolume(volumeValue, muteStatus ?: false)
                }
            } catch (e: Exception) {
                Log.e("CacheManager", "Failed to refresh volume cache async: " + e.message)
            }
        }
    }

    /**
     * durationKnown decides whether fetchProgress extrapolates the position or returns it as
     * stored.
     */
    private fun updateDurationFlag() {
        durationKnown = progressDuration > 0
    }

    private fun storeProgress(position: Long, duration: Long, time: Long) {
        progressPosition = position
        progressDuration = duration
        progressTime = time
        updateDurationFlag()
    }

    private fun storeVolume(level: Int, isMuted: Boolean) {
        volume = level
        muted = isMuted
        volumeTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Cache lifetimes in milliseconds, compared against System.currentTimeMillis differences.
         */
        private const val PLAY_PROGRESS_CACHE_DURATION = 5000L
        private const val VOLUME_CACHE_DURATION = 10000L
    }
}
