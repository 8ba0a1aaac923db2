package ru.fenroria.news.lib.news.presentation

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.robolectric.fakes.RoboMenuItem
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config


import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.presentation.facade.screen.DigestScreen
import ru.fenroria.news.lib.news.presentation.facade.screen.SendMistakeScreen
import ru.fenroria.news.lib.news.presentation.model.SendMistakeFragmentParams
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = NewsTestApp::class)
class NewsScreensTest {

    @get:Rule
    val portalRule = NewsPortalRule()

    private val host = Robolectric.buildActivity(NewsHostActivity::class.java).setup().get()

    @Test
    fun newsTabShowsTheDigestFromThePortal() {
        host.open(DigestScreen())
        waitUntil { host.current is DigestFragment }

        val list = host.current!!.requireView().findViewById<RecyclerView>(R.id.detailsRecyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test
    fun aFactualMistakeWithoutDescriptionIsNotSent() {
        host.open(SendMistakeScreen(SendMistakeFragmentParams(1L, 76, "https://citynews.example/text/1/", "title", "the typo", "before ", " after")))
        waitUntil { host.current is SendMistakeFragment }
        val fragment = host.current as SendMistakeFragment
        val view = fragment.requireView()
        view.findViewById<android.widget.RadioGroup>(R.id.mistakeRadioGroup).check(R.id.factualButton)

        fragment.onOptionsItemSelected(RoboMenuItem(R.id.send))

        assertEquals(
            host.getString(R.string.enter_description),
            view.findViewById<TextInputLayout>(R.id.mistakeDescriptionText).error?.toString()
        )
        assertEquals("the typo", view.findViewById<android.widget.TextView>(R.id.mistakeText).text.toString())
    }
}
