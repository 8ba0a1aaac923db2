/*
 * Login form that picks a portrait or landscape layout from XML attributes, inflates it, and
 * passes the typed email and password to the injected presenter when the login button is clicked
 * or Enter is pressed in the password field. The presenter answers through the BaseAuthView
 * callbacks. showProgress locks every control, and showMessage, which the error, empty-fields and
 * success callbacks all reach, unlocks them again. An optional LoginListener tells the host the
 * outcome after the form has been updated.
 */
package ru.weltelor.android.utils.library.presentation.auth;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.R;
import ru.weltelor.android.utils.library.ScreenHelper;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.auth.LoginData;

/**
 * Компонент формы авторизации на сайте.
 */
public class AuthView extends LinearLayout implements TextView.OnEditorActionListener, BaseAuthView {

	/**
	 * Set by AuthView_MembersInjector after construction; the login click handler calls it without
	 * a null check, so injection must happen before the user can tap login.
	 */
	@Inject
	public AuthViewPresenter presenter;
	/**
	 * Only its errorMessages map is read, in onLoginError, to turn an ApiException code into a
	 * string resource.
	 */
	@Inject
	public AuthorizationManager authManager;

	/* Элементы интерфейса - начало. */
	private Button cancelButton;
	private Button loginButton;

	private TextView registerLink;
	private TextView forgotLink;
	private TextView messageLabel;
	private TextView headerLabel;
	private ProgressBar progressBar;

	/* Элементы интерфейса - конец. */

	/// Поля к заполнению.
	public EditText emailField;
	private EditText passwordField;

	/// Ссылки для обработки перехода.
	private String registerUrl = "";
	private String forgotUrl = "";

	/** Интерфейс обработчика успешного/неудачного входа. */
	public interface LoginListener {
		void onLoginSucceeded();
		void onLoginFailed();
	}

	/// Обработчик успешного/неудачного входа.
	@Nullable private LoginListener loginListener;

	/// Идентификатор формы авторизации.
	@LayoutRes private int layoutResId = R.layout.authorization_form;

	/// Идентификатор формы авторизации для альбомной ориентации.
	@LayoutRes private int landscapeLayoutResId = 0;

	/**
	 * Passing null attrs makes obtainStyledAttributes return no values, so the default portrait
	 * layout is used and no landscape layout is set.
	 */
	public AuthView(Context context) {
		super(context);
		this.initViews(null);
	}

	public AuthView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initViews(attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public AuthView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initViews(attrs);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AuthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.initViews(attrs);
	}

	@Override
	public final void onLoginError(Throwable t) {
		final String message;
		// Example: an ApiException whose code is a key in errorMessages shows that resource; a
		// code with no entry, or any other Throwable, shows auth_error_unknown.
		if (t instanceof ApiException) {
			final ApiException apiException = (ApiException) t;
			final long errorCode = apiException.code;
			final Resources resources = getResources();
			final Integer errorMsgRes = authManager.errorMessages.get(errorCode);
			// The map lookup returns a boxed Integer, so a missing code gives null and is replaced
			// before unboxing.
			final int errorMsgResId = null == errorMsgRes ? R.string.auth_error_unknown : errorMsgRes;
			message = resources.getString(errorMsgResId);
		} else {
			message = getResources().getString(R.string.auth_error_unknown);
		}
		// showMessage runs first so the form is unlocked and the progress bar hidden before the
		// listener reacts.
		showMessage(message);
		if (loginListener != null) {
			loginListener.onLoginFailed();
		}
	}

	@Override
	public final void onEmptyFields() {
		showMessage(getResources().getString(R.string.auth_error_fields));
	}

	@Override
	public final void onLoginSuccess() {
		// An empty message makes showMessage hide the label, which clears the "logging in" text
		// set by showProgress.
		showMessage("");
		if (loginListener != null) {
			loginListener.onLoginSucceeded();
		}
	}

	@Override
	public final void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
		// The label is made visible again here because an earlier success may have set it to GONE.
		messageLabel.setVisibility(View.VISIBLE);
		messageLabel.setText(R.string.auth_login_process);
		emailField.setEnabled(false);
		passwordField.setEnabled(false);
		cancelButton.setEnabled(false);
		loginButton.setEnabled(false);
		registerLink.setEnabled(false);
		forgotLink.setEnabled(false);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Логин при нажатии enter.
		final String loginText = getResources().getString(R.string.auth_btn_login);
		// The login action is recognised by text: the password field's imeActionLabel in the
		// layout must equal the auth_btn_login string, or Enter does nothing.
		boolean isLoginBtn = loginText.equals(v.getImeActionLabel().toString());

