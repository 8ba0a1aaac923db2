/*
 * Supplies a RegistrationValidator from AuthModule.provideRegistrationValidator, which takes no
 * dependencies, and checks the result for null.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator;

/**
 * The scope metadata is empty, so no scope applies. Each get() asks the module for a new validator
 * instead of reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideRegistrationValidatorFactory implements Factory<RegistrationValidator> {
  // The module is the only state this factory holds.
  private final AuthModule module;

  public AuthModule_ProvideRegistrationValidatorFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public RegistrationValidator get() {
    return provideRegistrationValidator(module);
  }

  public static AuthModule_ProvideRegistrationValidatorFactory create(AuthModule module) {
    return new AuthModule_ProvideRegistrationValidatorFactory(module);
  }

  public static RegistrationValidator provideRegistrationValidator(AuthModule module) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationValidator());
  }
}
