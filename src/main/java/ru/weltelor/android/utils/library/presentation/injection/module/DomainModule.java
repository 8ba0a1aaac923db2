/*
 * Provides the two Scheduler bindings, told apart only by their Named qualifiers. One is RxJava's
 * io pool for background work and the other is the Android main thread for results that touch the
 * UI.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@dagger.Module
public class DomainModule
{
  /** Names of the two schedulers, for {@code @Named} at the injection sites. */
  public static final String IO_SCHEDULER = "io";
  public static final String MAIN_THREAD_SCHEDULER = "main";

  @Provides
  @Singleton
  @Named(IO_SCHEDULER)
  public static Scheduler provideJobScheduler()
  {
    // Schedulers.io() is RxJava's shared, growing thread pool meant for blocking I/O.
    return Schedulers.io();
  }

  @Provides
  @Singleton
  @Named(MAIN_THREAD_SCHEDULER)
  public static Scheduler provideUiScheduler()
  {
    // Work scheduled here runs on the Android main looper, the only thread allowed to touch views.
    return AndroidSchedulers.mainThread();
  }
}
