package app.theme

import android.R
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Theme colours on a real theme, and colour arithmetic. */
@RunWith(RobolectricTestRunner::class)
class ThemeColorsTest {
  private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Material_Light)
  private val missingAttr = 0x7f010001

  private fun styled(attr: Int) = context.obtainStyledAttributes(intArrayOf(attr))

  @Test
  fun themeAttributesResolveAndAMissingOneFallsBackOrThrows() {
    assertEquals(styled(R.attr.colorAccent).getColor(0, 0), ThemeColors.getThemeColor(context, R.attr.colorAccent, 1))
    assertEquals(1, ThemeColors.getThemeColor(context, missingAttr, 1))

    val expected = styled(R.attr.textColorPrimary).getColorStateList(0)!!
    val states = ThemeColors.resolveColorStateList(context, R.attr.textColorPrimary)
    assertTrue(states.isStateful)
    val disabled = intArrayOf(-R.attr.state_enabled)
    assertEquals(expected.getColorForState(disabled, 0), states.getColorForState(disabled, 0))
    assertEquals(expected.defaultColor, states.defaultColor)

    assertThrows(IllegalArgumentException::class.java) { ThemeColors.getColorByName(context, missingAttr, "name") }
    assertThrows(IllegalArgumentException::class.java) { ThemeColors.getViewColor(View(context), missingAttr) }
  }

  @Test
  fun alphaBlendingAndLightness() {
    assertEquals(0x80112233.toInt(), ThemeColors.withAlpha(0xFF112233.toInt(), 128))
    assertEquals(0xFF7F7F7F.toInt(), ThemeColors.blendColors(-1, 0x80000000.toInt()))
    assertEquals(0xFF9B9B9B.toInt(), ThemeColors.blendWithAlpha(-1, 0xC8000000.toInt(), 0.5f))
    assertEquals(listOf(true, false, false), listOf(-1, 0xFF000000.toInt(), 0).map(ThemeColors::isLightColor))
  }
}
