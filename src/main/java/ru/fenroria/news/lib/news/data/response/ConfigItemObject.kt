/*
 * One configured item of some type, with its path, params and settings.
 */
package ru.fenroria.news.lib.news.data.response

class ConfigItemObject(
    val type: String?,
    val path: String?,
    val params: ParamsObject?,
    val settings: SettingsObject?
)
