/*
 * Shows weather for a list of cities as tabs, with a current-weather card and a scrolling list,
 * driven by a Moxy presenter through the WeatherFragmentView callbacks. Fields are injected in
 * onCreate, and the presenter is then built from them. onCreateView wires the tabs, list,
 * pull-to-refresh and toolbar. The presenter's calls switch between content and the empty-state
 * view through setState. Tab selection, pull to refresh, the city-list menu item and the retry
 * button all report back to the presenter.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.AdsStorageImpl
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.exception.CityNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.moxy.MvpAppCompatFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor
import ru.fenroria.news.lib.weather.presentation.di.getComponent
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel
import ru.fenroria.news.lib.weather.presentation.presenter.WeatherPagerFragmentPresenter
import ru.fenroria.news.lib.weather.presentation.ui.adapter.WeatherAdapter
import ru.fenroria.news.lib.weather.presentation.ui.widget.CurrentWeatherView
import ru.fenroria.news.lib.weather.presentation.view.WeatherFragmentView

class WeatherPagerFragment : MvpAppCompatFragment(), WeatherFragmentView {

  @Inject
  lateinit var preferencesFacade: PreferencesFacade

  @InjectPresenter
  lateinit var presenter: WeatherPagerFragmentPresenter

  private var scrollView: NestedScrollView? = null
  private var tabLayout: TabLayout? = null
  private lateinit var emptyStateView: EmptyStateView
  private var currentWeatherView: CurrentWeatherView? = null
  private lateinit var recyclerView: RecyclerView
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout
  /**
   * False while this code itself rebuilds or selects tabs, so the tab listener does not pass those
   * selections to the presenter as user choices.
   */
  private var isTabClickable: Boolean = false
  private var adapter: WeatherAdapter? = null
  @Inject
  lateinit var eventBus: EventBus
  @Inject
  lateinit var getWeatherInteractor: GetWeatherInteractor

  @Inject
  lateinit var saveChosenCityInteractor: SaveChosenCityInteractor

  @Inject
  lateinit var router: CustomRouter

  /**
   * Read from a resource in onCreate; its negation is passed to the adapter on every setData call.
   */
  private var isLargeWidth: Boolean = false

  @ProvidePresenter
  fun provideWeatherFragmentPresenter(): WeatherPagerFragmentPresenter {
    // The city comes from the activity's "widget_city" intent extra, or an empty string when there
    // is no activity or no extra; the injected fields read here must already be set.
    return WeatherPagerFragmentPresenter(getWeatherInteractor, saveChosenCityInteractor, router,
        eventBus,
        activity?.intent?.getStringExtra("widget_city") ?: "", requireContext())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must precede super.onCreate, because Moxy's delegate creates the presenter there
    // through provideWeatherFragmentPresenter, which reads these fields; with no activity,
    // injection is skipped.
    activity?.let { it.getComponent().inject(this) }
    super.onCreate(savedInstanceState)
    isLargeWidth = requireContext().resources.getBoolean(R.bool.is_large_width)
  }

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_weather_pager, container, false)
    setHasOptionsMenu(true)
    emptyStateView = view.findViewById(R.id.emptyStateView)
    currentWeatherView = view.findViewById(R.id.currentWeatherView)
    scrollView = view.findViewById(R.id.scrollView)
    initTabLayout(view)
    initRecyclerView(view)
    initSwipeRefreshLayout(view)
    initToolbar(view)
    // Restoring works only here, after initRecyclerView has created the adapter.
    if (savedInstanceState != null) {
      adapter?.restoreState(savedInstanceState)
    }

    return view
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Any exception while saving is swallowed; if the adapter throws, super.onSaveInstanceState is
    // not reached.
    try {
      adapter?.saveState(outState)
      super.onSaveInstanceState(outState)
    } catch (e: Exception) {
    }
  }

  private fun initTabLayout(view: View) {
    tabLayout = view.findViewById(R.id.tabLayout)
    tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        if (isTabClickable) {
          // Tab positions match indexes in the weather list, since initTabs adds one tab per entry
          // in list order.
          presenter.onTabSelected(tab!!.position)
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

    })
  }

  private fun initRecyclerView(view: View) {
    recyclerView = view.findViewById(R.id.weatherRecyclerView)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.setHasFixedSize(true)
    recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
    // Needs the application to be a CoreApp, or the cast throws; presenter.getAdBlock() is usable
    // here because the presenter is bound in onCreate, before onCreateView.
    val adsStorage = AdsStorageImpl(requireContext().applicationContext)
    adsStorage.initStorage(
        (context?.applicationContext as CoreApp).adsConfig.weatherBlock.blockID, 1)
    adapter = WeatherAdapter(requireContext(), preferencesFacade.isSubscription, adsStorage,
        presenter.getAdBlock(), preferencesFacade)
    recyclerView.adapter = adapter
  }

  private fun initSwipeRefreshLayout(view: View) {
    swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
    swipeRefreshLayout.setOnRefreshListener { presenter.onSwipeRefreshed() }
    swipeRefreshLayout.setColorSchemeColors(
        ContextCompat.getColor(requireContext(), R.color.colorAccent))
    swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
        ContextCompat.getColor(requireContext(), R.color.white))
  }

  private fun initToolbar(view: View) {
    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
    (activity as AppCompatActivity).title = getString(R.string.weather_title)
  }

  /**
   * Stops the refresh spinner in both cases; true hides tabs, list and card and disables pulling,
   * false does the reverse, and the empty-state view's loading indicator gets the same flag.
   */
  private fun setState(isEmptyState: Boolean) {
    swipeRefreshLayout.isRefreshing = false
    if (isEmptyState) {
      tabLayout?.visibility = View.GONE
      recyclerView.visibility = View.GONE
      scrollView?.visibility = View.GONE
      emptyStateView.visibility = View.VISIBLE
      swipeRefreshLayout.isEnabled = false
    } else {
      tabLayout?.visibility = View.VISIBLE
      recyclerView.visibility = View.VISIBLE
      scrollView?.visibility = View.VISIBLE
      emptyStateView.visibility = View.GONE
      swipeRefreshLayout.isEnabled = true
    }
    emptyStateView.showLoading(isEmptyState)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.weather_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the city-list item is handled here; other items fall through to the default handling.
    return if (item.itemId == R.id.city_list) {
      presenter.onCityListItemClicked()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {

    fun newInstance(): WeatherPagerFragment {
      return WeatherPagerFragment()
    }
  }

  /**
   * The position must be a valid index into weatherData: with three cities and position 2, the
   * third city's current weather is bound and the third tab selected.
   */
  override fun showData(weatherModel: WeatherModel) {
    setState(false)
    adapter?.setData(weatherModel.weatherData, weatherModel.position, !isLargeWidth)
    weatherModel.weatherData[weatherModel.position].let {
      currentWeatherView?.bind(it.city, it.currentWeather, true)
    }
    initTabs(weatherModel.weatherData, weatherModel.position)
  }

  /**
   * Rebuilds every tab from the list, then selects the tab at cursor; if cursor is out of range,
   * getTabAt returns null and no explicit selection is made.
   */
  private fun initTabs(weatherData: List<WeatherData>, cursor: Int) {
    tabLayout?.let {
      isTabClickable = false
      it.removeAllTabs()
      weatherData.forEach { weather ->
        it.addTab(it.newTab().setText(weather.city.title))
      }
      it.getTabAt(cursor)?.let {
        it.select()
      }
      isTabClickable = true
    }
  }

  /**
   * Each error type picks its own icon and message, and every retry button calls
   * presenter.onErrorButtonClicked.
   */
  override fun showError(error: Throwable) {
    swipeRefreshLayout.isRefreshing = false
    setState(true)
    if (error is NoInternetConnectionException) {
      emptyStateView.setViewData(R.drawable.connection_icon, R.string.network_error,
          R.string.load_again, object : EmptyStateView.ButtonClickListener {
        override fun onButtonClicked() {
          presenter.onErrorButtonClicked()
        }
      })
    } else if (error is CityNotFoundException) {
      emptyStateView.setViewData(R.drawable.error_icon, R.string.city_not_found,
          R.string.load_again, object : EmptyStateView.ButtonClickListener {
        override fun onButtonClicked() {
          presenter.onErrorButtonClicked()
        }
      })
    } else {
      emptyStateView.setViewData(R.drawable.error_icon, R.string.weather_loading_error,
          R.string.load_again, object : EmptyStateView.ButtonClickListener {
        override fun onButtonClicked() {
          presenter.onErrorButtonClicked()
        }
      })
    }
  }

  /**
   * Shows the empty-state view with its loading indicator in place of the content.
   */
  override fun showLoading() {
    setState(true)
  }

  /**
   * Unlike showLoading, this only shows the pull-to-refresh spinner and leaves the current content
   * visible.
   */
  override fun showLoadingLabel() {
    swipeRefreshLayout.isRefreshing = true
  }

  /**
   * Unlike showData, this neither calls setState nor rebuilds the tabs, so the tab titles from the
   * last showData must still match weatherData.
   */
  override fun updateData(weatherModel: WeatherModel) {
    adapter?.setData(weatherModel.weatherData, weatherModel.position, !isLargeWidth)
    weatherModel.weatherData[weatherModel.position].let {
      currentWeatherView?.bind(it.city, it.currentWeather, true)
    }
    // The guard keeps this programmatic selection from reaching presenter.onTabSelected.
    isTabClickable = false
    tabLayout?.getTabAt(weatherModel.position)?.select()
    isTabClickable = true
  }
}
