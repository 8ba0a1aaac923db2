/*
 * Shows the reading history as a news list, wired to a Moxy presenter built from injected
 * interactors and this fragment's nesting flag. onCreate injects dependencies and reads the
 * nesting argument before calling super. It then builds a NewsListAdapter whose item clicks,
 * comment, theme and rubric taps and paging requests go straight to the presenter. When the parent
 * fragment implements ListInteractionListener, first-element and item-click callbacks are
 * forwarded to it between attach and detach; otherwise they are dropped.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import com.bumptech.glide.Glide
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.analytics.event.DepthClickEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.model.navigation.getNavigationController
import ru.fenroria.news.lib.news.presentation.model.newslist.UnhighlitedListItemStyle
import ru.fenroria.news.lib.news.presentation.presenter.HistoryFragmentPresenter
import ru.fenroria.news.lib.news.presentation.ui.adapter.NewsListAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnListItemClickListener
import javax.inject.Inject

class HistoryFragment : AbstractListFragment() {

    companion object {
        private const val EXTRA_IS_NESTED = "is_nested"
        /**
         * isNested travels in the arguments bundle so that it is restored with the fragment;
         * HistoryModularFragment passes true.
         */
        fun newInstance(isNested: Boolean) = HistoryFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    EXTRA_IS_NESTED,
                    isNested
                )
            }
        }
    }

    @Inject
    lateinit var getHistoryInteractor: GetHistoryInteractor

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    @InjectPresenter
    override lateinit var presenter: HistoryFragmentPresenter

    /**
     * Reads the injected fields and isNested, so it must only run after onCreate has injected them
     * and read the argument.
     */
    @ProvidePresenter
    fun provideHistoryFragmentPresenter(): HistoryFragmentPresenter {
        return HistoryFragmentPresenter(
            getHistoryInteractor,
            isNested,
            router,
            requireContext().getNavigationController(),
            resolveNewsLinkInteractor,
            getMenuInteractor,
            preferencesFacade
        )
    }

    /**
     * Non-null only while attached to a parent fragment that implements ListInteractionListener.
     */
    private var listListener: ListInteractionListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.let {
            if (it is ListInteractionListener)
                listListener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.getComponent()?.inject(this)
        // A missing bundle and a missing key both give false, which means standalone mode.
        isNested = arguments?.getBoolean(EXTRA_IS_NESTED, false) ?: false
        fragmentTitle = getString(R.string.history)
        super.onCreate(savedInstanceState)

        adapter =
            NewsListAdapter(
                object : OnListItemClickListener {
                    override fun onListItemClicked(id: Long, position: Int) {
                        // The analytics event is logged before the presenter handles the click,
                        // tagged as coming from history and carrying the row's adapter position.
                        logCustomEvent(
                            DepthClickEvent(
                                from = From.History,
                                position = position
                            )
                        )
                        presenter.onListItemClicked(id)
                    }

                    override fun onCommentsIconClicked(id: Long) {
                        presenter.onCommentsItemClicked(id)
                    }

                    override fun onThemeClicked(id: Long, title: String) {
                        presenter.onThemeClicked(id, title)
                    }

                    override fun onRubricClicked(id: Long, title: String) {
                        presenter.onRubricClicked(id, title)
                    }

                },
                nextPageListener = { presenter.nextPage() },
                listItemStyle = UnhighlitedListItemStyle(),
                glide = Glide.with(this),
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
        // Cleared so that the detached parent is not held and later forwarded callbacks do
        // nothing.
        listListener = null
    }

    override fun onFirstElementShown(
        id: Long,
        regionId: Int
    ) {
        listListener?.onFirstElementShown(id, regionId)
    }

    override fun showError(
        isShown: Boolean,
        error: Throwable?
    ) {
        super.showError(isShown, error)
        // With no error, the empty state set by super is kept; with an error, it is replaced by
        // the error icon and the no-history text.
        if (error == null) return
        emptyStateView?.setViewData(R.drawable.error_icon, R.string.no_history)
    }

    /**
     * Unlike adapter clicks, which go to the presenter, this callback is only relayed to the
     * parent listener, if there is one.
     */
    override fun onListItemClicked(newsId: Long) {
        listListener?.onListItemClicked(newsId)
    }
}
