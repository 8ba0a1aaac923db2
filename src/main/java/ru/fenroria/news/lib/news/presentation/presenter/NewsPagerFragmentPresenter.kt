/*
 * Pages article details across a news list. AbstractPagerPresenter starts at initialPosition in
 * initialList and loads more entries from GetNewsListInteractor with the same list params, keeping
 * only their ids. When created, it reports the opening article and the activity to
 * InterstitialAdStore.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import android.app.Activity
import moxy.InjectViewState
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore
import ru.fenroria.news.lib.news.presentation.view.NewsPagerView

@InjectViewState
open class NewsPagerFragmentPresenter(
        initialPosition: Int,
        initialList: List<Long>,
        getNewsListInteractor: GetNewsListInteractor,
        params: NewsListParams,
        router: CustomRouter,
        interstitialAdStore: InterstitialAdStore,
        activity: Activity,
) :
        AbstractPagerPresenter<NewsPagerView>(
                initialPosition,
                router,
                initialList,
                { offset, count ->
                    getNewsListInteractor.loadList(params, offset, count)
                            .map { list -> list.map { newsDetails -> newsDetails.id } }
                }
        ) {

    // The opening id is initialList[initialPosition], or 0 when the position is out of range; for
    // example, position 5 in a 3-item list reports 0.
    init {
        interstitialAdStore.clickDetails(
                id = initialList.getOrNull(initialPosition) ?: 0L,
                activity = activity
        )
    }
}
