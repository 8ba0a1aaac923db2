/*
 * Dagger factory for AuthorizationStorage: each get builds a new instance from the current context
 * and event bus providers, then hands it to the members injector.
 */
package ru.weltelor.android.utils.library.data.auth;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.app.EventBus;

/**
 * Factory
 */
public final class AuthorizationStorage_Factory
        implements Factory
{
    public AuthorizationStorage_Factory(
            MembersInjector<AuthorizationStorage> membersInjector,
            Provider<Context> contextProvider, Provider<EventBus> eventBusProvider)
    {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    private MembersInjector<AuthorizationStorage> membersInjector;
    private Provider<Context> contextProvider;
    private Provider<EventBus> eventBusProvider;

    @Override
    public final Object get()
    {
        AuthorizationStorage instance = new AuthorizationStorage(
                contextProvider.get(), eventBusProvider.get());
        // Members are injected only after the constructor has run, so the constructor cannot rely
        // on injected fields.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
