/*
 * Shows a nested list of news filtered by serialized parameters. newInstance stores a
 * ModularNewsParams in the fragment arguments under "extra_modular_params", and applyParams reads
 * the same key back into params. fragmentTitle and getListFragment both read params, so they can
 * only run after applyParams has set it.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.os.Bundle
import ru.fenroria.news.lib.news.R

/**
 * Минимальный фрагмент для показа списка новостей
 */
open class NewsModularFragment : AbstractModularFragment() {

    /**
     * Holds the list filters. The remaining five arguments are passed on to ModularParams, and the
     * object must be serializable to travel in the arguments Bundle.
     */
    class ModularNewsParams(
        val title: String = "",
        val rubric: String = "",
        val theme: String = "",
        val tag: String = "",
        val format: String = "",
        val query: String = "",
        isDetails: Boolean = false,
        regionId: Int = 0,
        newsId: Long = 0,
        newsAlias: String = "",
        themeAlias: String = ""
    ) : ModularParams(isDetails = isDetails, regionId = regionId, newsId = newsId, newsAlias = newsAlias, themeAlias = themeAlias)

    private lateinit var params: ModularNewsParams

    override fun applyParams(savedInstanceState: Bundle?) {
        super.applyParams(savedInstanceState)
        // The cast is non-null, so the fragment has to be created with newInstance; missing
        // arguments or a missing key fail here.
        params = arguments?.getSerializable("extra_modular_params") as ModularNewsParams
    }


    override val fragmentTitle: String get() {
        // An empty title falls back to the all_news string resource, so "" shows that resource
        // text and "Sport" shows "Sport".
        return if (params.title.isEmpty()) getString(R.string.all_news) else params.title
    }

    override fun getListFragment(): AbstractListFragment {
        // The child list is marked as nested; isDetails and newsId from params are not passed to
        // it.
        return NewsListFragment.newInstance(
                NewsListFragment.ListFragmentParams(
                        title = params.title,
                        rubric = params.rubric,
                        theme = params.theme,
                        tag = params.tag,
                        format = params.format,
                        query = params.query,
                        regionId = params.regionId,
                        isNested = true,
                        themeAlias = params.themeAlias,
                        newsAlias = params.newsAlias
                )
        )
    }

    companion object {

        fun newInstance(params: ModularNewsParams): NewsModularFragment {
            val args = Bundle()
            // This key has to match the one read in applyParams.
            args.putSerializable("extra_modular_params", params)

            val modularFragment = NewsModularFragment()
            modularFragment.arguments = args
            return modularFragment
        }
    }
}
