/*
 * Wraps the parse extension as a function object so getRules can hand it directly to Single.map.
 */
package ru.fenroria.news.lib.authorization.data.provider

import ru.fenroria.news.lib.authorization.data.response.RulesResponseObject
import ru.fenroria.news.lib.authorization.data.response.parse

internal object RulesParseFunction : (RulesResponseObject) -> String {

    override fun invoke(it: RulesResponseObject) = it.parse()

}
