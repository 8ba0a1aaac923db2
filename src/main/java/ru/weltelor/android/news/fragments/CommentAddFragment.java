/*
 * Hosts the comment form. It inflates a CommentAddView under its own theme, injects it through the
 * activity's PostFragmentComponent, and returns the comment text and pre-moderation flag to the
 * caller in a result Intent. Order matters: onCreateView builds the view from the arguments;
 * onActivityCreated injects and sets the length limit, captcha source and author history; onStart
 * attaches both presenters and restores the saved name, anonymity choice and draft; onStop
 * detaches them, saves those values and cancels requests. Login state drives the options menu and
 * captcha visibility, and messages go to the activity's snackbar host.
 */
package ru.weltelor.android.news.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.presentation.comment.CommentAddView;
import ru.weltelor.android.news.AuthActivity;
import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.injection.component.PostFragmentComponent;
import ru.weltelor.android.utils.library.LongHelper;
import ru.weltelor.android.utils.library.ScreenHelper;
import ru.weltelor.android.utils.library.SoftInputHelper;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaData;

public class CommentAddFragment extends CommonFragment {

    private CommentAddView commentAddView;

    @Inject AuthorizationManager authorizationManager;
    @Inject ConfigHolder<AppConfig> configHolder;

    /**
     * Cast from the activity in onAttach, so a host without Callbacks throws ClassCastException;
     * cleared in onDetach.
     */
    private Callbacks callbacks;

    /**
     * @return Bundle со всеми параметрами, которые должны быть переданы {@link CommentAddFragment}
     * */
    public static Bundle createArguments(String category, long articleId, String title) {
        // Delegates to CommentAddView so the bundle keys match what setCommentParams reads in
        // onCreateView.
        return CommentAddView.createArguments(category, articleId, title);
    }

    /**
     * Reads the text this fragment put in its result Intent when a comment was sent.
     */
    public static String getCommentText(Intent result) {
        return result.getStringExtra("commentText");
    }

    public static boolean isPreModeration(Intent result) {
        // A missing extra counts as pre-moderated, because the default is true.
        return result.getBooleanExtra("preModeration", true);
    }

    @Override
    protected final String getAnalyticsName() {
        return "CommentAddFrag";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the login item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater authInflater = inflater.cloneInContext(
                new ContextThemeWrapper(getContext(), R.style.CommonStyle_CommentAdd));

        View rootView = authInflater.inflate(R.layout.comment_fragment, container, false);

        commentAddView = (CommentAddView) rootView.findViewById(R.id.comment_add_view);
        // The bundle is expected to come from createArguments, which gives the view its category,
        // article id and title.
        commentAddView.setCommentParams(getArguments());
        commentAddView.setOnNewCommentAddListener(new CommentAddView.OnNewCommentAddListener() {
            @Override
            public void onCommentSent(boolean preModeration) {
                // The text is read from the field at send time, so the result carries exactly what
                // was posted.
                TextView textView = (TextView) commentAddView.findViewById(R.id.field_text);
                String commentText = textView.getText().toString();

                Intent result = new Intent();
                result.putExtra("commentText", commentText);
                result.putExtra("preModeration", preModeration);

                // RESULT_OK with this Intent is what getCommentText and isPreModeration read on
                // the calling side.
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().supportFinishAfterTransition();
            }

            @Override
            public void onAuthStateChanged(boolean needAuth) {
                if (needAuth) {
                    // Only a switch to needing auth opens the login screen; the opposite change is
                    // ignored here.
                    openAuthActivity();
                }
            }
        });
        commentAddView.setMessageHandler(new MessageHandler());

        LinearLayoutCompat buttonsPanel = (LinearLayoutCompat) commentAddView.findViewById(R.id.container_buttons);
        buttonsPanel.setBackgroundResource(R.color.bg_gray);
        // Elevation exists from Lollipop on, so there the dividers are turned off and an 8 dp
        // shadow sets the panel apart; older devices keep the dividers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buttonsPanel.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_NONE);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            buttonsPanel.setElevation(ScreenHelper.dpToPx(8, metrics.densityDpi));
        }

