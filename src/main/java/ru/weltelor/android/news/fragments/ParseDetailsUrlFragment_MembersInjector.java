/*
 * Sets the presenter field of a ParseDetailsUrlFragment from a Provider. The constructor is
 * private, so instances come only from create(). Each injectMembers call takes a value from
 * presenterProvider.get().
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;

public final class ParseDetailsUrlFragment_MembersInjector implements MembersInjector<ParseDetailsUrlFragment> {
  private final Provider<DetailsViewPresenter> presenterProvider;

  private ParseDetailsUrlFragment_MembersInjector(Provider<DetailsViewPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ParseDetailsUrlFragment instance) {  
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ParseDetailsUrlFragment> create(Provider<DetailsViewPresenter> presenterProvider) {  
      return new ParseDetailsUrlFragment_MembersInjector(presenterProvider);
  }
}
