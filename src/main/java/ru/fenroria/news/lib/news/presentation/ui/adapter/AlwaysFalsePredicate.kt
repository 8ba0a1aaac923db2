/*
 * Supplies a shared (Int) -> Boolean predicate that returns false for every input; NewsAdapter
 * passes it to ArticleDelegate.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter

internal
class AlwaysFalsePredicate : (Int) -> Boolean {
    companion object {
        val ALWAYS_FALSE: AlwaysFalsePredicate = AlwaysFalsePredicate()
    }

    override fun invoke(t: Int): Boolean {
        return alwaysFalse(t)
    }

    private fun alwaysFalse(t: Int): Boolean {
        return false
    }
}
