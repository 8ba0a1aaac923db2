package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

interface RequestQuery {

    /**
     * Вернет набор параметров, обязательных для отправки запроса
     */
    val parameters: Map<Parameter, String>

    /**
     * Вернет тип запроса
     */
    val requestType: RequestType
}
