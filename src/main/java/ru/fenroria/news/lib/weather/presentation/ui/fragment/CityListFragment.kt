/*
 * Shows the saved cities with their weather and lets the user search for, add, reorder and delete
 * cities, acting as the Moxy view of CityListFragmentPresenter. onCreate injects the interactors,
 * reads the widget flag and builds both adapters and the drag helper, and the options menu hands a
 * search-text Observable to the presenter. The presenter answers through the view methods, which
 * swap the RecyclerView between the saved-city adapter and the search adapter and fill it with
 * data, loading or errors. Loading is requested on every onStart, and the presenter's observable
 * is released on every onStop.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import io.reactivex.Observable

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import retrofit2.HttpException

import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.exception.CityNotFoundException
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.removeLeftMarginAndPadding
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.domain.interactor.AddCitiesInteractor
import ru.fenroria.news.lib.weather.domain.interactor.DeleteCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetCitiesInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.UpdateCitiesInteractor
import ru.fenroria.news.lib.weather.presentation.di.getComponent
import ru.fenroria.news.lib.weather.presentation.model.CityModel
import ru.fenroria.news.lib.weather.presentation.model.WeatherModel
import ru.fenroria.news.lib.weather.presentation.presenter.CityListFragmentPresenter
import ru.fenroria.news.lib.weather.presentation.ui.adapter.CityListAdapter
import ru.fenroria.news.lib.weather.presentation.ui.adapter.DragAndDropAdapter
import ru.fenroria.news.lib.weather.presentation.ui.adapter.ListTouchHelper
import ru.fenroria.news.lib.weather.presentation.view.CityListFragmentView

/**
 * Implements both adapters' listener interfaces, so row clicks, drags, moves and swipe deletions
 * come back here and are passed on to the presenter.
 */
