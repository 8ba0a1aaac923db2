/*
 * Builds a new VoteViewPresenter on each get call: constructor injection with the interactor from
 * its provider, then the members injector on the new instance. Unlike the PostViewPresenter
 * factory, it has no static create method.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.VoteInteractor;

public final class VoteViewPresenter_Factory
  implements Factory<VoteViewPresenter>
{
	private MembersInjector<VoteViewPresenter> membersInjector;
	private Provider<VoteInteractor> interactorProvider;

	public VoteViewPresenter_Factory(MembersInjector<VoteViewPresenter> membersInjector, Provider<VoteInteractor> interactorProvider)
	{
		this.membersInjector = membersInjector;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public final VoteViewPresenter get()
	{
		VoteViewPresenter instance = new VoteViewPresenter(interactorProvider.get());
		this.membersInjector.injectMembers(instance);
		return instance;
	}
}
