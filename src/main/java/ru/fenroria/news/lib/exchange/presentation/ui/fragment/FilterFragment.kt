/*
 * Shows the exchange filter screen: FilterAdapter builds the rows from the injected
 * FilterController, and the Moxy presenter supplies the items through showData. A tap on the trade
 * type, currency or city row reaches this fragment through the FilterListListener callbacks. Each
 * one opens a ListBottomSheet for that list type. Back, whether from the system or the toolbar
 * close icon, closes the screen with a slide-down exit and then tells the presenter.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.di.getComponent
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilterContainerInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersInteractor
import ru.fenroria.news.lib.exchange.presentation.model.BottomSheetListType
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.exchange.presentation.model.FilterListListener
import ru.fenroria.news.lib.exchange.presentation.presenter.FilterFragmentPresenter
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.FilterAdapter
import ru.fenroria.news.lib.exchange.presentation.view.FilterFragmentView

class FilterFragment : BaseFragment(), BackButtonListener, FilterListListener, FilterFragmentView {

    private var filterRecyclerView: RecyclerView? = null
    private var adapter: FilterAdapter? = null

    override val layoutRes: Int
        get() = R.layout.fragment_filter


    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var getFilterContainerInteractor: GetFilterContainerInteractor

    @Inject
    lateinit var getOffersInteractor: GetOffersInteractor

    @Inject
    lateinit var filterController: FilterController

    @InjectPresenter
    lateinit var presenter: FilterFragmentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // providePresenter reads all four injected fields, so injection runs before
        // super.onCreate. With no activity nothing is injected, and those lateinit fields stay
        // unset.
        activity?.let { activity?.getComponent()?.inject(this)    }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterRecyclerView = view.findViewById(R.id.filterRecyclerView)
        initToolbar(view)
        initRecyclerView()


    }

    override fun onDestroyView() {
        // The adapter and RecyclerView wiring are dropped with the view. The injected controller
        // may outlive this view, so its view listeners are cleared as well.
        adapter = null
        filterRecyclerView?.adapter = null
        filterRecyclerView?.layoutManager = null
        filterController.clearViewListeners()
        super.onDestroyView()
    }

    @ProvidePresenter
    fun providePresenter(): FilterFragmentPresenter {
        return FilterFragmentPresenter(
            eventBus,
            getFilterContainerInteractor,
            getOffersInteractor,
            filterController
        )
    }

    private fun initRecyclerView() {
        // The fragment is passed as the FilterListListener, so row clicks come back to the
        // on…Clicked methods below.
        adapter = FilterAdapter(filterController, this)
        filterRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        filterRecyclerView?.adapter = adapter
    }

    private fun initToolbar(view: View) {
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The host must be an AppCompatActivity, or the casts below throw ClassCastException.
        toolbar.title = getString(R.string.filter)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is set after the action bar is installed, so the close icon replaces the up arrow.
        // Pressing it arrives as android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.ic_close_white)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showData(list: List<Any>) {
        adapter?.setItems(list)
    }


    override fun onBackPressed(): Boolean {
        // Back goes to the activity first. Its exit transition is then replaced: 0 means no enter
        // animation, and the screen slides to the bottom. The presenter is notified last, and
        // returning true marks the press as handled.
        activity?.onBackPressed()
        activity?.overridePendingTransition(0, R.anim.slide_to_bottom)
        presenter.onBackPressed()
        return true
    }

    companion object {
        fun newInstance(): FilterFragment {
            return FilterFragment()
        }

    }

    override fun onTradeFilterClicked() = showBottomSheet(BottomSheetListType.TRADE_TYPE)
    override fun onCurrentCurrencyClicked() = showBottomSheet(BottomSheetListType.CURRENCIES)
    override fun onCityClicked() = showBottomSheet(BottomSheetListType.CITY)


    /**
     * The sheet is shown in childFragmentManager, so it belongs to this fragment; its list type
     * travels in its arguments.
     */
    private fun showBottomSheet(listType: BottomSheetListType) =
        ListBottomSheet.newInstance(listType).show(childFragmentManager, ListBottomSheet.TAG)
}
