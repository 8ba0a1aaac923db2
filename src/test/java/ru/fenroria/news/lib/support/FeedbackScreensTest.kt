/*
 * Fills the Other tab's two feedback forms and checks the mail that the portal rule receives. main
 * is created lazily on first use, app comes from it, and mails reads the portal's recorded mail.
 * pickPhoto writes a real JPEG to the cache and answers the system picker's intent with its URI,
 * so the form attaches an actual file. A successful send shows a dialog, and the tests poll for
 * its message before they read the mail.
 */
package ru.fenroria.news.lib.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.fenroria.news.MainScreen
import ru.fenroria.news.PortalRule
import ru.fenroria.news.click
import ru.fenroria.news.clickText
import ru.fenroria.news.texts
import ru.fenroria.news.type
import ru.fenroria.news.later
import ru.fenroria.news.view
import ru.fenroria.news.waitFor
import ru.fenroria.news.lib.support.presentation.model.FormData
import ru.fenroria.news.lib.support.presentation.ui.FeedbackFragment
import ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment
import ru.fenroria.news.lib.support.presentation.ui.SupportFragment

/** The two forms of the Other tab's settings: news for the editors and a message to support. */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreensTest {

    @get:Rule
    val portalRule = PortalRule()

    private val main by lazy { MainScreen() }
    private val app get() = main.app
    /**
     * A getter, so it reads the live list on every access.
     */
    private val mails get() = portalRule.portal.state.mails

    @After
    fun close() = main.close()

    private fun FeedbackFragment.fill(contact: String, message: String) {
        type(R.id.field_contact, contact)
        type(R.id.field_description, message)
    }

    /** The gallery's adding cell asks the system's picker for a photo, which returns a new one. */
    private fun FeedbackFragment.pickPhoto() {
        val photo = File(app.cacheDir, "pothole.jpg").apply {
            // A small 64×48 bitmap compressed as JPEG at quality 90 gives the picker a readable
            // image.
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        requireView().clickText(app.getString(R.string.add_photo))
        // Tapping the add cell has to start an activity for a result, and its intent is checked to
        // be a content pick.
        val pick = shadowOf(main.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Delivers the result straight to the activity, as if the picker had returned the file.
        shadowOf(main.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        later()
    }

    /**
     * The last dialog's message text, or null when there is no dialog or no message view.
     */
    private fun lastDialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun newsForTheEditorsGoesWithItsPhoto() {
        // The media permission is granted up front, so picking meets no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val form = main.openFromOtherTab<SendNewsFragment>(R.string.send_news_key)

        form.pickPhoto()
        form.fill("79990000002", "Яма на Московском проспекте у дома 10")
        // the stored draft comes with the profile's answer, which on a slow network is after the
        // user has begun: what he typed and picked stays
        form.initForm(FormData())
        // Lets the late form data apply before the form is sent.
        later()
        form.click(R.id.sendButton)

        // Each poll lets pending work run and then compares the dialog's message with the success
        // text.
        waitFor { later(); lastDialogMessage() == app.getString(R.string.news_add_success) }
        val mail = mails.single()
        // The mail kind tells the editors' form apart from support's.
        assertEquals("PostMailRedaction", mail.kind)
        assertTrue(mail.fields.getValue("content").contains("Яма на Московском проспекте у дома 10"))
        assertEquals("79990000002", mail.fields["contact"])
        // The picked photo travels as at least one attachment.
        assertTrue(mail.attachments > 0)
        // a sent form starts empty again, ready for the next photo
        assertEquals("", form.view<EditText>(R.id.field_description).text.toString())
        assertTrue(app.getString(R.string.add_photo) in texts(form.requireView()))
    }

    @Test
    fun supportMessageNeedsAValidContactThenCarriesTheDeviceReport() {
        val form = main.openFromOtherTab<SupportFragment>(R.string.send_feedback_key)

        // A plain phrase is not a valid contact, so the form refuses it and sends nothing.
        form.fill("not a contact", "Не открываются комментарии")
        form.click(R.id.sendButton)
        // The refusal shows as the contact layout's error.
        assertEquals(app.getString(R.string.contact_incorrect_format), form.view<TextInputLayout>(R.id.field_contact_input).error)
        assertTrue(mails.isEmpty())

        // Both fields are typed again, and this time the email-shaped contact is accepted.
        form.fill("reader@mail.example", "Не открываются комментарии")
        form.click(R.id.sendButton)
        waitFor { later(); lastDialogMessage() == app.getString(R.string.feedback_add_success) }
        val mail = mails.single()
        assertEquals("PostMailSupport", mail.kind)
        assertEquals("reader@mail.example", mail.fields["email"])
        // The content carries the question under a label and a device report that includes the
        // login state, here not logged in.
        assertTrue(mail.fields.getValue("content").contains("Вопрос Не открываются комментарии"))
        assertTrue(mail.fields.getValue("content").contains("Пользователь авторизован: нет"))
    }
}
