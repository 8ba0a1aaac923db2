/*
 * Opens a news article from a link inside the app. onCreate first checks the link: the URI must be
 * present, its host must map to a region, and its path must yield an article id other than -1. If
 * any check fails, a toast is shown, the host activity closes and the finishing flag is set. Once
 * that flag is set, the later lifecycle callbacks skip the presenter entirely. Otherwise the
 * presenter is injected and loads the article, and the fragment is attached and detached as its
 * view on start and stop. A loaded article hands off to BottomBarNavigationActivity in a fresh
 * task, while load or format errors are logged and close the screen.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.util.List;

import javax.inject.Inject;

import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.format.ArticleElement;
import ru.weltelor.android.news.presentation.injection.component.DetailsViewComponent;
import ru.weltelor.android.news.presentation.news.BaseDetailsView;
import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;
import ru.weltelor.android.news.utils.LargeScreenHelper;
import ru.weltelor.android.news.utils.NewsLinkHelper;
import ru.weltelor.android.utils.library.view.EmptyView;

/**
 * Фрагмент загрузки информации о новости по URL.
 */
public class ParseDetailsUrlFragment extends Fragment implements BaseDetailsView {

	/**
	 * The URI is stored under "uri", the same key onCreate reads back; a null URI is accepted here
	 * and rejected there.
	 */
	public static ParseDetailsUrlFragment newInstance(Uri uri) {
		Bundle args = new Bundle();
		args.putParcelable("uri", uri);

		ParseDetailsUrlFragment fragment = new ParseDetailsUrlFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement Callbacks, otherwise this cast throws
		// ClassCastException.
		callbacks = (Callbacks) getActivity();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);

		// The three checks are nested, so each one runs only if the one before passed, and any
		// failure clears correct.
		boolean correct = true;
		Uri uri = getArguments().getParcelable("uri");

		if (uri == null) {
			correct = false;
		} else {
			String host = uri.getHost();
			if (App.getRegionHelper().getRegion(host) == null) {
				correct = false;
			} else {
				newsId = NewsLinkHelper.parseArticleId(uri.getPath());
				// -1L is the value that marks a path with no article id, the same value newsId
				// starts with.
				if (newsId == -1L) {
					correct = false;
				}
			}
		}

		if (!correct) {
			Toast.makeText(getActivity(), R.string.error_open_url_inside_app, Toast.LENGTH_SHORT).show();
			getActivity().finish();
			getActivity().overridePendingTransition(0, 0);
			// Injection never happens on this path, so presenter stays null; this flag keeps
			// onActivityCreated, onStart and onStop from touching it.
			finishing = true;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.loading_frame, container, false);
		emptyView = (EmptyView) view.findViewById(R.id.empty);
		// The screen starts in the loading state with an empty message until the presenter reports
		// something else.
		resetEmptyView();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (!finishing) {
			// Injection must come before load because it fills the presenter field that load is
			// called on.
			callbacks.getAuthComponent().injectParseDetailsUrlFragment(this);
			presenter.load(newsId, 0, "");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (!finishing) {
			presenter.attachView(this);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (!finishing) {
			presenter.attachView(null);
			// The presenter is released only when the activity itself is finishing; an ordinary
			// stop only detaches the view, so a later onStart can reattach.
			if (getActivity().isFinishing()) {
				presenter.release();
			}
		}
	}

	@Override
	public final void showNoNetwork() {
		// The retry button puts the loading indicator back before asking the presenter to fetch
		// from the network again.
		emptyView.showMessageWithButton(getString(R.string.offline), getString(R.string.app_update), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetEmptyView();
				presenter.loadFromNetwork();
			}
		});
	}

	@Override
	public final void showProgress() {
		resetEmptyView();
	}

	@Override
	public final void showFormatProgress() {

	}

	@Override
	public final void showLoadError(Throwable e) {
		// The error is logged before the activity closes, and the toast text differs from the one
		// in showFormatError.
		Crashlytics.logException(e);
		Toast.makeText(getActivity(), getString(R.string.error_load_details), Toast.LENGTH_SHORT).show();
		getActivity().supportFinishAfterTransition();
	}

	@Override
	public final void showFormatError(Throwable e) {
		Crashlytics.logException(e);
		Toast.makeText(getActivity(), getString(R.string.error_details_parse), Toast.LENGTH_SHORT).show();
		getActivity().supportFinishAfterTransition();
	}

	@Override
	public final void showArticle(NewsItem newsItem, List<ArticleElement> elements) {
		this.newsItem = newsItem;

		Intent intent;

		// Both open the article in the current main screen's news details.
		if (LargeScreenHelper.isLargeScreen(getResources())) {
			intent = BottomBarNavigationActivity.Companion.newIntentForPush(getActivity(), newsId, "news");
		} else {
			intent = BottomBarNavigationActivity.Companion.newIntentForPush(getActivity(), newsId, "news");
		}

		// NEW_TASK together with CLEAR_TASK clears the existing task, so the navigation activity
		// becomes its root before this activity finishes.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		getActivity().startActivity(intent);
		getActivity().finish();
		// Passing zero for both animations suppresses the transition, so the hand-off is not
		// visible.
		getActivity().overridePendingTransition(0, 0);
	}

	@Override
	public final void setFontFactor(float fontFactor) {

	}

	@Override
	public final void setFavorite(boolean favorite) {

	}

	@Override
	public final void setTextSize(int textSize) {

	}

	/**
	 * showProgress, onCreateView and the retry button all use this to return to the loading state.
	 */
	private void resetEmptyView() {
		emptyView.showLoading("");
	}

	public interface Callbacks {
		DetailsViewComponent getAuthComponent();
	}

	@Inject
	DetailsViewPresenter presenter;

	private Callbacks callbacks;

	private EmptyView emptyView;

	/**
	 * -1L means no article id was parsed yet.
	 */
	private long newsId = -1L;
	private NewsItem newsItem = null;

	/**
	 * This is set only in onCreate when the URI is rejected, and it is never cleared.
	 */
	private boolean finishing = false;

}
