/*
 * Function object used in Single.map that converts a configuration response via
 * toConfigurationMap, passing the region id it was built with.
 */
package ru.fenroria.news.lib.config.data.provider

import ru.fenroria.news.lib.config.data.response.ConfigurationResponse
import ru.fenroria.news.lib.config.domain.entity.ConfigDataContainer

internal class RegionConfigMapper(private val regionId: Int) : (ConfigurationResponse) -> ConfigDataContainer {
    override fun invoke(response: ConfigurationResponse): ConfigDataContainer {
        return response.toConfigurationMap(regionId)
    }

}
