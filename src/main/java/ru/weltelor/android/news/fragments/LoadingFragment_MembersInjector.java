/*
 * Fills LoadingFragment's package-visible presenter field from a Provider. create wraps the
 * provider. injectMembers rejects a null fragment with NullPointerException and otherwise assigns
 * the value from one get() call.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.config.ConfigViewPresenter;

public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
    private final Provider<ConfigViewPresenter> presenterProvider;

    private LoadingFragment_MembersInjector(Provider<ConfigViewPresenter> presenterProvider) {
        // This assert checks only when assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoadingFragment> create(Provider<ConfigViewPresenter> presenterProvider) {
        return new LoadingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(LoadingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
