/*
 * Loads the configuration response from the given URL and converts it for the requested region.
 */
package ru.fenroria.news.lib.config.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.config.data.api.ConfigApiService
import ru.fenroria.news.lib.config.domain.entity.ConfigDataContainer

class ConfigProviderImpl(private val configApiService: ConfigApiService): ConfigProvider {

    override fun getConfigs(regionId: Int, url: String): Single<ConfigDataContainer> {
        // Mapping runs only on a successful response; errors pass through unchanged.
        return configApiService.loadMainConfig(url)
            .map(RegionConfigMapper(regionId))
    }

}
