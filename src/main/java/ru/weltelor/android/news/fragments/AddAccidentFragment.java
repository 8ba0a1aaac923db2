/*
 * Runs an incident report form: a subject spinner filled by a presenter, text fields for author,
 * contact, place and description, and a gallery of photos and videos that are uploaded as soon as
 * they are added. Injected presenters and a FilesController are wired in onActivityCreated,
 * attached in onStart and detached in onStop, while form values are saved to and restored from
 * AFormsUserDataManager under form index 0 through AccidentFormController, whose gallery field
 * stores uploaded-file info as JSON. Three path-keyed maps (galleryItems, removedItems, fileInfos)
 * hold the state shared by gallery callbacks, upload and delete listeners and submission.
 * Submitting checks the fields into a bit mask, waits for pending uploads through
 * StartUploadListener, then posts a UserNews. The place field is filled either from a device
 * location fix plus a geocoding task, or from a picker activity.
 */
package ru.weltelor.android.news.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.weltelor.android.news.LocationPickerActivity;
import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mccnews.UserNews;
import ru.weltelor.android.news.presentation.injection.component.AccidentFragmentComponent;
import ru.weltelor.android.news.presentation.mccnews.BaseFileCheckView;
import ru.weltelor.android.news.presentation.mccnews.BasePostNewsView;
import ru.weltelor.android.news.presentation.mccnews.BaseSubjectsView;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.SubjectsModel;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter;
import ru.weltelor.android.news.utils.CityLevelFormatter;
import ru.weltelor.android.news.utils.GooglePlayHelper;
import ru.weltelor.android.news.utils.JsonableFileInfo;
import ru.weltelor.android.news.utils.LocationHelper;
import ru.weltelor.android.news.utils.MediaUtils;
import ru.weltelor.android.news.utils.OverlayBitmapImageViewTarget;
import ru.weltelor.android.news.views.CustomSpinnerAdapter;
import ru.weltelor.android.news.views.PhonesView;
import ru.weltelor.android.news.views.SpinnerItem;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.FilesController;
import ru.weltelor.android.utils.library.HtmlCompat;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.PermissionUtil;
import ru.weltelor.android.utils.library.SoftInputHelper;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.FileInfo;
import ru.weltelor.android.utils.library.forms.AFormController;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.forms.FormDataObject;
import ru.weltelor.android.utils.library.forms.IFormField;
import ru.weltelor.android.utils.library.forms.TextField;
import ru.weltelor.android.utils.library.location.app.GetAddressTask;
import ru.weltelor.android.utils.library.location.app.GetAddressTaskParams;
import ru.weltelor.android.utils.library.mcc.MccUtils;
import ru.weltelor.android.utils.library.media.FileHelper;
import ru.weltelor.android.utils.library.media.IErrorHandler;
import ru.weltelor.android.utils.library.media.IPhotoReceiver;
import ru.weltelor.android.utils.library.media.IVideoReceiver;
import ru.weltelor.android.utils.library.media.MediaProvider;
import ru.weltelor.android.utils.library.presentation.mcc.BaseTermsOfUseView;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;
import ru.weltelor.android.utils.library.view.EmptyView;
import ru.weltelor.android.utils.library.view.gallery.IGalleryItem;
import ru.weltelor.android.utils.library.view.gallery.LinearGalleryAddingItemView;
import ru.weltelor.android.utils.library.view.gallery.LinearGalleryItemView;
import ru.weltelor.android.utils.library.view.gallery.LinearGalleryView;
import ru.weltelor.android.utils.library.view.gallery.PhotoAddingItem;
import ru.weltelor.android.utils.library.view.gallery.StateGalleryItem;
import ru.weltelor.android.utils.library.view.gallery.VideoAddingItem;

/**
 * Форма добавления происшествия.
 *
 * @see PhotoAddingItem
 * @see VideoAddingItem
 */
