/*
 * Builds a comment-entry form inside a LinearLayout. The constructor inflates the form, applies
 * styled attributes, inflates the limit and bottom button sections, and wires the listeners. The
 * post button and the keyboard send action both check the visible fields and the text length, then
 * build a PostData. Signed-in users send their auth token and signed-out users send the captcha
 * answer, and the data goes to postPresenter. Presenter callbacks then drive the send button
 * label, the OnNewCommentAddListener and the messages. updateAuthState switches between signed-in
 * mode (name label, optional anonymous name) and signed-out mode (name field plus captcha). Toasts
 * through one shared limiter are used only when no IMessageHandler is set.
 */
package ru.weltelor.android.comments.library.presentation.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.weltelor.android.comments.library.R;
import ru.weltelor.android.comments.library.api.CommentsError;
import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.domain.comment.PostData;
import ru.weltelor.android.comments.library.view.CommentsAutoComplete;
import ru.weltelor.android.comments.library.view.LimitedEditText;
import ru.weltelor.android.utils.SoftKeyboardStateHelper;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.SoftInputHelper;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.presentation.captcha.BaseCaptchaView;
import ru.weltelor.android.utils.library.presentation.captcha.CaptchaViewPresenter;
import ru.weltelor.android.utils.library.view.TextViews;
import ru.weltelor.android.utils.library.view.Views;

/**
 * UI для добавления комментария
 */
public class CommentAddView extends LinearLayout implements BasePostView, SoftKeyboardStateHelper.ISoftKeyboardStateListener, BaseCaptchaView {

    /**
     * Сопоставляет коды сообщений строковым ресурсам
     */
    public static class StringResources {
        /**
         * Maps the numeric message codes used throughout this view to string resources, for
         * example 15 to error_empty_fields and 16 to error_max_length_exceeded.
         */
        @StringRes
        public static int getStringResId(int code) {
            // Codes 1 to 20 each map to one resource; any other code, including 0 or a negative
            // value, falls to the default branch.
            switch (code) {
                case 1:
                    return R.string.comment_add_on_moderation;
                case 2:
                    return R.string.comment_add_added;
                case 3:
                    return R.string.error_load_captcha;
                case 4:
                    return R.string.error_service_unavailable;
                case 5:
                    return R.string.error_add_not_authorized;
                case 6:
                    return R.string.error_add_captcha;
                case 7:
                    return R.string.error_add_only_auth;
                case 8:
                    return R.string.error_add_long_text;
                case 9:
                    return R.string.error_add_data;
                case 10:
                    return R.string.error_add_long_author;
                case 11:
                    return R.string.error_no_grants;
                case 12:
                    return R.string.error_comments_disabled;
                case 13:
                    return R.string.error_comments_readonly;
                case 14:
                    return R.string.comment_add_failed;
                case 15:
                    return R.string.error_empty_fields;
                case 16:
                    return R.string.error_max_length_exceeded;
                case 17:
                    return R.string.confirmation_title;
                case 18:
                    return R.string.confirmation_message;
                case 19:
                    return R.string.confirmation_yes;
                case 20:
                    return R.string.confirmation_no;
                default:
                    // Zero is returned for unknown codes, so callers get no valid string resource
                    // for them.
                    return 0;
            }
        }
    }

    public interface IAuthCallback {
    }

    /**
     * When set, this handler receives messages instead of the view's own toasts: resource ids from
     * validation and captcha errors, and raw text from post errors.
     */
    public interface IMessageHandler {
        void showResMessage(@StringRes int id);

        void showMessage(String message);
    }

    /**
     * Интерфейс для обработки добавления комментариев
     */
    public interface OnNewCommentAddListener {
        /**
         * Вызывается после успешной отправки комментария
         *
         * @param onModeration true, если комментарий отправлен на модерацию
         */
        void onCommentSent(boolean onModeration);

        /**
         * Вызывается при ошибке отправки комментария
         *
         * @param loggedOut true, если сервер сообщил, что пользователь не авторизован
         */
        void onAuthStateChanged(boolean loggedOut);
    }

