/*
 * Backs the history details pager. AbstractPagerPresenter starts at initialPosition in initialList
 * and fetches more entries from the history by offset and count. Each loaded entry is mapped down
 * to its id, so only ids reach the pager.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor
import ru.fenroria.news.lib.news.presentation.view.NewsPagerView

@InjectViewState
open class HistoryPagerFragmentPresenter(
        initialPosition: Int,
        initialList: List<Long>,
        getHistoryInteractor: GetHistoryInteractor,
        router: CustomRouter,
) :
        AbstractPagerPresenter<NewsPagerView>(
                initialPosition,
                router,
                initialList,
                { offset, count ->
                    getHistoryInteractor.loadHistory(offset, count)
                            .map { list -> list.map { newsDetails -> newsDetails.id } }
                }
        )
