/*
 * Dagger members injector for FontPreferencesFragment. It stores providers for the preference
 * storage, the comment storage and the AppConfig holder, and injectMembers writes one value from
 * each into the fragment's fields.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;

public final class FontPreferencesFragment_MembersInjector
implements MembersInjector<FontPreferencesFragment> {
  private final Provider<UserPreferencesInfoStorage> preferencesProvider;

  private final Provider<CommentsInfoStorage> commentsProvider;

  private final Provider<ConfigHolder<AppConfig>> configProvider;

  private FontPreferencesFragment_MembersInjector(
      Provider<UserPreferencesInfoStorage> preferencesProvider,
      Provider<CommentsInfoStorage> commentsProvider,
      Provider<ConfigHolder<AppConfig>> configProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert commentsProvider != null;
    this.commentsProvider = commentsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(FontPreferencesFragment instance) {
    // A null fragment fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each provider's scope decides whether the fragment shares
    // an instance.
    instance.preferencesStorage = preferencesProvider.get();
    instance.commentsStorage = commentsProvider.get();
    instance.configHolder = configProvider.get();
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static MembersInjector<FontPreferencesFragment> create(Provider<UserPreferencesInfoStorage> preferencesProvider, Provider<CommentsInfoStorage> commentsProvider, Provider<ConfigHolder<AppConfig>> configProvider) {  
      return new FontPreferencesFragment_MembersInjector(preferencesProvider, commentsProvider, configProvider);
  }
}
