/*
 * Supplies the view-scoped authorization chain. It builds an AuthInteractor from the io and main
 * schedulers, an AuthProvider and an AuthStorage, and an AuthViewPresenter that wraps that
 * interactor.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.auth.AuthInteractor;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;
import ru.weltelor.android.utils.library.presentation.auth.AuthViewPresenter;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@dagger.Module
public class AuthPresentationModule
{
  /**
   * Both scheduler parameters have type Scheduler, so the Named qualifiers tell Dagger which
   * binding feeds which parameter; without them the two Scheduler bindings would clash.
   */
  @Provides
  @ViewScope
  public static AuthInteractor provideAuthInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler workThreadScheduler, @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler, AuthProvider authProvider, AuthStorage storage)
  {
    return new AuthInteractor(workThreadScheduler, mainThreadScheduler, authProvider, storage);
  }

  @Provides
  @ViewScope
  public static AuthViewPresenter provideAuthViewPresenter(AuthInteractor interactor)
  {
    // Dagger accepts ViewScope bindings only in a component annotated with ViewScope, so this
    // module has to be installed in such a component.
    return new AuthViewPresenter(interactor);
  }
}
