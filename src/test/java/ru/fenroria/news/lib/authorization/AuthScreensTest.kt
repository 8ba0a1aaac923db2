package ru.fenroria.news.lib.authorization

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.RulesScreen
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment
import ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment
import ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment
import ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = FeatureTestApp::class)
class AuthScreensTest {

    @get:Rule
    val portalRule = PortalTestRule()

    private val app get() = RuntimeEnvironment.getApplication() as FeatureTestApp
    private val host = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()

    private fun <T : View> view(id: Int): T = host.current!!.requireView().findViewById(id)
    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)
    private fun click(id: Int) = view<View>(id).performClick()
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()
    private fun string(id: Int) = app.getString(id)

    @Test
    fun loginWithEmptyFieldsMarksBothFields() {
        host.open(AuthorizationScreen())
        waitFor { host.current is AuthFragment }

        click(R.id.loginButton)

        assertEquals(string(R.string.empty_field), error(R.id.loginInput))
        assertEquals(string(R.string.empty_field), error(R.id.passwordInput))
        assertFalse(app.authComponent.authFacade().isUserAuthorized())
    }

    @Test
    fun wrongPasswordShowsTheScreensErrorAndRightOneLogsIn() {
        host.open(AuthorizationScreen())
        waitFor { host.current is AuthFragment }

        type(R.id.loginField, "79990000002")
        type(R.id.passwordField, "wrong")
        click(R.id.loginButton)
        waitFor { view<View>(R.id.errorText).visibility == View.VISIBLE }
        assertEquals(string(R.string.wrong_login_or_password), view<TextView>(R.id.errorText).text.toString())
        assertFalse(app.authComponent.authFacade().isUserAuthorized())

        type(R.id.passwordField, "secret2")
        click(R.id.loginButton)
        waitFor { app.authComponent.authFacade().isUserAuthorized() }
        waitFor { ShadowToast.getTextOfLatestToast() == string(R.string.login_success) }
        assertEquals(app.pushes.pushUserId, app.authComponent.tokenFacade().getAccessData().blockingGet().userId)
    }

    @Test
    fun registerByPhoneThenConfirmTheCodeThenLogIn() {
        host.open(AuthorizationScreen())
        waitFor { host.current is AuthFragment }
        click(R.id.registerButton)
        waitFor { host.current is RegistrationFragment }
        type(R.id.loginField, "79990000042")
        type(R.id.passwordField, "secret42")
        type(R.id.confirmationField, "secret4")
        click(R.id.registerButton)
        assertEquals(string(R.string.passwords_dont_match), error(R.id.confirmationInput))

        type(R.id.confirmationField, "secret42")
        click(R.id.registerButton)
        waitFor { host.current is PhoneConfirmationFragment }
        assertEquals(app.getString(R.string.code_sent_to, "79990000042"), view<TextView>(R.id.numberText).text.toString())

        type(R.id.codeField, "0000")
        click(R.id.confirmButton)
        waitFor { view<View>(R.id.errorText).visibility == View.VISIBLE }

        type(R.id.codeField, portalRule.portal.confirmationCode("79990000042")!!)
        click(R.id.confirmButton)
        waitFor { host.current is AuthFragment }
        assertEquals(string(R.string.registration_confirmed), ShadowToast.getTextOfLatestToast())

        type(R.id.loginField, "79990000042")
        type(R.id.passwordField, "secret42")
        click(R.id.loginButton)
        waitFor { app.authComponent.authFacade().isUserAuthorized() }
    }

    @Test
    fun restoreByPhoneThenSetANewPassword() {
        host.open(AuthorizationScreen())
        waitFor { host.current is AuthFragment }
        click(R.id.restoreButton)
        waitFor { host.current is RestorePasswordFragment }
        type(R.id.loginField, "7999")
        click(R.id.restoreButton)
        assertEquals(string(R.string.wrong_number), error(R.id.loginInput))

        type(R.id.loginField, "79990000003")
        click(R.id.restoreButton)
        waitFor { host.current is ChangePasswordFragment }

        type(R.id.codeField, portalRule.portal.confirmationCode("79990000003")!!)
        type(R.id.passwordField, "12345")
        click(R.id.changeButton)
        assertEquals(string(R.string.short_password), error(R.id.passwordInput))

        type(R.id.passwordField, "newsecret3")
        click(R.id.changeButton)
        waitFor { host.current is AuthFragment }

        type(R.id.loginField, "79990000003")
        type(R.id.passwordField, "newsecret3")
        click(R.id.loginButton)
        waitFor { app.authComponent.authFacade().isUserAuthorized() }
    }

    @Test
    fun userAgreementComesFromTheServer() {
        host.open(RulesScreen())
        waitFor { host.current != null }
        waitFor { view<View>(R.id.rulesText).visibility == View.VISIBLE }
        assertTrue(view<TextView>(R.id.rulesText).text.isNotBlank())
    }

    @Test
    fun logOutForgetsTheUser() {
        val auth = app.authComponent
        host.open(AuthorizationScreen())
        waitFor { host.current is AuthFragment }
        type(R.id.loginField, "79990000001")
        type(R.id.passwordField, "secret1")
        click(R.id.loginButton)
        waitFor { auth.authFacade().isUserAuthorized() }

        auth.authFacade().logOut().subscribe()
        waitFor { !auth.authFacade().isUserAuthorized() && app.pushes.pushUserId == null }
    }
}
