/*
 * Turns a request template into a concrete Request by routing each supplied value to the headers,
 * path, query string or body, depending on the parameter's position and the HTTP method. The
 * constructor seeds working state from the template, and appendParameter and addMultipart fill it
 * in. createRequest then applies defaults for required parameters that are still unfilled and
 * assembles the result. templateParams tracks which template parameters have not yet been given a
 * value.
 */
package ru.fenroria.news.lib.config.data.model

import ru.fenroria.news.lib.config.domain.entity.request.HttpRequestType
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.ParameterItem
import ru.fenroria.news.lib.config.domain.entity.request.Position
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.domain.entity.request.RequestTemplate

/**
 * This class is builder of template request
 */
class RequestBuilder(private val requestTemplate: RequestTemplate)  {
    /**
     * Parameters still awaiting a value; appendParameter removes each key it handles, so
     * createRequest only supplies defaults for the rest.
     */
    private val templateParams = HashMap<Parameter, ParameterItem>()
    private var resultParams = mutableMapOf<String, String>()
    private var headerParams = mutableMapOf<String, String>()
    private var bodyParams = mutableMapOf<String, String>()
    private var multiPart = mutableListOf<Pair<String, String>>()
    /**
     * Starts as the template path; PATH parameters replace their {name} placeholders in it.
     */
    private var path: String
    private var accept: String

    /**
     * Becomes the Request authority; if left null it yields an empty string.
     */
    var baseUrl: String? = null

    init {
        this.templateParams.putAll(requestTemplate.parameters)
        this.path = requestTemplate.path
        this.accept = requestTemplate.accept
        // The Accept header is seeded from the template, so a HEADER parameter named Accept would
        // overwrite it.
        headerParams["Accept"] = accept
    }

    /**
     * Pairs whose parameter is not in the template are skipped; added entries do not remove keys
     * from templateParams.
     */
    fun addMultipart(multipart: List<Pair<Parameter, String>>) {
        multipart.forEach {
            if (requestTemplate.parameters.containsKey(it.first)) {
                this.multiPart.add(Pair(it.first.parameterName, it.second))
            }
        }
    }

    /**
     * Keys outside the template are ignored. A template key is removed from templateParams even
     * when no branch below matches, so its value is dropped and no default is applied later.
     */
    fun appendParameter(key: Parameter, value: String) {
        if (requestTemplate.parameters.containsKey(key)) {
            val item: ParameterItem = requestTemplate.parameters[key] ?: return
            when {
                item.position == Position.HEADER -> this.headerParams[key.parameterName] = value
                // Replaces every occurrence, e.g. path /items/{id} with id="5" becomes /items/5;
                // without the placeholder the path is unchanged.
                item.position == Position.PATH -> this.path =
                    this.path.replace("{${key.parameterName}}", value)
                // QUERY values go to the body for POST and PATCH, and to the query string for GET,
                // PUT and DELETE.
                requestTemplate.type == HttpRequestType.POST && item.position == Position.QUERY ->
                    this.bodyParams[key.parameterName] = value
                requestTemplate.type == HttpRequestType.PATCH && item.position == Position.QUERY ->
                    this.bodyParams[key.parameterName] = value
                requestTemplate.type == HttpRequestType.GET && item.position == Position.QUERY ->
                    this.resultParams[key.parameterName] = value
                requestTemplate.type == HttpRequestType.PUT && item.position == Position.QUERY ->
                    this.resultParams[key.parameterName] = value
                requestTemplate.type == HttpRequestType.DELETE && item.position == Position.QUERY ->
                    this.resultParams[key.parameterName] = value
            }

            this.templateParams.remove(key)
        }
    }

    fun appendParameters(parameters: Map<Parameter, String>) {
        parameters.forEach {
            appendParameter(it.key, it.value)
        }
    }

    fun createRequest(): Request {
        // Iterates a copy because appendParameter removes entries from templateParams during the
        // loop.
        HashMap(templateParams).forEach {
            // Only required parameters with a non-empty default are filled; optional ones and
            // empty defaults stay absent.
            if (it.value.required && it.value.defaultValue.isNotEmpty()){
                appendParameter(it.key, it.value.defaultValue)
            }
        }
        return Request(
            authority = baseUrl ?: "",
            path = this.path,
            parameters = this.resultParams.map { Pair(it.key, it.value) },
            accept = this.accept,
            header = this.headerParams,
            body = this.bodyParams,
            multipart = this.multiPart
        )
    }
}
