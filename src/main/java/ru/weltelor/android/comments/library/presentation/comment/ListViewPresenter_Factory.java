/*
 * Builds a new ListViewPresenter on each get call. The interactor from its provider goes to the
 * constructor, then the members injector runs on the new instance before it is returned.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentsInteractor;

public final class ListViewPresenter_Factory
  implements Factory<ListViewPresenter>
{
	/**
	 * Both are stored as given, with no null checks.
	 */
	private MembersInjector<ListViewPresenter> membersInjector;
	private Provider<CommentsInteractor> interactorProvider;

	public ListViewPresenter_Factory(MembersInjector<ListViewPresenter> membersInjector,
			Provider<CommentsInteractor> interactorProvider)
	{
		this.membersInjector = membersInjector;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public final ListViewPresenter get()
	{
		ListViewPresenter instance = new ListViewPresenter(interactorProvider.get());
		this.membersInjector.injectMembers(instance);
		return instance;
	}
}
