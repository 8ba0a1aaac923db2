/*
 * Supplies a new PostViewPresenter on each get call. The provider's interactor goes to the
 * constructor, then the members injector runs on the instance; create wraps the public constructor
 * as a static factory method.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.PostInteractor;

public final class PostViewPresenter_Factory
  implements Factory<PostViewPresenter>
{
	private MembersInjector<PostViewPresenter> membersInjector;
	private Provider<PostInteractor> interactorProvider;

	public PostViewPresenter_Factory(MembersInjector<PostViewPresenter> membersInjector, Provider<PostInteractor> interactorProvider)
	{
		this.membersInjector = membersInjector;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Neither argument is checked here, so a null shows up only when get is called.
	 */
	public static Factory<PostViewPresenter> create(MembersInjector<PostViewPresenter> membersInjector, Provider<PostInteractor> interactorProvider)
	{
		return new PostViewPresenter_Factory(membersInjector, interactorProvider);
	}

	@Override
	public final PostViewPresenter get()
	{
		PostViewPresenter instance = new PostViewPresenter(interactorProvider.get());
		this.membersInjector.injectMembers(instance);
		return instance;
	}
}
