/*
 * Sets the single ciceroneHolder field of an existing TabContainerFragment from one Provider. Each
 * time injectMembers runs, it calls get() and writes the result straight into the fragment field
 * through the static injectCiceroneHolder, which can also be called directly.
 */
package ru.fenroria.news.navigation.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabContainerFragment_MembersInjector implements MembersInjector<TabContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public TabContainerFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<TabContainerFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new TabContainerFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(TabContainerFragment instance) {
    // Calls get() once for each injected fragment, so whether fragments share one holder is
    // decided by the provider, not here. A null fragment raises NullPointerException.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment.ciceroneHolder")
  public static void injectCiceroneHolder(TabContainerFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}
