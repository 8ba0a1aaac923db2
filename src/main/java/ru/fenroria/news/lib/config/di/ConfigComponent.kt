/*
 * Dagger component for the config feature that implements ConfigApi from ConfigModule bindings
 * plus objects a ConfigDependencies instance supplies; create() wires both into the builder.
 */
package ru.fenroria.news.lib.config.di

import dagger.Component
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent

@ConfigScope
@Component(modules = [ConfigModule::class], dependencies = [ConfigDependencies::class])
interface ConfigComponent : ConfigApi, FeatureApplicationComponent {

    companion object {
        fun create(configDependencies: ConfigDependencies): ConfigComponent =
            DaggerConfigComponent.builder().configModule(ConfigModule())
                .configDependencies(configDependencies).build()
    }
}
