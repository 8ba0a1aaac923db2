/*
 * Robolectric tests of the account screens against the stub portal: login, registration with a
 * phone code, resending a code, password restore, the user agreement and log out. Each test builds
 * its MainScreen lazily, after PortalRule has set the portal address and put the device online,
 * and closes it afterwards. Screens are reached through the Other tab's header row. Results are
 * read from field errors, toasts, the auth facade and the stored profile id, while the portal's
 * state supplies the confirmation codes and unread answers.
 */
package ru.fenroria.news.lib.authorization

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.MainScreen
import ru.fenroria.news.PortalRule
import ru.fenroria.news.click
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment
import ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RulesFragment
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment
import ru.fenroria.news.awaitText
import ru.fenroria.news.later
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment
import ru.fenroria.news.lib.profile.tapOverflowItem
import ru.fenroria.news.texts
import ru.fenroria.news.type
import ru.fenroria.news.view
import ru.fenroria.news.waitFor

/**
 * The account jobs, from the Other tab's profile header (a guest gets the login form) and the
 * screens the form leads to, against the stub portal.
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    @get:Rule
    val portalRule = PortalRule()

    /**
     * lazy matters: a plain initialiser would launch the activity when the test instance is
     * created, before the rule's before() has run.
     */
    private val main by lazy { MainScreen() }
    private val app get() = main.app
    private val authorized get() = main.auth.authFacade().isUserAuthorized()

    /**
     * If a test never touched main, this first access builds the activity only to close it.
     */
    @After
    fun close() = main.close()

    /**
     * Null when the field shows no error.
     */
    private fun error(screen: Fragment, id: Int) = screen.view<TextInputLayout>(id).error?.toString()
    private fun string(id: Int) = app.getString(id)
    private fun openLogin(): AuthFragment = main.openFromOtherTab(R.string.profile_view_key)

    @Test
    fun loginWithEmptyFieldsMarksBothFields() {
        val form = openLogin()

        // Empty fields are rejected on the screen itself, so the errors are read right after the
        // tap without waiting for the portal.
        form.click(R.id.loginButton)

        assertEquals(string(R.string.empty_field), error(form, R.id.loginInput))
        assertEquals(string(R.string.empty_field), error(form, R.id.passwordInput))
        assertFalse(authorized)
    }

    @Test
    fun wrongPasswordShowsTheScreensErrorAndRightOneLogsIn() {
        val form = openLogin()

        form.type(R.id.loginField, "79990000002")
        form.type(R.id.passwordField, "wrong")
        form.click(R.id.loginButton)
        // The portal's answer arrives asynchronously, so the screen's error text is awaited before
        // it is read.
        waitFor { form.view<View>(R.id.errorText).visibility == View.VISIBLE }
        assertEquals(string(R.string.wrong_login_or_password), form.view<TextView>(R.id.errorText).text.toString())
        assertFalse(authorized)

        // setText replaces the wrong password; the login field keeps its number.
        form.type(R.id.passwordField, "secret2")
        form.click(R.id.loginButton)
        waitFor { authorized }
        waitFor { ShadowToast.getTextOfLatestToast() == string(R.string.login_success) }
        // the form closes back to the settings; the token and profile id serve the other features
        main.await<ProfileFragment>()
        // blockingGet waits for the stored access data; its user id and the profile id in the
        // preferences must agree.
        assertEquals("502", main.auth.tokenFacade().getAccessData().blockingGet().userId)
        assertEquals("502", main.preferences.getProfileId())
    }

    @Test
    fun registerByPhoneThenConfirmTheCodeThenLogIn() {
        openLogin().click(R.id.registerButton)
        val registration = main.await<RegistrationFragment>()
        registration.type(R.id.loginField, "79990000042")
        registration.type(R.id.passwordField, "secret42")
        registration.type(R.id.confirmationField, "secret4")
        registration.click(R.id.registerButton)
        // The mismatch is caught on the screen, with no request made, and marked on the
        // confirmation field.
        assertEquals(string(R.string.passwords_dont_match), error(registration, R.id.confirmationInput))

        registration.type(R.id.confirmationField, "secret42")
        registration.click(R.id.registerButton)
        val confirmation = main.await<PhoneConfirmationFragment>()
        // The number typed above must appear in the sent-to text.
        assertEquals(app.getString(R.string.code_sent_to, "79990000042"), confirmation.view<TextView>(R.id.numberText).text.toString())

        // A code the portal did not issue must leave the user on the screen with its error text
        // shown.
        confirmation.type(R.id.codeField, "0000")
        confirmation.click(R.id.confirmButton)
        waitFor { confirmation.view<View>(R.id.errorText).visibility == View.VISIBLE }

        // The code comes from the portal's own record; !! fails the test if none was issued for
        // this number.
        confirmation.type(R.id.codeField, portalRule.portal.confirmationCode("79990000042")!!)
        confirmation.click(R.id.confirmButton)
        waitFor { ShadowToast.getTextOfLatestToast() == string(R.string.registration_confirmed) }
        // the login form sits inside the profile header's screen, so the way back ends on the settings
        main.await<ProfileFragment>()

        // The new account must be able to log in with the password chosen at registration.
        main.logIn("79990000042", "secret42")
        assertTrue(authorized)
    }

    @Test
    fun aCodeThatDidNotComeIsSentAgain() {
        openLogin().click(R.id.registerButton)
        var registration = main.await<RegistrationFragment>()
        // 7999 is refused as a number before any code is asked for.
        registration.type(R.id.loginField, "7999")
        registration.click(R.id.resendCodeButton)
        assertEquals(string(R.string.wrong_number), error(registration, R.id.loginInput))

        registration.type(R.id.loginField, "79990000043")
        registration.type(R.id.passwordField, "secret43")
        registration.type(R.id.confirmationField, "secret43")
        registration.click(R.id.registerButton)
        main.await<PhoneConfirmationFragment>()

        // the SMS got lost: the reader goes back and asks for the code again
        portalRule.portal.state.clearCode("79990000043")
        // Clearing the stored code before going back means the code read below can only be the one
        // the resend issued.
        @Suppress("DEPRECATION")
        main.activity.onBackPressed()
        // The type is inferred from the var as RegistrationFragment.
        registration = main.await()
        registration.type(R.id.loginField, "79990000043")
        registration.click(R.id.resendCodeButton)
        val confirmation = main.await<PhoneConfirmationFragment>()
        // Read after the confirmation screen shows, so the resend has already reached the portal.
        val code = portalRule.portal.confirmationCode("79990000043")!!
        confirmation.type(R.id.codeField, code)
        confirmation.click(R.id.confirmButton)
        waitFor { ShadowToast.getTextOfLatestToast() == string(R.string.registration_confirmed) }
    }

    @Test
    fun restoreByPhoneThenSetANewPassword() {
        openLogin().click(R.id.restoreButton)
        val restore = main.await<RestorePasswordFragment>()
        restore.type(R.id.loginField, "7999")
        restore.click(R.id.restoreButton)
        assertEquals(string(R.string.wrong_number), error(restore, R.id.loginInput))

        restore.type(R.id.loginField, "79990000003")
        restore.click(R.id.restoreButton)
        // A valid number leads straight to the change screen; the code is again taken from the
        // portal.
        val change = main.await<ChangePasswordFragment>()

        change.type(R.id.codeField, portalRule.portal.confirmationCode("79990000003")!!)
        change.type(R.id.passwordField, "12345")
        change.click(R.id.changeButton)
        // 12345 is refused on the screen as a short password, while newsecret3 goes through.
        assertEquals(string(R.string.short_password), error(change, R.id.passwordInput))

        change.type(R.id.passwordField, "newsecret3")
        change.click(R.id.changeButton)
        // Success returns to the settings, and logging in with the new password proves the old one
        // was replaced.
        main.await<ProfileFragment>()

        main.logIn("79990000003", "newsecret3")
        assertTrue(authorized)
    }

    @Test
    fun userAgreementComesFromTheServer() {
        openLogin().click(R.id.registerButton)
        main.await<RegistrationFragment>().click(R.id.rulesButton)
        val rules = main.await<RulesFragment>()
        // later advances the clock on each poll, since waitFor's idle alone runs no delayed posts.
        waitFor { later(); rules.view<View>(R.id.rulesText).visibility == View.VISIBLE }
        assertTrue(rules.view<TextView>(R.id.rulesText).text.isNotBlank())
    }

    /** After log out the header reads "Гость" and neither it nor the Other tab counts her answers. */
    @Test
    fun logOutForgetsTheUserAndHerAnswersCount() {
        // 79990000003 answered the comment 7001 of 79990000002
        portalRule.portal.state.unreadAnswers[502] = ConcurrentHashMap.newKeySet<Long>().apply { add(7002L) }
        // The unread answer is planted before logging in, so the portal holds it from the start;
        // the set holds one answer id, so a shown count would read 1.
        main.logIn("79990000002", "secret2")
        // The activity goes through pause and resume with the user logged in before the badge is
        // awaited.
        main.controller.pause().resume()
        val badge = main.activity.findViewById<View>(ru.fenroria.news.R.id.bottomNavigationBar)
            .findViewById<TextView>(ru.fenroria.news.R.id.notification_badge)
        // The badge under the bottom bar must show for the one unread answer.
        waitFor { later(); badge.isShown }

        // Once logged in, the same header row opens the commentator profile instead of the login
        // form.
        val profile = main.openFromOtherTab<CommentatorProfileFragment>(R.string.profile_view_key)
        waitFor { later(); "Ярославна" in texts(profile.requireView()) }
        profile.requireView().tapOverflowItem(app.getString(ru.fenroria.news.lib.profile.R.string.logout_title))
        val settings = main.await<ProfileFragment>()
        // Log out must clear both the auth facade's user and the stored profile id.
        waitFor { !authorized && main.preferences.getProfileId().isEmpty() }
        awaitText({ settings.requireView() }, app.getString(ru.fenroria.news.lib.profile.R.string.guest_title))
        // The badge must go, and the settings must not show the count 1 either.
        waitFor { later(); !badge.isShown }
        assertFalse("1" in texts(settings.requireView()))
    }
}