        // On large screens the captcha box is fixed at 50 dp high, wraps its width and loses its
        // bottom margin; isLargeScreen comes from CommonFragment.
        if (isLargeScreen) {
            View captchaContainer = commentAddView.findViewById(R.id.captcha_container);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    captchaContainer.getLayoutParams();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            params.height = ScreenHelper.dpToPx(50, metrics.densityDpi);
            params.width = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
            params.bottomMargin = 0;
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing the dialog keeps it from outliving the view it was opened from.
        if (commentAddView.clearDialog != null) {
            commentAddView.clearDialog.dismiss();
        }

        View focusedView = commentAddView.findFocus();
        if (focusedView != null) {
            SoftInputHelper.hideSoftInput(commentAddView.getContext(), focusedView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.nd_comments);
        // Injection must come before configHolder is read on the next line, and the view needs its
        // own injection before captchaPresenter and infoStorage are used.
        callbacks.getPostComponent().injectCommentAddFragment(this);
        // setMaxLength takes an int, while the configured comment length goes through LongHelper
        // to get one.
        commentAddView.setMaxLength(LongHelper.toIntClamped(configHolder.getConfig().getCommentLength()));

        callbacks.getPostComponent().injectCommentAddView(commentAddView);
        // Sets the captcha source before onStart can call refreshCaptcha.
        commentAddView.captchaPresenter.captchaData = new CaptchaData("https://captcha.example",
                "/service/api/captcha/image/", "android_comment_add");
        // Loaded when the activity is created; onStart wraps this list in a dropdown adapter for
        // the name field.
        commentAddView.historyList = commentAddView.infoStorage.getAuthors();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenters are attached before the refreshCaptcha and updateAuthState calls below, so
        // their results have a view to reach.
        commentAddView.captchaPresenter.attachView(commentAddView);
        commentAddView.postPresenter.attachView(commentAddView);

        // Restore the saved name and comment draft
        commentAddView.fieldName.setText(commentAddView.infoStorage.getLastAuthor());
        // Putting the cursor at the end after restoring lets the user keep typing after the saved
        // text.
        commentAddView.fieldName.setSelection(commentAddView.fieldName.length());
        commentAddView.historyAdapter = new ArrayAdapter<>(commentAddView.getContext(),
                android.R.layout.simple_dropdown_item_1line, commentAddView.historyList);
        commentAddView.fieldName.setAdapter(commentAddView.historyAdapter);
        commentAddView.anonymousCheckBox.setChecked(commentAddView.infoStorage.isAnonymousState());
        // Drafts are stored per objectId, so each article keeps its own unsent text.
        commentAddView.textField.setText(commentAddView.infoStorage.getObjectValue(commentAddView.objectId));
        commentAddView.textField.setSelection(commentAddView.textField.length());

        // The helper watches global layout changes to track the keyboard and tells its listeners;
        // both registrations are undone in onStop.
        commentAddView.keyboardStateHelper.listeners.add(commentAddView);
        commentAddView.getViewTreeObserver().addOnGlobalLayoutListener(commentAddView.keyboardStateHelper);
        commentAddView.updateAuthState();

        // Captcha is only needed for anonymous users
        if (commentAddView.authManager.isLoggedIn()) {
            commentAddView.captchaContainer.setVisibility(View.GONE);
        } else if (commentAddView.captchaImage == null || commentAddView.captchaImage.getDrawable() == null) {
            commentAddView.refreshCaptcha();
            commentAddView.captchaContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        commentAddView.captchaPresenter.attachView(null);
        commentAddView.postPresenter.attachView(null);

        // When postPending is true the stored draft for this object is removed; otherwise the
        // current text is saved for the next onStart.
        boolean commentSent = commentAddView.postPending;
        commentAddView.infoStorage.setLastAuthor(commentAddView.fieldName.getText().toString());
        commentAddView.infoStorage.setAnonymousState(commentAddView.anonymousCheckBox.isChecked());
        if (commentSent) {
            commentAddView.infoStorage.removeObjectId(commentAddView.objectId);
        } else {
            commentAddView.infoStorage.saveObjectId(commentAddView.objectId,
                    commentAddView.textField.getText().toString());
        }

        // Before Jelly Bean only removeGlobalOnLayoutListener exists; either call removes the
        // listener added in onStart.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            commentAddView.getViewTreeObserver().removeGlobalOnLayoutListener(commentAddView.keyboardStateHelper);
        } else {
            commentAddView.getViewTreeObserver().removeOnGlobalLayoutListener(commentAddView.keyboardStateHelper);
        }
        commentAddView.keyboardStateHelper.listeners.remove(commentAddView);
        // Pending requests are cancelled after the presenters are detached, so nothing keeps
        // running while the screen is stopped.
        commentAddView.cancelRequests();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The login item is shown only to guests; onLogIn and onLogOut rebuild the menu so it
        // appears or disappears.
        if (!authorizationManager.isLoggedIn()) {
            MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 1, Menu.NONE, R.string.menu_auth_login)
                    .setIcon(R.drawable.ic_account_circle_white), MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Id 1 is the login item added in onCreateOptionsMenu.
            case 1:
                openAuthActivity();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void openAuthActivity() {
        Intent intent = AuthActivity.createIntent(getContext());
        startActivity(intent);
    }

    @Override
    public final void onLogIn() {
        // Rebuilding the menu adds or drops the login item, and the view updates its own auth
        // state.
        getActivity().supportInvalidateOptionsMenu();
        commentAddView.updateAuthState();
    }

    @Override
    public final void onLogOut() {
        getActivity().supportInvalidateOptionsMenu();
        commentAddView.updateAuthState();
    }

    /**
     * Requires a SnackbarDisplayerHost activity, since BaseFragment only sets snackbarHost for
     * one.
     */
    private class MessageHandler implements CommentAddView.IMessageHandler {
        @Override
        public void showResMessage(int res) {
            snackbarHost.getSnackbarDisplayer().showMessageRes(res);
        }

        @Override
        public void showMessage(String text) {
            snackbarHost.getSnackbarDisplayer().showMessage(text);
        }
    }

    public interface Callbacks {
        PostFragmentComponent getPostComponent();
    }
}
