package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal interface RequestQuery {

    /**
     * Вернет набор параметров, обязательных для отправки запроса
     */
    fun getParameters(): Map<Parameter, String>

    /**
     * Вернет тип запроса
     */
    fun getRequestType(): RequestType
}
