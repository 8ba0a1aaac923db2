/*
 * Supplies a ProfileFacade by passing three user-profile interactors to
 * AuthModule.provideProfileFacade: one to get the profile, one to clear it and one to update it. A
 * caller can build a factory with create and call get(), or call the static provideProfileFacade
 * with instances it already has. Both paths end in the same module call and null check. The
 * UpdateUserProfileInteractor passed in here is the one built by the update-interactor factory in
 * this package.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.interactor.ClearUserProfileInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.GetUserProfileInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.UpdateUserProfileInteractor;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;

/**
 * Records the AuthScope scope for this binding. The factory keeps no instance of its own, so each
 * get() calls the module again, and any reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideProfileFacadeFactory implements Factory<ProfileFacade> {
  // The module whose provideProfileFacade builds each facade. Every get() call uses this same
  // module.
  private final AuthModule module;

  private final Provider<GetUserProfileInteractor> getUserProfileInteractorProvider;

  private final Provider<ClearUserProfileInteractor> clearUserProfileInteractorProvider;

  private final Provider<UpdateUserProfileInteractor> updateUserProfileInteractorProvider;

  public AuthModule_ProvideProfileFacadeFactory(AuthModule module,
      Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
      Provider<ClearUserProfileInteractor> clearUserProfileInteractorProvider,
      Provider<UpdateUserProfileInteractor> updateUserProfileInteractorProvider) {
    this.module = module;
    this.getUserProfileInteractorProvider = getUserProfileInteractorProvider;
    this.clearUserProfileInteractorProvider = clearUserProfileInteractorProvider;
    this.updateUserProfileInteractorProvider = updateUserProfileInteractorProvider;
  }

  @Override
  public ProfileFacade get() {
    // Calls the three providers at this moment, left to right (get, clear, update), so each new
    // facade receives whatever instances those providers hand out now.
    return provideProfileFacade(module, getUserProfileInteractorProvider.get(), clearUserProfileInteractorProvider.get(), updateUserProfileInteractorProvider.get());
  }

  public static AuthModule_ProvideProfileFacadeFactory create(AuthModule module,
      Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
      Provider<ClearUserProfileInteractor> clearUserProfileInteractorProvider,
      Provider<UpdateUserProfileInteractor> updateUserProfileInteractorProvider) {
    return new AuthModule_ProvideProfileFacadeFactory(module, getUserProfileInteractorProvider, clearUserProfileInteractorProvider, updateUserProfileInteractorProvider);
  }

  public static ProfileFacade provideProfileFacade(AuthModule module,
      GetUserProfileInteractor getUserProfileInteractor,
      ClearUserProfileInteractor clearUserProfileInteractor,
      UpdateUserProfileInteractor updateUserProfileInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller receives a null ProfileFacade from either path.
    return Preconditions.checkNotNullFromProvides(module.provideProfileFacade(getUserProfileInteractor, clearUserProfileInteractor, updateUserProfileInteractor));
  }
}
