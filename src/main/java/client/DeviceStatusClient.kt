package client

import device.RemoteDevice
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks a UPnP media renderer for its position, duration, volume and mute state with SOAP over HTTP.
 * An answer that lacks the value gives null; a failed request throws.
 */
class DeviceStatusClient private constructor(private val device: RemoteDevice) {

  /** (position, duration) in ms, from AVTransport's GetPositionInfo. */
  fun fetchProgressStatus(): Pair<Long, Long>? {
    val response = invoke(device.avTransportControlUrl, AV_TRANSPORT, "GetPositionInfo", "")
    val position = parseTime(element(response, "RelTime")) ?: return null
    val duration = parseTime(element(response, "TrackDuration")) ?: return null
    return Pair(position, duration)
  }

  /** The Master channel's volume, from RenderingControl's GetVolume. */
  fun fetchVolumeLevel(): Int? =
    element(invoke(device.renderingControlUrl, RENDERING_CONTROL, "GetVolume", MASTER), "CurrentVolume")?.toIntOrNull()

  /** The Master channel's mute state, from RenderingControl's GetMute. */
  fun fetchMuted(): Boolean? =
    when (element(invoke(device.renderingControlUrl, RENDERING_CONTROL, "GetMute", MASTER), "CurrentMute")) {
      "1", "true" -> true
      "0", "false" -> false
      else -> null
    }

  private fun invoke(url: String, service: String, action: String, arguments: String): String {
    val body = """<?xml version="1.0" encoding="utf-8"?>""" +
      """<s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">""" +
      """<s:Body><u:$action xmlns:u="$service"><InstanceID>0</InstanceID>$arguments</u:$action></s:Body></s:Envelope>"""
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
      connection.requestMethod = "POST"
      connection.connectTimeout = TIMEOUT_MS
      connection.readTimeout = TIMEOUT_MS
      connection.doOutput = true
      connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"")
      connection.setRequestProperty("SOAPACTION", "\"$service#$action\"")
      connection.outputStream.use { it.write(body.toByteArray()) }
      if (connection.responseCode != HttpURLConnection.HTTP_OK) {
        throw IOException("$action answered HTTP ${connection.responseCode}")
      }
      return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
      connection.disconnect()
    }
  }

  private fun element(xml: String, name: String): String? =
    Regex("<(?:\\w+:)?$name>([^<]*)</").find(xml)?.groupValues?.get(1)?.trim()

  /** `H:MM:SS` with optional fractions of a second, in ms; null for anything else, such as NOT_IMPLEMENTED. */
  private fun parseTime(text: String?): Long? {
    val match = Regex("(\\d+):(\\d{1,2}):(\\d{1,2})(\\.\\d+)?").matchEntire(text ?: return null) ?: return null
    val (hours, minutes, seconds, fraction) = match.destructured
    val fractionMs = if (fraction.isEmpty()) 0L else (fraction.substring(1).padEnd(3, '0').take(3)).toLong()
    return ((hours.toLong() * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 + fractionMs
  }

  companion object {
    private const val AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1"
    private const val RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1"
    private const val MASTER = "<Channel>Master</Channel>"
    private const val TIMEOUT_MS = 3000

    fun forDevice(device: RemoteDevice) = DeviceStatusClient(device)
  }
}
