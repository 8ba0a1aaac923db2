/*
 * Tests the edit-profile presenter with hand-made facade and view objects. Each test feeds field
 * changes, calls onSaveButtonClicked and checks three things: its result, the error callbacks
 * collected in errors, and the profiles the facade received in sent. A save goes out only when
 * both the name check and the about check pass.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import android.app.Application
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.fenroria.news.lib.authorization.domain.entity.Sex
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.view.UserProfileEditFragmentView

/**
 * The edit-profile rules: the name counts 3 to 35 characters after trimming, the about text at most
 * 250, the name is checked first, and only a valid form is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileEditFragmentPresenterTest {

    /**
     * Every profile handed to updateUserProfile, in order. An empty list means nothing was sent.
     */
    private val sent = mutableListOf<UserProfile>()
    /**
     * One entry per error callback. JUnit builds a new test instance for each test, so both lists
     * start empty.
     */
    private val errors = mutableListOf<String>()

    private val facade = object : ProfileFacade {
        // Every profile request returns this same fixed profile.
        override fun getUserProfile(isForcedUpdate: Boolean): Single<UserProfile> = Single.just(
            UserProfile("Ярославна", "", 502, Sex.FEMALE, "", "", "", "1990-09-30", "", true))
        override fun updateUserProfile(userProfile: UserProfile, newAvatarFile: String?): Single<Boolean> {
            sent += userProfile
            return Single.just(true)
        }
        override fun clearUserProfile(): Single<Boolean> = Single.just(true)
        override fun banUserProfile(userId: Long): Single<Boolean> = Single.just(true)
        // Any user id gets the same fixed profile.
        override fun getUserProfile(userId: Long): Single<UserProfile> = getUserProfile(false)
        override fun getMyProfileId(): Single<String> = Single.just("502")
    }

    /**
     * Only the two validation callbacks record anything; the others do nothing.
     */
    private val view = object : UserProfileEditFragmentView {
        override fun showLoading(isVisible: Boolean) {}
        override fun showError(error: Throwable) {}
        override fun showUserProfile(userProfile: UserProfile, newAvatar: String?) {}
        override fun showUpdatingProgress(isVisible: Boolean) {}
        override fun showUpdateError(error: Throwable) {}
        override fun showUserNameError() { errors += "name" }
        override fun showAboutError() { errors += "about" }
    }

    /**
     * Attaches the view before the presenter is used.
     */
    private fun presenter() = UserProfileEditFragmentPresenter(CustomRouter(), facade).also { it.attachView(view) }

    @Test
    fun anEmptyOrShortNameIsRefusedAfterTrimming() {
        val presenter = presenter()
        presenter.onUsernameChanged("")
        assertEquals(false, presenter.onSaveButtonClicked())
        // After trimming, two characters remain, one under the minimum of three.
        presenter.onUsernameChanged("  ab  ")
        assertEquals(false, presenter.onSaveButtonClicked())
        // Each refused save reports exactly one name error.
        assertEquals(listOf("name", "name"), errors)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun theNameMayHaveThreeToThirtyFiveCharacters() {
        val presenter = presenter()
        // 36 characters is one over the maximum and is refused. The limits 35 and 3 both pass.
        presenter.onUsernameChanged("x".repeat(36))
        assertEquals(false, presenter.onSaveButtonClicked())
        presenter.onUsernameChanged("x".repeat(35))
        assertEquals(true, presenter.onSaveButtonClicked())
        presenter.onUsernameChanged("abc")
        assertEquals(true, presenter.onSaveButtonClicked())
        assertEquals(listOf("name"), errors)
        // Each accepted save sends the name current at that moment.
        assertEquals(listOf("x".repeat(35), "abc"), sent.map { it.name })
    }

    @Test
    fun aboutOver250IsRefusedButTheNameErrorComesFirst() {
        val presenter = presenter()
        // The about text is one over its 250 limit, but with a one-character name only the name
        // error is reported.
        presenter.onAboutChanged("a".repeat(251))
        presenter.onUsernameChanged("a")
        assertEquals(false, presenter.onSaveButtonClicked())
        presenter.onUsernameChanged("Ярославна")
        // With a valid name, the over-long about text now reports its own error.
        assertEquals(false, presenter.onSaveButtonClicked())
        presenter.onAboutChanged("a".repeat(250))
        // Sex index 0 maps to MALE, as the sent profile shows.
        presenter.onSexChanged(0)
        assertEquals(true, presenter.onSaveButtonClicked())
        // Two refusals give one error each, name first, and exactly one profile is sent.
        assertEquals(listOf("name", "about"), errors)
        assertEquals(Sex.MALE, sent.single().sex)
    }
}
