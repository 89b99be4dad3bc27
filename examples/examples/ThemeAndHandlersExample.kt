package examples

import android.R
import app.handler.MessageDispatcher
import app.handler.NotificationHandler
import app.handler.RequestHandler
import app.handler.Responder
import app.theme.ThemeColors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Theme colours on the default theme, and messages through MessageDispatcher to small handlers. */
@RunWith(RobolectricTestRunner::class)
class ThemeAndHandlersExample {
  @Test
  fun themeColors() {
    val context = RuntimeEnvironment.getApplication()
    val accent = ThemeColors.getThemeColor(context, R.attr.colorAccent, 0)
    println("colorAccent #%08X, light ${ThemeColors.isLightColor(accent)}".format(accent))
    println("textColorPrimary ${ThemeColors.resolveColorStateList(context, R.attr.textColorPrimary)}")
    println("accent at half alpha over white #%08X".format(ThemeColors.blendWithAlpha(-1, accent, 0.5f)))
  }

  @Test
  fun handlers() {
    ShadowLog.stream = System.out
    val responder = Responder { println("reply: error '$it'") }
    MessageDispatcher(object : RequestHandler() {
      override fun handleNotification(msg: Any) = println("notification handled: $msg")
    }).apply { dispatch("volume up", responder); dispatch("track changed", null) }
    MessageDispatcher(object : NotificationHandler() {
      override fun handleRequest(msg: Any, responder: Responder) = println("request handled: $msg")
    }).apply { dispatch("volume up", responder); dispatch("track changed", null) }
  }
}
