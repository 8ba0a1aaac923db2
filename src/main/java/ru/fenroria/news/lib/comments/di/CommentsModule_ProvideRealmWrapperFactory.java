/*
 * Supplies a RealmWrapper by calling CommentsModule.provideRealmWrapper on every get(), with no
 * other inputs.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.comments.di.CommentsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  private final CommentsModule module;

  public CommentsModule_ProvideRealmWrapperFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public RealmWrapper get() {
    return provideRealmWrapper(module);
  }

  public static CommentsModule_ProvideRealmWrapperFactory create(CommentsModule module) {
    return new CommentsModule_ProvideRealmWrapperFactory(module);
  }

  public static RealmWrapper provideRealmWrapper(CommentsModule instance) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmWrapper());
  }
}
