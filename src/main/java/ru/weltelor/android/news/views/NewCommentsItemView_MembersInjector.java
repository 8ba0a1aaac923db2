/*
 * Fills the two injected fields of NewCommentsItemView from providers, calling each provider's get
 * once per injectMembers call.
 */
package ru.weltelor.android.news.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.presentation.comments.NewCommentsViewPresenter;
import ru.weltelor.android.utils.library.app.EventBus;

public final class NewCommentsItemView_MembersInjector implements MembersInjector<NewCommentsItemView> {
    private final Provider<NewCommentsViewPresenter> presenterProvider;
    private final Provider<EventBus> eventBusProvider;

    public static MembersInjector<NewCommentsItemView> create(Provider<NewCommentsViewPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {
        return new NewCommentsItemView_MembersInjector(presenterProvider, eventBusProvider);
    }

    @Override
    public final void injectMembers(NewCommentsItemView instance) {
        // A null target is rejected with a NullPointerException before any provider is used.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
            instance.eventBus = eventBusProvider.get();
        }
    }

    private NewCommentsItemView_MembersInjector(Provider<NewCommentsViewPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, in injectMembers.
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
        assert eventBusProvider != null;

        this.eventBusProvider = eventBusProvider;
    }
}
