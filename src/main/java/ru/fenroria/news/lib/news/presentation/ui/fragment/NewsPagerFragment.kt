/*
 * Pages through news items, starting from a given position in a list of ids. onCreate first
 * injects the interactor, ad store and router from the activity's component, then turns the
 * fragment arguments into NewsListParams, and only then calls super.onCreate.
 * providePagerFragmentPresenter combines these values with the inherited initialPosition and
 * initialList to build the presenter. It therefore depends on that order having run.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.news.domain.entities.NewsListParams
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor
import ru.fenroria.news.lib.news.presentation.di.getComponent
import ru.fenroria.news.lib.news.presentation.presenter.NewsPagerFragmentPresenter
import ru.fenroria.news.lib.news.presentation.presenter.PagerPresenter
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore

class NewsPagerFragment : AbstractPagerFragment() {

    /**
     * Assigned by the generated binder from providePagerFragmentPresenter.
     */
    @InjectPresenter
    override lateinit var presenter: NewsPagerFragmentPresenter

    @Inject
    lateinit var getNewsListInteractor: GetNewsListInteractor

    @Inject
    lateinit var interstitialAdStore: InterstitialAdStore

    @Inject
    lateinit var router: CustomRouter

    /**
     * initialPosition, initialList and isNavigateFromCommentScreen go to PagerFragmentParams; the
     * other fields become the list query.
     */
    class NewsPagerFragmentParams(
        initialPosition: Int,
        initialList: List<Long>,
        val rubric: String = "",
        val theme: String = "",
        val tag: String = "",
        val format: String = "",
        val regionId: Int = 0,
        isNavigateFromCommentScreen: Boolean = false
    ) : PagerFragmentParams(initialPosition = initialPosition, initialList = initialList, isNavigateFromCommentScreen = isNavigateFromCommentScreen)

    private lateinit var listParams: NewsListParams

    override fun applyParams() {
        super.applyParams()
        // The safe cast gives null when arguments or the key are missing, and every filter then
        // defaults. With no arguments, the result is NewsListParams("", "", "", "", regionId = 0).
        val params = arguments?.getSerializable("extra_fragment_params") as? NewsPagerFragmentParams
        // The first four values are positional: rubric, theme, tag, format.
        listParams = NewsListParams(params?.rubric ?: "", params?.theme ?: "",
                params?.tag ?: "", params?.format ?: "", regionId = params?.regionId ?: 0)
    }

    @ProvidePresenter
    fun providePagerFragmentPresenter(): NewsPagerFragmentPresenter {
        // requireActivity throws if the fragment is not attached when Moxy asks for the presenter.
        return NewsPagerFragmentPresenter(
                initialPosition = initialPosition,
                initialList = initialList,
                getNewsListInteractor = getNewsListInteractor,
                params = listParams,
                router = router,
                interstitialAdStore = interstitialAdStore,
                activity = requireActivity()

        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before applyParams and super.onCreate so that the presenter can be
        // built. With no activity, the safe calls skip injection and the injected fields stay
        // uninitialized.
        activity?.getComponent()?.inject(this)
        applyParams()
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(params: NewsPagerFragmentParams): NewsPagerFragment {
            val args = Bundle()
            // This key has to match the one read in applyParams.
            args.putSerializable("extra_fragment_params", params)

            val pagerFragment = NewsPagerFragment()
            pagerFragment.arguments = args
            return pagerFragment
        }
    }

}
