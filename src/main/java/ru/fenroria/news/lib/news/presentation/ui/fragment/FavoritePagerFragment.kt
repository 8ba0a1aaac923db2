/*
 * Shows favorite news as a pager whose presenter gets the start position and item list from the
 * base class, plus injected favorites data and routing. Injection happens in onCreate before
 * super.onCreate, so the fields are set when Moxy asks providePagerFragmentPresenter for the
 * presenter.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.FavoritePagerFragmentPresenter

class FavoritePagerFragment : AbstractPagerFragment() {

    @Inject lateinit var getFavoriteInteractor: GetFavoriteInteractor
    @Inject lateinit var router: CustomRouter

    @InjectPresenter
    override lateinit var presenter: FavoritePagerFragmentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because the presenter factory uses router and
        // getFavoriteInteractor.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providePagerFragmentPresenter(): FavoritePagerFragmentPresenter = FavoritePagerFragmentPresenter(
        initialPosition,
        initialList,
        getFavoriteInteractor,
        router
    )

    companion object {

        // The params go under "extra_fragment_params", where the base fragment looks for its
        // starting data.
        fun newInstance(params: PagerFragmentParams) = FavoritePagerFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("extra_fragment_params", params)
            }
        }
    }

}
