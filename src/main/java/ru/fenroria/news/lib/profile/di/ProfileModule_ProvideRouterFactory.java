/*
 * Supplies a CustomRouter by taking a LocalCiceroneHolder from its provider and passing it to
 * ProfileModule.provideRouter, with the result checked for null.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.utils.CustomRouter;

/**
 * Unlike the other profile module factories, the scope metadata here is empty, so the router
 * binding carries no scope annotation of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideRouterFactory implements Factory<CustomRouter> {
  private final ProfileModule module;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public ProfileModule_ProvideRouterFactory(ProfileModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.module = module;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  @Override
  public CustomRouter get() {
    // The holder is fetched from its provider on every call, and the module builds the router from
    // whatever holder that returns.
    return provideRouter(module, ciceroneHolderProvider.get());
  }

  public static ProfileModule_ProvideRouterFactory create(ProfileModule module,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new ProfileModule_ProvideRouterFactory(module, ciceroneHolderProvider);
  }

  public static CustomRouter provideRouter(ProfileModule instance,
      LocalCiceroneHolder ciceroneHolder) {
    // A null router from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(ciceroneHolder));
  }
}
