/*
 * Hosts a pager over history items. Its presenter gets the starting position and the list from the
 * base pager fragment, plus an injected history interactor and router.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.HistoryPagerFragmentPresenter
import javax.inject.Inject

class HistoryPagerFragment : AbstractPagerFragment() {

    @Inject
    lateinit var getHistoryInteractor: GetHistoryInteractor

    @Inject
    lateinit var router: CustomRouter

    @InjectPresenter
    override lateinit var presenter: HistoryPagerFragmentPresenter

    companion object {

        fun newInstance(params: PagerFragmentParams): HistoryPagerFragment {
            return HistoryPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_fragment_params", params)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the injected fields are set before anything run by
        // super.onCreate can build the presenter.
        activity?.getComponent()?.inject(this)

        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providePagerFragmentPresenter() = HistoryPagerFragmentPresenter(
        initialPosition,
        initialList,
        getHistoryInteractor,
        router
    )

}
