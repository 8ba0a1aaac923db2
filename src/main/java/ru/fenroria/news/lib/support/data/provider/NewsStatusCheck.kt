/*
 * Maps a support response to true only when its status equals SupportResponse.SUCCESS, used as the
 * final map step.
 */
package ru.fenroria.news.lib.support.data.provider

import io.reactivex.functions.Function
import ru.fenroria.news.lib.support.data.response.SupportResponse

internal object NewsStatusCheck : Function<SupportResponse, Boolean> {

    @Throws(Exception::class)
    override fun apply(response: SupportResponse) =
            response.status == SupportResponse.SUCCESS
}
