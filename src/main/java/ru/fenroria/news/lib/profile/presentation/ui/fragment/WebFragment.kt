/*
 * Web page screen whose arguments come from CoreWebFragment's createBundle; the only change is
 * that it takes its DI component from the hosting activity.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import ru.fenroria.news.lib.core.di.NavigableApplicationComponent
import ru.fenroria.news.lib.core.ui.CoreWebFragment
import ru.fenroria.news.lib.profile.di.getComponent

class WebFragment : CoreWebFragment() {

    companion object {
        fun newInstance(url: String, name: String): WebFragment {
            return WebFragment().apply {
                arguments = createBundle(url, name)
            }
        }
    }

    override fun getComponent(): NavigableApplicationComponent {
        // requireActivity throws if the fragment is not attached.
        return requireActivity().getComponent()
    }
}
