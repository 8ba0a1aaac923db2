/*
 * Fills the four dependency fields of a FilterFragment. The constructor stores one provider per
 * field. injectMembers pulls a value from each provider in a fixed order and passes it to the
 * matching static inject method, which assigns it directly to the fragment's field. No null checks
 * are made, and no value is kept between calls, so each injection asks every provider again.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilterContainerInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersInteractor;
import ru.fenroria.news.lib.exchange.presentation.model.FilterController;

@QualifierMetadata
@DaggerGenerated
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  /**
   * Providers are held instead of values, so each injected fragment receives whatever its provider
   * returns at injection time.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetFilterContainerInteractor> getFilterContainerInteractorProvider;

  private final Provider<GetOffersInteractor> getOffersInteractorProvider;

  private final Provider<FilterController> filterControllerProvider;

  /**
   * The parameter order is the same as in create. Each parameter has a different type, so a
   * misplaced argument will not compile.
   */
  public FilterFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GetFilterContainerInteractor> getFilterContainerInteractorProvider,
      Provider<GetOffersInteractor> getOffersInteractorProvider,
      Provider<FilterController> filterControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.getFilterContainerInteractorProvider = getFilterContainerInteractorProvider;
    this.getOffersInteractorProvider = getOffersInteractorProvider;
    this.filterControllerProvider = filterControllerProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<EventBus> eventBusProvider,
      Provider<GetFilterContainerInteractor> getFilterContainerInteractorProvider,
      Provider<GetOffersInteractor> getOffersInteractorProvider,
      Provider<FilterController> filterControllerProvider) {
    return new FilterFragment_MembersInjector(eventBusProvider, getFilterContainerInteractorProvider, getOffersInteractorProvider, filterControllerProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Each provider's get() is called once per injection. If a call fails partway, the earlier
    // fields are set and the remaining ones are untouched.
    injectEventBus(instance, eventBusProvider.get());
    injectGetFilterContainerInteractor(instance, getFilterContainerInteractorProvider.get());
    injectGetOffersInteractor(instance, getOffersInteractorProvider.get());
    // filterController is set last. Any fragment code that relies on it must run after
    // injectMembers returns.
    injectFilterController(instance, filterControllerProvider.get());
  }

  /**
   * This annotation names the fragment field being written, and the method body assigns exactly
   * that field.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment.eventBus")
  public static void injectEventBus(FilterFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment.getFilterContainerInteractor")
  public static void injectGetFilterContainerInteractor(FilterFragment instance,
      GetFilterContainerInteractor getFilterContainerInteractor) {
    // The static setters can be used alone to set one field without touching the other three.
    instance.getFilterContainerInteractor = getFilterContainerInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment.getOffersInteractor")
  public static void injectGetOffersInteractor(FilterFragment instance,
      GetOffersInteractor getOffersInteractor) {
    instance.getOffersInteractor = getOffersInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment.filterController")
  public static void injectFilterController(FilterFragment instance,
      FilterController filterController) {
    instance.filterController = filterController;
  }
}
