/*
 * Shows the user's weather widgets as pages in a ViewPager, with a page indicator, a progress bar
 * and an error text, all driven by the presenter through the showLoading, showWidgets and
 * showError callbacks. Dependencies are injected in onCreate and feed providePresenter, which
 * builds the presenter from the router and the widgets interactor. Back presses, from the hardware
 * button or the toolbar home arrow, are handed to the presenter, whose answer tells the caller
 * whether the press was consumed.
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

import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.presentation.presenter.WeatherWidgetSettingsFragmentPresenter
import ru.fenroria.news.lib.profile.presentation.ui.adapter.WidgetSettingsAdapter
import ru.fenroria.news.lib.profile.presentation.view.WeatherWidgetSettingsFragmentView
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget

class WeatherWidgetSettingsFragment : BaseFragment(), WeatherWidgetSettingsFragmentView, BackButtonListener {

    companion object {
        fun newInstance(): WeatherWidgetSettingsFragment {
            return WeatherWidgetSettingsFragment()
        }
    }

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var getWidgetDataInteractor: GetWidgetsInteractor

    @InjectPresenter
    lateinit var presenter: WeatherWidgetSettingsFragmentPresenter

    override val layoutRes = R.layout.fragment_widget_weather_settings


    private lateinit var fragmentPagerAdapter: WidgetSettingsAdapter
    var settingsPager: ViewPager? = null
    var progress: ProgressBar? = null
    var errorText: TextView? = null
    var circlePageIndicator: CirclePageIndicator? = null

    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    /**
     * Injection runs before super.onCreate so the lateinit router and interactor are already set
     * if the base class asks providePresenter for the presenter during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // With no attached activity nothing is injected, and a later read of router or
        // getWidgetDataInteractor throws.
        activity?.let {
            it.getComponent()?.inject(this)
        }
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance and reused by every view built later,
        // so widgets set before a view is recreated stay in it.
        fragmentPagerAdapter = WidgetSettingsAdapter(childFragmentManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        settingsPager = view.findViewById(R.id.settingsPager)
        progress = view.findViewById(R.id.progress)
        circlePageIndicator = view.findViewById(R.id.circlePageIndicator)
        errorText = view.findViewById(R.id.errorText)

        settingsPager?.adapter = fragmentPagerAdapter
        // Keeps one page on each side of the current one alive when it is off screen.
        settingsPager?.offscreenPageLimit = 1
    }

    @ProvidePresenter
    fun providePresenter(): WeatherWidgetSettingsFragmentPresenter {
        return WeatherWidgetSettingsFragmentPresenter(
            router, getWidgetDataInteractor)
    }

    private fun initToolbar(view: View) {
        // Without this call the fragment would not receive the toolbar's home item in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.weather_widgets)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Progress and pager are shown in opposite states; the error text is left untouched here.
     */
    override fun showLoading(isLoading: Boolean) {
        progress?.visible(isLoading)
        settingsPager?.visible(!isLoading)
    }

    override fun showWidgets(widgets: List<Widget>) {
        settingsPager?.visible(true)
        fragmentPagerAdapter.setList(widgets)
        // The indicator is shown only when there is more than one page: with one widget it is
        // hidden, with two it is shown.
        circlePageIndicator?.visible(widgets.size > 1)
        settingsPager?.let {
            // Binding runs after setList so the indicator counts the new pages.
            circlePageIndicator?.setViewPager(it)
        }
    }

    override fun showError(error: Throwable) {
        progress?.visible(false)
        settingsPager?.visible(false)
        errorText?.visible(true)
        // A DataNotFoundException means the user has no widgets and gets that message; any other
        // error gets the generic loading-failure text.
        if (error is DataNotFoundException) {
            errorText?.text = getString(R.string.no_widgets_added)
        } else {
            errorText?.text = getString(R.string.loading_widgets_failed)
        }
    }
}
