/*
 * Injects the single FilterController field of a ListBottomSheet. injectMembers fetches one
 * controller from the provider and assigns it through the static setter. Whether different sheets
 * share one controller depends on that provider, because nothing is cached here.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.presentation.model.FilterController;

@QualifierMetadata
@DaggerGenerated
public final class ListBottomSheet_MembersInjector implements MembersInjector<ListBottomSheet> {
  private final Provider<FilterController> filterControllerProvider;

  /**
   * The provider is stored rather than a controller instance, so resolving the controller waits
   * until injectMembers is called.
   */
  public ListBottomSheet_MembersInjector(Provider<FilterController> filterControllerProvider) {
    this.filterControllerProvider = filterControllerProvider;
  }

  public static MembersInjector<ListBottomSheet> create(
      Provider<FilterController> filterControllerProvider) {
    return new ListBottomSheet_MembersInjector(filterControllerProvider);
  }

  @Override
  public void injectMembers(ListBottomSheet instance) {
    // This runs once per call, so re-injecting a sheet replaces its controller with a new value
    // from the provider.
    injectFilterController(instance, filterControllerProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.ListBottomSheet.filterController")
  public static void injectFilterController(ListBottomSheet instance,
      FilterController filterController) {
    // The value is assigned as given. A null from the provider is not rejected.
    instance.filterController = filterController;
  }
}
