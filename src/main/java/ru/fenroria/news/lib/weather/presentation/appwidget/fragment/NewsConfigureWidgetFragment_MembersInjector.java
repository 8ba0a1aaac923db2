/*
 * Sets the GetNewsWidgetsInteractor field of a NewsConfigureWidgetFragment. injectMembers takes
 * one value from the stored provider and hands it to the static setter. The weather component also
 * calls that setter directly, passing its own cached interactor.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor;

@QualifierMetadata
@DaggerGenerated
public final class NewsConfigureWidgetFragment_MembersInjector implements MembersInjector<NewsConfigureWidgetFragment> {
  private final Provider<GetNewsWidgetsInteractor> getNewsListInteractorProvider;

  public NewsConfigureWidgetFragment_MembersInjector(
      Provider<GetNewsWidgetsInteractor> getNewsListInteractorProvider) {
    this.getNewsListInteractorProvider = getNewsListInteractorProvider;
  }

  public static MembersInjector<NewsConfigureWidgetFragment> create(
      Provider<GetNewsWidgetsInteractor> getNewsListInteractorProvider) {
    return new NewsConfigureWidgetFragment_MembersInjector(getNewsListInteractorProvider);
  }

  @Override
  public void injectMembers(NewsConfigureWidgetFragment instance) {
    // The provider is asked on every call, so how long the interactor lives is decided by the
    // provider passed in.
    injectGetNewsListInteractor(instance, getNewsListInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment.getNewsListInteractor")
  public static void injectGetNewsListInteractor(NewsConfigureWidgetFragment instance,
      GetNewsWidgetsInteractor getNewsListInteractor) {
    // Writes the field as given; a null from the provider is stored with no check.
    instance.getNewsListInteractor = getNewsListInteractor;
  }
}
