package device

/** A UPnP media renderer, by the control URLs of its AVTransport and RenderingControl services. */
data class RemoteDevice(
  val avTransportControlUrl: String,
  val renderingControlUrl: String,
)