public class AddAccidentFragment extends CommonFragment implements BaseFileCheckView, BasePostNewsView, BaseSubjectsView,
        IErrorHandler, IPhotoReceiver, IVideoReceiver, BaseTermsOfUseView {

	/**
	 * Filled by the component from Callbacks in onActivityCreated, so they are null before that;
	 * showEmptyQuery checks subjectsPresenter for null for this reason.
	 */
	@Inject TermsOfUseViewPresenter termsPresenter;
    @Inject SubjectsViewPresenter subjectsPresenter;
    @Inject FileCheckViewPresenter fileCheckPresenter;
	@Inject PostNewsViewPresenter postNewsPresenter;
	@Inject AFormsUserDataManager formsDataManager;
	@Inject NetworkNotificationManager networkNotifier;
	@Inject ConfigHolder<AppConfig> configHolder;
	@Inject AuthorizationManager authManager;

	/**
	 * Error holders for the required fields; the hint on whereInputLayout is switched between
	 * required and normal by registerFields, depending on the selected type.
	 */
	protected TextInputLayout authorInputLayout;
	protected TextInputLayout whereInputLayout;
	protected TextInputLayout descInputLayout;
	protected TextInputLayout emailInputLayout;

	private View formView;
	private EmptyView emptyView;

	private Spinner typeSpinner;
	private EditText authorEdit;
	private EditText emailEdit;
	private EditText phoneEdit;
	private LinearGalleryView gallery;
	private BaseAdapter galleryAdapter;
	private TextView galleryMessage;
	private EditText whereEdit;
	private ProgressBar whereProgress;
	private EditText descEdit;
	private TextView remarkView;
	private CustomSpinnerAdapter<Long> typeAdapter;
	/**
	 * Kept apart from the dialog so that a ProgressDialog created later by showProgress starts
	 * with the last message set by setProgressMessage.
	 */
	private String progressMessage = "";

	private ImageButton whereButton;
	/**
	 * Built on the first tap of whereButton and reused afterwards; locationMessage belongs to its
	 * layout and exists only once the dialog has been built.
	 */
	private AlertDialog locationDialog;
	private TextView locationMessage;

	/**
	 * Gallery items keyed by local file path, in gallery order; collectFilePaths emits upload ids
	 * in this order, and onItemsUpdated replaces the whole map after the user reorders items.
	 */
	private Map<String, IGalleryItem> galleryItems = new LinkedHashMap<>();
	/**
	 * Items the user removed whose server-side delete is still running; they block re-adding the
	 * same path, are put back if the delete fails, and still go into the saved gallery JSON.
	 */
	private Map<String, IGalleryItem> removedItems = new LinkedHashMap<>();
	/**
	 * Upload results per local path; a key being present means the file reached the server and can
	 * be deleted there or saved in form data.
	 */
	private Map<String, JsonableFileInfo> fileInfos = new LinkedHashMap<>();

    private FormDataObject formData;
    private AccidentFormController formController;

    private FilesController filesController;
    /**
     * Holds the flag that turns the end of pending file work into an automatic submission.
     */
    private StartUploadListener startUploadListener;
    private ProgressDialog progressDialog;
	private MediaProvider mediaProvider;
	private PhotoAddingItem photoAddingItem;
	private VideoAddingItem videoAddingItem;
	private Bitmap playIcon;

	private Callbacks callbacks;
	private LocationHelper locationHelper;
	private GetAddressTask addressTask;

	/**
	 * URIs handed in through arguments or saved state; they are attached once the subjects have
	 * loaded and then set to null so they are consumed only once.
	 */
	private ArrayList<Uri> sharedPhotos;
	private ArrayList<Uri> sharedVideos;

	/**
	 * Set when location updates were running at onStop; showSubjects then reconnects the location
	 * helper once the form is shown again.
	 */
	private boolean pendingLocation = false;


	//****************************************************************************
	// implementation of the CommonFragement abstract class
	//****************************************************************************

	@Override
	protected final String getAnalyticsName() {
		return "AddAccidentFragment";
	}


	//****************************************************************************
	// Object lifecycle
	//****************************************************************************

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
	    // The host activity must implement Callbacks, or this cast throws ClassCastException.
	    callbacks = (Callbacks) getActivity();
    }

	@Override public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle bundleToCheck;
		// On first creation shared media come from the arguments; after recreation they come from
		// saved state. Because the lists are nulled once attached and saved only while non-null,
		// media already added are not attached again.
		if (savedInstanceState == null) {
			bundleToCheck = getArguments();
		} else {
			bundleToCheck = savedInstanceState;
		}
		if (bundleToCheck != null) {
			sharedPhotos = bundleToCheck.getParcelableArrayList("shared_photos");
			sharedVideos = bundleToCheck.getParcelableArrayList("shared_videos");
		}

		// The controller is built here but receives its dependencies only in onActivityCreated,
		// after injection through the component.
		startUploadListener = new StartUploadListener();
		filesController = new FilesController();
		filesController.setWorkListener(startUploadListener);
		filesController.setFileUploadingListener(new FileUploadingListener());
		filesController.setFileDeletingListener(new FileDeletingListener());
		typeAdapter = new CustomSpinnerAdapter<>(getContext());
		// Decoded once and overlaid on video thumbnails by the two video gallery item classes.
		playIcon = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_media_play);
		setHasOptionsMenu(true);

		// инициализируем MediaProvider
		mediaProvider = new MediaProvider(this, "accident_gallery");
		// The fragment itself receives picked or captured media and error messages from the
		// provider.
		mediaProvider.photoReceiver = this;
		mediaProvider.videoReceiver = this;
		mediaProvider.errorHandler = this;
		mediaProvider.dialogItemLayout = R.layout.select_dialog_item_material;

		// добавляем элементы интерфейса для загрузки медиа
		photoAddingItem = new PhotoAddingItem(
				getString(R.string.add_photo),
				new PhotoAddingItemClickListener());
		videoAddingItem = new VideoAddingItem(
				getString(R.string.add_video),
				new VideoAddingItemClickListener());

		locationHelper = new LocationHelper(getActivity());
		locationHelper.listener = new LocationUpdateListener();
		// указываем что не надо кэшировать местоположение
		locationHelper.maxLocationAge = 0L;

		// Restores the provider's state, such as currentPath of a capture still in progress, which
		// onActivityResult needs when the camera returns.
		if (savedInstanceState != null) {
			mediaProvider.restoreState(savedInstanceState.getBundle("mediaProviderState"));
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Only a task that is still running and not yet cancelled is cancelled; cancel(false) does
		// not interrupt its thread.
		if (addressTask != null
				&& addressTask.getStatus().equals(AsyncTask.Status.RUNNING)
				&& !addressTask.isCancelled()) {
			addressTask.cancel(false);
		}
		addressTask = null;
		// Detaches the fragment from late location and file callbacks once it is destroyed.
		locationHelper.listener = null;
		filesController.clearListeners();
	}

	@Override
	public void onDestroyView() {
		// Hides the keyboard before the view is torn down, while the focused view is still
		// attached to the window.
		hideKeyboard();
		super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.add_accident_form, container, false);

		// Both the form and the empty view start hidden; showSubjects decides which one to show
		// from the loading, error or data state.
		formView = contentView.findViewById(R.id.form);
		formView.setVisibility(View.GONE);
		emptyView = (EmptyView) contentView.findViewById(R.id.empty);
		emptyView.setVisibility(View.GONE);

		typeSpinner = (Spinner) formView.findViewById(R.id.accident_type);
		authorEdit = (EditText) formView.findViewById(R.id.accident_author);
		emailEdit = (EditText) formView.findViewById(R.id.accident_email);
		phoneEdit = (EditText) formView.findViewById(R.id.accident_phone);
		whereEdit = (EditText) formView.findViewById(R.id.accident_where);
		whereButton = (ImageButton) formView.findViewById(R.id.accident_where_button);
		whereProgress = (ProgressBar) formView.findViewById(R.id.accident_where_progress);
		descEdit = (EditText) formView.findViewById(R.id.accident_desc);
		gallery = (LinearGalleryView) formView.findViewById(R.id.accident_gallery);
		galleryMessage = (TextView) formView.findViewById(R.id.accident_gallery_message);
		remarkView = (TextView) formView.findViewById(R.id.accident_remark);

		authorInputLayout = (TextInputLayout) formView.findViewById(R.id.accident_author_input);
		whereInputLayout = (TextInputLayout) formView.findViewById(R.id.accident_where_input);
		descInputLayout = (TextInputLayout) formView.findViewById(R.id.accident_desc_input);
		emailInputLayout = (TextInputLayout) formView.findViewById(R.id.accident_email_input);

		// привязываем "галерею"
		gallery.setOnGalleryItemsChangeListener(new GalleryItemsChangeListener());
		// Adding items are the photo and video add buttons; they must be added again after any
		// clearItems, as resetForm does.
		gallery.addAddingItem(photoAddingItem);
		gallery.addAddingItem(videoAddingItem);
		// The gallery's internal grid adapter is kept so that a change to an item's failed flag
		// can be redrawn through notifyDataSetChanged.
		galleryAdapter = (BaseAdapter) ((AdapterView) gallery.findViewById(R.id.grid)).getAdapter();
		galleryMessage.setVisibility(View.GONE);

		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setOnItemSelectedListener(new ItemSelectedListener());

		// Each watcher clears its own layout's error as soon as the user types in that field.
		authorEdit.addTextChangedListener(new TextChangeListener(authorInputLayout));
		whereEdit.addTextChangedListener(new TextChangeListener(whereInputLayout));
		emailEdit.addTextChangedListener(new TextChangeListener(emailInputLayout));
		descEdit.addTextChangedListener(new TextChangeListener(descInputLayout));

		// The place hint is marked here as well, but registerFields later restores its plain hint
		// for any type other than 1.
		markHintRequired(authorInputLayout);
		markHintRequired(whereInputLayout);
		markHintRequired(descInputLayout);

		whereButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The dialog offers two rows, auto and manual, whose positions 0 and 1 are handled
				// by LocationListClickListener.
				if (locationDialog == null) {
					Context context = getContext();
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle(R.string.location_determination);
					LayoutInflater inflater = LayoutInflater.from(context);
					View layout = inflater.inflate(R.layout.location_dialog, null);
					ListView listView = (ListView) layout.findViewById(R.id.list);
					listView.setAdapter(new ArrayAdapter<>(context, R.layout.select_dialog_item_material, new String[]{
							getString(R.string.location_determination_auto),
							getString(R.string.location_determination_manual)
					}));
					listView.setOnItemClickListener(new LocationListClickListener());
					locationMessage = (TextView) layout.findViewById(R.id.message);
					// Tapping the message opens the system location settings; onResume refreshes
					// the message after the user returns.
					locationMessage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
						}
					});
					builder.setView(layout);
					builder.setCancelable(true);
					locationDialog = builder.create();
					locationDialog.setCanceledOnTouchOutside(true);
				}
				// Refreshed on every show, because location providers can be switched on or off
				// while the dialog is closed.
				updateLocationDialog();
				locationDialog.show();
			}
		});
		// The location button is shown only when checkPlayServices(false) returns true.
		whereButton.setVisibility(locationHelper.checkPlayServices(false) ? View.VISIBLE : View.GONE);
		// The progress bar sits over the place field, so a tap on it still moves focus into the
		// field.
		whereProgress.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				whereEdit.requestFocus();
			}
		});

		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setTitle(R.string.nd_report);

		// Injection must happen before any @Inject field is used; the FilesController is injected
		// right after, so it is ready before onStart calls attachViews.
		callbacks.getFragmentComponent().injectAddAccidentFragment(this);
		FilesController controller = filesController;
		callbacks.getFragmentComponent().injectFilesController(controller);

		// The phones section is hidden when no report phone is configured; otherwise one entry is
		// added with the configured number and hours.
		AppConfig config = configHolder.getConfig();
		// телефоны для помощи в составлении отчета о происшествии
		if (TextUtils.isEmpty(config.getNewsReportPhoneFriendly())) {
			formView.findViewById(R.id.phones_section).setVisibility(View.GONE);
		} else {
			PhonesView phones = (PhonesView) formView.findViewById(R.id.phones);
			phones.addPhone(
					getString(R.string.report_service),
					config.getNewsReportPhoneFriendly(),
					config.getNewsReportHours());
			// PhonesView invokes this callback, and the fragment answers with the no-call-app
			// error message.
			phones.setCallListener(new PhonesView.OnCallListener() {
				@Override public final void onCall() {
					snackbarHost.getSnackbarDisplayer().showError(R.string.error_call_app_not_found);
				}
			});
		}

		// берем сохраненные значения формы;
		// вид происшествия может быть передан в аргументах
		formData = formsDataManager.getMergedData(0);
		// The type from the arguments is written only on first creation, so after recreation the
		// restored form data decides the type.
		if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("type_id")) {
			FormDataObject data = formData;
			long initialType = getArguments().getLong("type_id");
			(data == null ? new FormDataObject() : data).putValue("type", String.valueOf(initialType));
		}
		// parseTypeId falls back to type 1 when there is no saved data or its type value is not a
		// number.
		formController = new AccidentFormController(parseTypeId(formData));
	}

	@Override public void onStart() {
		super.onStart();

		// Presenters and the files controller are attached for the visible lifetime and detached
		// in onStop with attachView(null).
		postNewsPresenter.attachView(this);
		filesController.attachViews();
		termsPresenter.attachView(this);
		fileCheckPresenter.attachView(this);

		// formController is recreated in onActivityCreated, so fields are registered and saved
		// data restored once per view; a later stop and start keeps the live field values.
		if (!formController.hasFields()) {
			formController.registerFields();
			formController.restoreData(formData);
		}

		// When heavy work is not allowed yet, subjects are loaded later from showEmptyQuery, which
		// attaches the view only if it is not already attached.
		if (hardWorkAllowed) {
			subjectsPresenter.attachView(this);
			subjectsPresenter.loadSubjectsIfEmpty();
		}
	}

	@Override public void onStop() {
		super.onStop();

		postNewsPresenter.attachView(null);
		filesController.detachViews();
		subjectsPresenter.attachView(null);
		termsPresenter.attachView(null);
		fileCheckPresenter.attachView(null);

		// The flag returned by stopLocationUpdates is kept in pendingLocation; showSubjects
		// reconnects when it is true.
		pendingLocation = locationHelper.stopLocationUpdates();

		// Saved only once subject types are loaded; before that SpinnerField would report type 0,
		// and the stored form would be overwritten with it. Only the names from getFieldNames are
		// passed along.
		if (hasTypes()) {
			formData = formController.collectData();
			formsDataManager.saveFormData(0, formData, formController.getFieldNames());
		}
	}

	@Override public void onResume() {
		super.onResume();
		// Refreshes a dialog that was left open while the user visited the location settings.
		if (locationDialog != null && locationDialog.isShowing()) {
			updateLocationDialog();
		}
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Provider state is always saved; shared media lists are saved only while they have not
		// been attached yet.
		outState.putBundle("mediaProviderState", mediaProvider.saveState());
		if (sharedPhotos != null) {
			outState.putParcelableArrayList("shared_photos", sharedPhotos);
		}
		if (sharedVideos != null) {
			outState.putParcelableArrayList("shared_videos", sharedVideos);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The submit action exists only once types are loaded; showSubjects calls
		// supportInvalidateOptionsMenu so that it appears then.
		if (hasTypes()) {
			// The id must match case 1 in onOptionsItemSelected.
			final int submitMenuId = 1;
			MenuItem submitItem = menu.add(0, submitMenuId, 0, R.string.ab_forms_submit);
			submitItem.setIcon(R.drawable.ic_send_white);
			MenuItemCompat.setShowAsAction(submitItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	//****************************************************************************
	// Обработка событий ActionBar
	//****************************************************************************

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		final boolean result;
		switch (item.getItemId()) {
			case 1:
				hideKeyboard();

				// Each failed check sets its own bit: 1 author, 2 place, 4 description, 16 e-mail,
				// 32 files. For example, an empty author and a malformed e-mail give 1 | 16 = 17,
				// which blocks submission without the files message.
				int validateFlags = 0;

				int authorRes = validateNotEmpty(authorInputLayout) ? 0 : 1;
				// The place is required only while the selected type is 1.
				boolean whereValid = formController.getFormId() != 1 || validateNotEmpty(whereInputLayout);
				int whereRes = whereValid ? 0 : 2;
				int descRes = validateNotEmpty(descInputLayout) ? 0 : 4;
				int emailRes;

				TextInputLayout emailInput = emailInputLayout;
				EditText emailEditText = emailInput.getEditText();
				// E-mail is optional: empty text passes, otherwise the trimmed text must match
				// Patterns.EMAIL_ADDRESS, and a mismatch puts an error on the layout.
				if (emailEditText == null || TextUtils.isEmpty(emailEditText.getText())
						|| Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString().trim()).matches()) {
					emailRes = 0;
				} else {
					emailInput.setError(getString(R.string.email_incorrect_format));
					emailRes = 1;
				}
				// Maps the local failure value 1 to the e-mail bit 16 of the mask.
				emailRes = emailRes == 1 ? 16 : 0;

				validateFlags = validateFlags | authorRes | whereRes | descRes | emailRes;

				final int filesRes;
				// Bit 32 is set when the gallery value for photos or for videos is below the
				// matching adding item's count.
				boolean photosEnough = gallery.getItemPosition(photoAddingItem.getKind()) >= photoAddingItem.count;
				boolean videosEnough = gallery.getItemPosition(2) >= videoAddingItem.count;
				filesRes = photosEnough && videosEnough ? 0 : 32;
				validateFlags = validateFlags | filesRes;

				// The files message is shown only when bit 32 is set, and only if the string
				// resource is not empty.
				if (validateFlags != 0 && (validateFlags & 32) == 32) {
					String message = getString(R.string.accident_photos_count_zero);
					if (!TextUtils.isEmpty(message)) {
						snackbarHost.getSnackbarDisplayer().showError(message);
					}
				}

				// A fully valid form is then checked for failed uploads, then for at most 5 photos
				// and 5 videos, and only then submitted.
				if (validateFlags == 0) {
					if (!noFailedUploads()) {
						snackbarHost.getSnackbarDisplayer().showError(R.string.files_not_uploaded);
					} else if (!photoCountValid() || !videoCountValid()) {
						// Both format arguments are the per-kind limit of 5 used by
						// photoCountValid and videoCountValid.
						snackbarHost.getSnackbarDisplayer().showError(getString(R.string.accident_many_files, 5, 5));
					} else {
						// While uploads are still running, submission is deferred: the flag makes
						// StartUploadListener.onWorkFinished submit, or hide the progress, once
						// the work ends.
						if (!filesController.hasPendingWork()) {
							submitReport();
						} else {
							startUploadListener.uploadRequested = true;
							showProgress();
							setProgressMessage(R.string.files_processing);
						}
					}
				}

				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	//****************************************************************************
	// Результаты запросов разрешений
	//******************************************************************************

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Code 4 is the one this fragment passes to requestLocationPermissions; a grant connects
		// the location helper, and every other code belongs to MediaProvider.
		if (4 == requestCode) {
			if (PermissionUtil.allGranted(grantResults)) {
				locationHelper.connect();
			}
		} else {
			mediaProvider.onPermissionsResult(requestCode, grantResults);
		}
	}


	//****************************************************************************
	// Результаты выбора медиа
	//****************************************************************************

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean success;
		// Codes by how each is handled: 1 picked photos, 2 photo capture, 3 picked videos, 4 video
		// capture, 21 the location picker, 9000 a location helper connection retry.
		switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK) {
					// A result may carry several URIs; each one is sent through addPhoto to the
					// media provider.
					MediaUtils.extractUris(data, new MediaUtils.MediaReceiver() {
						@Override public final void onMediaReceived(Uri uri) {
							addPhoto(uri);
						}
					});
				}
				break;
			case 2:
				success = resultCode == Activity.RESULT_OK;
				mediaProvider.onCaptureResult(success);
				break;
			case 3:
				if (resultCode == Activity.RESULT_OK) {
					MediaUtils.extractUris(data, new MediaUtils.MediaReceiver() {
						@Override public final void onMediaReceived(Uri uri) {
							addVideo(uri);
						}
					});
				}
				break;
			case 4:
				success = resultCode == Activity.RESULT_OK;
				MediaProvider provider = mediaProvider;
				// A captured video is delivered by its path; otherwise the leftover file is
				// deleted. currentPath is cleared only when the video was delivered or the file
				// was really deleted.
				if (success && provider.videoReceiver != null) {
					provider.videoReceiver.onVideoReceived(provider.currentPath);
				} else if (provider.currentPath != null) {
					success = new File(provider.currentPath).delete();
				}
				if (success) {
					provider.currentPath = null;
				}
				break;
			case 21:
				if (resultCode == Activity.RESULT_OK) {
					String where = LocationPickerActivity.getAddress(data);
					// A manual pick cancels any pending or running auto-location, so a late fix
					// cannot overwrite the chosen address.
					pendingLocation = false;
					locationHelper.stopLocationUpdates();
					if (where == null) {
						where = "";
					}
					// Also written to formData, so the value survives when the view is missing and
					// is part of later restores.
					formData.putValue("where", where);
					if (whereEdit != null) {
						whereEdit.setText(where);
					}
				}
				break;
			default:
				LocationHelper helper = locationHelper;
				// The connection-failed flag is reset, and the client reconnects only on RESULT_OK
				// when it is not already connected or connecting.
				if (requestCode == 9000) {
					helper.connectionFailed = false;
					if (resultCode == Activity.RESULT_OK && !helper.isConnectedOrConnecting()) {
						helper.apiClient.connect();
					}
				}
		}
	}

	//****************************************************************************
    // Обратные вызовы CommonFragment
    //****************************************************************************

	@Override protected final void showEmptyQuery() {
		// Attaches and loads only when not already attached, covering the case where onStart
		// skipped loading because heavy work was not allowed.
		if (subjectsPresenter != null && subjectsPresenter.view != this) {
			subjectsPresenter.attachView(this);
			subjectsPresenter.loadSubjectsIfEmpty();
		}
	}

	@Override public final void onCleanup() {
		// Cancels outstanding terms and file-check requests and drops the subjects interactor's
		// subscriptions.
		termsPresenter.cancel();
		fileCheckPresenter.cancelAll();
		subjectsPresenter.subjectsInteractor.subscriptions.clear();
	}

	@Override public final void onLogIn() {
		// Runs only while the form is attached as the subjects view; values the user already typed
		// are kept, and only empty name and e-mail fields take the stored ones from form 0.
		if (subjectsPresenter != null && subjectsPresenter.view == this) {
			// подставляем сохраненные имя и email в пустые поля
			FormDataObject userData = formsDataManager.loadFormData(0);
			formData = formController.collectData();
			if (TextUtils.isEmpty(formData.getValue("name"))) {
				formData.putValue("name", userData.getValue("name"));
			}
			if (TextUtils.isEmpty(formData.getValue("email"))) {
				formData.putValue("email", userData.getValue("email"));
			}
			formController.restoreData(formData);
		}
	}


	//****************************************************************************
	// Обратные вызовы BaseSubjectsView
	//****************************************************************************

	@Override public final void showLoading() {

	}

	/**
	 * Three states are handled: loading shows a spinner, an error shows a retry button, and loaded
	 * subjects show the form; showLoading stays empty because the model's loading flag covers it.
	 */
	@Override public final void showSubjects(SubjectsModel model) {
		if (model.loading) {
			formView.setVisibility(View.GONE);

			emptyView.setVisibility(View.VISIBLE);
			emptyView.showLoading("");
		} else if (model.error != null) {
			final String message = getString(R.string.accident_load_failed);
			formView.setVisibility(View.GONE);

			emptyView.setVisibility(View.VISIBLE);
			emptyView.showMessageWithButton(message, getString(R.string.button),
					new ErrorClickListener());
		} else if (model.subjects != null) {
			Map<Long, String> subjects = model.subjects;
			// Spinner items follow the map's iteration order, with the subject id as value and its
			// title as label.
			List items = new ArrayList<>();
			for (Map.Entry<Long, String> entry : subjects.entrySet()) {
				items.add(new SpinnerItem(entry.getKey(), entry.getValue()));
			}
			typeAdapter.setItems(items);
			typeAdapter.notifyDataSetChanged();

			// показываем основной интерфейс и скрываем сообщения об ошибке/результатах
			if (formView.getVisibility() != View.VISIBLE) {
				// The cross-fade runs only when the form first appears; later reloads just hide
				// the empty view.
				AnimationHelper.crossFade(formView, emptyView, getResources().getInteger(R.integer.short_anim_time));
			} else {
				emptyView.setVisibility(View.GONE);
			}

			// indexOfKey returns -1 for an unknown type, and then position 0 is chosen; the
			// selection reaches ItemSelectedListener, which re-registers fields only if the type
			// changed.
			int typePos = typeAdapter.indexOfKey(formController.getFormId());
			typeSpinner.setSelection(typePos == -1 ? 0 : typePos);

			// добавляем в форму переданные фото и видео
			boolean extraStream = (sharedPhotos != null && !sharedPhotos.isEmpty())
					|| (sharedVideos != null && !sharedVideos.isEmpty());
			// With storage permission the shared media are attached at once; otherwise they are
			// attached from the callback after the permission is granted.
			if (extraStream) {
				if (mediaProvider.hasStoragePermission()) {
					attachSharedPhotos();
					attachSharedVideos();
				} else {
					// сначала запрашиваем разрешение
					MediaProvider provider = mediaProvider;
					MediaProvider.OnPermissionGrantedCallback callback = new MediaProvider.OnPermissionGrantedCallback() {
						@Override
						public final void onPermissionGranted() {
							attachSharedPhotos();
							attachSharedVideos();
						}
					};
					// Code 7 is stored on the provider so its onPermissionsResult can route the
					// grant to this callback.
					provider.requestCode = 7;
					provider.permissionCallback = callback;
					provider.requestStoragePermission(7);
				}
			}

			// Builds "remark", a line break, "agreement " and then the terms text and a dot; from
			// and to mark the terms text, which alone gets the color and underline. For example,
			// if the text before it is 40 characters long, the span covers 40 up to 40 plus the
			// terms length.
			StringBuilder remarkBuilder = new StringBuilder();
			remarkBuilder.append(getString(R.string.forms_remark)).append("\n")
					.append(getString(R.string.forms_remark_agreement)).append(" ");
			int from = remarkBuilder.length();
			remarkBuilder.append(getString(R.string.forms_remark_terms_of_use));
			int to = remarkBuilder.length();
			remarkBuilder.append(".");
			SpannableString remarkSpan = new SpannableString(remarkBuilder.toString());
			remarkSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dark_blue)),
					from, to, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			remarkSpan.setSpan(new UnderlineSpan(),
					from, to, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			remarkView.setText(remarkSpan);
			remarkView.setOnClickListener(new RemarkClickListener());

			// Rebuilds the options menu now that hasTypes is true, so the submit action appears.
			getActivity().supportInvalidateOptionsMenu();

			// Location lookup interrupted by onStop resumes only when online, connecting directly
			// if permission is held and asking for it with code 4 otherwise.
			if (pendingLocation) {
				pendingLocation = false;
				if (networkNotifier.checkOnline(false)) {
					if (LocationHelper.hasLocationPermissions(getActivity())) {
						locationHelper.connect();
					} else {
						LocationHelper.requestLocationPermissions(this, 4, true);
					}
				}
			}
		}
	}


	//****************************************************************************
	// Обратные вызовы BaseTermsOfUseView
	//****************************************************************************

	@Override
	public final void showTerms(String terms) {
		// The terms arrive as HTML and are shown in a plain dialog that can be closed by its
		// button or by touching outside.
		Dialog dialog = new AlertDialog.Builder(getActivity())
				.setMessage(HtmlCompat.fromHtml(terms))
				.setPositiveButton(R.string.close, null)
				.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}


	//****************************************************************************
	// Обратные вызовы BasePostNewsView
	//****************************************************************************

	@Override public final void showPostError(Throwable t) {
		// Hides the progress shown by clearError before reporting the failure.
		hideProgress();
		snackbarHost.getSnackbarDisplayer().showError(R.string.accident_post_failed);
	}

	@Override public final void clearError() {
		// Called as posting starts; it reuses the progress dialog and switches its text to the
		// posting message.
		showProgress();
		setProgressMessage(R.string.accident_posting);
	}

	@Override public final void showSuccess() {
		hideProgress();
		snackbarHost.getSnackbarDisplayer().showMessageRes(R.string.accident_post_success);

		// The listed field data is collected before resetForm and restored after it, so only that
		// data stays filled for the next report.
		FormDataObject data = formController.collectListedData();
		resetForm();
		formController.restoreData(data);
	}


	//****************************************************************************
	// Обратные вызовы BaseFileCheckView
	//****************************************************************************

	@Override public final void showFileCheckError(String key, Throwable t) {
		// The item is marked failed so that its next bind shows the error overlay and a
		// tap-to-recheck handler.
		gallery.removeTag(key);
		StateGalleryItem item = (StateGalleryItem) galleryItems.get(key);
		if (item != null) {
			item.failed = true;
			galleryAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * A missing network is handled like a failed check, so the item offers a retry.
	 */
	@Override public final void showNoNetwork(String key) {
		showFileCheckError(key, null);
	}

	@Override
	public final void showChecking(String key) {
		// The tag marks the key as busy in the gallery while the check runs; every result path
		// removes it.
		gallery.addTag(key);
	}

	@Override public final void showFileCheckResult(String key, boolean fine) {
		gallery.removeTag(key);

		// A file the server reports as not fine is uploaded again under the same key, but only if
		// it is still in the gallery.
		if (!fine) {
			IGalleryItem galleryItem = galleryItems.get(key);
			if (galleryItem != null) {
				filesController.uploadFile(key, galleryItem.getViewType());
			}
		}
	}


	//****************************************************************************
	// Обратные вызовы IPhotoReceiver и IVideoReceiver
	//****************************************************************************

	@Override
	public final void onPhotoReceived(String path) {
		// Checks in order: at most 5 photos, size under 10 MiB, not already present, not waiting
		// for deletion; a path that does not exist is dropped without a message.
		if (gallery.getItemPosition(1) >= 5) {
			// нельзя добавлять больше N фото
			snackbarHost.getSnackbarDisplayer().showError(getString(R.string.photos_max_count_reached, 5));
		} else if (!isFileSizeWithin(path, 10.0)) {
			// нельзя добавлять фото большого размера
			snackbarHost.getSnackbarDisplayer().showError(R.string.photo_size_too_large);
		} else {
			if (galleryItems.containsKey(path)) {
				// сообщаем если такая фотка уже добавлена
				snackbarHost.getSnackbarDisplayer().showError(R.string.photo_already_added);
			} else if (removedItems.containsKey(path)) {
				// сообщаем если такая фотка недавно удалена
				snackbarHost.getSnackbarDisplayer().showError(R.string.photo_already_removed);
			} else {
				if (fileExists(path)) {
					// New items are keyed by path; their upload starts only once Glide has decoded
					// the thumbnail in GlideListener.
					IGalleryItem newItem = new GalleryPhotoItem(path);
					gallery.addItem(newItem);
					galleryItems.put(path, newItem);
				}
			}
		}
	}

	@Override
	public final void onVideoReceived(String path) {
		// Same checks as for photos, with a 1000 MiB size limit and video view type 2.
		if (gallery.getItemPosition(2) >= 5) {
			// нельзя добавлять больше N видео
			snackbarHost.getSnackbarDisplayer().showError(getString(R.string.videos_max_count_reached, 5));
		} else if (!isFileSizeWithin(path, 1000.0)) {
			// нельзя добавлять видео большого размера
			snackbarHost.getSnackbarDisplayer().showError(R.string.video_size_too_large);
		} else {
			if (galleryItems.containsKey(path)) {
				// сообщаем если такое видео уже добавлено
				snackbarHost.getSnackbarDisplayer().showError(R.string.video_already_added);
			} else if (removedItems.containsKey(path)) {
				// сообщаем если такое видео недавно удалено
				snackbarHost.getSnackbarDisplayer().showError(R.string.video_already_removed);
			} else {
				if (fileExists(path)) {
					IGalleryItem newItem = new GalleryVideoItem(path);
					gallery.addItem(newItem);
					galleryItems.put(path, newItem);
				}
			}
		}
	}


	//****************************************************************************
	// Обратные вызовы IErrorHandler
	//****************************************************************************

	@Override
	public final void showError(@StringRes int message) {
		snackbarHost.getSnackbarDisplayer().showError(message);
	}

	/**
	 * Errors delivered as a Throwable are ignored; only string-resource errors are shown.
	 */
	@Override
	public final void showError(Throwable t) {

	}


	//****************************************************************************
	// Самописное
	//****************************************************************************

    private boolean hasTypes() {
        // True once subjects have filled the spinner; it gates saving the form and showing the
        // submit action.
        return typeAdapter.getCount() > 0;
    }

	private void addPhoto(Uri uri) {
		// MediaProvider resolves the URI itself; its photoReceiver is this fragment.
		mediaProvider.handlePickedUri(uri);
	}

	private void addVideo(Uri uri) {
		MediaProvider provider = mediaProvider;
		// Videos are resolved to a file path here and sent to the video receiver directly; a URI
		// that yields no path is dropped.
		String path = FileHelper.getPath(provider.context, uri);
		if (!TextUtils.isEmpty(path) && provider.videoReceiver != null) {
			provider.videoReceiver.onVideoReceived(MediaProvider.uriToPath(path));
		}
	}

	private static void markHintRequired(TextInputLayout textInputLayout) {
		// The plain hint is stored in a tag, so repeated calls stay stable: a hint "Place" becomes
		// "Place *" the first time and again "Place *", not "Place * *", the second time.
		final CharSequence hint = textInputLayout.getHint();
		if (!TextUtils.isEmpty(hint)) {
			CharSequence backupHint = getNormalHint(textInputLayout);
			textInputLayout.setTag(R.id.normal_hint, backupHint);
			textInputLayout.setHint(backupHint + " *");
		}
	}

	private static CharSequence getNormalHint(@NonNull TextInputLayout textInputLayout) {
		// Returns the stored plain hint, or the current hint when none has been stored yet.
		Object tag = textInputLayout.getTag(R.id.normal_hint);
		return tag != null ? (CharSequence) tag : textInputLayout.getHint();
	}

	private void hideKeyboard() {
		View focused = getActivity().getCurrentFocus();
		if (focused != null) {
			SoftInputHelper.hideSoftInput(getActivity(), focused);
		}
	}

	private boolean validateNotEmpty(final TextInputLayout inputLayout) {
		EditText editText = inputLayout.getEditText();
		// A layout with no EditText passes validation.
		if (editText == null) {
			return true;
		}

		Editable content = editText.getText();
		// Whitespace-only text is treated as empty and puts the empty-field error on the layout.
		String value = content.toString().trim();
		if (!TextUtils.isEmpty(value)) {
			return true;
		} else {
			inputLayout.setError(getString(R.string.empty_field));
			return false;
		}
	}

	private boolean noFailedUploads() {
		// Any item left in the failed state blocks submission; items of other classes are not
		// checked.
		for (IGalleryItem item : galleryItems.values()) {
			if (item instanceof StateGalleryItem
					&& ((StateGalleryItem) item).failed) {
				return false;
			}
		}
		return true;
	}

	private void showProgress() {
		// The dialog is created once and reused, and is shown only when it is not already showing.
		if (progressDialog == null || !progressDialog.isShowing()) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(progressMessage);
				progressDialog.setCancelable(false);
			}
			progressDialog.show();
		}
	}

	private void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			// Cancelling only hides the dialog; the instance is kept for the next showProgress.
			progressDialog.cancel();
		}
	}

	private void setProgressMessage(@StringRes int message) {
		// The text is stored first so that a dialog created later starts with it.
		progressMessage = getResources().getString(message);
		if (progressDialog != null) {
			progressDialog.setMessage(progressMessage);
		}
	}

	private void submitReport() {
		// Progress is hidden here as well, because this path can be reached from the deferred
		// upload wait while the dialog is showing.
		if (!networkNotifier.isOnline()) {
			hideProgress();
			snackbarHost.getSnackbarDisplayer().showError(R.string.offline);
		} else {
			UserNews userNews = new UserNews();
			userNews.subjectId = formController.getFormId();
			userNews.place = whereEdit.getText().toString().trim();
			userNews.author = authorEdit.getText().toString().trim();
			userNews.email = emailEdit.getText().toString().trim();
			userNews.phone = phoneEdit.getText().toString().trim();
			userNews.text = descEdit.getText().toString().trim();
			// The user id is attached only when logged in, turned into a string by concatenation.
			if (authManager.isLoggedIn()) {
				userNews.authorized = true;
				userNews.userId = "" + authManager.getAuthData().userId;
			}
			userNews.deviceType = MccUtils.toCode(isLargeScreen);
			userNews.deviceInfo = MccUtils.getDeviceInfo(getActivity());
			// Session id and upload ids are sent only when the gallery has items.
			if (galleryItems.size() > 0) {
                userNews.sessionId = filesController.getSessionId();
				userNews.files = collectFilePaths();
			}

			postNewsPresenter.postNews(userNews);

			// Logs a Report event whose Subject attribute is the chosen type id.
			WeltelorAnalytics analytics = WeltelorAnalytics.getInstance();
			CustomEvent event = new CustomEvent("Report");
			Long subjectId = userNews.subjectId;
			event.attributes.put("Subject", subjectId.toString());
			analytics.logEvent(event);
		}
	}

	private String[] collectFilePaths() {
		// Upload ids follow galleryItems order, and a key without upload info yields an empty
		// string; for example, three items where only the first and third were uploaded give [id1,
		// "", id3].
		String[] fileNames = new String[galleryItems.size()];
		int index = 0;
		for (String key : galleryItems.keySet()) {
			FileInfo itemInfo = fileInfos.get(key);
			fileNames[index] = (itemInfo != null ? itemInfo.uploadId : "");
			++index;
		}
		return fileNames;
	}

	private boolean canAddPhoto() {
		// Strictly below 5, so the add button hides as soon as the fifth photo is in.
		return gallery.getItemPosition(photoAddingItem.getKind()) < 5;
	}

	private boolean canAddVideo() {
		return gallery.getItemPosition(2) < 5;
	}

	private void updateGalleryMessage() {
		// The gallery message is updated only when dragging is enabled, and is visible with two or
		// more items.
		if (gallery.isDragEnabled()) {
			galleryMessage.setVisibility(gallery.getItemCount() >= 2 ? View.VISIBLE : View.GONE);
		}
	}

	private void refreshGallery() {
		// Rebuilds the gallery from galleryItems, then updates the add buttons and the message to
		// match.
		gallery.setItems(new ArrayList<>(galleryItems.values()));
		photoAddingItem.setVisible(canAddPhoto());
		videoAddingItem.setVisible(canAddVideo());
		updateGalleryMessage();
	}

	private void resetForm() {
		// Clears errors, text, all three file maps and the upload session; adding items are added
		// again because clearItems removes them.
		clearError(authorInputLayout);
		clearError(descInputLayout);
		clearError(emailInputLayout);
		clearError(whereInputLayout);
		authorEdit.setText("");
		emailEdit.setText("");
		phoneEdit.setText("");
		whereEdit.setText("");
		descEdit.setText("");
		fileInfos.clear();
		gallery.clearItems();
		gallery.addAddingItem(photoAddingItem);
		gallery.addAddingItem(videoAddingItem);
		galleryItems.clear();
		removedItems.clear();
        // A fresh session id separates the next report's uploads from the one just posted.
        filesController.resetSessionId();
		refreshGallery();
	}

	private static void clearError(TextInputLayout textInputLayout) {
		textInputLayout.setError("");
		textInputLayout.setErrorEnabled(false);
	}

	private boolean photoCountValid() {
		// Allows up to 5 inclusive, while canAddPhoto stops adding at 5; submission uses this
		// check.
		return gallery.getItemPosition(1) <= 5;
	}

	private boolean videoCountValid() {
		return gallery.getItemPosition(2) <= 5;
	}

	private static boolean isFileSizeWithin(String path, double megs) {
		File file = new File(path);
		// Strictly below megs MiB: with 10.0 the bound is 10485760 bytes, so a file of exactly
		// that size is rejected; File.length gives 0 for a missing file, so fileExists filters
		// those later.
		return file.length() < megs * 1024 * 1024;
	}

	private static boolean fileExists(String path) {
		File file = new File(path);
		return file.exists();
	}

	private static long parseTypeId(FormDataObject formData) {
		// Defaults to type 1; a missing or non-numeric "type" value throws, and the exception is
		// swallowed so the default is kept.
		long typeId = 1;
		try {
			if (formData != null) {
				typeId = Long.valueOf(formData.getValue("type"));
			}
		} catch (Exception ex) {
			ex.getMessage();
		}
		return typeId;
	}


	//****************************************************************************
	//****************************************************************************
	//****************************************************************************

	private class VideoAddingItemClickListener implements LinearGalleryAddingItemView.OnAddClickListener {
		@Override
		public final void onAddClick() {
			// Adding is handed to MediaProvider; its results come back through onActivityResult
			// and the receiver callbacks.
			if (mediaProvider != null) {
				mediaProvider.takeVideo();
			}
		}
	}

	private class PhotoAddingItemClickListener implements LinearGalleryAddingItemView.OnAddClickListener {
		@Override
		public final void onAddClick() {
			if (mediaProvider != null) {
				mediaProvider.takePhoto();
			}
		}
	}

	/**
	 * Слушатель смены файлов на форме.
	 */
	private class GalleryItemsChangeListener implements LinearGalleryView.OnGalleryItemsChangeListener {
		@Override
		public final void onAddingChanged() {
			// Recomputes the add buttons' visibility and the gallery message after the gallery
			// changes its adding items.
			photoAddingItem.setVisible(canAddPhoto());
			videoAddingItem.setVisible(canAddVideo());
			updateGalleryMessage();
		}

		@Override
		public final void onItemRemoved(IGalleryItem item) {
			// An uploaded item is deleted on the server and parked in removedItems until the
			// result arrives; an item not yet uploaded has its upload cancelled and its loading
			// state removed.
			if (item != null) {
				String key = item.getKey();
				galleryItems.remove(key);
				FileInfo fileInfo = fileInfos.get(key);
				if (fileInfo != null) {
					filesController.deleteFile(key, fileInfo);
					removedItems.put(key, item);
				} else {
					gallery.removeLoadingItem(item);
					filesController.cancelUpload(key);
				}
				photoAddingItem.setVisible(canAddPhoto());
				videoAddingItem.setVisible(canAddVideo());
				updateGalleryMessage();
			}
		}

		@Override
		public final void onItemsUpdated(List<IGalleryItem> newList) {
			// Rebuilds the map in the gallery's new order, so collectFilePaths follows the user's
			// arrangement.
			Map<String, IGalleryItem> tempMap = new LinkedHashMap<>();
			for (IGalleryItem item : newList) {
				tempMap.put(item.getKey(), item);
			}
			galleryItems = tempMap;
		}
	}

	private class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Choosing a different type re-registers the fields so the place hint matches it;
			// re-selecting the current type, as showSubjects does, changes nothing.
			long typeId = (Long) typeAdapter.getItemAt(position).value;
			if (formController.getFormId() != typeId) {
				formController.clearFields();
				formController.setTypeId(typeId);
				formController.registerFields();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	private class TextChangeListener implements TextWatcher {
		private TextInputLayout layout;

		public TextChangeListener(TextInputLayout layout) {
			this.layout = layout;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Clears the layout's error on any edit, so stale messages vanish while the user
			// types.
			layout.setError("");
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	private class LocationUpdateListener implements LocationHelper.LocationUpdateListener {

		@Override public final void onConnecting() {
			// The view fields are checked for null before each use.
			if (whereProgress != null) {
				whereProgress.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public final void onLocationUpdated(Location location, final boolean hideProgressOnDone) {
			// Each fix starts a geocoding task with city-level formatting; when the fix is not
			// final, the progress stays and a message asks to improve location service.
			addressTask = new GetAddressTask(getActivity());
			addressTask.execute(new GetAddressTaskParams(location, new CityLevelFormatter(), new AddressListener(hideProgressOnDone)));
			if (!hideProgressOnDone) {
				snackbarHost.getSnackbarDisplayer().showError(R.string.location_service_improve);
			}
		}

		private class AddressListener implements GetAddressTaskParams.GetAddressTaskListener {
			private boolean hideProgressOnDone = false;

			public AddressListener(boolean hideProgressOnDone) {
				this.hideProgressOnDone = hideProgressOnDone;
			}

			@Override public final void onAddressReceived(String address) {
				// An empty address reports failure and leaves the field alone; the progress hides
				// only for a final fix.
				if (TextUtils.isEmpty(address)) {
					snackbarHost.getSnackbarDisplayer().showError(R.string.location_service_update_fail);
				} else {
					if (whereEdit != null) {
						whereEdit.setText(address);
					}
				}
				if (hideProgressOnDone) {
					if (whereProgress != null) {
						whereProgress.setVisibility(View.GONE);
					}
				}
			}
		}

		@Override
		public final void onLocationRequestFailed() {
			// Failure, suspension and timeout each show an error and hide the progress; onStopped
			// only hides it.
			snackbarHost.getSnackbarDisplayer().showError(R.string.location_service_update_fail);
			if (whereProgress != null) {
				whereProgress.setVisibility(View.GONE);
			}
		}

		@Override
		public final void onConnectionSuspended() {
			snackbarHost.getSnackbarDisplayer().showError(R.string.offline);
			if (whereProgress != null) {
				whereProgress.setVisibility(View.GONE);
			}
		}

		@Override
		public final void onTimeout() {
			snackbarHost.getSnackbarDisplayer().showError(R.string.location_service_update_fail);
			if (whereProgress != null) {
				whereProgress.setVisibility(View.GONE);
			}
		}

		@Override public final void onStopped() {
			if (whereProgress != null) {
				whereProgress.setVisibility(View.GONE);
			}
		}

	}

	private class ErrorClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The retry button reloads subjects even when some were loaded before.
			subjectsPresenter.loadSubjects();
		}
	}

	private class FileDeletingListener implements FilesController.IFileDeletingListener {
		@Override
		public final void onFileDeleted(String key) {
			// A confirmed delete forgets both the upload info and the parked item, so the path can
			// be added again.
			fileInfos.remove(key);
			removedItems.remove(key);
		}

		@Override
		public final void onFileDeleteFailed(String key) {
			// A null key reports a failure of the whole file set and resets the form; otherwise a
			// parked item is put back into both the map and the gallery.
			if (key == null) {
				snackbarHost.getSnackbarDisplayer().showError(R.string.files_change_failed);
				resetForm();
			} else {
				IGalleryItem item = removedItems.remove(key);
				if (item != null) {
					snackbarHost.getSnackbarDisplayer().showError(R.string.file_delete_failed);
					galleryItems.put(key, item);
					gallery.addItem(item);
				}
			}
		}
	}

	private class FileUploadingListener implements FilesController.IFileUploadingListener {
		@Override
		public final void onUploadSuccess(String key, FileInfo fileInfo) {
			// Stores the upload info with its local path, so GalleryField can rebuild the item
			// from JSON later.
			JsonableFileInfo info = new JsonableFileInfo(fileInfo);
			info.localFilePath = key;
			fileInfos.put(key, info);
			gallery.removeLoadingItem(galleryItems.get(key));
			updateGalleryMessage();
		}

		@Override
		public final void onUploadFailed(String key) {
			// A null key resets the whole form; otherwise the item is marked failed and its
			// loading state removed.
			if (key == null) {
				snackbarHost.getSnackbarDisplayer().showError(R.string.files_change_failed);
				resetForm();
			} else {
				snackbarHost.getSnackbarDisplayer().showError(R.string.file_upload_failed);
				StateGalleryItem item = (StateGalleryItem) galleryItems.get(key);
				item.failed = true;
				gallery.removeLoadingItem(item);
			}
		}

		@Override
		public final void onUploadCancelled(String key) {
			// Puts the item back into the gallery's loading state, if it is still present.
			IGalleryItem item = galleryItems.get(key);
			if (item != null) {
				gallery.addLoadingItem(item);
			}
		}

		@Override
		public final void onUploadProgress(String key, int progress) {
			IGalleryItem item = galleryItems.get(key);
			if (item != null) {
				// Forwards upload progress to the item's gallery view, if the item is still
				// present.
				gallery.updateProgress(item, progress);
			}
		}
	}

	/**
	 * Обработчик выбора способа определения местоположения.
	 */
	private class LocationListClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0 is auto-detection and 1 is manual picking, in the order of the dialog's
			// array.
			if (position == 0) {
				// When Play services are missing, the dialog closes and nothing else happens.
				if (!locationHelper.checkPlayServices(true)) {
					locationDialog.dismiss();
					return;
				}

				// Without permission it asks with code 4 and closes the dialog;
				// onRequestPermissionsResult connects after a grant.
				if (!LocationHelper.hasLocationPermissions(getActivity())) {
					LocationHelper.requestLocationPermissions(AddAccidentFragment.this, 4, true);
				} else {
					// Offline or with no location provider enabled, an error is shown and the
					// dialog stays open.
					if (!networkNotifier.isOnline()) {
						snackbarHost.getSnackbarDisplayer().showError(R.string.offline);
						return;
					}

					if (!locationHelper.isGpsEnabled() && !locationHelper.isNetworkEnabled()) {
						snackbarHost.getSnackbarDisplayer().showError(R.string.location_providers_message);
						return;
					}

					locationHelper.connect();
				}

				locationDialog.dismiss();
			} else if (position == 1) {
				// Manual picking needs Google Play; the chosen address comes back to
				// onActivityResult under code 21.
				if (!GooglePlayHelper.isAvailable(getContext())) {
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
					dialogBuilder.setMessage(R.string.google_maps_error)
							.setPositiveButton(R.string.ok, null);
					dialogBuilder.create().show();
				} else {
					Intent intent = LocationPickerActivity.createIntent(getActivity());
					startActivityForResult(intent, 21);
					locationDialog.dismiss();
				}
			}
		}
	}

	private class StartUploadListener implements FilesController.IWorkListener {
		/**
		 * Set by onOptionsItemSelected when submission has to wait for file work.
		 */
		boolean uploadRequested = false;

		@Override
		public final void onWorkFinished() {
			if (uploadRequested) {
				// Checks again after the work ends, since an upload may have failed meanwhile; the
				// flag is cleared either way, so later work does not submit.
				if (noFailedUploads() && photoCountValid() && videoCountValid()) {
					submitReport();
				} else {
					hideProgress();
				}
				uploadRequested = false;
			}
		}
	}

	private class GlideListener implements RequestListener<Bitmap> {
		/**
		 * True when the item was not in the failed state at bind time; then a decoded thumbnail
		 * starts the upload.
		 */
		private boolean uploadPending = false;

		public GlideListener(boolean uploadPending) {
			this.uploadPending = uploadPending;
		}

		@Override
		public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
			// Models are local paths, since new items load by path.
			String path = (String) model;
			gallery.removeTag(path);

			// убираем элемент, изображение которого не удалось загрузить
			IGalleryItem item = galleryItems.get(path);
			if (item != null) {
				gallery.removeItem(item);
			}

			// сообщаем о том что фотографию никак не удалось обработать
			snackbarHost.getSnackbarDisplayer().showError(R.string.photo_decoding_failed);

			// Returning false lets Glide go on with its own handling of the target.
			return false;
		}

		@Override
		public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
			String path = (String) model;
			gallery.removeTag(path);

			// Uploads only items still in the gallery and not yet uploaded, so rebinding an
			// uploaded item does not upload it again.
			if (uploadPending) {
				if (galleryItems.containsKey(path) && !fileInfos.containsKey(path)) {
					IGalleryItem item = galleryItems.get(path);
					filesController.uploadFile(path, item.getViewType());
				}
			}

			return false;
		}
	}

	/**
	 * Listener for items restored from saved data: on the first load it asks the server to check
	 * the stored file URL.
	 */
	private class UploadedListener implements RequestListener<Bitmap> {
		private boolean uploadPending;

		public UploadedListener(boolean uploadPending) {
			this.uploadPending = uploadPending;
		}

		@Override
		public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
			String path = (String) model;
			gallery.removeTag(path);

			return false;
		}

		@Override
		public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
			String path = (String) model;
			gallery.removeTag(path);

			FileInfo fileInfo = fileInfos.get(path);

			if (uploadPending) {
				if (galleryItems.containsKey(path) && fileInfo != null) {
					fileCheckPresenter.checkFile(path, fileInfo.url);
				}
			}

			return false;
		}
	}

	private abstract class StateGalleryNewItem extends StateGalleryItem {
		/**
		 * Item for a file added in this session, keyed and compared by its local path.
		 */
		protected String path;

		public StateGalleryNewItem(String path) {
			this.path = path;
		}

		@Override
		public final String getKey() {
			return path;
		}

		@Override
		protected final Drawable getErrorIcon() {
			return ContextCompat.getDrawable(getActivity(), android.R.drawable.stat_notify_error);
		}

		@Override
		public final void bindImage(ImageView view, View parent) {
			// Tags the path as busy while Glide decodes; both listener outcomes remove the tag.
			gallery.addTag(path);
			Glide.with(view.getContext())
					.asBitmap()
					.load(path)
					.listener(new GlideListener(!failed))
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(createTarget(view));

			ImageView overlay = ((LinearGalleryItemView) parent).getOverlayView();
			// A failed item shows an error overlay and retries its upload on tap; otherwise the
			// overlay is hidden and the click handler removed.
			if (failed) {
				overlay.setBackgroundColor(0x88000000);
				overlay.setImageDrawable(getErrorIcon());
				overlay.setVisibility(View.VISIBLE);
				parent.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onRetryClick();
					}
				});
			} else {
				overlay.setVisibility(View.INVISIBLE);
				parent.setOnClickListener(null);
			}
		}

		@Override
		protected final void onRetryClick() {
			// Clears the failed state and uploads again under the same key and view type.
			failed = false;
			filesController.uploadFile(path, getViewType());
		}

		protected abstract Target<Bitmap> createTarget(ImageView view);

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			// Compares by exact class and path, so a photo item and a video item with the same
			// path are not equal.
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			StateGalleryNewItem that = (StateGalleryNewItem) o;

			return path != null ? path.equals(that.path) : that.path == null;

		}

		@Override
		public int hashCode() {
			return path != null ? path.hashCode() : 0;
		}
	}

	private class GalleryPhotoItem extends StateGalleryNewItem {
		public GalleryPhotoItem(String path) {
			super(path);
		}

		@Override
		protected final Target<Bitmap> createTarget(ImageView view) {
			return new BitmapImageViewTarget(view);
		}

		@Override
		public final int getViewType() {
			// View type 1 is the photo kind; it matches getItemPosition(1) and the "type" value in
			// the gallery JSON.
			return 1;
		}
	}

	private class GalleryVideoItem extends StateGalleryNewItem {
		public GalleryVideoItem(String path) {
			super(path);
		}

		@Override
		protected final Target<Bitmap> createTarget(ImageView view) {
			return new OverlayBitmapImageViewTarget(view, playIcon);
		}

		@Override
		public final int getViewType() {
			// View type 2 is the video kind, used by the video count checks and the gallery JSON.
			return 2;
		}
	}

	private abstract class StateGalleryUploadedItem extends StateGalleryItem {
		protected String path;
		/**
		 * Only the first bind triggers a server check; later rebinds only redraw.
		 */
		protected boolean firstLoad = true;

		public StateGalleryUploadedItem(String path) {
			this.path = path;
		}

		@Override
		public final String getKey() {
			return path;
		}

		@Override
		protected final Drawable getErrorIcon() {
			return ContextCompat.getDrawable(getActivity(), android.R.drawable.stat_notify_error);
		}

		@Override
		public final void bindImage(ImageView view, View parent) {
			gallery.addTag(path);
			Glide.with(view.getContext())
					.asBitmap()
					.load(path)
					.listener(new UploadedListener(firstLoad))
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.into(createTarget(view));
			firstLoad = false;

			ImageView overlay = ((LinearGalleryItemView) parent).getOverlayView();
			if (failed) {
				overlay.setBackgroundColor(0x88000000);
				overlay.setImageDrawable(getErrorIcon());
				overlay.setVisibility(View.VISIBLE);
				parent.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Retry clears the failed flag, redraws, and checks again with the stored
						// URL, which needs upload info for this path.
						failed = false;
						galleryAdapter.notifyDataSetChanged();
						fileCheckPresenter.checkFile(path, fileInfos.get(path).url);
					}
				});
			} else {
				overlay.setVisibility(View.INVISIBLE);
				parent.setOnClickListener(null);
			}
		}

		@Override
		protected final void onRetryClick() {

		}

		protected abstract Target<Bitmap> createTarget(ImageView view);

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			StateGalleryUploadedItem that = (StateGalleryUploadedItem) o;

			return path != null ? path.equals(that.path) : that.path == null;

		}

		@Override
		public int hashCode() {
			return path != null ? path.hashCode() : 0;
		}
	}

	private class GalleryUploadedPhotoItem extends StateGalleryUploadedItem {
		public GalleryUploadedPhotoItem(String path) {
			super(path);
		}

		@Override
		protected final Target<Bitmap> createTarget(ImageView view) {
			return new BitmapImageViewTarget(view);
		}

		@Override
		public final int getViewType() {
			return 1;
		}
	}

	private class GalleryUploadedVideoItem extends StateGalleryUploadedItem {
		public GalleryUploadedVideoItem(String path) {
			super(path);
		}

		@Override
		protected final Target<Bitmap> createTarget(ImageView view) {
			return new OverlayBitmapImageViewTarget(view, playIcon);
		}

		@Override
		public final int getViewType() {
			return 2;
		}
	}

	/**
	 * Форма, которая заполняется на экране добавления происшествия.
	 */
	private class AccidentFormController extends AFormController {
		/**
		 * The controller's formId holds the selected incident type id.
		 */
		public AccidentFormController(long typeId) {
			super(typeId);
		}

		public final void setTypeId(long typeId) {
			formId = typeId;
		}

		public final void registerFields() {
			// место обязательно только для вида происшествия 1
			if (formId == 1) {
				// Required marking and plain hint both go through the normal-hint tag, so
				// switching types back and forth never stacks the asterisk.
				markHintRequired(whereInputLayout);
			} else {
				// The plain hint is restored only when the layout has a hint.
				CharSequence backupHint = getNormalHint(whereInputLayout);
				if (!TextUtils.isEmpty(whereInputLayout.getHint())) {
					whereInputLayout.setHint(backupHint);
				}
			}
			// Field keys must match the keys saved in form data and read in onLogIn
			// ("type", "name", "email", and so on).
			fields.put("type", new SpinnerField(typeSpinner));
			// Field keys must match the keys used in saved form data and in onLogIn.
			fields.put("name", new TextField(authorEdit));
			fields.put("email", new TextField(emailEdit));
			fields.put("phone", new TextField(phoneEdit));
			fields.put("where", new TextField(whereEdit));
			fields.put("desc", new TextField(descEdit));
			fields.put("gallery", new GalleryField(gallery));
		}

		@Override public final List<String> getFieldNames() {
			// Only name, e-mail and phone are listed; onStop passes these names when saving.
			return new ArrayList<String>() {{
				add("name");
				add("email");
				add("phone");
			}};
		}

		public final boolean hasFields() {
			// True once registerFields has run on this controller.
			return fields.size() > 0;
		}
	}

	/**
	 * Поле формы для выпадающего списка видов происшествия.
	 */
	private class SpinnerField implements IFormField {
		protected Spinner spinner;

		public SpinnerField(Spinner spinner) {
			this.spinner = spinner;
		}

		@Override
		public final String getValue() {
			// возвращаем id выбранного вида происшествия из typeAdapter
			int selectedPos = spinner.getSelectedItemPosition();
			// With no valid selection, for example position -1 before items load, the value is
			// "0".
			long formId = selectedPos >= 0 && selectedPos < typeAdapter.getCount()
					? ((Long) typeAdapter.getItemAt(selectedPos).value).longValue()
					: 0L;
			return String.valueOf(formId);
		}

		@Override
		public final void setValue(String value) {
			int pos;
			try {
				// An unknown id gives -1 from indexOfKey and a non-numeric value gives 0; Math.max
				// clamps both to the first position.
				long formId = Long.valueOf(value);
				pos = typeAdapter.indexOfKey(formId);
			} catch (NumberFormatException ex) {
				ex.getMessage();
				pos = 0;
			}
			spinner.setSelection(Math.max(0, pos));
		}

		@Override
		public final void clearValue() {
			spinner.setSelection(0);
		}
	}

	/**
	 * Класс для взаимодействия с "галереей" на форме,
	 * которая сохраняет и возвращает данные через JSON.
	 */
	private class GalleryField implements IFormField {
		protected LinearGalleryView gallery;

		public GalleryField(LinearGalleryView gallery) {
			this.gallery = gallery;
		}

		@Override
		public final String getValue() {
			// Produces {"uuid": session id, "arr": [{"info": ..., "type": 1 or 2}]} from gallery
			// items and then parked removals, skipping keys without upload info; any exception
			// yields null.
			try {
				JSONArray items = new JSONArray();

				Map<String, IGalleryItem> total = new LinkedHashMap<>();
				total.putAll(galleryItems);
				total.putAll(removedItems);

				for (IGalleryItem item : total.values()) {
					JsonableFileInfo info = fileInfos.get(item.getKey());
					if (info != null) {
						JSONObject itemJSON = new JSONObject();
						itemJSON.put("info", info.toJson());
						itemJSON.put("type", item.getViewType());
						items.put(itemJSON);
					}
				}

				JSONObject json = new JSONObject();
                json.put("uuid", filesController.getSessionId());
				json.put("arr", items);

				return json.toString();
			} catch (Exception ex) {
				ex.getMessage();
			}
			return null;
		}

		@Override
		public final void setValue(String value) {
			try {
				JSONObject json = new JSONObject(value);
                String uuid = json.optString("uuid");
				JSONArray items = json.optJSONArray("arr");
                // Items are restored only with a non-empty uuid and a non-empty array, and the
                // session id is adopted only when at least one file info came back; the gallery is
                // refreshed in every case.
                if (!TextUtils.isEmpty(uuid) && items != null && items.length() > 0) {
					restoreItems(items);
					if (fileInfos.size() > 0) {
                        filesController.setSessionId(uuid);
					}
				}
			} catch (Exception ex) {
				ex.getMessage();
			}
			refreshGallery();
		}

		private void restoreItems(JSONArray items) throws JSONException {
			for (int index = 0; index < items.length(); ++index) {
				JSONObject itemJSON = items.optJSONObject(index);
				// Entries without "info" are skipped; the stored local path is the key in both
				// galleryItems and fileInfos.
				JSONObject infoJSON = itemJSON.optJSONObject("info");
				int type = itemJSON.optInt("type");
				if (infoJSON != null) {
					JsonableFileInfo info = new JsonableFileInfo(infoJSON);

					IGalleryItem item = null;
					switch (type) {
						case 1:
							item = new GalleryUploadedPhotoItem(info.localFilePath);
							break;
						case 2:
							item = new GalleryUploadedVideoItem(info.localFilePath);
							break;
					}

					galleryItems.put(info.localFilePath, item);
					fileInfos.put(info.localFilePath, info);
				}
			}
		}

		@Override
		public final void clearValue() {
			// Clears only the item map and refreshes, and does nothing when the map is already
			// empty.
			if (galleryItems.size() > 0) {
				galleryItems.clear();
				refreshGallery();
			}
		}
	}

	private class RemarkClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Requests the terms for this device class; the presenter answers through showTerms.
			termsPresenter.loadTerms(MccUtils.toCode(isLargeScreen));
		}

	}

	/**
	 * Consumed once: nulling the list keeps later showSubjects calls and saved state from
	 * attaching the same photos again.
	 */
	final void attachSharedPhotos() {
		if (sharedPhotos != null) {
			for (Uri uri : sharedPhotos) {
				addPhoto(uri);
			}
			sharedPhotos = null;
		}
	}

	/**
	 * Same single-use handling for shared videos, each routed through addVideo.
	 */
	final void attachSharedVideos() {
		if (sharedVideos != null) {
			for (Uri uri : sharedVideos) {
				addVideo(uri);
			}
			sharedVideos = null;
		}
	}

	private void updateLocationDialog() {
		// Neither provider on gives the providers message, network without GPS gives the GPS
		// message, and GPS on hides the message; the ok text is never shown, because it is only
		// the start value.
		int messageRes = R.string.ok;
		int visibility = View.VISIBLE;
		boolean gps = locationHelper.isGpsEnabled();
		boolean network = locationHelper.isNetworkEnabled();
		if (!network && !gps) {
			messageRes = R.string.location_providers_message;
		} else if (!gps) {
			messageRes = R.string.location_gps_message;
		} else {
			visibility = View.GONE;
		}
		locationMessage.setText(messageRes);
		locationMessage.setVisibility(visibility);
	}


	//****************************************************************************
    // Интерфейсы
    //****************************************************************************

	public interface Callbacks {
		/**
		 * The host activity supplies the injection component used in onActivityCreated.
		 */
		AccidentFragmentComponent getFragmentComponent();
	}

}
