package ru.weltelor.android.utils.library.mcc.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ru.weltelor.android.utils.library.R;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.domain.mcc.FeedbackData;
import ru.weltelor.android.utils.library.view.Views;
import ru.weltelor.android.utils.library.view.gallery.LinearGalleryView;

/**
 * Представление формы отправки обратной связи.
 * Является комплексным представлением, включающим в себя текстовые поля Имя, Электронная почта и Телефон,
 * текстовое поле Заметка(описание), а также список добавленных изображений.
 * Реализует валидацию формы и передачу данных исполнителю отправки.
 * Чтобы использовать представление, необходимо выполнить следующие элементарные шаги:
 * <ol>
 * <li>в макете в связке с другими представлениями указать, что это представление должно быть в стеке. (Задается аналогично LinearLayout);</li>
 * <li>задать обработчик {@link FeedbackView.PostFeedbackExecutor PostFeedbackExecutor} для отправки формы;</li>
 * <li>задать обработчик {@link FeedbackView.GalleryValidator GalleryValidator} для валидации галереи (иначе это не будет сделано вообще);</li>
 * <li>задать ограничитель {@link ToastLimiter ToastLimiter} для ограничения показа тоста о неудовлетворении валидации галереи изображений;</li>
 * </ol>
 */
public class FeedbackView extends LinearLayout {

    /**
     * Сохраняемое состояние View.
     */
    public static class SavedState extends BaseSavedState {

        /**
         * Empty strings mean no error; onRestoreInstanceState skips empty values.
         */
        String nameError = "";
        String emailError = "";
        String descriptionError = "";

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        /**
         * Fields must be read in the same order writeToParcel writes them.
         */
        SavedState(final Parcel in) {
            super(in);
            nameError = in.readString();
            emailError = in.readString();
            descriptionError = in.readString();
        }

        SavedState(final Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeString(nameError);
            out.writeString(emailError);
            out.writeString(descriptionError);
        }

    }

    /**
     * Исполнитель отправки обратной связи.
     * Выполняет собственно отправку данных в том или ином виде.
     */
    public interface PostFeedbackExecutor {
        /**
         * Выполняет отправку данных.
         *
         * @param data контейнер параметров для отправки.
         */
        void execute(FeedbackData data);
    }

    /**
     * Валидатор галереи. Отвечает за проверку изображений.
     */
    public interface GalleryValidator {
        /**
         * Проверка галереи на валидность.
         *
         * @return валидность контейнера с изображениями.
         *
         * @see LinearGalleryView LinearGalleryView
         */
        boolean isGalleryValid();

        /**
         * Возвращает строку, уведомляющую пользователя об ошибке галереи.
         *
         * @return строку, уведомляющую пользователя об ошибке галереи.
         */
        String getGalleryError();
    }

    /**
     * Контроллер поведения таблички с заданным полем ввода.
     * Вызывается при показе этого поля.
     */
    public interface TextInputController {
        /**
         * Применяет поведение к полю.
         *
         * @param view поле для воздействия.
         */
        public void apply(@NonNull TextInputLayout view);
    }

    /**
     * Простая имплементация контроллера поведения таблички с заданным полем.
     * Переопределяет заголовок, добавляя к нему строку суффикса.
     * Перед добавлением суффикса запоминает исходный заголовок в тег.<br/>
     * Если текущий заголовок был изменен напрямую, а сохраненный в теге заголовок остался прежним
     * (тег задается через {@link TextInputLayout#setTag(int, Object) setTag(int, Object)}),
     * то будет использован заголовок из тега.
     */
    public static class SimpleTextInputController implements TextInputController {

        /**
         * ID тега для хранения исходного заголовка.
         */
        public static final int hintTagId = R.id.normal_hint;

        /**
         * Суффикс заголовка.
         */
        protected String suffix = "";

        /**
         * Конструирует контроллер с заданной текстовой строкой.
         *
         * @param suffix суффикс заголовка: обычно строка отличается пробелом и звездочкой.
         */
        public SimpleTextInputController(final String suffix) {
            this.suffix = suffix;
        }

