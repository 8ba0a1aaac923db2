/*
 * Turns a parsed configuration response into a ConfigDataContainer for one region.
 * toConfigurationMap first checks that servers, paths, default cities and region urls are all
 * present, then keeps the non-empty server urls and picks the default city by region index. It
 * also builds request templates, keyed by request type, from every HTTP method of every path, and
 * builds regex items from the region urls. createTemplateFrom relies on createParameters to turn
 * raw parameters into typed entries, and createRegexUrlsFrom relies on createRegexParams for group
 * parameters. Only the top-level check throws; entries that fail later checks are silently
 * dropped.
 */
package ru.fenroria.news.lib.config.data.provider

import ru.fenroria.news.lib.config.data.exception.ConfigNotValidException
import ru.fenroria.news.lib.config.data.response.ConfigurationResponse
import ru.fenroria.news.lib.config.data.response.PathInfoResponseObject
import ru.fenroria.news.lib.config.data.response.PathParametersResponseObject
import ru.fenroria.news.lib.config.data.response.PathResponseObject
import ru.fenroria.news.lib.config.data.response.UrlParameterResponseObject
import ru.fenroria.news.lib.config.data.response.UrlResponseObject
import ru.fenroria.news.lib.config.domain.entity.ConfigDataContainer
import ru.fenroria.news.lib.config.domain.entity.request.HttpRequestType
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.ParameterItem
import ru.fenroria.news.lib.config.domain.entity.request.Position
import ru.fenroria.news.lib.config.domain.entity.request.RequestTemplate
import ru.fenroria.news.lib.config.domain.entity.request.RequestType
import ru.fenroria.news.lib.config.domain.entity.url.RegexItem
import ru.fenroria.news.lib.config.domain.entity.url.RegexMapParameter
import ru.fenroria.news.lib.config.domain.entity.url.RegexParameter
import ru.fenroria.news.lib.config.domain.entity.url.RegexValueParameter
import ru.fenroria.news.lib.config.domain.entity.url.ResolvingStrategy
import java.util.Collections
import java.util.EnumMap

internal fun ConfigurationResponse.toConfigurationMap(regionId: Int) : ConfigDataContainer {
    // If any of the four collections is null or empty, the whole mapping is rejected; passing this
    // check lets the lines below read them without null checks.
    if (this.servers.isNullOrEmpty() || this.paths.isNullOrEmpty() ||
        this.regionData?.defaultCities.isNullOrEmpty() || this.regionData?.urls.isNullOrEmpty())
        throw ConfigNotValidException()

    return ConfigDataContainer(
        servers = this.servers.asSequence()
            .filter { !it.url.isNullOrEmpty() }
            .map { it.url!! }
            .toMutableList(),
        requestTemplates = createRequestTemplatesFrom(this.paths),
        defaultCity = this.regionData.defaultCities[regionId].orEmpty(),
        regexList = createRegexUrlsFrom(this.regionData.urls)
    )
}

/**
 * An url is kept only when its regex and id are both non-empty and the id maps to a known
 * ResolvingStrategy, which is why the two non-null assertions in map cannot fail for a consistent
 * from.
 */
fun createRegexUrlsFrom(urls: List<UrlResponseObject>): List<RegexItem> = urls
    .asSequence()
    .filter { response ->
        response.regex != null && response.regex.isNotEmpty()
            && response.id != null && response.id.isNotEmpty()
            && ResolvingStrategy.from(response.id) != null
    }
    .map { response ->
        RegexItem(
            regex = response.regex!!,
            resolvingStrategy = ResolvingStrategy.from(response.id)!!,
            parameters = createRegexParams(response.parameters)
        )
    }
    .toList()

/**
 * Each entry becomes one parameter named by its key, for example {"city": from="value",
 * value="msk"} gives RegexValueParameter("city", "msk"). If from is "value" but the value is
 * empty, or from is "regex" but the map is empty, it falls back to a bare RegexParameter("city").
 * A null or empty input gives an empty list.
 */
