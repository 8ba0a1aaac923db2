/*
 * Dagger members injector for CommonMoreFragment: create wraps a presenter provider, and
 * injectMembers sets the fragment's presenter field from provider.get() on each call. A null
 * fragment is rejected with NullPointerException before the provider is touched.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.presentation.mcc.ServicesViewPresenter;

public final class CommonMoreFragment_MembersInjector implements MembersInjector<CommonMoreFragment> {
  private final Provider<ServicesViewPresenter> presenterProvider;

  private CommonMoreFragment_MembersInjector(Provider<ServicesViewPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(CommonMoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CommonMoreFragment> create(Provider<ServicesViewPresenter> presenterProvider) {  
    return new CommonMoreFragment_MembersInjector(presenterProvider);
  }
}
