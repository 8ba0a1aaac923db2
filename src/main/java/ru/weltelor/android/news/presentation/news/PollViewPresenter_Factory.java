/*
 * Dagger factory for PollViewPresenter. Each get call builds a new presenter from the current
 * values of the poll and vote providers, in constructor order, and then applies members injection
 * to it.
 */
package ru.weltelor.android.news.presentation.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.news.PollInteractor;
import ru.weltelor.android.news.domain.news.PollVoteInteractor;

public final class PollViewPresenter_Factory implements Factory<PollViewPresenter> {
    private MembersInjector<PollViewPresenter> membersInjector;
    private Provider<PollInteractor> pollInteractorProvider;
    private Provider<PollVoteInteractor> voteInteractorProvider;

    public PollViewPresenter_Factory(MembersInjector<PollViewPresenter> membersInjector, Provider<PollInteractor> pollInteractorProvider, Provider<PollVoteInteractor> voteInteractorProvider) {
        this.membersInjector = membersInjector;
        this.pollInteractorProvider = pollInteractorProvider;
        this.voteInteractorProvider = voteInteractorProvider;
    }

    @Override
    public final PollViewPresenter get() {
        PollViewPresenter instance = new PollViewPresenter(this.pollInteractorProvider.get(), this.voteInteractorProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
