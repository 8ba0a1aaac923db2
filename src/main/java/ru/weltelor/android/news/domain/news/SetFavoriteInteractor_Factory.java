package ru.weltelor.android.news.domain.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;

import rx.Scheduler;

public final class SetFavoriteInteractor_Factory implements Factory<SetFavoriteInteractor> {
  private MembersInjector<SetFavoriteInteractor> membersInjector;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  private Provider<NewsManager> newsManagerProvider;

  public SetFavoriteInteractor_Factory(
      MembersInjector<SetFavoriteInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsManager> newsManagerProvider) {
    this.membersInjector = membersInjector;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.newsManagerProvider = newsManagerProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final SetFavoriteInteractor get() {
    SetFavoriteInteractor instance = new SetFavoriteInteractor(
                subscribeSchedulerProvider.get(),
                observeSchedulerProvider.get(),
                newsManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetFavoriteInteractor> create(
      MembersInjector<SetFavoriteInteractor> membersInjector,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<NewsManager> newsManagerProvider) {
    return new SetFavoriteInteractor_Factory(
        membersInjector, subscribeSchedulerProvider, observeSchedulerProvider, newsManagerProvider);
  }
}
