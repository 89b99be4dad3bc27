// Stand-in for a UPnP media renderer (a device these machines lack): a loopback HTTP server on a
// free port answering AVTransport's GetPositionInfo and RenderingControl's GetVolume and GetMute
// SOAP requests from its own state, which a run or test sets. `device` points at it.
package upnp

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import device.RemoteDevice
import java.net.InetAddress
import java.net.InetSocketAddress

class RendererStandIn : AutoCloseable {
  @Volatile var positionMs = 0L
  @Volatile var durationMs = 0L
  @Volatile var volume = 0
  @Volatile var muted = false

  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
    createContext(AV_TRANSPORT_PATH, ::answer)
    createContext(RENDERING_CONTROL_PATH, ::answer)
    start()
  }

  val device: RemoteDevice
    get() {
      val base = "http://127.0.0.1:${server.address.port}"
      return RemoteDevice(base + AV_TRANSPORT_PATH, base + RENDERING_CONTROL_PATH)
    }

  private fun answer(exchange: HttpExchange) {
    // The request's arguments, such as InstanceID and Channel, are read and ignored, so every
    // instance and channel gets the same answer.
    exchange.requestBody.readBytes()
    val soapAction = exchange.requestHeaders.getFirst("SOAPACTION").orEmpty().trim('"')
    val service = soapAction.substringBefore('#')
    val action = soapAction.substringAfter('#')
    // This stub's GetPositionInfo carries only Track, TrackDuration and RelTime, while the
    // AVTransport service also returns TrackMetaData, TrackURI, AbsTime, RelCount and AbsCount.
    val values = when (action) {
      "GetPositionInfo" -> "<Track>1</Track><TrackDuration>${time(durationMs)}</TrackDuration><RelTime>${time(positionMs)}</RelTime>"
      "GetVolume" -> "<CurrentVolume>$volume</CurrentVolume>"
      "GetMute" -> "<CurrentMute>${if (muted) 1 else 0}</CurrentMute>"
      else -> null
    }
    val body = """<?xml version="1.0"?><s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/"><s:Body>""" +
      (if (values != null) """<u:${action}Response xmlns:u="$service">$values</u:${action}Response>""" else INVALID_ACTION) +
      "</s:Body></s:Envelope>"
    val bytes = body.toByteArray()
    exchange.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
    exchange.sendResponseHeaders(if (values != null) 200 else 500, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }

  private fun time(ms: Long) = "%d:%02d:%02d".format(ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60)

  override fun close() = server.stop(0)

  private companion object {
    const val AV_TRANSPORT_PATH = "/AVTransport/control"
    const val RENDERING_CONTROL_PATH = "/RenderingControl/control"
    const val INVALID_ACTION = """<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>""" +
      """<detail><UPnPError xmlns="urn:schemas-upnp-org:control-1-0"><errorCode>401</errorCode>""" +
      """<errorDescription>Invalid Action</errorDescription></UPnPError></detail></s:Fault>"""
  }
}