        @Override
        public final void apply(@NonNull final TextInputLayout view) {
            // An empty suffix or empty hint leaves the layout untouched.
            if (TextUtils.isEmpty(suffix)) {
                return;
            }
            if (TextUtils.isEmpty(view.getHint())) {
                return;
            }

            CharSequence hint = null;
            if (!TextUtils.isEmpty(suffix)) {
                // A hint already saved in the tag is reused, so applying twice yields "Name *" and
                // not "Name * *".
                final Object tag = view.getTag(hintTagId);
                if (tag != null) {
                    hint = (CharSequence) tag;
                }
            }
            if (hint == null) {
                hint = view.getHint();
            }

            // The original hint is kept in the tag before the suffix is added.
            view.setTag(hintTagId, hint);
            view.setHint(hint + suffix);
        }
    }

    /*
    *   Компоненты UI
    */
    protected LinearLayout root;
    protected EditText nameField;
    protected EditText emailField;
    protected EditText phoneField;
    protected EditText descriptionField;
    protected TextInputLayout nameInput;
    protected TextInputLayout emailInput;
    protected TextInputLayout phoneInput;
    protected TextInputLayout descriptionInput;
    protected LinearGalleryView gallery;
    protected TextView galleryMessage;

    /**
     * Исполнитель, отвечающий за отправку данных.
     */
    protected PostFeedbackExecutor postExecutor;

    /**
     * Исполнитель проверки изображений.
     */
    protected GalleryValidator galleryValidator;

    /**
     * Исполнитель поведения TextInputController.
     */
    protected TextInputController textInputController;

    /**
     * Обработчики текста полей.
     */
    protected TextChangeListener nameWatcher;
    protected TextChangeListener emailWatcher;
    protected TextChangeListener descriptionWatcher;

    /**
     * Ограничитель тоста, выдающего сообщение об ошибке галереи.
     */
    protected ToastLimiter toastLimiter;

    /**
     * Обработчик ошибок.
     */
    private ErrorHandler errorHandler;

    public FeedbackView(final Context context) {
        super(context);
        initViews();
        initListeners();
    }

