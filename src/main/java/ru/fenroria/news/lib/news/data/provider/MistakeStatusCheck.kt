/*
 * Treats a mistake submission as successful only when the response status equals 200.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.MistakeResponse

internal object MistakeStatusCheck : (MistakeResponse) -> Boolean {
    override fun invoke(response: MistakeResponse) = response.status == 200
}
