/*
 * A base Android fragment that shows a news list with pull-to-refresh, a scroll-to-top button, a
 * loading and empty-state view and a toolbar overflow menu. It passes user actions to an abstract
 * ListPresenter that subclasses supply. onCreateView looks up the views, then onActivityCreated
 * wires the toolbar (unless nested), overflow menu, RecyclerView, swipe refresh and button, in
 * that order. The presenter then drives the screen through the ListFragmentView methods such as
 * showLoading, showData and showError. The adapter is attached to the list only once, during that
 * setup, so subclasses assign it beforehand.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.adapter.CustomDividerItemDecoration
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.ui.widget.WrapContentLinearLayoutManager
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.hideKeyboard
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel
import ru.fenroria.news.lib.news.presentation.presenter.ListPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsListAdapter
import ru.fenroria.news.lib.news.presentation.ui.widget.OnPopupClickListener
import ru.fenroria.news.lib.news.presentation.ui.widget.OverflowMenu
import ru.fenroria.news.lib.news.presentation.view.ListFragmentView

/**
 * Subclasses provide presenter, adapter and the two abstract callbacks, and set isNested before
 * onActivityCreated runs.
 */
abstract class AbstractListFragment : BaseFragment(), ListFragmentView, BackButtonListener {

    @Inject lateinit var getMenuInteractor: GetMenuInteractor
    @Inject lateinit var resolveNewsLinkInteractor: ResolveNewsLinkInteractor
    @Inject lateinit var router: CustomRouter

    protected var adapter: NewsListAdapter? = null
    /**
     * Assigned only in initOverflowMenu when both context and toolbar are non-null; otherwise
     * setOverflowMenuData and showOverflowMenu hit an uninitialized lateinit property and throw.
     */
    private lateinit var overflowMenu: OverflowMenu
    var offlineLabel: FrameLayout? = null
    private var appBar: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    var listRecyclerView: RecyclerView? = null
    private var scrollToTopButton: FloatingActionButton? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var emptyStateView: EmptyStateView? = null

    /**
     * When true, onActivityCreated hides the app bar and registers no options menu, so the toolbar
     * never becomes the action bar.
     */
    protected var isNested = false
    /**
     * Shown by initToolbar, then overwritten by showData from the news items' theme name or first
     * rubric.
     */
    var fragmentTitle = ""
    /**
     * Only an explicit true makes showData use rubric names; null and false behave the same.
     */
    var isSearchTitle: Boolean? = null


    override val layoutRes = R.layout.fragment_list

