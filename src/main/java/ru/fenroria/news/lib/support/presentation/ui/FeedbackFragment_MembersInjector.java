/*
 * Fills a FeedbackFragment's two injected fields, the form storage and the bottom navigation
 * controller, from the providers it holds. injectMembers calls get() on each provider every time
 * it runs and passes the results to the static setters, which assign the fragment's fields
 * directly, so those fields must be visible from this package. The injectors for SendNewsFragment
 * and SupportFragment call the same static setters to fill these two fields in their own
 * fragments.
 */
package ru.fenroria.news.lib.support.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.support.presentation.model.FormStorage;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  /**
   * Read only inside injectMembers, so a missing or failing binding shows up there and not when
   * the injector is built.
   */
  private final Provider<FormStorage> formStorageProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  public FeedbackFragment_MembersInjector(Provider<FormStorage> formStorageProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    this.formStorageProvider = formStorageProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
  }

  /**
   * Same as the constructor; it exists so callers can hold the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<FeedbackFragment> create(
      Provider<FormStorage> formStorageProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider) {
    return new FeedbackFragment_MembersInjector(formStorageProvider, bottomNavigationControllerProvider);
  }

  /**
   * Static and free of provider state, so a subtype's injector can set this inherited field with a
   * value it has already resolved.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.FeedbackFragment.bottomNavigationController")
  public static void injectBottomNavigationController(FeedbackFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.support.presentation.ui.FeedbackFragment.formStorage")
  public static void injectFormStorage(FeedbackFragment instance, FormStorage formStorage) {
    instance.formStorage = formStorage;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Form storage is set before the navigation controller; if the first get() throws, neither
    // field is assigned.
    injectFormStorage(instance, formStorageProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
  }
}