class CityListFragment : BaseFragment(), CityListFragmentView, MenuItem.OnActionExpandListener,
    CityListAdapter.OnItemClickListener, DragAndDropAdapter.OnItemInteractionListener {
    /**
     * The injected fields are filled by inject(this) in onCreate and are only read in
     * provideWeatherFragmentPresenter, which passes all of them to the presenter.
     */
    @Inject
    lateinit var addCitiesInteractor: AddCitiesInteractor

    @Inject
    lateinit var deleteCityInteractor: DeleteCityInteractor

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var getCitiesInteractor: GetCitiesInteractor

    @Inject
    lateinit var getWeatherInteractor: GetWeatherInteractor

    @Inject
    lateinit var saveChosenCityInteractor: SaveChosenCityInteractor

    @Inject
    lateinit var saveWidgetCityInteractor: SaveWidgetCityInteractor

    @Inject
    lateinit var updateCitiesInteractor: UpdateCitiesInteractor

    /**
     * Set through the generated presenters binder from provideWeatherFragmentPresenter; its
     * isInEditMode, isInSearchMode and query are read back into the menu each time the menu is
     * created.
     */
    @InjectPresenter
    lateinit var presenter: CityListFragmentPresenter

    override val layoutRes: Int = R.layout.fragment_city_list

    /**
     * Null until onCreateOptionsMenu runs; every menu update goes through ?. so view calls made
     * before then change nothing.
     */
    private var mainMenu: Menu? = null
    /**
     * Created in onCreate; setEditMode or onStartDrag before that would throw because it is
     * lateinit.
     */
    lateinit private var touchHelper: ItemTouchHelper
    private var search: MenuItem? = null
    private var cityWeatherAdapter: DragAndDropAdapter? = null
    private var citySearchListAdapter: CityListAdapter? = null
    /**
     * Holds either cityWeatherAdapter or citySearchListAdapter, switched by showCities and
     * showSearch.
     */
    var cityRecyclerView: RecyclerView? = null
    private var isForWidget = false

    companion object {
        private const val IS_FOR_WIDGET = "isForWidget"

        fun newInstance(isForWidget: Boolean = false): Fragment {
            val fragment = CityListFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FOR_WIDGET, isForWidget)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // provideWeatherFragmentPresenter reads the injected fields and isForWidget, so both are
        // set before super.onCreate runs.
        activity?.getComponent()?.inject(this)
        // Missing arguments fall back to false, the same as newInstance() with its default.
        isForWidget = arguments?.getBoolean(IS_FOR_WIDGET) ?: false

        super.onCreate(savedInstanceState)
        cityWeatherAdapter = DragAndDropAdapter(this)
        citySearchListAdapter = CityListAdapter(this)
        // The touch callback works on the same adapter instance that shows the cities, so drags
        // reorder that adapter's rows.
        touchHelper = ItemTouchHelper(ListTouchHelper(cityWeatherAdapter!!))
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeObservable in onStop, so each visible period starts its own load.
        presenter.loadCityData()
    }

    override fun onStop() {
        super.onStop()
        presenter.removeObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.city_list_menu, menu)
        mainMenu = menu
        initSearchItem()
        initEditMode()
        // initSearchItem and initEditMode both rely on mainMenu, which is stored just before them.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Each branch returns the Boolean from the presenter as the "handled" result of the
            // click.
            android.R.id.home -> presenter.onBackPressed()
            R.id.mode_edit -> presenter.onModeEditClicked()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        // Without this the fragment gets no onCreateOptionsMenu call, and the search item and edit
        // item are never set up.
        setHasOptionsMenu(true)
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = getString(R.string.city_selection)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On tablets the up arrow is swapped for a close icon; the home click still goes to
        // presenter.onBackPressed.
        if (requireContext().isTablet() && toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_close_white)
        }
    }

    private fun initRecyclerView() {
        cityRecyclerView = view?.findViewById(R.id.cityRecyclerView)
        cityRecyclerView?.layoutManager = LinearLayoutManager(context)
        cityRecyclerView?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Sets the same titles as setEditMode, so the edit item matches the presenter's mode after the
     * menu is rebuilt.
     */
    private fun initEditMode() {
        if (presenter.isInEditMode) {
            mainMenu?.findItem(R.id.mode_edit)?.setTitle(R.string.finish)
        } else {
            mainMenu?.findItem(R.id.mode_edit)?.setTitle(R.string.city_edit)
        }
    }

    private fun initSearchItem() {
        search = mainMenu?.findItem(R.id.search)
        search?.setOnActionExpandListener(this)
        // Requires the menu to contain a search item whose action view is a SearchView; otherwise
        // this cast throws.
        val searchView = search?.actionView as SearchView
        searchView.queryHint = searchView.resources.getString(R.string.city_search)
        // Restores an earlier search: expanding calls onMenuItemActionExpand, and setQuery with
        // submit false only fills in the text. It runs before createQueryObservable installs its
        // listener, so this text is not emitted.
        if (presenter.isInSearchMode) {
            search?.expandActionView()
            searchView.setQuery(presenter.query, false)
        }
        if (presenter.isInEditMode) {
            // Search stays hidden while editing, matching setEditMode(true).
            search?.isVisible = false
        }
        val observable = createQueryObservable(searchView)
        // A new Observable is handed to the presenter every time the menu is created.
        presenter.setObservable(observable)
        removeLeftMarginAndPadding(searchView)
    }

    // Emits the trimmed search text on every change; submitting only hides the keyboard.
    private fun createQueryObservable(searchView: SearchView): Observable<String> {
        // The query listener is installed only when the Observable is subscribed, and the emitter
        // is never completed.
        return Observable.create<String> { emitter ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Hides the keyboard using the focused view's window token; nothing else
                    // happens on submit.
                    val currentFocus = activity!!.currentFocus
                    if (currentFocus != null) {
                        val inputMethodManager = context!!.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // For example "  Paris " is stored and emitted as "Paris"; presenter.query
                    // keeps the text so initSearchItem can restore it.
                    val query = newText.trim()
                    presenter.query = query
                    // An empty query clears any old results right away, and notifies only when the
                    // list was not already empty; the empty string is still emitted below.
                    if (presenter.query.isEmpty()) {
                        if (citySearchListAdapter?.itemCount != 0) {
                            citySearchListAdapter?.clearData()
                            citySearchListAdapter?.notifyDataSetChanged()
                        }
                    }
                    emitter.onNext(query)
                    return true
                }
            })
        }
    }

    override fun showSearch() {
        // The search adapter replaces the city list, and editing is hidden while searching.
        cityRecyclerView?.adapter = citySearchListAdapter
        mainMenu?.findItem(R.id.mode_edit)?.isVisible = false
    }

    override fun showCities() {
        cityRecyclerView?.adapter = cityWeatherAdapter
        // The search results are cleared without a notify because the adapter is no longer
        // attached.
        citySearchListAdapter?.clearData()
        mainMenu?.findItem(R.id.mode_edit)?.isVisible = true
    }

    override fun setEditMode(isInEditMode: Boolean) {
        if (isInEditMode) {
            // Attaching the touch helper turns on drag reordering; attaching null below turns it
            // off.
            touchHelper.attachToRecyclerView(cityRecyclerView)
            mainMenu?.findItem(R.id.search)?.isVisible = false
            mainMenu?.findItem(R.id.mode_edit)?.setTitle(R.string.finish)
        } else {
            touchHelper.attachToRecyclerView(null)
            mainMenu?.findItem(R.id.search)?.isVisible = true
            mainMenu?.findItem(R.id.mode_edit)?.setTitle(R.string.city_edit)
        }
        cityWeatherAdapter?.setEditMode(isInEditMode)
        // A full refresh so every row redraws in or out of its edit appearance.
        cityWeatherAdapter?.notifyDataSetChanged()
    }

    override fun showData(weatherModel: WeatherModel) {
        cityWeatherAdapter?.setItems(weatherModel.weatherData)
        cityWeatherAdapter?.notifyDataSetChanged()
    }

    /**
     * All three branches use the same retry button that calls presenter.onErrorButtonClicked; only
     * the icon and message differ.
     */
    override fun showError(error: Throwable) {
        if (error is NoInternetConnectionException) {
            cityWeatherAdapter?.showError(
                R.drawable.connection_icon,
                R.string.network_error,
                R.string.load_again,
                object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
        } else if (error is CityNotFoundException) {
            cityWeatherAdapter?.showError(
                R.drawable.error_icon,
                R.string.city_not_found,
                R.string.load_again,
                object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
        } else {
            cityWeatherAdapter?.showError(
                R.drawable.error_icon,
                R.string.weather_loading_error,
                R.string.load_again,
                object : EmptyStateView.ButtonClickListener {
                    override fun onButtonClicked() {
                        presenter.onErrorButtonClicked()
                    }
                })
        }
    }

    override fun showLoading() {
        cityWeatherAdapter?.showLoading()
    }

    override fun showQueryResult(cityModel: CityModel) {
        citySearchListAdapter?.setItems(cityModel)
        citySearchListAdapter?.notifyDataSetChanged()
    }

    override fun showQueryError(error: Throwable) {
        // DataNotFoundException and an HTTP 404 both show "not found"; for example an
        // HttpException with code 500 falls through to city_search_error.
        if (error is NoInternetConnectionException) {
            citySearchListAdapter?.showError(R.string.network_error)
        } else if (error is DataNotFoundException) {
            citySearchListAdapter?.showError(R.string.city_search_not_found)
        } else {
            if (error is HttpException && error.code() == 404) {
                citySearchListAdapter?.showError(R.string.city_search_not_found)
            } else {
                citySearchListAdapter?.showError(R.string.city_search_error)
            }
        }
        citySearchListAdapter?.notifyDataSetChanged()
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // The presenter's Boolean decides whether the search view is allowed to expand; collapse
        // below works the same way.
        return presenter.onSearchItemExpand()
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return presenter.onSearchItemCollapse()
    }

    override fun onItemClick(weatherData: WeatherData) {
        // Only the city of the tapped row is passed on.
        presenter.onWeatherCityListItemClicked(weatherData.city)
    }

    override fun onItemMove(cityDataList: List<WeatherCityData>) {
        // Receives the whole list in its new order after a drag.
        presenter.onItemMoved(cityDataList)
    }

    override fun onSearchItemClick(city: WeatherCityData) {
        presenter.onSearchItemClick(city)
    }

    override fun collapseSearch() {
        search?.collapseActionView()
    }

    override fun goBack(withResult: Boolean) {
        // RESULT_OK is set only when withResult is true; otherwise the activity's result stays as
        // it was.
        if (withResult) activity?.setResult(Activity.RESULT_OK)
        activity?.onBackPressed()
    }

    override fun onDelete(weatherData: WeatherData, position: Int) {
        // Order matters: the presenter schedules the removal first, then the row is removed at
        // once, then the snackbar offers an undo.
        presenter.dispatchDelayedRemoval(weatherData.city)
        cityWeatherAdapter?.removeItem(position)
        showUndoSnackbar(weatherData, position)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    /**
     * The lint check is suppressed because the Snackbar is built in a chain and shown afterwards.
     */
    @SuppressLint("ShowToast")
    private fun showUndoSnackbar(weatherData: WeatherData, position: Int) {
        val view = requireActivity().findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(view, R.string.city_was_deleted, Snackbar.LENGTH_LONG)
            .setAction(R.string.cancel) {
                // Undo cancels the scheduled removal and puts the same item back at its old
                // position.
                presenter.onRemovalCancel()
                cityWeatherAdapter?.setItem(weatherData, position)
                cityWeatherAdapter?.notifyItemInserted(position)
            }
            .addCallback(object : Snackbar.Callback() {
                // onDismissed runs for every dismissal, including after the undo action, so
                // onWeatherCityDeleted also follows onRemovalCancel.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    presenter.onWeatherCityDeleted()
                }
            })
        snackbar.show()
    }

    @ProvidePresenter
    fun provideWeatherFragmentPresenter(): CityListFragmentPresenter {
        return CityListFragmentPresenter(
            getWeatherInteractor,
            getCitiesInteractor,
            addCitiesInteractor,
            saveChosenCityInteractor,
            updateCitiesInteractor,
            deleteCityInteractor,
            saveWidgetCityInteractor,
            eventBus,
            isForWidget
        )
    }
}