    /**
     * The view is inflated without attaching to the container. The view fields stay null if the
     * layout lacks an ID, and later code uses safe calls on them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false).apply {
            offlineLabel = findViewById(R.id.offlineLabel)
            appBar = findViewById(R.id.appBar)
            scrollToTopButton = findViewById(R.id.scrollToTopButton)
            listRecyclerView = findViewById(R.id.listRecyclerView)
            toolbar = findViewById(R.id.toolbar)
            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
            emptyStateView = findViewById(R.id.emptyStateView)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar is installed as the support action bar before setHasOptionsMenu, so menu
        // callbacks such as android.R.id.home reach onOptionsItemSelected.
        if (!isNested) {
            initToolbar()
            setHasOptionsMenu(true)
        } else {
            appBar?.visible(false)
        }
        // Runs after initToolbar because the popup is anchored to the toolbar.
        initOverflowMenu()
        initRecyclerView()
        initSwipeRefreshLayout()
        initScrollToTopButton()
    }

    private fun initOverflowMenu() {
        context?.let {
            toolbar?.let { t ->
                overflowMenu = OverflowMenu.createFrom(it, t, object : OnPopupClickListener {
                    override fun onFavoriteClicked() {
                        try {
                            presenter.onFavoriteClicked()
                        } catch (ignored: Exception) {
                        }

                    }

                    override fun onHistoryClicked() {
                        try {
                            presenter.onHistoryClicked()
                        } catch (ignored: Exception) {
                        }

                    }

                    override fun onRubricClicked(rubricItem: RubricItem) {
                        try {
                            presenter.onMenuRubricClicked(rubricItem)
                        } catch (ignored: Exception) {
                        }

                    }

                    override fun onThemeClicked(themeItem: ThemeItem) {
                        try {
                            presenter.onMenuThemeClicked(themeItem)
                        } catch (ignored: Exception) {
                        }

                    }
                })
            }
        }
    }

    private fun initRecyclerView() {
        listRecyclerView?.layoutManager = WrapContentLinearLayoutManager(context)
        // Declares that adapter content changes do not change the RecyclerView's own size, letting
        // it skip relayout of itself on updates.
        listRecyclerView?.setHasFixedSize(true)
        listRecyclerView?.adapter = adapter
        val resources = resources
        val standardMargin = resources.getDimensionPixelSize(R.dimen.standard_margin)

        listRecyclerView?.addItemDecoration(CustomDividerItemDecoration(standardMargin, standardMargin))
        listRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical movement closes the soft keyboard. Scrolling down (dy > 0) shows
                // the button, while scrolling up or dy of 0 hides it, so the button appears only
                // while moving toward later items.
                if (dy != 0) {
                    hideKeyboard()
                }
                if (dy > 0)
                    scrollToTopButton?.show()
                else
                    scrollToTopButton?.hide()
            }
        })
    }

    private fun initScrollToTopButton() {
        scrollToTopButton?.setOnClickListener { v ->
            try {
                // Position 0 is the first adapter item. Exceptions from the scroll are dropped.
                listRecyclerView?.smoothScrollToPosition(0)
            } catch (ignored: Exception) {

            }
        }
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshLayout?.setOnRefreshListener { presenter.onSwipeRefreshed() }
        // The non-null assertion needs the swipe layout to exist; the background color below is
        // applied only when its context is available.
        swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout?.context!!, R.color.colorAccent))
        swipeRefreshLayout?.context?.let {
            swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(it, R.color.white))
        }
    }

    private fun initToolbar() {
        // The title is set before setSupportActionBar. The casts require the hosting activity to
        // be an AppCompatActivity.
        toolbar?.title = fragmentTitle
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Returns whatever the presenter decides, so the presenter controls whether the back press is
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    abstract override fun onFirstElementShown(id: Long, regionId: Int)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like back, and the sections item asks the presenter to open the
            // menu. Other items fall through to the default handling.
            android.R.id.home -> return presenter.onBackClicked()
            R.id.sections -> return presenter.onMenuClicked()

        }
        return super.onOptionsItemSelected(item)
    }

    abstract override fun onListItemClicked(newsId: Long)

    override fun setOverflowMenuData(menuContainer: OverflowMenuContainer) {
        overflowMenu.bindMenu(menuContainer)
    }


    /**
     * Queued through postViewAction rather than run immediately, with adapter errors discarded.
     */
    override fun showBottomLoading(isShown: Boolean) {
        postViewAction {
            try {
                adapter?.showBottomLoading(isShown)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * The adapter update is queued, but the title scan below runs at once. Each ListNewsItem with
     * a non-empty theme name overwrites the title, so the last one wins. With isSearchTitle true,
     * an item's first rubric name is applied after its theme name. Example: items A(theme "X",
     * rubric "R1") and B(theme "", rubric "R2") set the title to X, then R1, then R2.
     */
    override fun showData(newsModel: NewsModel) {
        postViewAction {
            try {
                showLoading(false)
                adapter?.setItems(newsModel)
            } catch (ignored: Exception) {
            }
        }
        try {
            for (item in newsModel.newsList) {
                if (item is ListNewsItem) {
                    if (item.newsData.metaThemeName.isNotEmpty()) {
                        fragmentTitle = item.newsData.metaThemeName
                        toolbar?.title = fragmentTitle
                    }
                    if (isSearchTitle == true) {
                        if (item.newsData.rubrics.firstOrNull() != null && item.newsData.rubrics.isNotEmpty()) {
                            // A null rubric name fails the cast and throws. The outer catch then
                            // ends the loop, so later items do not change the title.
                            fragmentTitle = item.newsData.rubrics.firstOrNull()?.name as String
                            toolbar?.title = fragmentTitle
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * The error itself is not displayed; only visibility flips between the empty-state view and
     * the list.
     */
    override fun showError(isShown: Boolean, error: Throwable?) {
        emptyStateView?.visible(isShown)
        listRecyclerView?.visible(isShown.not())
    }

    /**
     * While loading, pull-to-refresh is disabled and its spinner cleared. The list goes INVISIBLE,
     * keeping its layout space, behind the empty-state spinner. Finishing a load hides the
     * empty-state view entirely, the same view showError uses.
     */
    override fun showLoading(isShown: Boolean) {
        if (isShown) {
            swipeRefreshLayout?.isEnabled = false
            swipeRefreshLayout?.isRefreshing = false
            emptyStateView?.showLoading(true)
            emptyStateView?.visibility = View.VISIBLE
            listRecyclerView?.visibility = View.INVISIBLE
        } else {
            swipeRefreshLayout?.isEnabled = true
            swipeRefreshLayout?.isRefreshing = false
            emptyStateView?.visibility = View.GONE
            listRecyclerView?.visibility = View.VISIBLE
        }
    }

    override fun showLoadingLabel(isShown: Boolean) {
        // Controls only the pull-to-refresh spinner, separate from the full-screen loading state
        // of showLoading.
        swipeRefreshLayout?.isRefreshing = isShown
    }

    override fun showOverflowMenu(isShown: Boolean) {
        if (isShown) {
            overflowMenu.showMenu()
        } else {
            overflowMenu.dismiss()
        }
    }

    /**
     * Read lazily in every callback, so subclasses must provide it before any UI event arrives.
     */
    abstract val presenter: ListPresenter

    /**
     * Callbacks a host can implement to receive item clicks and the first visible news item along
     * with its region.
     */
    interface ListInteractionListener {
        fun onListItemClicked(itemId: Long)

        fun onFirstElementShown(newsId: Long, regionId: Int)
    }

}
