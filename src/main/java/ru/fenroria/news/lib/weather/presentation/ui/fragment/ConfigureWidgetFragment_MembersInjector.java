/*
 * Fills the GetWidgetDataInteractor and SaveWidgetDataInteractor fields of a
 * ConfigureWidgetFragment. The providers are stored at construction. injectMembers takes one value
 * from each and writes it straight into the matching field through a static helper. Neither
 * binding is qualified, so the plain bindings for the two types are used.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetDataInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigureWidgetFragment_MembersInjector implements MembersInjector<ConfigureWidgetFragment> {
  private final Provider<GetWidgetDataInteractor> getWidgetDataInteractorProvider;

  private final Provider<SaveWidgetDataInteractor> saveWidgetDataInteractorProvider;

  public ConfigureWidgetFragment_MembersInjector(
      Provider<GetWidgetDataInteractor> getWidgetDataInteractorProvider,
      Provider<SaveWidgetDataInteractor> saveWidgetDataInteractorProvider) {
    this.getWidgetDataInteractorProvider = getWidgetDataInteractorProvider;
    this.saveWidgetDataInteractorProvider = saveWidgetDataInteractorProvider;
  }

  // This only stores the two providers. Neither is asked for a value until injectMembers runs.
  public static MembersInjector<ConfigureWidgetFragment> create(
      Provider<GetWidgetDataInteractor> getWidgetDataInteractorProvider,
      Provider<SaveWidgetDataInteractor> saveWidgetDataInteractorProvider) {
    return new ConfigureWidgetFragment_MembersInjector(getWidgetDataInteractorProvider, saveWidgetDataInteractorProvider);}

  @Override
  public void injectMembers(ConfigureWidgetFragment instance) {
    // The get interactor is assigned first. If the save provider then throws, only this first
    // field has changed.
    injectGetWidgetDataInteractor(instance, getWidgetDataInteractorProvider.get());
    injectSaveWidgetDataInteractor(instance, saveWidgetDataInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment.getWidgetDataInteractor")
  public static void injectGetWidgetDataInteractor(ConfigureWidgetFragment instance,
      GetWidgetDataInteractor getWidgetDataInteractor) {
    // This is a plain assignment with no null check. A null argument leaves the field null, and a
    // null instance raises a NullPointerException.
    instance.getWidgetDataInteractor = getWidgetDataInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment.saveWidgetDataInteractor")
  public static void injectSaveWidgetDataInteractor(ConfigureWidgetFragment instance,
      SaveWidgetDataInteractor saveWidgetDataInteractor) {
    // This second write completes injection, and the fragment's two interactor fields then come
    // from the current providers.
    instance.saveWidgetDataInteractor = saveWidgetDataInteractor;
  }
}
