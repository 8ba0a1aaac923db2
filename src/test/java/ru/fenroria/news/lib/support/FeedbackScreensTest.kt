package ru.fenroria.news.lib.support

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.fenroria.news.lib.authorization.FeatureTestApp
import ru.fenroria.news.lib.authorization.PortalTestRule
import ru.fenroria.news.lib.authorization.ScreenHostActivity
import ru.fenroria.news.lib.authorization.waitFor
import ru.fenroria.news.lib.support.presentation.ui.FeedbackFragment
import ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment
import ru.fenroria.news.lib.support.presentation.ui.SupportFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = FeatureTestApp::class)
class FeedbackScreensTest {

    @get:Rule
    val portalRule = PortalTestRule()

    private val app get() = RuntimeEnvironment.getApplication() as FeatureTestApp
    private val host = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
    private val mails get() = portalRule.portal.state.mails

    private fun <T : View> view(id: Int): T = host.current!!.requireView().findViewById(id)

    private fun fill(contact: String, message: String) {
        view<EditText>(R.id.field_contact).setText(contact)
        view<EditText>(R.id.field_description).setText(message)
    }

    private fun lastDialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun newsForTheEditorsGoesWithItsPhoto() {
        host.open(FragmentScreen { SendNewsFragment.newInstance() })
        waitFor { host.current is SendNewsFragment }

        val photo = File(app.cacheDir, "pothole.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        (host.current as FeedbackFragment).onGetImage(photo.path)
        fill("79990000002", "Яма на Московском проспекте у дома 10")
        view<View>(R.id.sendButton).performClick()

        waitFor { lastDialogMessage() == app.getString(R.string.news_add_success) }
        val mail = mails.single()
        assertEquals("PostMailRedaction", mail.kind)
        assertTrue(mail.fields.getValue("content").contains("Яма на Московском проспекте у дома 10"))
        assertEquals("79990000002", mail.fields["contact"])
        assertTrue(mail.attachments > 0)
        // a sent form starts empty again
        assertEquals("", view<EditText>(R.id.field_description).text.toString())
    }

    @Test
    fun supportMessageNeedsAValidContactThenCarriesTheDeviceReport() {
        host.open(FragmentScreen { SupportFragment.newInstance() })
        waitFor { host.current is SupportFragment }

        fill("not a contact", "Не открываются комментарии")
        view<View>(R.id.sendButton).performClick()
        assertEquals(app.getString(R.string.contact_incorrect_format), view<TextInputLayout>(R.id.field_contact_input).error)
        assertTrue(mails.isEmpty())

        fill("reader@mail.example", "Не открываются комментарии")
        view<View>(R.id.sendButton).performClick()
        waitFor { lastDialogMessage() == app.getString(R.string.feedback_add_success) }
        val mail = mails.single()
        assertEquals("PostMailSupport", mail.kind)
        assertEquals("reader@mail.example", mail.fields["email"])
        assertTrue(mail.fields.getValue("content").contains("Вопрос Не открываются комментарии"))
        assertTrue(mail.fields.getValue("content").contains("Пользователь авторизован: нет"))
    }
}
