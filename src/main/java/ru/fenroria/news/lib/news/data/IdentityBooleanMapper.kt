/*
 * Returns its Boolean input unchanged: true gives true, false gives false.
 */
package ru.fenroria.news.lib.news.data

internal object IdentityBooleanMapper : Function1<Boolean, Boolean> {
    override fun invoke(input: Boolean): Boolean {
        return input
    }
}
