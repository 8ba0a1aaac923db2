/*
 * Fills eight fields of a CityListFragment: seven interactor fields and one EventBus field. The
 * providers are captured once at construction. Each injectMembers call asks every provider for a
 * value and assigns it through a static method for that field, in the same order as the
 * constructor parameters. No qualifiers are involved, so each field takes the plain binding for
 * its type. The fields are assigned after the fragment exists, so until injectMembers runs they
 * hold whatever the fragment set itself.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.weather.domain.interactor.AddCitiesInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.DeleteCityInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetCitiesInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetCityInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.UpdateCitiesInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityListFragment_MembersInjector implements MembersInjector<CityListFragment> {
  // Providers are held rather than values, so each injectMembers call requests new results from
  // them. Whether those results are shared instances is up to the providers.
  private final Provider<GetWeatherInteractor> getWeatherInteractorProvider;

  private final Provider<GetCitiesInteractor> getCitiesInteractorProvider;

  private final Provider<AddCitiesInteractor> addCitiesInteractorProvider;

  private final Provider<SaveChosenCityInteractor> saveChosenCityInteractorProvider;

  private final Provider<DeleteCityInteractor> deleteCityInteractorProvider;

  private final Provider<UpdateCitiesInteractor> updateCitiesInteractorProvider;

  private final Provider<SaveWidgetCityInteractor> saveWidgetCityInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  // The eight providers are taken by position, and all eight types differ, so swapping two
  // arguments is a type error rather than a silent mix-up.
  public CityListFragment_MembersInjector(
      Provider<GetWeatherInteractor> getWeatherInteractorProvider,
      Provider<GetCitiesInteractor> getCitiesInteractorProvider,
      Provider<AddCitiesInteractor> addCitiesInteractorProvider,
      Provider<SaveChosenCityInteractor> saveChosenCityInteractorProvider,
      Provider<DeleteCityInteractor> deleteCityInteractorProvider,
      Provider<UpdateCitiesInteractor> updateCitiesInteractorProvider,
      Provider<SaveWidgetCityInteractor> saveWidgetCityInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    this.getWeatherInteractorProvider = getWeatherInteractorProvider;
    this.getCitiesInteractorProvider = getCitiesInteractorProvider;
    this.addCitiesInteractorProvider = addCitiesInteractorProvider;
    this.saveChosenCityInteractorProvider = saveChosenCityInteractorProvider;
    this.deleteCityInteractorProvider = deleteCityInteractorProvider;
    this.updateCitiesInteractorProvider = updateCitiesInteractorProvider;
    this.saveWidgetCityInteractorProvider = saveWidgetCityInteractorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // This only forwards to the constructor. No provider is touched until injectMembers runs.
  public static MembersInjector<CityListFragment> create(
      Provider<GetWeatherInteractor> getWeatherInteractorProvider,
      Provider<GetCitiesInteractor> getCitiesInteractorProvider,
      Provider<AddCitiesInteractor> addCitiesInteractorProvider,
      Provider<SaveChosenCityInteractor> saveChosenCityInteractorProvider,
      Provider<DeleteCityInteractor> deleteCityInteractorProvider,
      Provider<UpdateCitiesInteractor> updateCitiesInteractorProvider,
      Provider<SaveWidgetCityInteractor> saveWidgetCityInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    return new CityListFragment_MembersInjector(getWeatherInteractorProvider, getCitiesInteractorProvider, addCitiesInteractorProvider, saveChosenCityInteractorProvider, deleteCityInteractorProvider, updateCitiesInteractorProvider, saveWidgetCityInteractorProvider, eventBusProvider);}

  @Override
  public void injectMembers(CityListFragment instance) {
    // The assignments run top to bottom. If any provider throws, the fields before it are already
    // replaced and the fields after it keep their old values, so a failed injection leaves the
    // fragment partly filled.
    injectGetWeatherInteractor(instance, getWeatherInteractorProvider.get());
    injectGetCitiesInteractor(instance, getCitiesInteractorProvider.get());
    injectAddCitiesInteractor(instance, addCitiesInteractorProvider.get());
    injectSaveChosenCityInteractor(instance, saveChosenCityInteractorProvider.get());
    injectDeleteCityInteractor(instance, deleteCityInteractorProvider.get());
    injectUpdateCitiesInteractor(instance, updateCitiesInteractorProvider.get());
    injectSaveWidgetCityInteractor(instance, saveWidgetCityInteractorProvider.get());
    // The event bus is set last, after every interactor has been assigned.
    injectEventBus(instance, eventBusProvider.get());
  }

  // Each static injector is a single field write with no null check. Passing null clears the
  // field, and a method can be called on its own to set one dependency.
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.getWeatherInteractor")
  public static void injectGetWeatherInteractor(CityListFragment instance,
      GetWeatherInteractor getWeatherInteractor) {
    instance.getWeatherInteractor = getWeatherInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.getCitiesInteractor")
  public static void injectGetCitiesInteractor(CityListFragment instance,
      GetCitiesInteractor getCitiesInteractor) {
    instance.getCitiesInteractor = getCitiesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.addCitiesInteractor")
  public static void injectAddCitiesInteractor(CityListFragment instance,
      AddCitiesInteractor addCitiesInteractor) {
    instance.addCitiesInteractor = addCitiesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.saveChosenCityInteractor")
  public static void injectSaveChosenCityInteractor(CityListFragment instance,
      SaveChosenCityInteractor saveChosenCityInteractor) {
    instance.saveChosenCityInteractor = saveChosenCityInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.deleteCityInteractor")
  public static void injectDeleteCityInteractor(CityListFragment instance,
      DeleteCityInteractor deleteCityInteractor) {
    instance.deleteCityInteractor = deleteCityInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.updateCitiesInteractor")
  public static void injectUpdateCitiesInteractor(CityListFragment instance,
      UpdateCitiesInteractor updateCitiesInteractor) {
    instance.updateCitiesInteractor = updateCitiesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.saveWidgetCityInteractor")
  public static void injectSaveWidgetCityInteractor(CityListFragment instance,
      SaveWidgetCityInteractor saveWidgetCityInteractor) {
    instance.saveWidgetCityInteractor = saveWidgetCityInteractor;
  }

  // The EventBus field follows the same pattern. The instance must be non-null, or the write
  // throws a NullPointerException.
  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment.eventBus")
  public static void injectEventBus(CityListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
