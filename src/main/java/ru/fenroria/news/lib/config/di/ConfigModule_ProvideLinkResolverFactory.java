/*
 * Supplies a RegexLinkResolver from ConfigModule.provideLinkResolver. That method takes no
 * arguments, so the factory holds only the module and no providers.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolver;

/**
 * The recorded ConfigScope is only metadata, and this class itself caches nothing.
 */
@ScopeMetadata("ru.fenroria.news.lib.config.di.ConfigScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideLinkResolverFactory implements Factory<RegexLinkResolver> {
  private final ConfigModule module;

  public ConfigModule_ProvideLinkResolverFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public RegexLinkResolver get() {
    // With no dependencies to resolve, each call goes straight to the module.
    return provideLinkResolver(module);
  }

  public static ConfigModule_ProvideLinkResolverFactory create(ConfigModule module) {
    return new ConfigModule_ProvideLinkResolverFactory(module);
  }

  public static RegexLinkResolver provideLinkResolver(ConfigModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkResolver());
  }
}
