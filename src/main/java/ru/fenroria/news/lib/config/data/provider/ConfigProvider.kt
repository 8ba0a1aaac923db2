/*
 * Contract for fetching configuration data for a region from a URL.
 */
package ru.fenroria.news.lib.config.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.ConfigDataContainer

interface ConfigProvider {
    fun getConfigs(regionId: Int, url: String): Single<ConfigDataContainer>

}
