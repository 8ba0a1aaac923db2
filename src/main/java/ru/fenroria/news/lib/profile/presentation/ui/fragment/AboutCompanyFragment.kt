/*
 * Shows a screen of company entries as tappable text rows, with a shared area that switches
 * between loading, error and content states. Dependencies are injected from the host activity's
 * component, and the presenter is built from them. The presenter drives the screen through
 * showLoading, showCompanyData, showError and openPdfLink. Row taps, the retry button, the back
 * key and the toolbar up arrow are all passed back to the presenter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.openPDFLink
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.domain.entity.CompanyData
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor
import ru.fenroria.news.lib.profile.presentation.presenter.AboutCompanyFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.view.AboutCompanyFragmentView

class AboutCompanyFragment : BaseFragment(),
    AboutCompanyFragmentView,
    BackButtonListener, AnimatedFromRight {
    companion object {
        fun newInstance(): AboutCompanyFragment {
            return AboutCompanyFragment()
        }
    }

    override val layoutRes = R.layout.fragment_about_company

    @Inject
    lateinit var getCompanyDataInteractor: GetCompanyDataInteractor

    @Inject
    lateinit var router: CustomRouter

    private var emptyStateView: EmptyStateView? = null
    private var aboutCompanyList: LinearLayout? = null

    @InjectPresenter
    lateinit var presenter: AboutCompanyFragmentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that router and getCompanyDataInteractor are set
        // before providePresenter can read them. If the activity or its component is null, the
        // lateinit fields stay unset, and reading them throws
        // UninitializedPropertyAccessException.
        this.activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter's Boolean result also answers the toolbar up item in onOptionsItemSelected, so
     * back and up behave the same.
     */
    override fun onBackPressed() = presenter.onBackClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyStateView = view.findViewById(R.id.emptyStateView)
        aboutCompanyList = view.findViewById(R.id.aboutCompanyList)
        initToolbar(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the item sent by the up arrow that initToolbar enables.
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(view: View) {
        // This is needed so the fragment receives onOptionsItemSelected for the up arrow. The host
        // must be an AppCompatActivity, or the casts below throw ClassCastException.
        setHasOptionsMenu(true)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            this.title = getString(R.string.about_company)
            (activity as AppCompatActivity).setSupportActionBar(this)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    @ProvidePresenter
    fun providePresenter() =
        AboutCompanyFragmentPresenter(router, getCompanyDataInteractor)

    override fun openPdfLink(link: String) {
        requireContext().openPDFLink(link)
    }

    /**
     * Each map entry becomes one row, in the map's iteration order. The row shows the key, and a
     * tap passes the value and the key to the presenter.
     */
    private fun setData(companyData: CompanyData) {
        val inflater = LayoutInflater.from(context)
        // Old rows are removed first so a repeated showCompanyData call, such as after a retry,
        // does not append duplicates.
        aboutCompanyList?.removeAllViews()
        companyData.dataMap.forEach {
            // Passing the parent with attachToRoot false gives the row the parent's LayoutParams
            // without adding it. The addView call below then adds it exactly once. The layout's
            // root must be a TextView for the cast to succeed.
            val itemView = inflater.inflate(
                R.layout.list_item_about_company,
                aboutCompanyList,
                false
            ) as TextView
            itemView.text = it.key
            itemView.setOnClickListener { _ ->
                presenter.onItemClicked(it.value, it.key)
            }
            aboutCompanyList?.addView(itemView)


        }
    }

    override fun showCompanyData(companyData: CompanyData) {
        emptyStateView?.visibility = View.GONE
        aboutCompanyList?.visibility = View.VISIBLE
        setData(companyData)
    }

    override fun showError(error: Throwable) {
        // The error state replaces the retry listener on each call. Tapping the button reaches
        // presenter.onErrorButtonClicked.
        aboutCompanyList?.visibility = View.INVISIBLE
        emptyStateView?.visibility = View.VISIBLE
        emptyStateView?.setViewData(
            R.drawable.error_icon,
            R.string.about_company_loading_error,
            R.string.load_again,
            object : EmptyStateView.ButtonClickListener {
                override fun onButtonClicked() {
                    presenter.onErrorButtonClicked()
                }
            })
    }

    /**
     * Rows from an earlier load are only hidden here, not removed. setData clears them when new
     * data arrives.
     */
    override fun showLoading() {
        emptyStateView?.visibility = View.VISIBLE
        aboutCompanyList?.visibility = View.INVISIBLE
        emptyStateView?.showLoading(true)
    }
}
