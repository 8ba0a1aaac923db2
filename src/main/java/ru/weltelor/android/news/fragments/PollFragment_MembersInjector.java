/*
 * Fills PollFragment's presenter field from a Provider, calling get once per injectMembers call.
 * Instances come only from create, and a null fragment raises NullPointerException.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.news.PollViewPresenter;

public final class PollFragment_MembersInjector implements MembersInjector<PollFragment> {
    private final Provider<PollViewPresenter> provider;

    @Override
    public final void injectMembers(PollFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.provider.get();
        }
    }

    private PollFragment_MembersInjector(Provider<PollViewPresenter> presenter) {
        // The assert runs only with assertions enabled; otherwise a null provider fails at the
        // first injection.
        assert presenter != null;
        this.provider = presenter;
    }

    public static MembersInjector<PollFragment> create(Provider<PollViewPresenter> presenter) {
        return new PollFragment_MembersInjector(presenter);
    }
}
