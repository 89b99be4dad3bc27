package app.handler

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The dispatcher hands requests and notifications to the handlers. */
@RunWith(RobolectricTestRunner::class)
class MessageDispatcherTest {
  private val received = mutableListOf<Any>()
  private val errors = mutableListOf<String>()
  private val responder = Responder { errors += it }

  private fun logged() = ShadowLog.getLogsForTag("MessageDispatcher").map { it.msg }

  @Test
  fun requestHandlerRefusesRequestsAndPassesNotificationsOn() {
    val dispatcher = MessageDispatcher(object : RequestHandler() {
      override fun handleNotification(msg: Any) {
        received += msg
      }
    })
    dispatcher.dispatch("request", responder)
    dispatcher.dispatch("notification", null)
    assertEquals(listOf("Request is not supported"), errors)
    assertEquals(listOf("Request is not supported"), logged())
    assertEquals(listOf<Any>("notification"), received)
  }

  @Test
  fun notificationHandlerLogsAndDropsNotificationsAndPassesRequestsOn() {
    val dispatcher = MessageDispatcher(object : NotificationHandler() {
      override fun handleRequest(msg: Any, responder: Responder) {
        received += msg
      }
    })
    dispatcher.dispatch("notification", null)
    dispatcher.dispatch("request", responder)
    assertEquals(listOf("Notification is not supported"), logged())
    assertEquals(listOf<Any>("request"), received)
    assertEquals(emptyList<String>(), errors)
  }
}
