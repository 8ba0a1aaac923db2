/*
 * Backs a profile edit screen: on first attach it fetches the user's profile, keeps an editable
 * builder made from it plus an optional new avatar file, and re-renders the view after each edit.
 * Saving validates the fields, sends the built profile and avatar file through the facade, and
 * leaves the screen on success. Edits made before the profile loads change nothing.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.entity.Sex
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.view.UserProfileEditFragmentView

@InjectViewState
class UserProfileEditFragmentPresenter(
    private val router: CustomRouter,
    private val profileFacade: ProfileFacade,
) : BasePresenter<UserProfileEditFragmentView>() {

    /**
     * Null until the first load succeeds; every edit handler writes into it through a safe call,
     * and save builds the profile from it.
     */
    private var userProfile: UserProfile.Builder? = null
    /**
     * Kept outside the builder and passed with it to both the view and the update request.
     */
    private var newAvatarFile: String? = null

    private fun loadUserProfile() {
        profileFacade.getUserProfile(true)
            .subscribe({
                viewState.showLoading(false)
                userProfile = UserProfile.Builder().apply(it)
                viewState.showUserProfile(it, newAvatarFile)
            }, {
                viewState.showLoading(false)
                viewState.showError(it)
            })
            .addToComposite()
    }

    private fun updateProfile() {
        userProfile?.apply {
            viewState.showUserProfile(build(), newAvatarFile)
        }
    }

    private fun validateFields(): Boolean {
        val profile = userProfile ?: return false
        val namePart = profile.name.trim()
        // The name is trimmed before an inclusive length check: "  ab " trims to length 2 and
        // fails. Only the first failing field is reported.
        if (namePart.length !in 3..35) {
            viewState.showUserNameError()
            return false
        } else if (userProfile!!.about.length > 250) {
            viewState.showAboutError()
            return false
        }
        return true
    }

    fun onAboutChanged(about: String) {
        userProfile?.about = about
        updateProfile()
    }

    fun onAvatarChanged(newAvatarFile: String?) {
        // A null file keeps any earlier chosen avatar.
        newAvatarFile?.let {
            this.newAvatarFile = it
            updateProfile()
        }
    }

    fun onAvatarRemoved() {
        // Resets the stored avatar URL and drops any pending new file, so neither reaches the view
        // or the save request.
        userProfile?.avatarUrl = ""
        newAvatarFile = null
        updateProfile()
    }

    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    fun onBirthdayChanged(birthday: String) {
        userProfile?.birthday = birthday
        updateProfile()
    }

    fun onErrorButtonClicked() {
        loadUserProfile()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserProfile()
        viewState.showLoading(true)
    }

    fun onSaveButtonClicked(): Boolean {
        // Returns false without sending anything when no profile is loaded or validation fails;
        // true means an update request was started.
        if (userProfile == null) {
            return false
        }
        if (!validateFields()) {
            return false
        }
        viewState.showUpdatingProgress(true)
        profileFacade.updateUserProfile(userProfile!!.build(), newAvatarFile)
            .subscribe({
                viewState.showUpdatingProgress(false)
                router.exit()
            }, {
                viewState.showUpdatingProgress(false)
                viewState.showUpdateError(it)
            })
            .addToComposite()
        return true
    }

    fun onSexChanged(position: Int) {
        // Position 0 gives MALE and 1 gives FEMALE; any other value, such as -1 or 2, gives
        // UNKNOWN.
        userProfile?.sex =
            when (position) {
                0 -> Sex.MALE
                1 -> Sex.FEMALE
                else -> Sex.UNKNOWN
            }
        updateProfile()
    }

    fun onUsernameChanged(username: String) {
        userProfile?.name = username
        updateProfile()
    }
}
