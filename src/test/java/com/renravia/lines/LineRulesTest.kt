/*
 * Checks two rules of my lines, using lines reshaped through changeMyLines before the app opens:
 * which time-bound lines get listed, and how a line that doesn't run today is tagged and guarded.
 * The @Before calls aroundNoon first, so the clock times that at builds line up with the app's
 * sense of now.
 */
package com.renravia.lines

import android.view.View
import android.widget.TextView
import com.renravia.R
import com.renravia.presentation.lines.fragments.ItineraryFragment
import com.renravia.presentation.lines.fragments.LinesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Rules of my lines that the seed's lines don't reach: their times and days are shaped here. */
@RunWith(RobolectricTestRunner::class)
class LineRulesTest : LinesAppTest() {
    @Before
    fun noon() = aroundNoon()

    /**
     * A clock time the given number of minutes from now in the default zone; at noon, at(3) gives
     * 12:03 and at(-10) gives 11:50.
     */
    private fun at(minutes: Int) = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis() + minutes * 60_000L))

    @Test
    fun linesUnavailableBeforeTheirTimeAreListedFromFiveMinutesBeforeTheStartUntilTheEnd() {
        changeMyLines { lines ->
            val line = lines.single().copy(indisponivelAntesHorario = true)
            listOf(
                line.copy(descricao = "em 3 min", horarioInicial = at(3), horarioFinal = at(60)),
                line.copy(descricao = "em 10 min", horarioInicial = at(10), horarioFinal = at(60)),
                line.copy(descricao = "em curso", horarioInicial = at(-30), horarioFinal = at(30)),
                line.copy(descricao = "encerrada", horarioInicial = at(-60), horarioFinal = at(-10)),
                lines.single().copy(descricao = "sempre", horarioInicial = at(-60), horarioFinal = at(-10))
            )
        }
        openApp()
        // At noon, 12:03 minus five minutes is before now, so em 3 min shows, while 12:10 minus
        // five is 12:05, so em 10 min is hidden; encerrada ended at 11:50, and sempre, without the
        // flag, shows despite its past end.
        assertEquals(listOf("em 3 min", "em curso", "sempre"), rows(3).map { text(R.id.line_title, it) })
    }

    @Test
    fun lineUnavailableTodayIsTaggedAndAsksBeforeOpening() {
        // Days run from 1 (Sunday) to 7 (Saturday), as Calendar numbers them.
        val tomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1
        // Every line gets only tomorrow as its day; on a Saturday (7) that is 7 % 7 + 1 = 1,
        // Sunday, so the wrap never yields 8.
        changeMyLines { lines -> lines.map { it.copy(dias = listOf(tomorrow)) } }
        openApp()
        val row = rows(1)[0]
        assertTrue(row.findViewById<View>(R.id.unavailable_tag).isShown)

        row.performClick()
        idle()
        val dialog = dialog()!!
        assertEquals("Linha indisponível", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        dialog.findViewById<TextView>(R.id.btn_action_primary).apply { assertEquals("OK", text.toString()) }.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(fragment() is LinesFragment)

        // The itinerary button asks as well, but its second action still opens the itinerary.
        row.findViewById<View>(R.id.btn_itinerary).performClick()
        idle()
        dialog()!!.findViewById<TextView>(R.id.btn_action2).apply { assertEquals("Ver linha", text.toString()) }.performClick()
        waitUntil("itinerary") { fragment() is ItineraryFragment }
    }
}
