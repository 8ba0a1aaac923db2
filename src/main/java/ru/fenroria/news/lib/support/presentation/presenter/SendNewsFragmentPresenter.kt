/*
 * Drives the news submission screen. On first attach it restores the saved SEND_NEWS draft, fills
 * in the contact from the user profile when it can, and passes the form to the view. saveFormData
 * stores each edit. postFeedback builds a NewsFeedback, sends one at a time, and reports success
 * or failure to the view.
 */
package ru.fenroria.news.lib.support.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.core.analytics.event.ReportEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.support.domain.entity.NewsFeedback
import ru.fenroria.news.lib.support.domain.interactor.SendNewsInteractor
import ru.fenroria.news.lib.support.presentation.model.FeedbackType
import ru.fenroria.news.lib.support.presentation.model.FormData
import ru.fenroria.news.lib.support.presentation.model.FormStorage
import ru.fenroria.news.lib.support.presentation.view.SupportFragmentView

@InjectViewState
class SendNewsFragmentPresenter constructor(
    private val router: CustomRouter,
    private val formStorage: FormStorage,
    private val sendNewsInteractor: SendNewsInteractor,
    private val profileFacade: ProfileFacade
) : BasePresenter<SupportFragmentView>() {

    private var formData: FormData? = null
    /**
     * Set while a send is in flight so repeated calls are ignored, and cleared on both success and
     * error.
     */
    private var isPosting = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        formData = formStorage.getFormData(FeedbackType.SEND_NEWS)

        profileFacade
            .getUserProfile(false)
            .subscribe({ profile ->
                if (!profile.isEmpty
                    && formData!!.contact.isEmpty()
                ) {
                    formData!!.contact = profile.email
                }
                viewState.initForm(formData!!)
            }, {
                // If the profile lookup fails, the stored draft is shown unchanged.
                viewState.initForm(formData!!)
            })
            .run(::addToComposite)
    }

    fun saveFormData(formData: FormData) {
        this.formData = formData
        formStorage.setFormData(FeedbackType.SEND_NEWS, formData)
    }

    fun postFeedback(data: FormData, regionId: Int?, recordId: Long?, contactId: Long?) {
        if (isPosting) {
            return
        }
        isPosting = true
        val feedback = NewsFeedback(
            "${data.message} ${data.deviceInfo}",
            data.contact,
            data.photos,
            regionId,
            recordId,
            contactId
        )
        sendNewsInteractor
            .sendNews(feedback)
            .subscribe({
                isPosting = false
                if (it) {
                    viewState.onPosted()
                    logCustomEvent(ReportEvent())
                } else {
                    // A false result is handled like an error, and the stored draft is left in
                    // place in every outcome.
                    viewState.onFailed()
                }
            }, {
                isPosting = false
                viewState.onFailed()
            })
            .run(::addToComposite)
    }

    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

}
