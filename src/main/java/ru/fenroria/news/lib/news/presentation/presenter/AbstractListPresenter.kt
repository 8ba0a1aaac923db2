package ru.fenroria.news.lib.news.presentation.presenter

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.core.analytics.event.TransitionToRubricEvent
import ru.fenroria.news.lib.core.analytics.event.TransitionToThemeEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.From
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.Paginator
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.interfaces.Filter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer
import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.presentation.model.logic.LinkResolveLogic
import ru.fenroria.news.lib.news.presentation.model.logic.OverflowMenuLogic
import ru.fenroria.news.lib.news.presentation.model.navigation.NavigationController
import ru.fenroria.news.lib.news.presentation.model.newslist.NewsModel
import ru.fenroria.news.lib.news.presentation.view.ListFragmentView

/**
 * All standard task of ListPresenter defined in this class.
 *
 * We just need to implement method to navigate to NewsDetails and Comments forms.
 *
 * @param loadList function which loads data to list
 * @param router used for navigation
 */
abstract class AbstractListPresenter<T : ListFragmentView>(
	private val isNested: Boolean,
	protected val router: CustomRouter,
	protected val navigationController: NavigationController,
	loadList: (from: Int, amount: Int) -> Single<List<NewsDetails>>,
	resolveNewsLinkInteractor: ResolveNewsLinkInteractor,
	getMenuInteractor: GetMenuInteractor,
	private val adsHandler: AdsHandler<NewsItem>? = null
) : BasePresenter<T>(), ListPresenter {

	companion object {
		private const val NO_POSITION = -1
	}

	/**
	 * Paginator drives loading and reports state through this view controller; items from loadList
	 * pass through the id filter below before they are shown.
	 */
	protected val paginator = Paginator(loadList, object : Paginator.ViewController<NewsDetails> {

		override fun showData(data: List<NewsDetails>) {
			showHandledData(data)
		}

		override fun showEmptyView(isShown: Boolean) {
			// An empty result is shown as an error state carrying DataNotFoundException, so the
			// view has one path for both cases.
			viewState.showError(isShown, DataNotFoundException(""))
		}

		override fun showError(isShown: Boolean, error: Throwable?) {
			viewState.showError(isShown, error)
		}

		// Error messages are ignored here; errors reach the view only through showError.
		override fun showErrorMessage(error: Throwable) = Unit

		override fun showLoading(isShown: Boolean) {
			viewState.showLoading(isShown)
		}

		override fun showPageProgress(isShown: Boolean) {
			viewState.showBottomLoading(isShown)
		}

		override fun showRefreshProgress(isShown: Boolean) {
			viewState.showLoadingLabel(isShown)
		}

	}, object : Filter<NewsDetails> {

		// Remembers every id passed so far; clear() empties it so that a refresh can show the same
		// news again.
		val set = HashSet<Long>()

		override fun clear() {
			set.clear()
		}

		// passes only news not seen before
		override fun filter(item: NewsDetails) = set.add(item.id)

	})

	private val overflowMenuLogic = OverflowMenuLogic(getMenuInteractor,
		{ link, title -> resolveLink(link, title) },
		object : OverflowMenuLogic.ViewController {
			// Intentionally does nothing, so hot news from the menu is never shown by this
			// presenter.
			override fun setHotNew(hotNew: HotNew) {
			}

			override fun setMenuData(container: OverflowMenuContainer) {
				viewState.setOverflowMenuData(container)
			}

			override fun showMenu(isShown: Boolean) {
				viewState.showOverflowMenu(isShown)
			}

		}, router, navigationController)
	private val linkResolveLogic = LinkResolveLogic(resolveNewsLinkInteractor, router, navigationController)

	/**
	 * Linear scan over the loaded data; returns NO_POSITION (-1) when the id is not among the
	 * loaded items.
	 */
	private fun findPosition(newsId: Long): Int {
		paginator.currentData.forEachIndexed { index, newsDetails ->
			if (newsDetails.id == newsId)
				return index
		}
		return NO_POSITION
	}

	/**
	 * Ads are inserted into the mapped list in place before it is wrapped, so positions in the
	 * model can differ from positions in paginator.currentData.
	 */
	private fun mapToNewsModel(data: List<NewsDetails>) = NewsModel(data.map { ListNewsItem(it) }.toMutableList<NewsItem>().also {
		adsHandler?.addAds(it)
	})

	/**
	 * Load data for first view.
	 * Can be override to use custom logic.
	 */
	protected open fun initialLoadData() {
		paginator.refresh()
	}

	/**
	 * Navigates to NewsDetails form (NewsDetails are defined by newsId).
	 *
	 * @param newsId identifier of NewsDetails which form will be shown
	 * @param position index in list of NewsDetails which form will be shown
	 * @param currentList list of identifiers of NewsDetails in list
	 */
	abstract fun navigateToNewsDetails(newsId: Long, position: Int, currentList: List<Long>)

	/**
	 * Navigates to Comments form (NewsDetails comments are defined by newsId)
	 *
	 * @param newsId identifier of NewsDetails which comments form will be shown
	 * @param position index in list of NewsDetails comments which form will be shown
	 * @param currentList list of identifiers of NewsDetails in list
	 */
	abstract fun navigateToComments(newsId: Long, position: Int, currentList: List<Long>)

	override fun onBackClicked(): Boolean {
		router.exit()
		return true
	}

	/**
	 * Handles comments clicked event.
	 *
	 * @param newsId identifier of NewsDetails in list
	 */
	fun onCommentsItemClicked(newsId: Long) {
		val position = findPosition(newsId)

		// Unlike item clicks, this navigates even when position is NO_POSITION.
		navigateToComments(newsId, position, paginator.currentData.map { it.id })

		// update last visited time
		updateLastVisitedTime(position)
	}

	/**
	 * Cancels all pending loads before the base teardown, so no callback reaches viewState after
	 * destroy.
	 */
	override fun onDestroy() {
		paginator.cancel()
		overflowMenuLogic.cancel()
		linkResolveLogic.cancel()
		super.onDestroy()
	}

	/**
	 * Handles error message click.
	 */
	fun onErrorButtonClicked() {
		paginator.refresh()
		overflowMenuLogic.loadMenu(true)
	}

	override fun onFavoriteClicked() {
		overflowMenuLogic.onFavoriteClicked()
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		initialLoadData()
		overflowMenuLogic.loadMenu()
	}

	override fun onHistoryClicked() {
		overflowMenuLogic.onHistoryClicked()
	}

	/**
	 * Handles list item click.
	 *
	 * @param newsId identifier of NewsDetails in list
	 */
	fun onListItemClicked(newsId: Long) {
		val position = findPosition(newsId)
		// A nested list leaves navigation to its view; otherwise it navigates only when the item
		// was found in the loaded data.
		if (isNested) {
			viewState.onListItemClicked(newsId)
		} else {
			if (position != NO_POSITION)
				navigateToNewsDetails(newsId, position, paginator.currentData.map { it.id })
		}
		// update last visited time
		updateLastVisitedTime(position)
	}

	override fun onMenuClicked(): Boolean {
		overflowMenuLogic.onMenuButtonClicked()
		return true
	}

	override fun onMenuRubricClicked(rubricItem: RubricItem) {
		overflowMenuLogic.onRubricClicked(rubricItem)
		logCustomEvent(TransitionToRubricEvent(From.Menu))
	}

	override fun onMenuThemeClicked(themeItem: ThemeItem) {
		overflowMenuLogic.onThemeClicked(themeItem)
		logCustomEvent(TransitionToThemeEvent(From.Menu))
	}

	/**
	 * Handles rubric click.
	 *
	 * @param id rubric identifier
	 * @param title rubric title
	 */
	fun onRubricClicked(id: Long, title: String) {
		logCustomEvent(TransitionToRubricEvent(From.List))
		overflowMenuLogic.onRubricClicked(id, title)
	}

	/**
	 * Handles search icon click.
	 */
	fun onSearchIconClicked(): Boolean {
		navigationController.navigateToSearch(router)
		return true
	}

	override fun onSwipeRefreshed() {
		paginator.refresh()
		overflowMenuLogic.loadMenu(true)
	}

	/**
	 * Loads the next page when the list reaches its end.
	 */
	fun nextPage() {
		paginator.loadNextPage()
	}

	/**
	 * Handles theme click.
	 *
	 * @param id theme identifier
	 * @param title theme title
	 */
	fun onThemeClicked(id: Long, title: String) {
		logCustomEvent(TransitionToThemeEvent(From.List))
		navigationController.navigateToList(router,
			NavigationController.ListParams(title, theme = id.toString()))
	}

	/**
	 * Show data in view.
	 *
	 * @param data data to show in view
	 */
	protected fun showHandledData(data: List<NewsDetails>) {
		viewState.showData(mapToNewsModel(data))
	}

	/**
	 * Resolves link to proper navigation
	 *
	 * @param link link address which should resolve to proper navigation
	 * @param title can be used in screen title
	 */
	private fun resolveLink(link: String, title: String) {
		linkResolveLogic.resolveLink(link, title)
	}

	private fun updateLastVisitedTime(position: Int) {
		// Any failure is swallowed, including an index of -1 when the id was not found, so a
		// missing item just skips the timestamp update.
		try {
			(paginator.currentData[position]).lastVisitedTimeStamp = System.currentTimeMillis()
		} catch (e: Exception) {
		}
	}
}