    public FeedbackView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initListeners();
    }

    /**
     * Инициализация внутренних View.
     */
    private void initViews() {
        // Inflates into this view, so every child lookup below depends on the feedback_view layout
        // ids.
        LayoutInflater.from(getContext()).inflate(R.layout.feedback_view, this);
        root = (LinearLayout) findViewById(R.id.root);
        nameField = (EditText) findViewById(R.id.field_name);
        emailField = (EditText) findViewById(R.id.field_email);
        phoneField = (EditText) findViewById(R.id.field_phone);
        descriptionField = (EditText) findViewById(R.id.field_description);
        nameInput = (TextInputLayout) findViewById(R.id.field_name_input);
        emailInput = (TextInputLayout) findViewById(R.id.field_email_input);
        phoneInput = (TextInputLayout) findViewById(R.id.field_phone_input);
        descriptionInput = (TextInputLayout) findViewById(R.id.field_description_input);
        gallery = (LinearGalleryView) findViewById(R.id.gallery);
        galleryMessage = (TextView) findViewById(R.id.gallery_message);
    }

    /**
     * Инициализация слушателей текста.
     */
    private void initListeners() {
        // контроллер заголовков обязательных полей
        textInputController = new SimpleTextInputController(" *");
        // слушатели текста
        nameWatcher = new TextChangeListener(nameInput);
        emailWatcher = new TextChangeListener(emailInput);
        descriptionWatcher = new TextChangeListener(descriptionInput);
    }

    /**
     * Задает фон поля имени.
     *
     * @param background фон.
     */
    public void setNameFieldBackground(final Drawable background) {
        Views.setBackground(nameField, background);
    }

    /**
     * Задает фон поля электронной почты.
     *
     * @param background фон.
     */
    public void setEmailFieldBackground(final Drawable background) {
        Views.setBackground(emailField, background);
    }

    /**
     * Задает фон поля телефона.
     *
     * @param background фон.
     */
    public void setPhoneFieldBackground(final Drawable background) {
        Views.setBackground(phoneField, background);
    }

    /**
     * Задает фон поля описания.
     *
     * @param background фон.
     */
    public void setDescriptionFieldBackground(final Drawable background) {
        Views.setBackground(descriptionField, background);
    }

    /**
     * Задает исполнитель отправки формы.
     *
     * @param postExecutor исполнитель отправки формы.
     */
    public void setPostFeedbackExecutor(final PostFeedbackExecutor postExecutor) {
        this.postExecutor = postExecutor;
    }

    /**
     * Задает валидатор галереи.
     *
     * @param galleryValidator - валидатор галереи.
     */
    public void setGalleryValidator(final GalleryValidator galleryValidator) {
        this.galleryValidator = galleryValidator;
    }

    /**
     * Задает поведения таблички поля.
     *
     * @param controller поведение таблички поля.
     */
    public void setTextInputController(@NonNull final TextInputController controller) {
        this.textInputController = controller;
    }

    /**
     * Задает ограничитель уведомлений.
     *
     * @param toastLimiter ограничитель уведомлений.
     */
    public void setToastLimiter(final ToastLimiter toastLimiter) {
        this.toastLimiter = toastLimiter;
    }

    /**
     * Задает обработчик ошибок.
     *
     * @param handler обработчик ошибок.
     */
    public void setErrorHandler(final ErrorHandler handler) {
        this.errorHandler = handler;
    }

    /**
     * Возвращает корневое представление этого составного View.
     *
     * @return корневое представление этого составного View.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Возвращает поле имени.
     *
     * @return поле имени.
     */
    public TextView getName() {
        return nameField;
    }

    /**
     * Возвращает поле электронной почты.
     *
     * @return поле электронной почты.
     */
    public TextView getEmail() {
        return emailField;
    }

    /**
     * Возвращает поле телефона.
     *
     * @return поле телефона.
     */
    public TextView getPhone() {
        return phoneField;
    }

    /**
     * Возвращает поле описания.
     *
     * @return поле описания.
     */
    public TextView getDescription() {
        return descriptionField;
    }

    /**
     * Возвращает галерею, отвечающую за выбор изображений.
     *
     * @return галерею, отвечающую за выбор изображений.
     */
    public LinearGalleryView getGallery() {
        return gallery;
    }

    /**
     * Возвращает представление сообщения о галерее.
     *
     * @return представление сообщения.
     */
    public TextView getGalleryMessage() {
        return galleryMessage;
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Watchers are added when the window becomes visible and removed when it is gone;
        // INVISIBLE changes nothing.
        switch (visibility) {
            case VISIBLE:
                textInputController.apply(nameInput);
                textInputController.apply(emailInput);
                textInputController.apply(descriptionInput);
                nameField.addTextChangedListener(nameWatcher);
                emailField.addTextChangedListener(emailWatcher);
                descriptionField.addTextChangedListener(descriptionWatcher);
                break;
            case GONE:
                // Errors are cleared first so hidden forms lose their messages.
                clearErrors();
                nameField.removeTextChangedListener(nameWatcher);
                emailField.removeTextChangedListener(emailWatcher);
                descriptionField.removeTextChangedListener(descriptionWatcher);
                break;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only error texts are saved; field contents rely on the EditText's own saved state.
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        CharSequence nameError = nameInput.getError();
        if (!TextUtils.isEmpty(nameError)) {
            savedState.nameError = nameError.toString();
        }
        CharSequence emailError = emailInput.getError();
        if (!TextUtils.isEmpty(emailError)) {
            savedState.emailError = emailError.toString();
        }
        CharSequence descriptionError = descriptionInput.getError();
        if (!TextUtils.isEmpty(descriptionError)) {
            savedState.descriptionError = descriptionError.toString();
        }
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // State not written by this view is passed up unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return ;
        }
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (!TextUtils.isEmpty(ss.nameError)) {
            nameInput.setError(ss.nameError);
        }
        if (!TextUtils.isEmpty(ss.emailError)) {
            emailInput.setError(ss.emailError);
        }
        if (!TextUtils.isEmpty(ss.descriptionError)) {
            descriptionInput.setError(ss.descriptionError);
        }
    }

    /**
     * Сбрасывает ошибку поля при изменении его текста.
     */
    private class TextChangeListener implements TextWatcher {

        private TextInputLayout layout;

        public TextChangeListener(final TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            /* ignored */
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Any edit clears that field's error.
            layout.setError("");
        }

        @Override
        public void afterTextChanged(final Editable s) {
            /* ignored */
        }
    }

    /**
     * Валидация элемента на заполнение.
     *
     * @param layout контейнер таблички.
     *
     * @return false, если поле не заполнено.
     */
    private boolean validateRequired(final TextInputLayout layout) {
        final EditText editText = layout.getEditText();
        if (editText != null) {
            // Whitespace-only input counts as empty.
            final String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                layout.setError(getContext().getString(R.string.empty_field));
                return false;
            }
        }
        return true;
    }

    /**
     * Сбрасывает все параметры формы и переводит ее в исходное состояние.
     */
    public final void reset() {
        clearErrors();
        nameField.setText("");
        emailField.setText("");
        phoneField.setText("");
        descriptionField.setText("");
        gallery.clearItems();
        galleryMessage.setVisibility(View.GONE);
    }

    /**
     * Удаляет сообщения об ошибке.
     */
    private void clearErrors() {
        clearError(nameInput);
        clearError(descriptionInput);
        clearError(emailInput);
    }

    /**
     * Drops error.
     *
     * @param layout error controller.
     */
    private static void clearError(final TextInputLayout layout) {
        layout.setError("");
        // Turning error display off collapses the space kept for the error text.
        layout.setErrorEnabled(false);
    }

    /**
     * Проверяет форму и, если ошибок нет, передает введенные данные исполнителю отправки.
     */
    public final void submit() {
        // битовая маска ошибок формы
        int errorCode = 0;

        // validate fields
        if (!validateRequired(nameInput)) {
            errorCode |= 1;
        }
        if (!validateRequired(descriptionInput)) {
            errorCode |= 2;
        }
        // Email is required, so an empty one sets bit 4 here, while the format check below runs
        // only on non-empty text.
        if (!validateRequired(emailInput)) {
            errorCode |= 4;
        }

        boolean emailOk = true;
        // validate email
        TextInputLayout layout = this.emailInput;
        final EditText editText = layout.getEditText();
        if (editText != null) {
            if (!TextUtils.isEmpty(editText.getText())) {
                // Checks the trimmed text, the same value that is submitted.
                if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches()) {
                    layout.setError(getContext().getString(R.string.email_incorrect_format));
                    emailOk = false;
                }
            }
        }
        if (!emailOk) {
            errorCode |= 8;
        }

        // galleryValidator
        boolean galleryOk = galleryValidator == null || galleryValidator.isGalleryValid();
        if (!galleryOk) {
            errorCode |= 16;
        }

        // check errors
        if (errorCode != 0) {
            // Only a gallery failure shows a toast; field errors show on their layouts.
            if ((errorCode & 16) == 16) {
                final String message = galleryValidator.getGalleryError();
                if (!TextUtils.isEmpty(message)) {
                    // When an error handler is set the toast is skipped.
                    if (errorHandler == null) {
                        final Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
                        if (toastLimiter != null) {
                            if (errorCode <= 0) {
                                throw new IllegalArgumentException("toastId must be > 0");
                            }
                            // The whole mask is the limiter id, so each error combination is
                            // limited on its own; for example, gallery plus empty name gives 17.
                            toastLimiter.show(toast, errorCode);
                        } else {
                            toast.show();
                        }
                    }
                }
            }
        }

        // Data goes to the executor only when every check passed; with no executor nothing is
        // sent.
        if (errorCode == 0) {
            if (postExecutor != null) {
                final FeedbackData feedbackData = new FeedbackData();
                feedbackData.author = nameField.getText().toString().trim();
                feedbackData.email = emailField.getText().toString().trim();
                feedbackData.phone = phoneField.getText().toString().trim();
                feedbackData.description = descriptionField.getText().toString().trim();
                postExecutor.execute(feedbackData);
            }
        }
    }

    /**
     * Обработчик ошибок валидации формы.
     */
    public interface ErrorHandler {

    }

}
