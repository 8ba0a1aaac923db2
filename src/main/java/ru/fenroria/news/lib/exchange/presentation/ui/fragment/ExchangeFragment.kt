/*
 * Shows a list of currency exchange offers as a passive view driven by a Moxy presenter.
 * Dependencies are injected in onCreate, and providePresenter passes them to the presenter. The
 * presenter then updates the screen through showData, showLoading, showError, showRefreshing,
 * showPhoneDialog and showExpiredToast. Clicks from the list adapter, toolbar menu,
 * pull-to-refresh and error button are sent back to the presenter, except share and filter, which
 * the fragment handles itself.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.AdsStorageImpl
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.adapter.CustomDividerItemDecoration
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.share
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.di.getComponent
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.domain.interactor.GetDefaultCurrencyInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilteredCurrenciesInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.SetDefaultCurrencyInteractor
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeListListener
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController
import ru.fenroria.news.lib.exchange.presentation.model.PhoneController
import ru.fenroria.news.lib.exchange.presentation.presenter.ExchangeFragmentPresenter
import ru.fenroria.news.lib.exchange.presentation.ui.activity.FilterActivity
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.ExchangeAdapter
import ru.fenroria.news.lib.exchange.presentation.view.ExchangeFragmentView

class ExchangeFragment : BaseFragment(), BackButtonListener, AnimatedFromRight, ExchangeFragmentView,
        ExchangeListListener {

    companion object {
        fun newInstance() =
                ExchangeFragment()

        const val DEFAULT_POOL_SIZE = 1
    }

    @InjectPresenter
    lateinit var presenter: ExchangeFragmentPresenter

    @Inject
    lateinit var getFilteredCurrenciesInteractor: GetFilteredCurrenciesInteractor

    @Inject
    lateinit var getOffersListInteractor: GetOffersListInteractor

    @Inject
    lateinit var exchangeStateController: ExchangeStateController

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @Inject
    lateinit var getDefaultCurrenciesInteractor: GetDefaultCurrencyInteractor

    @Inject
    lateinit var setDefaultCurrenciesInteractor: SetDefaultCurrencyInteractor

    /**
     * Nullable so that view calls arriving while no view is inflated fall through the safe calls
     * instead of failing.
     */
    private var offersRecyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: ExchangeAdapter? = null
    private var emptyStateView: EmptyStateView? = null
    /**
     * Created in onCreate with the fragment context, so showPhoneDialog must not run before
     * onCreate.
     */
    private lateinit var phoneController: PhoneController

    override val layoutRes = R.layout.fragment_exchange

    /**
     * Injection runs before super.onCreate because providePresenter reads these lateinit fields.
     * If activity is null the injection is skipped, and the first access to an injected field
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.run {
            getComponent()?.inject(this@ExchangeFragment)
        }

        super.onCreate(savedInstanceState)
        phoneController = PhoneController(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offersRecyclerView = view.findViewById(R.id.offersRecyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        emptyStateView = view.findViewById(R.id.emptyStateView)

        // initRecyclerView reads presenter.adBlock, so the presenter must already be bound when
        // the view is created.
        initToolbar(view)
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    /**
     * Called through the generated binder. It also passes whether the device is a tablet and the
     * current context, so it needs an attached fragment.
     */
    @ProvidePresenter
    fun providePresenter() = ExchangeFragmentPresenter(router, eventBus, getFilteredCurrenciesInteractor, getOffersListInteractor,
            exchangeStateController, getDefaultCurrenciesInteractor,
            setDefaultCurrenciesInteractor, isTablet(requireContext()), requireContext())

    override fun showData(list: List<Any>) {
        adapter?.setItems(list)
    }

    /**
     * Loading is drawn inside the empty-state view, so the list is hidden while it shows and shown
     * again when it ends.
     */
    override fun showLoading(isVisible: Boolean) {
        offersRecyclerView?.visible(!isVisible)
        emptyStateView?.visible(isVisible)
        emptyStateView?.showLoading(isVisible)
    }

    /**
     * A NoInternetConnectionException gets the connection icon and network message, and every
     * other error gets the generic failure message. Both variants retry through
     * presenter.onErrorButtonClicked.
     */
    override fun showError(error: Throwable) {
        offersRecyclerView?.visible(false)
        emptyStateView?.visible(true)
        if (error is NoInternetConnectionException) {
            emptyStateView?.setViewData(
                    R.drawable.connection_icon,
                    R.string.network_error,
                    R.string.load_again,
                    object : EmptyStateView.ButtonClickListener {
                        override fun onButtonClicked() {
                            presenter.onErrorButtonClicked()
                        }
                    }
            )
        } else {
            emptyStateView?.setViewData(
                    R.drawable.error_icon,
                    R.string.exchange_load_failed,
                    R.string.load_again,
                    object : EmptyStateView.ButtonClickListener {
                        override fun onButtonClicked() {
                            presenter.onErrorButtonClicked()
                        }
                    }
            )
        }
    }

    override fun showPhoneDialog(phones: List<String>) {
        phoneController.handlePhones(phones)
    }

    override fun showExpiredToast() {
        Toast.makeText(requireContext(), R.string.failed_load_fresh_data, Toast.LENGTH_LONG).show()
    }

    /**
     * Runs only because initToolbar calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.exchange_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Detaching the adapter and layout manager lets the destroyed view drop them. Clearing the
     * injected controller's listeners leaves it holding nothing from this view.
     */
    override fun onDestroyView() {
        adapter = null
        offersRecyclerView?.adapter = null
        offersRecyclerView?.layoutManager = null
        exchangeStateController.clearListeners()
        super<BaseFragment>.onDestroyView()
    }

    /**
     * Each branch returns whether the item was consumed: home returns the presenter's back result,
     * map returns the presenter's value, and filter always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
        }
        R.id.map -> {
            presenter.onMapClicked()
        }
        R.id.filter -> {
            onFilterClicked()
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The presenter decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    /**
     * Drives only the pull-to-refresh spinner, separately from the full-screen loading state in
     * showLoading.
     */
    override fun showRefreshing(isVisible: Boolean) {
        swipeRefreshLayout?.isRefreshing = isVisible
    }

    override fun onColumnClicked(tradeType: TradeType) {
        presenter.onColumnClicked(tradeType)
    }

    override fun onLocationClicked(offer: Offer) {
        presenter.onLocationClicked(offer)
    }

    /**
     * Expression body, so this returns whatever the presenter's handler returns.
     */
    override fun onPhoneButtonClicked(list: List<String>) = presenter.onPhoneButtonClicked(list)

    /**
     * Sharing is handled locally with the text the adapter supplies, without going through the
     * presenter.
     */
    override fun onShareClicked(info: String) {
        share(requireContext(), info)
    }

    override fun onSelectedCurrencyChange(position: Int, currency: Currency) {
        presenter.onSelectedCurrencyChange(position, currency)
    }

    /**
     * The application must be a CoreApp, because the cast otherwise throws. The ad block ID comes
     * from its adsConfig, and the fragment itself is passed as the adapter's click listener.
     */
    private fun initRecyclerView() {
        val adsStorage = AdsStorageImpl(requireContext().applicationContext)
        val adsConfig = (context?.applicationContext as CoreApp).adsConfig
        adsStorage.initStorage(adsConfig.currenciesBlock.blockID, 1)

        adapter = ExchangeAdapter(exchangeStateController, this, adsStorage, presenter.adBlock,
                preferencesFacade.isInTestMode)

        offersRecyclerView?.adapter = adapter

        offersRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        offersRecyclerView?.setHasFixedSize(true)
        offersRecyclerView?.addItemDecoration(CustomDividerItemDecoration())
    }

    private fun initSwipeRefreshLayout() {
        // The spinner stays visible until showRefreshing(false) is called.
        swipeRefreshLayout?.setOnRefreshListener { presenter.onSwipeRefreshed() }
        swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun initToolbar(view: View) {
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        // Installing the toolbar as the support action bar routes its menu and home clicks to
        // onOptionsItemSelected. The host must be an AppCompatActivity or the cast throws.
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.exchange_title)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }

    private fun onFilterClicked(): Boolean {
        startActivity(FilterActivity.newIntent(requireContext()))
        return true
    }
}