fun createRegexParams(parameters: Map<String, UrlParameterResponseObject>?): List<RegexParameter> {
    return parameters
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            return@let it.asSequence()
                .map { pair ->
                    when {
                        pair.value.from == "value" && !pair.value.value.isNullOrEmpty() -> {
                            RegexValueParameter(groupName = pair.key, value = pair.value.value!!)
                        }
                        pair.value.from == "regex" && !pair.value.map.isNullOrEmpty() -> {
                            RegexMapParameter(groupName = pair.key, map = pair.value.map!!)
                        }
                        else -> {
                            RegexParameter(groupName = pair.key)
                        }
                    }
                }
                .toList()
        } ?: Collections.emptyList()
}

/**
 * The EnumMap allows one template per RequestType, and methods are read in the order get, post,
 * put, patch, delete. So inside one path, a later method whose operation id gives the same type
 * replaces the earlier one.
 */
private fun createRequestTemplatesFrom(paths: Map<String, PathResponseObject>): Map<RequestType, RequestTemplate> {
    val requestTemplates = EnumMap<RequestType, RequestTemplate>(RequestType::class.java)

    for ((path, response) in paths) {
        // an unknown operation id skips only that method of this path
        val get = response.get
        if (get != null) {
            // A null type skips only this method, so post, put, patch and delete of the same path
            // are still read; a later path with the same type overwrites this entry.
            val type = RequestType.from(get.operationId.orEmpty())
            if (type != null) requestTemplates[type] = createTemplateFrom(path, get, HttpRequestType.GET)
        }
        val post = response.post
        if (post != null) {
            val type = RequestType.from(post.operationId.orEmpty())
            if (type != null) requestTemplates[type] = createTemplateFrom(path, post, HttpRequestType.POST)
        }
        val put = response.put
        if (put != null) {
            val type = RequestType.from(put.operationId.orEmpty())
            if (type != null) requestTemplates[type] = createTemplateFrom(path, put, HttpRequestType.PUT)
        }
        val patch = response.patch
        if (patch != null) {
            val type = RequestType.from(patch.operationId.orEmpty())
            if (type != null) requestTemplates[type] = createTemplateFrom(path, patch, HttpRequestType.PATCH)
        }
        val delete = response.delete
        if (delete != null) {
            val type = RequestType.from(delete.operationId.orEmpty())
            if (type != null) requestTemplates[type] = createTemplateFrom(path, delete, HttpRequestType.DELETE)
        }
    }

    return requestTemplates
}

/**
 * Returns null when name or place is missing, so the caller can skip the entry; a missing schema
 * or default becomes an empty default value.
 */
fun createParameters(item: PathParametersResponseObject): ParameterItem? =
    if (item.name != null && item.place != null) {
        ParameterItem(
        name = item.name,
        required = item.required,
        position = Position.of(item.place),
        defaultValue = item.schema?.default.orEmpty()
    )
    } else {
        null
    }

/**
 * Request parameters are keyed by Parameter, so if two raw entries resolve to the same Parameter,
 * the last one wins.
 */
fun createTemplateFrom(path: String, response: PathInfoResponseObject, type: HttpRequestType): RequestTemplate {
    val requestParameters = EnumMap<Parameter, ParameterItem>(Parameter::class.java)
    if (!response.parameters.isNullOrEmpty()) {
        response.parameters
            .forEach {
                // return@forEach works like continue: entries without a name or place, or whose
                // name is not a known Parameter, are left out.
                val parameterItem = createParameters(it) ?: return@forEach
                val parameter = Parameter.from(parameterItem.name) ?: return@forEach

                requestParameters[parameter] = parameterItem
            }
    }

    // Null tags become an empty list; accept is passed through unchanged.
    return RequestTemplate(
        path = path,
        tags = response.tags ?: Collections.emptyList(),
        parameters = requestParameters,
        accept = response.accept,
        type = type
    )
}
