/*
 * Runs the support feedback form. On first attach it loads the saved SUPPORT form from
 * formStorage. If the form's contact is blank and the profile is non-empty, it fills in the
 * profile email. It then asks the view to build the form, and does so even when the profile
 * request fails. postFeedback decides whether the contact is a phone number or an email, sends a
 * SupportFeedback through the interactor and reports the outcome to the view. saveFormData keeps
 * the in-memory form and the stored form in step.
 */
package ru.fenroria.news.lib.support.presentation.presenter

import java.util.regex.Pattern
import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.core.analytics.event.FeedbackEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.support.domain.entity.SupportFeedback
import ru.fenroria.news.lib.support.domain.interactor.SendFeedbackInteractor
import ru.fenroria.news.lib.support.presentation.model.FeedbackType
import ru.fenroria.news.lib.support.presentation.model.FormData
import ru.fenroria.news.lib.support.presentation.model.FormStorage
import ru.fenroria.news.lib.support.presentation.view.SupportFragmentView

@InjectViewState
class SupportFragmentPresenter(private val router: CustomRouter,
                               private val formStorage: FormStorage,
                               private val sendFeedbackInteractor: SendFeedbackInteractor,
                               private val profileFacade: ProfileFacade) : BasePresenter<SupportFragmentView>() {

    /**
     * Set in onFirstViewAttach before the profile subscription, so the callbacks below can read it
     * with !!.
     */
    private var formData: FormData? = null
    private val phonePattern: Pattern = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?" + "(\\([0-9]+\\)[\\- \\.]*)?" + "([0-9][0-9\\- \\.]+[0-9])")
    /**
     * Guards against a second send while one is still in flight; both result callbacks clear it.
     */
    private var isPosting = false

    /**
     * Always reports the back action as handled after leaving the screen.
     */
    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        formData = formStorage.getFormData(FeedbackType.SUPPORT)

        val userProfile = profileFacade.getUserProfile(false)
        userProfile.subscribe(
                { profile: UserProfile ->
                    if (!profile.isEmpty && formData!!.contact.isEmpty()) {
                        formData!!.contact = profile.email
                    }
                    viewState.initForm(formData!!)
                },
                {
                    viewState.initForm(formData!!)
                }
        ).also { addToComposite(it) }
    }

    fun postFeedback(data: FormData) {
        if(isPosting) return
        isPosting = true
        // A contact that fails the pattern, including an empty one, is sent as the email. An empty
        // contact therefore leaves both phone and email empty.
        val matches = phonePattern.matcher(data.contact).matches()

        val phone = if (matches) data.contact else ""
        val email = if (matches) "" else data.contact
        val feedback = SupportFeedback(data.deviceInfo,
                phone, email,
                data.photos)

        val single = sendFeedbackInteractor.sendFeedback(feedback)

        single.subscribe(
                {
                    isPosting = false
                    // A false result is shown exactly like an error, and the analytics event is
                    // logged only on success.
                    if (it) {
                        viewState.onPosted()
                        logCustomEvent(FeedbackEvent())
                    } else {
                        viewState.onFailed()
                    }
                },
                {
                    isPosting = false
                    viewState.onFailed()
                }
        ).also { addToComposite(it) }
    }

    fun saveFormData(formData: FormData) {
        this.formData = formData
        formStorage.setFormData(FeedbackType.SUPPORT, formData)
    }

}
