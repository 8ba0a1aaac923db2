/*
 * Dagger Factory for SubjectsInteractor. Every get call asks each of its five Providers once, in
 * the order of the SubjectsInteractor constructor parameters, builds a new instance and then lets
 * the MembersInjector inject into it. Nothing is kept between calls, so each get yields a separate
 * interactor built from whatever the providers return at that moment.
 */
package ru.weltelor.android.news.domain.mccnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class SubjectsInteractor_Factory implements Factory<SubjectsInteractor> {
  private final MembersInjector<SubjectsInteractor> membersInjector;
  
  /**
   * Goes to the IO_SCHEDULER parameter, while otherSchedulerProvider goes to
   * MAIN_THREAD_SCHEDULER. The two share a type and are told apart only by their position in get.
   */
  private final Provider<Scheduler> schedulerProvider;
  
  private final Provider<Scheduler> otherSchedulerProvider;
  
  private final Provider<MccNewsProvider> newsProviderSource;
  
  /**
   * Supplies the storage whose isCached flag and map decide whether SubjectsInteractor goes to the
   * network.
   */
  private final Provider<MccNewsDataStorage> dataStorageProvider;
  
  private final Provider<NetworkNotificationManager> notificationManagerProvider;

  private SubjectsInteractor_Factory(MembersInjector<SubjectsInteractor> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider, Provider<MccNewsProvider> newsProviderSource, Provider<MccNewsDataStorage> dataStorageProvider, Provider<NetworkNotificationManager> notificationManagerProvider) {  
    // These null checks work only with assertions enabled; with them off, a null provider surfaces
    // as a NullPointerException when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
    assert otherSchedulerProvider != null;
    this.otherSchedulerProvider = otherSchedulerProvider;  
    assert newsProviderSource != null;
    this.newsProviderSource = newsProviderSource;  
    assert dataStorageProvider != null;
    this.dataStorageProvider = dataStorageProvider;  
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;  
  }

  @Override
  public SubjectsInteractor get() {    SubjectsInteractor instance = new SubjectsInteractor(schedulerProvider.get(), otherSchedulerProvider.get(), newsProviderSource.get(), dataStorageProvider.get(), notificationManagerProvider.get()); membersInjector.injectMembers(instance); return instance;  }

  public static Factory<SubjectsInteractor> create(MembersInjector<SubjectsInteractor> membersInjector, Provider<Scheduler> schedulerProvider, Provider<Scheduler> otherSchedulerProvider, Provider<MccNewsProvider> newsProviderSource, Provider<MccNewsDataStorage> dataStorageProvider, Provider<NetworkNotificationManager> notificationManagerProvider) {    return new SubjectsInteractor_Factory(membersInjector, schedulerProvider, otherSchedulerProvider, newsProviderSource, dataStorageProvider, notificationManagerProvider);  }
}
