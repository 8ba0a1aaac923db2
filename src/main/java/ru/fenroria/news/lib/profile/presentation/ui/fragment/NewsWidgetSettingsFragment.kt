/*
 * Shows the user's news widgets as swipeable pages in a ViewPager, with a dot indicator, a
 * progress bar and an error text. Injected dependencies are passed to a Moxy presenter, which
 * drives the screen through the showLoading, showWidgets and showError callbacks. Injection has to
 * finish before providePresenter reads the injected fields. The view references are nullable and
 * are bound in onViewCreated, so any callback that arrives before then changes nothing.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.presenter.NewsWidgetSettingsFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.ui.adapter.NewsWidgetSettingsAdapter
import ru.fenroria.news.lib.profile.presentation.view.NewsWidgetSettingsFragmentView
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData

class NewsWidgetSettingsFragment : BaseFragment(), NewsWidgetSettingsFragmentView, BackButtonListener {

    @Inject
    lateinit var router: CustomRouter
    @Inject
    lateinit var getNewsWidgetsInteractor: GetNewsWidgetsInteractor
    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @InjectPresenter
    lateinit var presenter: NewsWidgetSettingsFragmentPresenter

    /**
     * Reads the lateinit router and interactor, so it throws if it runs before injection.
     * preferencesFacade is injected but not passed to the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): NewsWidgetSettingsFragmentPresenter =
        NewsWidgetSettingsFragmentPresenter(router, getNewsWidgetsInteractor)

    private lateinit var fragmentPagerAdapter: NewsWidgetSettingsAdapter

    override val layoutRes: Int = R.layout.fragment_widget_weather_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter's dependencies are set first. If
        // activity is null, nothing is injected, and the later read in providePresenter fails.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        // The adapter uses childFragmentManager, so its pages are children of this fragment. It is
        // created once per fragment instance and survives view recreation.
        fragmentPagerAdapter = NewsWidgetSettingsAdapter(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        circlePageIndicator = view.findViewById(R.id.circlePageIndicator)
        settingsPager = view.findViewById(R.id.settingsPager)
        progress = view.findViewById(R.id.progress)
        errorText = view.findViewById(R.id.errorText)
        settingsPager?.adapter = fragmentPagerAdapter
        // Keeps one page on each side of the current page alive.
        settingsPager?.offscreenPageLimit = 1
    }

    private fun initToolbar(view: View) {
        // Needed so the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.news_widgets)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The presenter's Boolean tells the caller whether the back press was handled.
     */
    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    override fun showWidgets(list: List<NewsWidgetData>) {
        settingsPager?.visible(true)
        fragmentPagerAdapter.setList(list)
        // The indicator appears only when there are several pages; for example, one widget hides
        // it and two show it.
        circlePageIndicator?.visible(list.size > 1)
        settingsPager?.let {
            // Rebinds the indicator to the pager after each new list so it picks up the new page
            // count.
            circlePageIndicator?.setViewPager(it)
        }
    }

    /**
     * These references stay null until onViewCreated assigns them.
     */
    var circlePageIndicator: CirclePageIndicator? = null
    var settingsPager: ViewPager? = null
    var progress: ProgressBar? = null
    var errorText: TextView? = null



    /**
     * Progress and pager are shown inversely; errorText is left as it was.
     */
    override fun showLoading(isLoading: Boolean) {
        progress?.visible(isLoading)
        settingsPager?.visible(!isLoading)
    }

    override fun showError(error: Throwable) {
        progress?.visible(false)
        settingsPager?.visible(false)
        errorText?.visible(true)
        // DataNotFoundException means no widgets were added; any other error shows the generic
        // loading-failure text.
        when (error) {
            is DataNotFoundException -> {
                errorText?.text = getString(R.string.no_widgets_added)
            }
            else -> {
                errorText?.text = getString(R.string.loading_widgets_failed)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * Takes no arguments, so there is nothing to put in a Bundle.
         */
        fun newInstance() = NewsWidgetSettingsFragment()
    }
}
