/*
 * Shows the about screen: the app version (with the build number in test mode), a logo matching
 * night mode, an update button that appears only when the update check reports one available, and
 * legal text supplied by the presenter. Injection in onCreate runs before super.onCreate, and
 * providePresenter reads the injected router and interactor, so they must be set before the
 * presenter is built. The presenter calls showLoading, showLegalInfoData and showError, which
 * toggle the progress bar cached in onViewCreated. The toolbar up button and the back key both end
 * in presenter.onBackClicked, and the share menu item sends the store link.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.getLogoNightModeCompliant
import ru.fenroria.news.lib.core.utils.openGooglePlayPage
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.domain.entity.CompanyData
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor
import ru.fenroria.news.lib.profile.presentation.presenter.AboutTheAppFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.view.AboutTheAppFragmentView

class AboutTheAppFragment : BaseFragment(), BackButtonListener, AnimatedFromRight, AboutTheAppFragmentView {

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var userPreferencesStorage: PreferencesFacade

    @Inject
    lateinit var getCompanyDataInteractor: GetCompanyDataInteractor

    override val layoutRes = R.layout.fragment_about_the_app
    /**
     * Set in onViewCreated and read with ?. so presenter callbacks that arrive before the view
     * exists change nothing.
     */
    var progressBar: ProgressBar? = null
    var legalInfo: LinkTextView? = null

    @InjectPresenter
    lateinit var presenter: AboutTheAppFragmentPresenter

    /**
     * Reads lateinit fields, so it throws if onCreate did not inject them, for example when
     * getComponent returns null.
     */
    @ProvidePresenter
    fun providePresenter(): AboutTheAppFragmentPresenter {
        return AboutTheAppFragmentPresenter(router, getCompanyDataInteractor)
    }

    private fun initLogo(view: View) {
        val logo = view.findViewById<ImageView>(R.id.logo)
        // A detached fragment has no context, in which case the logo keeps its layout image.
        context.let {
            if (it != null && logo != null) {
                logo.setImageResource(getLogoNightModeCompliant(it))
            }
        }
    }

    private fun initToolbar(view: View) {
        // Needed for onCreateOptionsMenu to be called; the up arrow enabled below then reaches
        // onOptionsItemSelected as android.R.id.home. The casts throw if the host activity is not
        // an AppCompatActivity.
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.about_the_app)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUpdateButton(view: View) {
        context?.let { ctx ->
            val appUpdateManager = AppUpdateManagerFactory.create(ctx)
            val updateButton = view.findViewById<Button>(R.id.updateButton)

            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The check is asynchronous and only success is handled; on failure or no update the
            // button keeps its layout visibility.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    updateButton?.visible(true)

                    updateButton?.setOnClickListener {
                        val appPackage = (ctx.applicationContext as CoreApp).appPackage
                        ctx.openGooglePlayPage(appPackage)
                    }
                }
            }
        }
    }

    private fun initVersionTextView(view: View) {
        val versionTextView = view.findViewById<TextView>(R.id.versionTextView)
        // Falls back to an empty version and build 0 when the application is not a CoreApp; in
        // test mode, version "2.1" and build 45 are both passed to the combined string.
        val version = (context?.applicationContext as? CoreApp)?.version ?: ""
        if (userPreferencesStorage.isInTestMode) {
            val build = (context?.applicationContext as? CoreApp)?.build ?: 0
            versionTextView?.text = getString(R.string.about_version_and_build, version, build)
        } else {
            versionTextView?.text = getString(R.string.about_version, version)
        }
    }

    /**
     * Only stops the spinner; the legal text is left as it was.
     */
    override fun showError(error: Throwable) {
        progressBar?.visibility = View.GONE
    }

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun showLegalInfoData(companyData: CompanyData) {
        progressBar?.visibility = View.GONE
        legalInfo?.let {
            // Links inside the legal HTML go to the presenter with an empty second argument,
            // unlike the logo click, which passes a name.
            setTextViewHTML(it, companyData.legalInfo, object : OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    presenter.onLinkClicked(link, "")
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_about_app, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns the presenter's answer for the up button, while share always reports the
            // item as handled.
            android.R.id.home -> onBackPressed()
            R.id.share -> shareAppLink()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun shareAppLink(): Boolean {
        context?.let {
            val appPackage = (it.applicationContext as CoreApp).appPackage
            // Builds the store details URL from the package name held by CoreApp.
            it.share("https://play.google.com/store/apps/details?id=$appPackage")
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        legalInfo = view.findViewById<LinkTextView>(R.id.legalInfo)
        // Views are cached first so presenter callbacks after this point can reach them.
        initVersionTextView(view)
        initUpdateButton(view)
        initLogo(view)
        initToolbar(view)
        view.findViewById<ImageView>(R.id.hearstLogo)?.setOnClickListener {
            presenter.onLinkClicked("http://www.northwind-press.example/projects/rn/", "Northwind Press")
        }
    }

    /**
     * Shared by the back key and the toolbar up button.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            it.getComponent()?.inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(): AboutTheAppFragment {
            return AboutTheAppFragment()
        }
    }
}
