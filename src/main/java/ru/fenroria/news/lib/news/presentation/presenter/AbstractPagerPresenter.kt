/*
 * Drives a pager over news ids. PagerListLoader starts from the given id list, asks loadList for
 * more ids as pages change, and pushes each loaded list to the view. currentPosition tracks the
 * visible page, so showDetails can re-show both the list and the page.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import io.reactivex.Single
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.PagerListLoader
import ru.fenroria.news.lib.core.interfaces.Filter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.presentation.view.NewsPagerView

abstract class AbstractPagerPresenter<T : NewsPagerView>(
	private var currentPosition: Int,
	private val router: CustomRouter,
	newsIdList: List<Long>,
	loadList: (from: Int, to: Int) -> Single<List<Long>>
) : BasePresenter<T>(), PagerPresenter {

	protected val pagerListLoader = PagerListLoader(newsIdList.toMutableList(), loadList,
		object : PagerListLoader.LoaderListener<Long> {
			override fun onListLoaded(data: List<Long>) {
				viewState.showData(data)
			}
		}, object : Filter<Long> {

		val set = HashSet<Long>()

		init {
			// The set is seeded with the initial ids so later loads can be checked against them.
			// For example, starting from [5, 7], filter(7) returns false and filter(9) returns
			// true.
			set.addAll(newsIdList)
		}

		override fun clear() {
			set.clear()
		}

		// passes only ids not seen before
		override fun filter(item: Long) = set.add(item)

	})

	override fun onBackClicked(): Boolean {
		router.exit()
		return true
	}

	override fun onBackClickedTwice(): Boolean {
		router.exitTwice()
		return true
	}

	override fun onDestroy() {
		pagerListLoader.cancel()
		super.onDestroy()
	}

	/**
	 * The position is saved on every page change so that a later showDetails restores the last
	 * page shown.
	 */
	override fun onPageChanged(position: Int) {
		currentPosition = position
		pagerListLoader.loadNextPageIfRequired(position)
	}

	override fun showDetails() {
		viewState.showData(pagerListLoader.getData())
		viewState.showPosition(currentPosition)
	}

}
