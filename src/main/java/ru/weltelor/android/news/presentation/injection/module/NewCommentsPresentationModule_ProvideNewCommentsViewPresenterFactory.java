/*
 * Supplies NewCommentsViewPresenter instances to the injection graph. It pulls a
 * NewCommentsInteractor and an EventBus from their providers and passes them to the module's
 * static creation method. Callers get the factory through create(), then call get() whenever a
 * presenter is needed. Each get() builds a new presenter, because nothing is cached here.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.comment.NewCommentsInteractor;
import ru.weltelor.android.news.presentation.comments.NewCommentsViewPresenter;
import ru.weltelor.android.utils.library.app.EventBus;

/**
 * A factory that creates {@link NewCommentsViewPresenter} presentation layer objects for specified module.
 */
public final class NewCommentsPresentationModule_ProvideNewCommentsViewPresenterFactory implements Factory<NewCommentsViewPresenter> {
    private final NewCommentsPresentationModule module;
    /**
     * Consulted on every get(), so the scope of the interactor binding decides whether successive
     * presenters share one interactor.
     */
    private final Provider<NewCommentsInteractor> newCommentsInteractorProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public NewCommentsViewPresenter get() {
        NewCommentsViewPresenter result = NewCommentsPresentationModule.createNewCommentsViewPresenter(
                newCommentsInteractorProvider.get(),
                eventBusProvider.get());
        // If the creation method returns null, this throws a NullPointerException with the message
        // below, so null never reaches the caller.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewCommentsPresentationModule_ProvideNewCommentsViewPresenterFactory(NewCommentsPresentationModule module,
                                                                                 Provider<NewCommentsInteractor> newCommentsInteractorProvider,
                                                                                 Provider<EventBus> eventBusProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert newCommentsInteractorProvider != null;
        this.newCommentsInteractorProvider = newCommentsInteractorProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<NewCommentsViewPresenter> create(NewCommentsPresentationModule module, Provider<NewCommentsInteractor> newCommentsInteractorProvider, Provider<EventBus> eventBusProvider) {
        return new NewCommentsPresentationModule_ProvideNewCommentsViewPresenterFactory(module, newCommentsInteractorProvider, eventBusProvider);
    }

}