    /**
     * Lets the keyboard's send action post the comment; the validation and send path are the same
     * as in PostClickListener.
     */
    private class OnFieldTextEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only IME_ACTION_SEND triggers a post; other editor actions fall through to the false
            // return.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Only fields that are currently VISIBLE count. A signed-in user who is not
                // posting anonymously has the name input hidden, so an empty name field does not
                // block the post.
                boolean hasEmptyField = (nameInput.getVisibility() == VISIBLE && TextUtils.isEmpty(fieldName.getText())) ||
                        (captchaContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(captchaField.getText())) ||
                        (textField.getVisibility() == VISIBLE && TextUtils.isEmpty(textField.getText()));
                if (hasEmptyField) {
                    showResMessage(StringResources.getStringResId(15));
                } else if (textField.hasMaxLength() && textField.getText().length() > textField.maxLength) {
                    // The length check runs only when the field reports a maximum; for example,
                    // with a maximum of 500, 501 characters is rejected with message 16.
                    showResMessage(StringResources.getStringResId(16));
                } else {
                    // The flag is cleared when a send starts; showPostResult sets it back to true
                    // once the presenter reports a result.
                    postPending = false;
                    PostData data;
                    // Signed-in posts carry the anonymous flag and the stored auth token.
                    // Signed-out posts carry the typed captcha answer and the fixed tag
                    // "android_comment_add" instead.
                    if (authManager.isLoggedIn()) {
                        data = new PostData(objectId, parentId, getAuthorName(), textField.getText().toString(), shareData,
                                isAnonymousPost(), authManager.getAuthData().token);
                    } else {
                        data = new PostData(objectId, parentId, getAuthorName(), textField.getText().toString(), shareData,
                                captchaField.getText().toString(), "android_comment_add");
                    }
                    // The data is handed to the presenter, which reports back through showPosted,
                    // showPostResult and showPostError.
                    postPresenter.send(data);
                    // The author history is updated only for anonymous posts, that is, signed out
                    // or with the checkbox ticked, because only then is the name typed.
                    if (isAnonymousPost()) {
                        String authorName = fieldName.getText().toString();
                        infoStorage.addAuthor(authorName);
                        // Removing before inserting at position 0 moves an existing name to the
                        // front without duplicating it; for example, [A, B] becomes [B, A] after
                        // posting as B.
                        historyAdapter.remove(authorName);
                        historyAdapter.insert(authorName, 0);
                        historyAdapter.notifyDataSetChanged();
                        // The plain list keeps the opposite order: the name is moved to the end,
                        // so [A, B] becomes [B, A] after posting as A.
                        historyList.remove(authorName);
                        historyList.add(authorName);
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the editor still runs its default
            // handling for the action.
            return false;
        }
    }