		// IME_ACTION_PREVIOUS is excluded so that moving back to the previous field does not
		// submit the form.
		if (actionId != EditorInfo.IME_ACTION_PREVIOUS && isLoginBtn) {
			loginButton.performClick();
			handled = true;
		}
		return handled;
	}

	/**
	 * Инициализация визуальных элементов.
	 * @param attrs Атрибуты инициализации: макет или кастомный макет.
	 */
	@SuppressLint("NewApi")
	private void initViews(AttributeSet attrs) {
		// Attributes are read before inflating because they decide which layout gets inflated.
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AuthView);
		if (a.hasValue(R.styleable.AuthView_av_layoutResId)) {
			layoutResId = a.getResourceId(R.styleable.AuthView_av_layoutResId, layoutResId);
		}
		if (a.hasValue(R.styleable.AuthView_av_landscapeLayoutResId)) {
			landscapeLayoutResId = a.getResourceId(R.styleable.AuthView_av_landscapeLayoutResId, 0);
		}
		a.recycle();
		// Example: with a landscape layout given and a landscape configuration, it is inflated; if
		// no landscape layout is given (0), or the screen is in portrait, layoutResId is used. The
		// choice is made only once, at construction.
		final int layout = landscapeLayoutResId != 0 && ScreenHelper.isLandscape(getResources().getConfiguration())
			? landscapeLayoutResId : layoutResId;
		// Inflating with this view as root attaches the children here, so every id looked up below
		// must exist in both layouts, because the handlers use them without null checks.
		LayoutInflater.from(getContext()).inflate(layout, this);

		headerLabel = (TextView) findViewById(R.id.auth_header_label);

		cancelButton = (Button) findViewById(R.id.btn_auth_cancel);
		loginButton = (Button) findViewById(R.id.btn_auth_login);

		emailField = (EditText) findViewById(R.id.et_auth_email);
		passwordField = (EditText) findViewById(R.id.et_auth_password);

		registerLink = (TextView) findViewById(R.id.tv_auth_registration);
		forgotLink = (TextView) findViewById(R.id.tv_auth_forgot);
		messageLabel = (TextView) findViewById(R.id.tv_auth_message);

		progressBar = (ProgressBar) findViewById(R.id.auth_progress);

		/* Обработчики клика */

		// Зарегистрироваться
		registerLink.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link stays GONE until setRegisterUrl receives a non-empty URL, so this
				// handler is reached only after a URL is set.
				Uri webpage = Uri.parse(registerUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
				getContext().startActivity(intent);
			}
		});

		// Забыли пароль
		forgotLink.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri webpage = Uri.parse(forgotUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
				getContext().startActivity(intent);
			}
		});

		// Авторизоваться
		loginButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty fields are not checked here; the presenter does that and calls
				// onEmptyFields.
				presenter.doLogin(emailField.getText().toString(), passwordField.getText().toString());
			}
		});

		// Only the password field gets this listener, so Enter in the email field never submits.
		passwordField.setOnEditorActionListener(this);

		// По умолчанию отключено.
		registerLink.setVisibility(GONE);
		forgotLink.setVisibility(GONE);
		progressBar.setVisibility(GONE);
	}

	/**
	 * Показать сообщение, возникшее в ходе процесса авторизации.
	 * @param message Текст сообщения.
	 */
	private void showMessage(String message) {
		progressBar.setVisibility(GONE);
		// A non-empty message leaves the label's visibility unchanged; only an empty one hides it.
		if (!TextUtils.isEmpty(message)) {
			messageLabel.setText(message);
		} else {
			messageLabel.setVisibility(GONE);
		}
		// This re-enables exactly the controls that showProgress disabled.
		emailField.setEnabled(true);
		passwordField.setEnabled(true);
		cancelButton.setEnabled(true);
		loginButton.setEnabled(true);
		registerLink.setEnabled(true);
		forgotLink.setEnabled(true);
	}

	/**
	 * Задание ссылки для обработки перехода на сайт.
	 * @param url Адрес страницы для обработки перехода.
	 */
	public void setRegisterUrl(String url) {
		registerUrl = url;
		// Example: null or "" hides the link; any other string shows it and becomes the target of
		// the next click.
		registerLink.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
	}

	/**
	 * Задание ссылки для обработки перехода на сайт.
	 * @param url Адрес страницы для обработки перехода.
	 */
	public void setForgotUrl(String url) {
		forgotUrl = url;
		forgotLink.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
	}

	/**
	 * Задание обработчика результата выполнения авторизации.
	 * @param loginListener Обработчик результата выполнения авторизации.
	 */
	public void setLoginListener(@Nullable LoginListener loginListener) {
		// Null is allowed; every callback checks for null before notifying.
		this.loginListener = loginListener;
	}
}
