/*
 * A Moxy fragment that shows a paged news list for the filter described by its arguments. A
 * ListFragmentParams object in the arguments bundle is read in onCreate into listParams and a
 * title, after injection and before super.onCreate, because provideNewsListFragmentPresenter,
 * which Moxy calls while creating the presenter, reads listParams and the injected fields.
 * onCreate then builds the adapter, whose clicks and page requests go to the presenter. The
 * presenter calls back through the view methods, and most of them are passed on to the parent
 * fragment's listener, which is set in onAttach and cleared in onDetach.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.bumptech.glide.Glide

import java.io.Serializable

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.ads.AdsStorageImpl
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView
import ru.fenroria.news.lib.core.utils.hideKeyboard
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.entities.logic.ads.ListAdsHandler
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsListItemStyle
import ru.fenroria.news.lib.news.presentation.presenter.ListPresenter
import ru.fenroria.news.lib.news.presentation.presenter.NewsListFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsListAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnListItemClickListener
import ru.fenroria.news.lib.news.presentation.view.NewsListFragmentView

open class NewsListFragment : AbstractListFragment(), NewsListFragmentView {

    @Inject
    lateinit var getNewsListInteractor: GetNewsListInteractor
    /**
     * Set only in applyArguments and read by the adapter and the presenter provider, so reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var listParams: NewsListParams
    @Inject
    lateinit var preferencesFacade: PreferencesFacade
    @Inject
    lateinit var networkManager: NetworkManager

    @InjectPresenter
    override lateinit var presenter: NewsListFragmentPresenter

    /**
     * Stays null when the parent fragment does not implement the interface, and every forward uses
     * ?., so those events are then dropped.
     */
    protected var newsListListener: NewsListInteractionListener? = null

    /**
     * Missing or mistyped arguments give empty strings, region 0 and isNested false. For the
     * title, "Sport" gives "Sport", while "isSearchTitle" sets the flag and "" both give the
     * all_news string.
     */
    private fun applyArguments() {
        val params = arguments?.getSerializable(EXTRA_LIST_PARAMS) as? ListFragmentParams
        isNested = params?.isNested ?: false
        val title = params?.title ?: ""
        if ((params?.title ?: "") == "isSearchTitle") {
            isSearchTitle = true
            fragmentTitle = activity?.getString(R.string.all_news) ?: ""
        }
        // With no activity, fragmentTitle keeps whatever value it had before this block ran.
        activity?.let { activity ->
            fragmentTitle =
                if (title.isNotEmpty() && title != "isSearchTitle") params?.title ?: activity.getString(R.string.all_news)
                else activity.getString(R.string.all_news)
        }
        this.listParams = NewsListParams(
            params?.rubric ?: "",
            params?.theme ?: "",
            params?.tag ?: "",
            params?.format ?: "",
            params?.query ?: "",
            params?.regionId ?: 0,
            params?.themeAlias ?: "",
            params?.newsAlias ?: ""
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activate the callback
        (parentFragment as? NewsListInteractionListener)?.let {
            newsListListener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and argument parsing have to finish before super.onCreate, which creates the
        // presenter through the provider below.
        activity?.getComponent()?.inject(this)
        applyArguments()
        super.onCreate(savedInstanceState)

        val adsStorage = AdsStorageImpl(requireContext().applicationContext)
        // The application object must be a CoreApp, or this cast throws.
        adsStorage.initStorage(((context?.applicationContext) as CoreApp).adsConfig.listBlock.blockID, 3)

        adapter = NewsListAdapter(object : OnListItemClickListener {
            override fun onListItemClicked(newsId: Long, depth: Int) {
                // The analytics depth event is logged before the click is forwarded.
                logCustomEvent(DepthClickEvent(From.List, depth))
                presenter.onListItemClicked(newsId)
            }

            override fun onCommentsIconClicked(newsId: Long) {
                presenter.onCommentsItemClicked(newsId)
            }

            override fun onRubricClicked(rubricId: Long, rubricName: String) {
                presenter.onRubricClicked(rubricId, rubricName)
            }

            override fun onThemeClicked(themeId: Long, themeName: String) {
                presenter.onThemeClicked(themeId, themeName)
            }
        }, {
            // This lambda only forwards to presenter.nextPage, and NewsListAdapter decides when to
            // invoke it.
            presenter.nextPage()
        },
            NewsListItemStyle(),
            listParams,
            adsStorage,
            requireContext().applicationContext.let { it as CoreApp }.adsConfig,
            Glide.with(this),
            preferencesFacade.currentRegionId,
            presenter.getAdBlock(this@NewsListFragment.requireContext()),
            requireContext(),
            preferencesFacade.isInTestMode
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the parent fragment from being called after detach.
        newsListListener = null
    }

    override fun onFirstElementShown(id: Long, index: Int) {
        newsListListener?.onFirstElementShown(id, index)
    }

    override fun onListItemClicked(id: Long) {
        newsListListener?.onListItemClicked(id)
        // The keyboard is hidden after the parent has been notified.
        hideKeyboard()
    }

    override fun onOfflineLabelShown(isShown: Boolean) {
        newsListListener?.onOfflineLabelShown(isShown)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            // The presenter's return value reports whether the search item was consumed.
            return presenter.onSearchIconClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    @ProvidePresenter
    open fun provideNewsListFragmentPresenter(): NewsListFragmentPresenter {
        // The second argument is true only on phones, since it is the negation of isTablet.
        val adHandler = ListAdsHandler(preferencesFacade, !requireContext().isTablet())
        return NewsListFragmentPresenter(
            isNested, getNewsListInteractor, networkManager,
            listParams, adHandler, requireContext().getNavigationController(),
            router, resolveNewsLinkInteractor, getMenuInteractor, preferencesFacade
        )
    }

    override fun showError(isShown: Boolean, throwable: Throwable?) {
        super.showError(isShown, throwable)
        // A null throwable leaves the empty-state content as the base class left it. Otherwise the
        // exception type picks the icon and message, and every retry button calls
        // onErrorButtonClicked.
        throwable?.let {
            when (it) {
                is DataNotFoundException -> {
                    emptyStateView?.setViewData(R.drawable.error_icon, R.string.empty_list, R.string.load_again, object : EmptyStateView.ButtonClickListener {
                        override fun onButtonClicked() = presenter.onErrorButtonClicked()
                    })
                }
                is NoInternetConnectionException -> {
                    emptyStateView?.setViewData(R.drawable.connection_icon, R.string.network_error, R.string.load_again, object : EmptyStateView.ButtonClickListener {
                        override fun onButtonClicked() = presenter.onErrorButtonClicked()
                    })
                }
                else -> {
                    emptyStateView?.setViewData(R.drawable.error_icon, R.string.news_loading_error, R.string.load_again, object : EmptyStateView.ButtonClickListener {
                        override fun onButtonClicked() = presenter.onErrorButtonClicked()
                    })
                }
            }
        }
    }

    override fun showOfflineLabel(isShown: Boolean) {
        // Does nothing when offlineLabel is null.
        offlineLabel?.let { it.visible(isShown) }
    }

    /**
     * Extends the base list callbacks with the offline-label and focus events that this fragment
     * and its parent use.
     */
    interface NewsListInteractionListener : AbstractListFragment.ListInteractionListener {
        fun onOfflineLabelShown(isShown: Boolean)
        fun requestListFocus()
    }

    /**
     * Serializable so it can travel in the arguments Bundle. Only title has no default, and empty
     * strings or 0 mean that no filter is set.
     */
    class ListFragmentParams(
        val title: String,
        val rubric: String = "",
        val theme: String = "",
        val tag: String = "",
        val format: String = "",
        val query: String = "",
        val regionId: Int = 0,
        val isNested: Boolean = false,
        val themeAlias: String = "",
        val newsAlias: String = ""
    ) : Serializable

    companion object {

        const val EXTRA_LIST_PARAMS = "extra_list_params"

        /**
         * Builds the fragment with no constructor arguments and passes params through the Bundle,
         * so applyArguments can read them whenever the fragment is created.
         */
        fun newInstance(params: ListFragmentParams): NewsListFragment {
            val fragment = NewsListFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_LIST_PARAMS, params)
            fragment.arguments = args
            return fragment
        }
    }
}