    /**
     * Переводит фокус в поле текста комментария и показывает клавиатуру
     */
    private class ScrollableContentClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The keyboard is shown only if the text field actually took focus; the caret is then
            // placed after the last character.
            if (textField.requestFocus()) {
                SoftInputHelper.showSoftInput(getContext(), textField);
                textField.setSelection(textField.length());
            }
        }
    }

    /**
     * Ticking or unticking the anonymous box reruns updateAuthState, which swaps the name input
     * and the account name label.
     */
    private class AnonymousCheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateAuthState();
        }
    }

    /**
     * Tapping the captcha image asks the presenter for a new captcha, which is also how a user
     * retries after the error image is shown.
     */
    private class CaptchaRefreshClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            refreshCaptcha();
        }
    }

    /**
     * Добавляет комментарий по нажатию на кнопку
     */
    private class PostClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Same emptiness rule as the send action: hidden fields are ignored and visible ones
            // must not be empty.
            boolean hasEmptyField = (nameInput.getVisibility() == VISIBLE && TextUtils.isEmpty(fieldName.getText())) ||
                    (captchaContainer.getVisibility() == VISIBLE && TextUtils.isEmpty(captchaField.getText())) ||
                    (textField.getVisibility() == VISIBLE && TextUtils.isEmpty(textField.getText()));
            if (hasEmptyField) {
                showResMessage(StringResources.getStringResId(15));
            } else if (textField.hasMaxLength() && textField.getText().length() > textField.maxLength) {
                showResMessage(StringResources.getStringResId(16));
            } else {
                // Cleared here and set again by showPostResult.
                postPending = false;
                PostData data;
                // The same two PostData variants as in the send action: token for signed-in users,
                // captcha answer plus the fixed tag otherwise.
                if (authManager.isLoggedIn()) {
                    data = new PostData(objectId, parentId, getAuthorName(), textField.getText().toString(), shareData,
                            isAnonymousPost(), authManager.getAuthData().token);
                } else {
                    data = new PostData(objectId, parentId, getAuthorName(), textField.getText().toString(), shareData,
                            captchaField.getText().toString(), "android_comment_add");
                }
                postPresenter.send(data);
                // Same history bookkeeping as the send action: front of the adapter, end of the
                // list, and one entry saved in infoStorage.
                if (isAnonymousPost()) {
                    String authorName = fieldName.getText().toString();
                    infoStorage.addAuthor(authorName);
                    historyAdapter.remove(authorName);
                    historyAdapter.insert(authorName, 0);
                    historyAdapter.notifyDataSetChanged();
                    historyList.remove(authorName);
                    historyList.add(authorName);
                }
            }
        }
    }

    /**
     * Показывает список ранее использованных имён
     */
    private class FieldNameClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            fieldName.showDropDown();
        }
    }

    /**
     * Очищает все поля, если пользователь подтвердил
     */
    private class ClearClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is built on the first tap and kept in clearDialog, so later taps reuse
            // the same instance.
            if (clearDialog == null) {
                clearDialog = new AlertDialog.Builder(getContext())
                        .setTitle(StringResources.getStringResId(17))
                        .setMessage(StringResources.getStringResId(18))
                        .setPositiveButton(StringResources.getStringResId(19), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming empties the name, captcha and comment fields; the
                                // negative button has a null listener, so it only closes the
                                // dialog.
                                fieldName.setText("");
                                captchaField.setText("");
                                textField.setText("");
                            }
                        })
                        .setNegativeButton(StringResources.getStringResId(20), null)
                        .create();
                // Back press or a touch outside closes the dialog without clearing anything.
                clearDialog.setCancelable(true);
                clearDialog.setCanceledOnTouchOutside(true);
            }
            clearDialog.show();
        }
    }

    private class OnLoginClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Default counter display, installed by the constructor. Its initializer reads limitText and
     * limitContainer, so it may be created only after both are looked up. It shows the block once
     * less than a fifth of the limit remains and adds limitExtraPadding below the text while the
     * block is shown.
     */
    private class DefaultLimitRenderer implements LimitedEditText.ILimitRenderer {
        /**
         * The counter's own color at creation, restored whenever the length is back within the
         * limit.
         */
        private int textColor;
        /**
         * Tracks whether the block counts as shown. It becomes false when the slide-out starts, so
         * further updates during the animation don't start it again.
         */
        private boolean limitVisible;
        /**
         * One listener instance, reused for every slide-out, which removes the extra padding at
         * animation end.
         */
        private MyAnimationListener fadeListener = new MyAnimationListener();

        {
            // The initial state is taken from the views as inflated, so the renderer starts in
            // step with the layout.
            textColor = limitText.getCurrentTextColor();
            limitVisible = limitContainer.getVisibility() == View.VISIBLE;
        }

        @Override
        public void updateCounter(int currentLength, int maxLength) {
            // Example: maxLength 500 and currentLength 420 give limitLeft 80, which is below 500 *
            // 0.2 = 100, so the block appears; at 400 characters limitLeft is 100 and it stays
            // hidden.
            int limitLeft = maxLength - currentLength;
            if (limitLeft < maxLength * 0.2F) {
                if (limitContainer.getVisibility() != View.VISIBLE) {
                    AnimationHelper.slideIn(limitContainer);
                    limitVisible = true;
                    // Padding is added only on the hidden-to-shown transition, so repeated updates
                    // while the block is shown do not stack it.
                    addPadding(textField, limitExtraPadding);
                }
                updateLimitText(currentLength, maxLength);
            } else {
                if (limitContainer.getVisibility() == View.VISIBLE) {
                    if (limitVisible) {
                        // The slide-out starts only once per show, guarded by limitVisible;
                        // fadeListener undoes the padding when it finishes.
                        AnimationHelper.slide(limitContainer, false, 300, true, fadeListener);
                        limitVisible = false;
                    }
                    // While the block is still visible the text keeps updating, so the counter
                    // stays correct during the slide-out.
                    updateLimitText(currentLength, maxLength);
                }
            }
        }

        private void updateLimitText(int current, int max) {
            limitText.setText(getResources().getString(R.string.comment_add_limit, current, max));
            // Red only when over the limit: max 500 and current 510 give -10, which is red; at
            // exactly 500 the difference is 0 and the saved color is used.
            limitText.setTextColor(max - current < 0 ? Color.RED : textColor);
        }

        @Override
        public void clearLimit() {
            // Acts only while the block counts as shown: it hides and empties the counter text and
            // takes back the extra padding.
            if (limitVisible) {
                limitText.setVisibility(GONE);
                limitText.setText("");
                resetPadding();
            }
        }

        private void resetPadding() {
            addPadding(textField, -limitExtraPadding);
        }

        /**
         * Only the bottom padding changes, and a negative value subtracts, so addPadding(v, 24)
         * followed by addPadding(v, -24) restores the original padding.
         */
        private void addPadding(View view, int addToBottom) {
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getPaddingRight();
            view.setPadding(left, top, right, view.getPaddingBottom() + addToBottom);
        }

        private class MyAnimationListener implements Animation.AnimationListener {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The padding is removed only when the slide-out ends, so the text keeps clear of
                // the block while it is still moving.
                resetPadding();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }
    }

    /* DI */
    @Inject
    public AuthorizationManager authManager;
    @Inject
    public CaptchaViewPresenter captchaPresenter;
    @Inject
    public CommentsInfoStorage infoStorage;
    @Inject
    public PostViewPresenter postPresenter;

    /**
     * Packs the comment target into a Bundle under the same keys that setCommentParams reads back
     * ("objectId", "parentId", "shareData").
     */
    @SuppressWarnings("unused")
    public static Bundle createArguments(String objectId, long parentId, String shareTitle) {
        Bundle args = new Bundle();
        args.putString("objectId", objectId);
        args.putLong("parentId", parentId);
        args.putString("shareData", shareTitle);
        return args;
    }

    /**
     * Public flag: false while a post is in progress and set to true when showPostResult runs.
     */
    public boolean postPending;
    private int addButtonsMinWidth;
    /**
     * Every fallback toast in this view goes through this single limiter instance.
     */
    private ToastLimiter toastLimiter = new ToastLimiter(3500);
    private OnNewCommentAddListener newCommentListener;
    private IAuthCallback authCallback;
    private IMessageHandler messageHandler;
    private boolean showLoginButton;
    private boolean bottomSectionExtended;
    private int addButtonsExtMinWidth;
    @LayoutRes
    private int bottomSectionResId;
    @LayoutRes
    private int limitSectionResId;
    /**
     * Extra bottom padding in raw pixels, not scaled by density. It is added to the text field
     * while the limit block is shown and also subtracted from the block's top in the scroll
     * calculation.
     */
    private int limitExtraPadding = 24;
    private StringResources stringResources;

    /**
     * Root of the inflated limit section, kept so it can be removed before the section is inflated
     * again.
     */
    private View limitSectionView;

    private Button loginButton;
    private TextView nameLabel;

    /**
     * Adapter of previously used author names, updated on anonymous posts. No assignment appears
     * in this class, so the host must set it before an anonymous post.
     */
    public ArrayAdapter<String> historyAdapter;
    /**
     * Plain copy of the author history, kept with the most recent name last.
     */
    public ArrayList<String> historyList;

    private ScrollView scrollView;
    private RelativeLayout rootLayout;
    public CommentsAutoComplete fieldName;
    public CheckBox anonymousCheckBox;
    public LinearLayout captchaContainer;
    EditText captchaField;
    public ImageView captchaImage;
    private ProgressBar captchaProgress;
    private LinearLayout commentTextContainer;
    public LimitedEditText textField;
    private LinearLayoutCompat buttonsContainer;
    private TextInputLayout nameInput;
    private TextInputLayout captchaInput;
    private LinearLayout limitContainer;
    private TextView limitText;
    public SoftKeyboardStateHelper keyboardStateHelper;
    /**
     * Defaults to an empty string until setCommentParams replaces it.
     */
    public String objectId = "";
    private long parentId;
    private String shareData = "";
    private View bottomSectionView;
    private Button postButton;
    private Button clearButton;
    public AlertDialog clearDialog;
    /**
     * The captcha error visuals default to these resources and can be replaced through the
     * captchaErrorDrawable and captchaErrorBackground attributes.
     */
    private int captchaErrorDrawable = R.drawable.ic_action_warning;
    private int captchaErrorBackground = R.color.error_captchaBackground;
    /**
     * Zero means the attribute was not given, and setupBottomSection then leaves the buttons as
     * the layout defines them.
     */
    private int addButtonsBackground = 0;
    private int addButtonsLabelStyle = 0;
    private int limitTextAppearance = 0;
    private int limitBackground = R.drawable.new_comment_limit_background;

    /**
     * Inflates the post and clear buttons into buttonsContainer and attaches their listeners. It
     * can run again when the extended flag changes, so the previous section is removed first.
     */
    private void setupBottomSection() {
        if (buttonsContainer != null) {
            // Without this removal, a second call would add a second section, and the id lookups
            // below could find the old buttons.
            if (bottomSectionView != null) {
                buttonsContainer.removeView(bottomSectionView);
            }
            // A custom layout id overrides the built-in ones. Otherwise the extended flag picks
            // comment_new_bottom_section_ext over comment_new_bottom_section.
            boolean custom = bottomSectionResId != 0;
            int res = custom ? bottomSectionResId :
                    (bottomSectionExtended ? R.layout.comment_new_bottom_section_ext : R.layout.comment_new_bottom_section);
            // View.inflate with a parent attaches the inflated layout directly into
            // buttonsContainer.
            inflate(getContext(), res, buttonsContainer);
            // Any layout used here, custom ones included, must provide bottom_section,
            // button_clear and button_post; listeners are set on both buttons without a null
            // check.
            bottomSectionView = CommentAddView.this.findViewById(R.id.bottom_section);
            clearButton = (Button) CommentAddView.this.findViewById(R.id.button_clear);
            clearButton.setOnClickListener(new ClearClickListener());
            postButton = (Button) CommentAddView.this.findViewById(R.id.button_post);
            postButton.setOnClickListener(new PostClickListener());
            // Custom layouts keep their own styling, and only the built-in ones get the minimum
            // widths, background and text appearance from attributes.
            if (!custom) {
                // The extended layout uses its own minimum width, either the addButtonsExtMinWidth
                // attribute or the comment_new_button_min_width_ext dimension.
                setButtonsMinWidth(bottomSectionExtended ? addButtonsExtMinWidth : addButtonsMinWidth);
                if (addButtonsBackground != 0) {
                    setBottomButtonsBackground(addButtonsBackground);
                }
                if (addButtonsLabelStyle != 0) {
                    setBottomButtonsTextAppearance(addButtonsLabelStyle);
                }
            }
        }
    }

    /**
     * Code-created instances go through the attribute constructor with null attributes, so every
     * attribute check below finds no value.
     */
    public CommentAddView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("WeakerAccess")
    public CommentAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first but used only after the layout is inflated, and the array is
        // recycled at the very end.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommentAddView);
        // The layout is inflated into this view itself, so the findViewById calls below resolve
        // its children.
        LayoutInflater.from(getContext()).inflate(R.layout.comment_new, this);
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        scrollView = (ScrollView) findViewById(R.id.scrollable_content);
        fieldName = (CommentsAutoComplete) findViewById(R.id.field_name);
        nameLabel = (TextView) findViewById(R.id.label_name);
        loginButton = (Button) findViewById(R.id.login_button);
        anonymousCheckBox = (CheckBox) findViewById(R.id.anonymous);
        captchaContainer = (LinearLayout) findViewById(R.id.container_captcha);
        captchaField = (EditText) findViewById(R.id.field_captcha);
        captchaProgress = (ProgressBar) findViewById(R.id.captcha_progress);
        captchaImage = (ImageView) findViewById(R.id.captcha_code);
        captchaImage.setOnClickListener(new CaptchaRefreshClickListener());
        commentTextContainer = (LinearLayout) findViewById(R.id.comment_text_container);
        textField = (LimitedEditText) findViewById(R.id.field_text);
        buttonsContainer = (LinearLayoutCompat) findViewById(R.id.container_buttons);
        limitContainer = (LinearLayout) findViewById(R.id.container_limit);
        nameInput = (TextInputLayout) findViewById(R.id.field_name_input);
        captchaInput = (TextInputLayout) findViewById(R.id.field_captcha_input);
        // Watches rootLayout for the soft keyboard; this view implements the listener interface,
        // and onSoftKeyboardOpened is below.
        keyboardStateHelper = new SoftKeyboardStateHelper(rootLayout);
        fieldName.setOnClickListener(new FieldNameClickListener());
        anonymousCheckBox.setOnCheckedChangeListener(new AnonymousCheckBoxChangeListener());
        commentTextContainer.setOnClickListener(new ScrollableContentClickListener());
        textField.setOnEditorActionListener(new OnFieldTextEditorActionListener());
        loginButton.setOnClickListener(new OnLoginClickListener());
        // The name field asks for focus first when the form is created.
        fieldName.requestFocus();

        // Each styling attribute is applied only when present, so the inflated layout's values
        // stand otherwise.
        if (a.hasValue(R.styleable.CommentAddView_android_background)) {
            setBackgroundColor(a.getColor(R.styleable.CommentAddView_android_background,
                    ContextCompat.getColor(getContext(), android.R.color.white)));
        }
        if (a.hasValue(R.styleable.CommentAddView_textFieldsBackground)) {
            setTextFieldBackground(a.getResourceId(R.styleable.CommentAddView_textFieldsBackground, 0));
        }
        if (a.hasValue(R.styleable.CommentAddView_textFieldsAppearance)) {
            setFieldsTextAppearance(a.getResourceId(R.styleable.CommentAddView_textFieldsAppearance, 0));
        }
        if (a.hasValue(R.styleable.CommentAddView_textLabelsAppearance)) {
            TextViews.setTextAppearance(nameLabel, getContext(), a.getResourceId(R.styleable.CommentAddView_textLabelsAppearance, 0));
        }
        if (a.hasValue(R.styleable.CommentAddView_anonymousLabelTextAppearance)) {
            TextViews.setTextAppearance(anonymousCheckBox, getContext(), a.getResourceId(R.styleable.CommentAddView_anonymousLabelTextAppearance, 0));
        }
        if (a.hasValue(R.styleable.CommentAddView_textFieldsHintColor)) {
            setTextFieldsHintColor(a.getColor(R.styleable.CommentAddView_textFieldsHintColor, fieldName.getCurrentHintTextColor()));
        }
        // The value is stored for the bottom buttons, which are not inflated yet; the login button
        // already exists, so it is styled at once.
        if (a.hasValue(R.styleable.CommentAddView_addButtonsBackground)) {
            addButtonsBackground = a.getResourceId(R.styleable.CommentAddView_addButtonsBackground, 0);
            loginButton.setBackgroundResource(addButtonsBackground);
        }
        if (a.hasValue(R.styleable.CommentAddView_addButtonsLabelStyle)) {
            addButtonsLabelStyle = a.getResourceId(R.styleable.CommentAddView_addButtonsLabelStyle, 0);
            TextViews.setTextAppearance(loginButton, getContext(), addButtonsLabelStyle);
        }
        // The attribute overrides the comment_new_button_min_width dimension, which otherwise
        // supplies the width in pixels.
        if (a.hasValue(R.styleable.CommentAddView_addButtonsMinWidth)) {
            addButtonsMinWidth = a.getDimensionPixelSize(R.styleable.CommentAddView_addButtonsMinWidth,
                    getResources().getDimensionPixelSize(R.dimen.comment_new_button_min_width));
        } else {
            addButtonsMinWidth = getResources().getDimensionPixelSize(R.dimen.comment_new_button_min_width);
        }
        if (a.hasValue(R.styleable.CommentAddView_addButtonsExtMinWidth)) {
            addButtonsExtMinWidth = a.getDimensionPixelSize(R.styleable.CommentAddView_addButtonsExtMinWidth,
                    getResources().getDimensionPixelSize(R.dimen.comment_new_button_min_width_ext));
        } else {
            addButtonsExtMinWidth = getResources().getDimensionPixelSize(R.dimen.comment_new_button_min_width_ext);
        }
        if (a.hasValue(R.styleable.CommentAddView_showLoginButton)) {
            showLoginButton = a.getBoolean(R.styleable.CommentAddView_showLoginButton, false);
        }
        if (a.hasValue(R.styleable.CommentAddView_captchaErrorDrawable)) {
            captchaErrorDrawable = a.getResourceId(R.styleable.CommentAddView_captchaErrorDrawable, captchaErrorDrawable);
        }
        if (a.hasValue(R.styleable.CommentAddView_captchaErrorBackground)) {
            captchaErrorBackground = a.getResourceId(R.styleable.CommentAddView_captchaErrorBackground, captchaErrorBackground);
        }
        if (a.hasValue(R.styleable.CommentAddView_bottomSectionExtended)) {
            bottomSectionExtended = a.getBoolean(R.styleable.CommentAddView_bottomSectionExtended, bottomSectionExtended);
        }
        if (a.hasValue(R.styleable.CommentAddView_bottomSectionResId)) {
            bottomSectionResId = a.getResourceId(R.styleable.CommentAddView_bottomSectionResId, 0);
        }
        if (a.hasValue(R.styleable.CommentAddView_limitTextAppearance)) {
            limitTextAppearance = a.getResourceId(R.styleable.CommentAddView_limitTextAppearance, 0);
        }
        if (a.hasValue(R.styleable.CommentAddView_limitBackground)) {
            limitBackground = a.getResourceId(R.styleable.CommentAddView_limitBackground, 0);
        }
        if (a.hasValue(R.styleable.CommentAddView_limitSectionResId)) {
            limitSectionResId = a.getResourceId(R.styleable.CommentAddView_limitSectionResId, 0);
        }
        if (a.hasValue(R.styleable.CommentAddView_inputHintTextAppearance)) {
            int res = a.getResourceId(R.styleable.CommentAddView_inputHintTextAppearance, 0);
            nameInput.setHintTextAppearance(res);
            captchaInput.setHintTextAppearance(res);
        }
        stringResources = new StringResources();
        // The limit section is built in the same way as the bottom section: the old view is
        // removed, then a custom or the default layout is inflated.
        if (limitContainer != null) {
            if (limitSectionView != null) {
                limitContainer.removeView(limitSectionView);
            }
            boolean custom = limitSectionResId != 0;
            int res = custom ? limitSectionResId : R.layout.comment_new_limit_section;
            inflate(getContext(), res, limitContainer);
            // A custom limit layout must contain limit_section and limit_text, since limitText is
            // used by the renderer below.
            limitSectionView = findViewById(R.id.limit_section);
            limitText = (TextView) findViewById(R.id.limit_text);
            // As with the buttons, background and text appearance apply only to the built-in limit
            // layout.
            if (!custom) {
                setLimitBackground(limitBackground);
                setLimitTextAppearance(limitTextAppearance);
            }
            // Created only after limitText is found, because the renderer's initializer reads it.
            textField.setLimitRenderer(new DefaultLimitRenderer());
            textField.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // On a finger lift inside the focused field, while the limit block is showing,
                    // a one-shot selection listener is armed so the caret line can be scrolled
                    // above the block.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (limitContainer.getVisibility() == VISIBLE) {
                            if (textField.isFocused()) {
                                // The contains check keeps repeated taps from registering the same
                                // listener more than once.
                                if (!textField.selectionListeners.contains(selectionListener)) {
                                    textField.selectionListeners.add(selectionListener);
                                }
                            }
                        }
                    }
                    // Returning false leaves the touch to the field's normal handling, such as
                    // caret placement.
                    return false;
                }
            });
        }
        // Runs after all attributes are read, because it uses the extended flag, the custom layout
        // id, the minimum widths and the button style.
        setupBottomSection();
        a.recycle();
    }

    public void setFieldNameDrawable(Drawable drawable) {
        Views.setBackground(fieldName, drawable);
    }

    public void setFieldCaptchaBackground(Drawable drawable) {
        Views.setBackground(captchaField, drawable);
    }

    /**
     * Устанавливает класс обработчик добавления новых комментариев
     *
     * @param listener OnNewCommentAddListener
     */
    public void setOnNewCommentAddListener(OnNewCommentAddListener listener) {
        this.newCommentListener = listener;
    }

    public void setAuthCallback(IAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    public void setMessageHandler(IMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setStringResources(StringResources stringResources) {
        this.stringResources = stringResources;
    }

    /**
     * Reads the keys written by createArguments. parentId defaults to 0 when absent, while a
     * missing string key leaves its field null rather than the initial empty string.
     */
    public void setCommentParams(Bundle args) {
        objectId = args.getString("objectId");
        parentId = args.getLong("parentId", 0);
        shareData = args.getString("shareData");
    }

    public void setBottomSectionExtended(boolean extended) {
        // The section is re-inflated only when the value actually changes.
        boolean update = bottomSectionExtended != extended;
        bottomSectionExtended = extended;
        if (update) {
            setupBottomSection();
        }
    }

    public void setMaxLength(int maxLength) {
        textField.setMaxLength(maxLength);
    }

    /**
     * Устанавливает класс для отображения лимита текста.
     *
     * @param limitRenderer ILimitRenderer
     */
    public void setLimitRenderer(LimitedEditText.ILimitRenderer limitRenderer) {
        textField.setLimitRenderer(limitRenderer);
    }

    /**
     * Устанавливает дополнительный нижний отступ поля текста (в пикселях), добавляемый при показе лимита
     * и учитываемый при прокрутке к курсору.
     *
     * @param paddingPx количество пикселей.
     */
    public void setLimitExtraPadding(int paddingPx) {
        // Only stored; it takes effect the next time the limit block adds padding or a scroll is
        // computed.
        this.limitExtraPadding = paddingPx;
    }

    public final void refreshCaptcha() {
        captchaPresenter.loadCaptcha();
    }

    /**
     * Anonymous posts use the typed name, and signed-in non-anonymous posts use the account name
     * shown in nameLabel.
     */
    private String getAuthorName() {
        return isAnonymousPost() ? fieldName.getText().toString() : nameLabel.getText().toString();
    }

    private boolean isAnonymousPost() {
        // True when nobody is signed in or when a signed-in user ticked the anonymous box.
        return !authManager.isLoggedIn() || anonymousCheckBox.isChecked();
    }

    public final void updateAuthState() {
        // Signed-in mode hides the captcha and login button and shows the anonymous box. The name
        // input appears only while that box is ticked, and otherwise the account's display name is
        // shown instead.
        if (authManager.isLoggedIn()) {
            nameInput.setVisibility(anonymousCheckBox.isChecked() ? VISIBLE : GONE);
            // Focus order follows the visible fields: name to text when anonymous, no forward
            // target otherwise.
            fieldName.setNextFocusForwardId(anonymousCheckBox.isChecked() ? R.id.field_text : NO_ID);
            nameLabel.setVisibility(anonymousCheckBox.isChecked() ? GONE : VISIBLE);
            nameLabel.setText(authManager.getAuthData().displayName);
            anonymousCheckBox.setVisibility(VISIBLE);
            captchaContainer.setVisibility(GONE);
            loginButton.setVisibility(GONE);
            captchaField.setNextFocusForwardId(NO_ID);
        } else {
            nameInput.setVisibility(VISIBLE);
            // Signed-out focus order is name, then captcha, then comment text.
            fieldName.setNextFocusForwardId(R.id.field_captcha);
            nameLabel.setVisibility(GONE);
            anonymousCheckBox.setVisibility(GONE);
            captchaContainer.setVisibility(VISIBLE);
            // The login button appears only if the showLoginButton attribute was true.
            loginButton.setVisibility(showLoginButton ? VISIBLE : GONE);
            captchaField.setNextFocusForwardId(R.id.field_text);
        }
    }

    /**
     * Cancels the running captcha load and comment post, so a later start may request again.
     */
    public final void cancelRequests() {
        // Reaches into both presenters and clears their subscriptions, and also resets
        // captchaPresenter.loading and postPresenter.postSucceeded to false.
        captchaPresenter.interactor.subscriptions.clear();
        captchaPresenter.loading = false;
        postPresenter.interactor.subscriptions.clear();
        postPresenter.postSucceeded = false;
    }

    /**
     * Brings the post button back to its enabled state with the send label after showPosted
     * disabled it.
     */
    public final void resetSendButton() {
        postButton.setEnabled(true);
        postButton.setText(R.string.comment_add_send);
    }

    /**
     * One-shot helper armed by the touch listener: after the next selection change it scrolls so
     * that the caret line sits above the limit block.
     */
    private LimitedEditText.OnSelectionChangedListener selectionListener = new LimitedEditText.OnSelectionChangedListener() {
        @Override
        public void onSelectionChanged(final int selStart, final int selEnd) {
            // Removes itself first, so only the selection change right after a tap triggers a
            // scroll.
            textField.selectionListeners.remove(this);
            // Uses the later end of the selection, so a selection made backwards still scrolls to
            // its lower end.
            final int offset = Math.max(selStart, selEnd);
            // Deferred with post so the measurement runs after the pending layout pass, when the
            // text layout and positions are current.
            post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = textField.getLayout();
                    // No scroll happens before the first layout or once the limit block is hidden.
                    if (layout != null && limitContainer.getVisibility() == VISIBLE) {
                        int lineNum = layout.getLineForOffset(offset);
                        int lineBaseline = layout.getLineBaseline(lineNum);
                        int[] editLocation = new int[]{0, 0};
                        textField.getLocationOnScreen(editLocation);
                        Rect editVisible = new Rect();
                        textField.getGlobalVisibleRect(editVisible);
                        // editY is the part of the field scrolled off above the visible area, so
                        // editVisible.top - editY equals the field's on-screen top.
                        int editY = editVisible.top - editLocation[1];
                        Rect rect = new Rect();
                        limitContainer.getGlobalVisibleRect(rect);
                        // The caret's screen y is compared with the block's top raised by
                        // limitExtraPadding. Example: baseline 600, field top 400, block top 900
                        // and padding 24 give 600 + 400 - 876 = 124 pixels of scroll; baseline 300
                        // gives -176, so no scroll.
                        int toScroll = lineBaseline + editVisible.top - editY - (rect.top - limitExtraPadding);
                        // Only positive distances scroll, so the view never moves down just to
                        // line things up.
                        if (toScroll > 0) {
                            scrollView.smoothScrollBy(0, toScroll);
                        }
                    }
                }
            });
        }
    };

    @Override
    public final void onSoftKeyboardOpened() {
        // Runs only when the text field has focus, and is skipped while the anonymous checkbox is
        // being pressed.
        if (textField.hasFocus() && !anonymousCheckBox.isPressed()) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Unlike the selection listener, this uses the selection end only, which is
                    // the caret position when nothing is selected.
                    int offset = textField.getSelectionEnd();
                    // прокручиваем так, чтобы строка с курсором не закрывалась блоком лимита
                    Layout layout = textField.getLayout();
                    if (layout != null && limitContainer.getVisibility() == View.VISIBLE) {
                        int lineNum = layout.getLineForOffset(offset);
                        int lineBaseline = layout.getLineBaseline(lineNum);
                        int[] editLocation = new int[]{0, 0};
                        textField.getLocationOnScreen(editLocation);
                        Rect editVisible = new Rect();
                        textField.getGlobalVisibleRect(editVisible);
                        int editY = editVisible.top - editLocation[1];
                        Rect rect = new Rect();
                        limitContainer.getGlobalVisibleRect(rect);
                        // Same formula as in selectionListener: caret baseline on screen minus the
                        // limit block's top raised by the extra padding.
                        int toScroll = lineBaseline + editVisible.top - editY - (rect.top - limitExtraPadding);
                        if (toScroll > 0) {
                            scrollView.smoothScrollBy(0, toScroll);
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void showProgress() {
        captchaProgress.setVisibility(View.VISIBLE);
        captchaImage.setVisibility(View.GONE);
    }

    @Override
    public final void showCaptcha(Bitmap captchaBitmap) {
        // The transparent background clears any error background left by an earlier showError.
        captchaImage.setBackgroundResource(android.R.color.transparent);
        captchaImage.setImageBitmap(captchaBitmap);
        captchaProgress.setVisibility(View.GONE);
        captchaImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError(Throwable error) {
        // The error state reuses the image slot with the configured background and drawable, so
        // tapping it still triggers refreshCaptcha.
        captchaImage.setBackgroundResource(captchaErrorBackground);
        captchaImage.setImageResource(captchaErrorDrawable);
        captchaProgress.setVisibility(View.GONE);
        captchaImage.setVisibility(View.VISIBLE);
        // Code 3 is the error_load_captcha message.
        showResMessage(StringResources.getStringResId(3));
    }

    @SuppressLint("ShowToast")
    private void showResMessage(@StringRes int resId) {
        if (messageHandler != null) {
            messageHandler.showResMessage(resId);
        } else {
            toastLimiter.show(Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT), 0);
        }
    }

    @Override
    public final void showPostError(Throwable error) {
        // Only an ApiException with the NOT_AUTHORIZED code counts as logged out. Every other
        // error, API or not, reports false to the listener.
        if (error instanceof ApiException) {
            if (((ApiException) error).code == CommentsError.NOT_AUTHORIZED.code) {
                if (newCommentListener != null) {
                    newCommentListener.onAuthStateChanged(true);
                }
                // The user is logged out locally, then updateAuthState switches the form to
                // name-plus-captcha mode.
                authManager.logOut();
                updateAuthState();
            } else {
                if (newCommentListener != null) {
                    newCommentListener.onAuthStateChanged(false);
                }
            }
        } else {
            if (newCommentListener != null) {
                newCommentListener.onAuthStateChanged(false);
            }
        }
        // Any signed-out failure, including one just caused by the logout above, empties the
        // captcha answer and loads a new captcha.
        if (!authManager.isLoggedIn()) {
            captchaField.setText("");
            refreshCaptcha();
        }
        // The error's own message text is shown, unlike the resource-based validation messages.
        String message = error.getMessage();
        if (messageHandler != null) {
            messageHandler.showMessage(message);
        } else {
            toastLimiter.show(Toast.makeText(getContext(), message, Toast.LENGTH_SHORT), 0);
        }
        // The send button is re-enabled after every failure, so the user can retry.
        resetSendButton();
    }

    @Override
    public final void showPosted() {
        postButton.setEnabled(false);
        postButton.setText(R.string.comment_add_sending);
    }

    @Override
    public final void showPostResult(Boolean onModeration) {
        // Marks the post as finished before notifying the listener.
        postPending = true;
        if (newCommentListener != null) {
            newCommentListener.onCommentSent(onModeration);
        }
        // Code 1 is comment_add_on_moderation and code 2 is comment_add_added.
        int msgResId = StringResources.getStringResId(onModeration ? 1 : 2);
        // Only the toast fallback is used here; nothing is passed to messageHandler in this
        // method.
        if (messageHandler == null) {
            toastLimiter.show(Toast.makeText(getContext(), msgResId, Toast.LENGTH_LONG), 0);
        }
        resetSendButton();
    }

    /**
     * One background resource applies to both the name and captcha fields; the comment text field
     * is left unchanged.
     */
    private void setTextFieldBackground(@DrawableRes int background) {
        fieldName.setBackgroundResource(background);
        captchaField.setBackgroundResource(background);
    }

    /**
     * The name and text fields use TextView's context-based setTextAppearance, while the captcha
     * field goes through the TextViews helper.
     */
    private void setFieldsTextAppearance(@StyleRes int appearance) {
        fieldName.setTextAppearance(getContext(), appearance);
        TextViews.setTextAppearance(captchaField, getContext(), appearance);
        textField.setTextAppearance(getContext(), appearance);
    }

    /**
     * The hint color is applied to all three input fields.
     */
    private void setTextFieldsHintColor(int hintColor) {
        fieldName.setHintTextColor(hintColor);
        captchaField.setHintTextColor(hintColor);
        textField.setHintTextColor(hintColor);
    }

    private void setBottomButtonsBackground(@DrawableRes int background) {
        clearButton.setBackgroundResource(background);
        postButton.setBackgroundResource(background);
    }

    /**
     * The login button gets the same appearance as the two bottom buttons, although it is outside
     * the bottom section.
     */
    private void setBottomButtonsTextAppearance(@StyleRes int appearance) {
        TextViews.setTextAppearance(clearButton, getContext(), appearance);
        TextViews.setTextAppearance(postButton, getContext(), appearance);
        TextViews.setTextAppearance(loginButton, getContext(), appearance);
    }

    private void setLimitBackground(@DrawableRes int limitBackground) {
        limitText.setBackgroundResource(limitBackground);
    }

    private void setLimitTextAppearance(@StyleRes int appearance) {
        TextViews.setTextAppearance(limitText, getContext(), appearance);
    }

    /**
     * Both bottom buttons get the same minimum width, taken from the normal or the extended value.
     */
    private void setButtonsMinWidth(int minWidth) {
        postButton.setMinimumWidth(minWidth);
        clearButton.setMinimumWidth(minWidth);
    }
}
