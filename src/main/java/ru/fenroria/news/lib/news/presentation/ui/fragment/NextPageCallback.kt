/*
 * Wraps the details presenter's onNextPage as a no-argument function, reading presenter anew on
 * each call.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

internal class NextPageCallback(private val fragment: NewsDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.presenter.onNextPage()
    }
}
