/*
 * Screen for sending news to the editorial office, built on the shared feedback form. Its
 * presenter gets the injected interactor and profile facade. Optional region, record and contact
 * ids travel through fragment arguments and reach the presenter's postFeedback. The form is handed
 * to the presenter on every stop. Success and failure stop the refresh spinner and show a result
 * message, and only success clears the form.
 */
package ru.fenroria.news.lib.support.presentation.ui

import android.os.Bundle
import android.widget.Toast
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.support.R
import ru.fenroria.news.lib.support.di.getComponent
import ru.fenroria.news.lib.support.domain.interactor.SendNewsInteractor
import ru.fenroria.news.lib.support.presentation.model.FormData
import ru.fenroria.news.lib.support.presentation.presenter.SendNewsFragmentPresenter
import ru.fenroria.news.lib.support.presentation.utils.getNewsSign
import ru.fenroria.news.lib.support.presentation.view.SupportFragmentView

class SendNewsFragment : FeedbackFragment(), SupportFragmentView, AnimatedFromRight {

    @InjectPresenter
    lateinit var presenter: SendNewsFragmentPresenter

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var sendNewsInteractor: SendNewsInteractor


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the
        // superclass's onCreate, which may create the presenter through
        // provideSendNewsFragmentPresenter.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getToolbarTitle(): String {
        // Falls back to an empty title while detached from a context.
        return context?.resources?.getString(R.string.editorial_office).orEmpty()
    }

    @ProvidePresenter
    fun provideSendNewsFragmentPresenter(): SendNewsFragmentPresenter {
        return SendNewsFragmentPresenter(router, formStorage, sendNewsInteractor, profileFacade)
    }

    override fun initForm(formData: FormData) {
        setFormData(formData)
    }

    override fun onBackPressed(): Boolean = presenter.onBackClicked()
    override fun onBackClicked(): Boolean = presenter.onBackClicked()


    override fun uploadFeedback(data: FormData) {
        swipeRefreshLayout?.isRefreshing = true
        // Runs only while attached; the cast requires the application object to be a CoreApp.
        context?.run {
            data.deviceInfo = getNewsSign((applicationContext as CoreApp).appName)
            // Without arguments these become null, which happens whenever newInstance was not
            // given all three ids.
            val regionId = arguments?.getInt(REGION_ID)
            val recordId = arguments?.getLong(RECORD_ID)
            val contactId = arguments?.getLong(CONTACT_ID)
            presenter.postFeedback(data, regionId, recordId, contactId)
        }
    }

    override fun showMessage(string: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
    }

    override fun onPosted() {
        swipeRefreshLayout?.isRefreshing = false
        val message = getString(R.string.news_add_success)
        showResultMessage(message, true)
        // Clearing happens only after success, so a failed send keeps the entered text for a
        // retry.
        clearForm()
    }

    override fun onFailed() {
        swipeRefreshLayout?.isRefreshing = false
        val message = getString(R.string.news_add_failed)
        showResultMessage(message, false)
    }

    override fun onStop() {
        super.onStop()
        // Passes the current form on every stop so it can be restored through formStorage later.
        presenter.saveFormData(formData)
    }

    companion object {
        private const val REGION_ID = "region_id"
        private const val RECORD_ID = "record_id"
        private const val CONTACT_ID = "contact_id"
        fun newInstance(regionId: Int? = null, recordId: Long? = null, contactId: Long? = null): SendNewsFragment {
            val fragment = SendNewsFragment()
            // Arguments are attached only when all three ids are present; a partial set is dropped
            // entirely.
            if (regionId != null && recordId != null && contactId != null) {
                val arguments = Bundle()
                arguments.putInt(REGION_ID, regionId)
                arguments.putLong(RECORD_ID, recordId)
                arguments.putLong(CONTACT_ID, contactId)
                fragment.arguments = arguments
            }
            return fragment
        }
    }
}
