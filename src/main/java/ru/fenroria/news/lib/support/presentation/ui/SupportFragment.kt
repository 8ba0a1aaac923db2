/*
 * Shows the support feedback form and sends what the user enters, together with a device report,
 * through a Moxy presenter. Dependencies are injected from the activity's component in onCreate,
 * and provideSupportFragmentPresenter builds the presenter from them. When the presenter calls
 * uploadFeedback, the fragment gathers screen, app, login and push state, builds the report with
 * getDeviceInfo, stores it on the form and passes the form back for posting. The presenter then
 * calls onPosted or onFailed, which stop the refresh indicator and show the result. The form is
 * saved on every stop.
 */
package ru.fenroria.news.lib.support.presentation.ui

import android.os.Bundle
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.support.R
import ru.fenroria.news.lib.support.di.getComponent
import ru.fenroria.news.lib.support.domain.interactor.SendFeedbackInteractor
import ru.fenroria.news.lib.support.presentation.model.FormData
import ru.fenroria.news.lib.support.presentation.presenter.SupportFragmentPresenter
import ru.fenroria.news.lib.support.presentation.utils.getDeviceInfo
import ru.fenroria.news.lib.support.presentation.view.SupportFragmentView

class SupportFragment : FeedbackFragment(), SupportFragmentView, AnimatedFromRight {

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var sendFeedbackInteractor: SendFeedbackInteractor

    @Inject
    lateinit var authFacade: AuthFacade

    @Inject
    lateinit var preferencesFacade: PreferencesFacade


    @InjectPresenter
    lateinit var presenter: SupportFragmentPresenter


    @ProvidePresenter
    fun provideSupportFragmentPresenter(): SupportFragmentPresenter {
        // The injected fields are passed in here, so this must run only after inject has filled
        // them.
        return SupportFragmentPresenter(router, formStorage, sendFeedbackInteractor, profileFacade)
    }

    override fun getToolbarTitle() = requireContext().resources.getString(R.string.support)!!


    override fun onBackPressed(): Boolean {
        // The presenter decides whether the back press is consumed, and its result is returned
        // unchanged.
        return onBackClicked()
    }

    override fun onBackClicked(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before superclass
        // code can read them. If activity or its component is null, the fields stay uninitialised
        // and any later access throws.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showMessage(string: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
    }

    override fun uploadFeedback(data: FormData) {
        // The indicator stays on until the presenter reports back through onPosted or onFailed.
        swipeRefreshLayout?.isRefreshing = true
        // This cast throws ClassCastException if the application class is not a CoreApp.
        val screenAppName = (requireContext().applicationContext as CoreApp).appName
        val isTablet: Boolean =  requireContext().resources.getBoolean(R.bool.is_tablet)
        val isLand : Boolean =   requireContext().resources.getBoolean(R.bool.is_landscape)
        var isPush = false
        // Any exception from the notification check is ignored, and push is then reported as
        // disabled.
        try {
            isPush = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        } catch (ignore: Exception) {
        }
        val deviceInfo = getDeviceInfo(data, isTablet, isLand,
                screenAppName, authFacade.isUserAuthorized(), preferencesFacade, isPush, activity)
        // The report is written onto the same FormData object that is posted, so the presenter
        // receives it in the form.
        data.deviceInfo = deviceInfo
        presenter.postFeedback(data)
    }

    override fun initForm(formData: FormData) {
        setFormData(formData)
    }

    override fun onPosted() {
        swipeRefreshLayout?.isRefreshing = false
        showResultMessage(getString(R.string.feedback_add_success), true)
        // The form is cleared only on success, so after onFailed the user's text stays for another
        // try.
        clearForm()
    }

    override fun onFailed() {
        swipeRefreshLayout?.isRefreshing = false
        showResultMessage(getString(R.string.feedback_add_failed), false)
    }

    override fun onStop() {
        super.onStop()
        // The current form is handed to the presenter on every stop, so entered text survives
        // leaving the screen.
        presenter.saveFormData(formData)
    }


    companion object {
        fun newInstance(): SupportFragment {
            return SupportFragment()
        }
    }

}
