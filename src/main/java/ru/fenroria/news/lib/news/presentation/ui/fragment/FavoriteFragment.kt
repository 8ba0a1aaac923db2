/*
 * Displays the user's favorite news as a swipeable, paged list whose taps, swipes and page
 * requests are handed to a FavoriteFragmentPresenter. Dependencies are injected in onCreate before
 * super.onCreate, because Moxy builds the presenter during that call through
 * provideFavoriteFragmentPresenter, which reads the injected fields and isNested. A parent
 * fragment that implements ListInteractionListener also receives first-item-shown and item-click
 * callbacks, from onAttach until onDetach.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import com.bumptech.glide.Glide

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.model.newslist.UnhighlitedListItemStyle
import ru.fenroria.news.lib.news.presentation.presenter.FavoriteFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.SwipeableNewsListAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnListItemClickListener

class FavoriteFragment : AbstractListFragment() {

    @Inject lateinit var preferencesFacade: PreferencesFacade
    @Inject lateinit var setFavoriteNewsInteractor: SetFavoriteNewsInteractor
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var getFavoriteInteractor: GetFavoriteInteractor

    @InjectPresenter
    override lateinit var presenter: FavoriteFragmentPresenter

    /**
     * Set only when the parent fragment implements ListInteractionListener; while it is null,
     * onFirstElementShown and onListItemClicked do nothing.
     */
    private var listListener: ListInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = parentFragment
        if (fragment is ListInteractionListener) {
            listListener = fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, since the presenter factory reads these injected fields.
        activity?.getComponent()?.inject(this)
        // A missing arguments bundle or a missing key both give false, meaning the list is not
        // nested.
        isNested = arguments
            ?.getBoolean(EXTRA_IS_NESTED) ?: false
        fragmentTitle = getString(R.string.favorite)
        super.onCreate(savedInstanceState)

        val onListItemClickListener = object : OnListItemClickListener {
            override fun onListItemClicked(id: Long, position: Int) {
                // The analytics event records the tapped position with Favorite as the source,
                // before the presenter handles the item id.
                logCustomEvent(DepthClickEvent(From.Favorite, position))
                presenter.onListItemClicked(id)
            }

            override fun onRubricClicked(id: Long, title: String) {
                presenter.onRubricClicked(id, title)
            }

            override fun onThemeClicked(id: Long, title: String) {
                presenter.onThemeClicked(id, title)
            }

            override fun onCommentsIconClicked(itemId: Long) {
                presenter.onCommentsItemClicked(itemId)
            }
        }

        // Swipes pass the item id to presenter.onItemSwiped, and reaching the list end calls
        // presenter.nextPage. The region id and test-mode flag are read once here, so later
        // preference changes do not reach this adapter.
        adapter = SwipeableNewsListAdapter(
            onSwipeItemListener = { id -> presenter.onItemSwiped(id) },
            onListItemClickListener = onListItemClickListener,
            nextPageListener = { presenter.nextPage() },
            listItemStyle = UnhighlitedListItemStyle(),
            glide = Glide.with(this@FavoriteFragment),
            currentRegionId = preferencesFacade.currentRegionId,
            isTestMode = preferencesFacade.isInTestMode
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.overflow_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the parent reference so a detached fragment no longer forwards callbacks to it.
        listListener = null
    }

    override fun onFirstElementShown(id: Long, regionId: Int) {
        listListener?.onFirstElementShown(id, regionId)
    }

    override fun onListItemClicked(newsId: Long) {
        listListener?.onListItemClicked(newsId)
    }

    /**
     * The base class handles showing or hiding the error first. Any non-null error then replaces
     * the empty-state text with favorite_not_found, while a null error keeps whatever text the
     * base class set.
     */
    override fun showError(isShown: Boolean, error: Throwable?) {
        super.showError(isShown, error)
        if (error != null) {
            emptyStateView?.setViewData(R.string.favorite_not_found)
        }
    }

    @ProvidePresenter
    fun provideFavoriteFragmentPresenter(): FavoriteFragmentPresenter = FavoriteFragmentPresenter(
        eventBus,
        setFavoriteNewsInteractor,
        requireContext().getNavigationController(),
        getFavoriteInteractor,
        isNested,
        router,
        resolveNewsLinkInteractor,
        getMenuInteractor,
        preferencesFacade
    )

    companion object {
        private const val EXTRA_IS_NESTED = "is_nested"

        // The nested flag is stored in arguments, so onCreate reads it again after the fragment is
        // recreated.
        fun newInstance(isNested: Boolean) = FavoriteFragment().also {
            it.arguments = Bundle().apply { putBoolean(EXTRA_IS_NESTED, isNested) }
        }
    }
}
