/*
 * Fills the four dependency fields of a CommentAddView from providers, for Dagger's
 * MembersInjector interface. Since the constructor is private, instances come only from the static
 * create method. injectMembers then takes one value from each provider per call and assigns it
 * straight into the view's fields, so those fields must stay reachable from this package.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.presentation.captcha.CaptchaViewPresenter;

public final class CommentAddView_MembersInjector
  implements MembersInjector
{
	private final Provider<AuthorizationManager> authorizationManagerProvider;
	private final Provider<CaptchaViewPresenter> captchaPresenterProvider;
	private final Provider<PostViewPresenter> postPresenterProvider;
	private final Provider<CommentsInfoStorage> storageProvider;

	/**
	 * The raw MembersInjector type makes the parameter Object, so anything other than a
	 * CommentAddView fails with ClassCastException. A null passes the cast and is then rejected
	 * with NullPointerException.
	 */
	@Override
	public final void injectMembers(Object obj)
	{
		CommentAddView commentAddview = (CommentAddView) obj;
		if (commentAddview == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		commentAddview.authManager = this.authorizationManagerProvider.get();
		commentAddview.captchaPresenter = this.captchaPresenterProvider.get();
		commentAddview.postPresenter = this.postPresenterProvider.get();
		commentAddview.infoStorage = this.storageProvider.get();
	}

	private CommentAddView_MembersInjector(
	  Provider<AuthorizationManager> authorizationManagerProvider,
	  Provider<CaptchaViewPresenter> captchaPresenterProvider,
	  Provider<PostViewPresenter> postPresenterProvider,
	  Provider<CommentsInfoStorage> storageProvider)
	{
		// These checks run only when assertions are enabled; otherwise a null provider is stored
		// and fails later at get().
		assert authorizationManagerProvider != null;
		this.authorizationManagerProvider = authorizationManagerProvider;
		assert captchaPresenterProvider != null;
		this.captchaPresenterProvider = captchaPresenterProvider;
		assert postPresenterProvider != null;
		this.postPresenterProvider = postPresenterProvider;
		assert storageProvider != null;
		this.storageProvider = storageProvider;
	}

	public static MembersInjector<CommentAddView> create(Provider<AuthorizationManager> authorizationManagerProvider, Provider<CaptchaViewPresenter> captchaPresenterProvider, Provider<PostViewPresenter> postPresenterProvider, Provider<CommentsInfoStorage> storageProvider)
	{
		return new CommentAddView_MembersInjector(authorizationManagerProvider, captchaPresenterProvider, postPresenterProvider, storageProvider);
	}
}
