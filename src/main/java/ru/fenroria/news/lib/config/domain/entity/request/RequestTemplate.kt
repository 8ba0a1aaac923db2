/*
 * Describes a request pattern: path, tags, parameters keyed by Parameter, accept type and HTTP
 * method.
 */
package ru.fenroria.news.lib.config.domain.entity.request

data class RequestTemplate(
    val path: String,
    val tags: List<String>,
    val parameters: Map<Parameter, ParameterItem>,
    val accept: String,
    val type: HttpRequestType
) {

    /**
     * True whenever the key exists, whatever ParameterItem.required says; the region and user
     * region checks work the same way.
     */
    fun isCityRequired(): Boolean {
        return parameters.containsKey(Parameter.CITY)
    }

    /**
     * Here both the key and its required flag must be set.
     */
    fun isProjectTitleRequired(): Boolean {
        return parameters.containsKey(Parameter.PROJECT_TITLE) && parameters[Parameter.PROJECT_TITLE]?.required ?: false
    }

    fun isRegionIdRequired(): Boolean {
        return parameters.containsKey(Parameter.REGION_ID)
    }

    fun isRegionRequired(): Boolean {
        return parameters.containsKey(Parameter.REGION)
    }

    fun isUserRegionIdRequired(): Boolean {
        return parameters.containsKey(Parameter.USER_REGION)
    }
}
