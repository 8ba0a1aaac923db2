package ru.weltelor.android.utils.library.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.weltelor.android.utils.library.R;

/**
 * Поставщик медиаданных.
 * Осуществляет получение фотографий и видео с камеры или из сторонней галереи.
 *
 * Достаточно вызвать takePhoto() или takeVideo(), а путь к полученному файлу
 * будет передан в метод onPhotoReceived(String) объекта, реализующего IPhotoReceiver.
 */
@TargetApi(8)
public class MediaProvider implements IPhotoEditor, IVideoEditor {

	/**
	 * Null when the provider is built from a fragment; startForResult and permission requests use
	 * this only when fragment is null.
	 */
	private Fragment fragment;
	private Activity activity;
	public Context context;

	/**
	 * Request codes are distinct so onActivityResult and onPermissionsResult can tell photo from
	 * video and capture from gallery.
	 */
	private static final int REQUEST_PHOTO_CAPTURE = 2;
	private static final int REQUEST_PHOTO_LIBRARY = 1;
	private static final int REQUEST_VIDEO_CAPTURE = 4;
	private static final int REQUEST_VIDEO_LIBRARY = 3;
	private static final int PERMISSION_REQUEST_PHOTO = 5;
	private static final int PERMISSION_REQUEST_VIDEO = 6;

	public interface OnPermissionGrantedCallback {
		void onPermissionGranted();
	}

	/**
	 * Extra permission code for permissionCallback; -1 means none is pending, and it is reset to
	 * -1 after the callback fires.
	 */
	public int requestCode = -1;
	public OnPermissionGrantedCallback permissionCallback;

	public IPhotoReceiver photoReceiver;
	public IVideoReceiver videoReceiver;

	/// Путь к текущему файлу.
	@Nullable public String currentPath;

	/// Название поддиректории на диске, в которой будет создаваться временный файл для съёмки.
	private String subdirectory;

	/** Кастомный идентификатор формы диалогового выбора. */
	@LayoutRes public int dialogItemLayout = android.R.layout.select_dialog_item;

	/**
	 * The context is taken from the fragment now, so the fragment must already be attached or
	 * context will be null.
	 */
	public MediaProvider(@NonNull Fragment fragment, @NonNull String subdirectory) {
		this.fragment = fragment;
		context = this.fragment.getContext();
		this.subdirectory = subdirectory;
	}

	/**
	 * Обработчик данных состояния.
	 * @return Данные состояния.
	 */
	public final Bundle saveState() {
		final Bundle data = new Bundle();
		// An empty or null path is not stored, so restoreState then sets currentPath to null.
		if (!TextUtils.isEmpty(currentPath)) {
			data.putString("current_path", currentPath);
		}
		return data;
	}

	/**
	 * A null bundle leaves currentPath unchanged.
	 */
	public final void restoreState(final Bundle data) {
		if (null != data) {
			currentPath = data.getString("current_path");
		}
	}

	/**
	 * Проверка наличия камеры на устройстве.
	 * @return true, если камера есть, иначе false.
	 */
	private boolean hasCamera() {
		final PackageManager pm = context.getApplicationContext().getPackageManager();
		return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	/**
	 * Проверка доступности диска для записи данных.
	 * @return true, если хранилище доступно, иначе false.
	 */
	private static boolean isStorageMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Показать выпадающий список для выбора способа получения файла.
	 * @param action Тип действия.
	 * @param captureCode Код запроса после съёмки.
	 * @param pickerType Тип файла, которое надо отобразить в библиотеке для выбора вручную.
	 * @param pickCode Код запроса после выбора файла вручную.
	 * @param title Заголовок диалогового окна.
	 */
	@SuppressWarnings("ResultOfMethodCallIgnored")
	private void showCaptureChooser(final String action, final int captureCode, final String pickerType,
		final int pickCode, String title) {
		final String[] sourceItems = {
				context.getString(R.string.from_camera),
				context.getString(R.string.from_gallery),
		};
		final ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(context, dialogItemLayout, sourceItems);

		final AlertDialog.Builder sourceDialogBuilder = new AlertDialog.Builder(context);
		sourceDialogBuilder.setTitle(title);
		sourceDialogBuilder.setAdapter(sourceAdapter,
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int selectedPosition) {
					if (selectedPosition == 0) { // Запрос съёмки с камеры.
						try {
							// Checks that some app handles the capture action before a file is
							// created, so no empty file is left when no camera app exists.
							final int plugins = context.getPackageManager().queryIntentActivities(
								new Intent(action), PackageManager.MATCH_DEFAULT_ONLY).size();
							if (plugins > 0) {
								final Intent captureIntent = new Intent(action);
								// Stays null for any other action, and the click then does
								// nothing.
								File file = null;
								switch (action) {
									case MediaStore.ACTION_IMAGE_CAPTURE:
										file = createMediaFile("IMG_", ".jpg", Environment.DIRECTORY_PICTURES);
										break;
									case MediaStore.ACTION_VIDEO_CAPTURE:
										file = createMediaFile("VID_", ".mp4", Environment.DIRECTORY_MOVIES);
										break;
								}
								if (null == file) {
									return;
								}
								// The path is saved before launch because the camera writes to
								// EXTRA_OUTPUT and returns no path of its own; the camera gets a
								// FileProvider content URI, as file URIs may not leave the app.
								currentPath = file.getAbsolutePath();
								captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context,
									context.getString(R.string.provider_authorities), file));

								startForResult(captureIntent, captureCode);
							} else {
								showError(R.string.camera_request_failed);
							}
						} catch (final Exception e) {
							e.getMessage();
							showError(R.string.camera_request_failed);
						}
					} else if (selectedPosition == 1) {
						pickFromGallery(pickerType, pickCode);
					}
				}
			});
		sourceDialogBuilder.setCancelable(true);
		final AlertDialog dialog = sourceDialogBuilder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Запуск намерения с указанием кода ожидания результата.
	 * @param intent Намерение.
	 * @param requestCode Код ожидания результата.
	 */
	final void startForResult(final Intent intent, final int requestCode) {
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * Отобразить сообщение об ошибке медиаактивити.
	 * @param messageResId Идентификатор ресурса текста сообщения.
	 */
	final void showError(final @StringRes int messageResId) {
		// Falls back to a long Toast when no errorHandler is set.
		if (errorHandler != null) {
			errorHandler.showError(messageResId);
		} else {
			Toast.makeText(context, messageResId, Toast.LENGTH_LONG).show();
		}
	}

	/// Обработчик ошибок для отображения.
	public IErrorHandler errorHandler;

	/**
	 * Создание файла на устройстве, куда будет производиться съёмка.
	 * @param prefix Префикс имени файла.
	 * @param suffix Суффикс имени файла.
	 * @param dirType Тип директории.
	 * @return Созданный файл.
	 * @throws IOException Вызывается при возникновении ошибки, связанной с созданием файла.
	 */
	@SuppressWarnings("ResultOfMethodCallIgnored")
	final File createMediaFile(String prefix, String suffix, String dirType) throws IOException {
		// Имя файла с датой.
		@SuppressLint("SimpleDateFormat")
		final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
		// For example, "IMG_" at 14:05:09 on a given day becomes "IMG_yyyyMMdd_140509", and
		// createTempFile adds a random part before the suffix.
		final String time = simpleDateFormat.format(new Date());
		final String imageFileName = prefix + time;
		// Директория для файла.
		final File externalFilesDirectory = Environment.getExternalStoragePublicDirectory(dirType);
		// Сформированная директория с указанием нужной поддиректории.
		final File directory = new File(externalFilesDirectory, "/" + subdirectory);

		// Создание директории при её отсутствии.
		final boolean foldersCreated = directory.exists() || directory.mkdirs();
		if (!foldersCreated) {
			throw new IOException("Exception during create '" + subdirectory + "' directory");
		}
		return File.createTempFile(imageFileName, suffix, directory);
	}

	/**
	 * Получение файлов из любой сторонней библиотеки.
	 * @param pickerType Тип файла, которые необходимо отобразить.
	 * @param requestCode Код запроса.
	 */
	public final void pickFromGallery(final String pickerType, final int requestCode) {
		final Intent pickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
		pickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
		pickerIntent.setType(pickerType);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// Multiple selection is only requested from API 18 on.
			pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		}
		startForResult(pickerIntent, requestCode);
	}

	/**
	 * Обновление медиа-сканера для текущего файла.
	 */
	public final void notifyMediaScanner() {
		if (null != currentPath) {
			final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			final File file = new File(currentPath);
			final Uri contentUri = Uri.fromFile(file);
			mediaScanIntent.setData(contentUri);
			context.sendBroadcast(mediaScanIntent);
		}
	}

	/**
	 * Обработка результата выбора фотографии.
	 * @param data Данные результата выбора.
	 */
	public final void handlePickedUri(final Uri data) {
		// Nothing is delivered when FileHelper gives an empty path or there is no photoReceiver.
		final String librPhotoPath = FileHelper.getPath(context, data);
		if (!TextUtils.isEmpty(librPhotoPath) && photoReceiver != null) {
			photoReceiver.onPhotoReceived(uriToPath(librPhotoPath));
		}
	}

	/**
	 * Обработка результата съёмки.
	 * @param resultCode Результат съёмки.
	 */
	public final void onCaptureResult(final boolean resultCode) {
		// The scanner runs after a successful delivery, or after the unused file was deleted; a
		// failed delete skips it.
		boolean isSuccess = resultCode;
		// Если всё прошло нормально и есть получатель, передаём ему путь к файлу.
		if (isSuccess && photoReceiver != null) {
			photoReceiver.onPhotoReceived(currentPath);
		}
		// Иначе удаляем созданный файл, чтобы не захламлять устройство.
		else if (null != currentPath) {
			final File fileToDelete = new File(currentPath);
			isSuccess = fileToDelete.delete();
		}

		// Обновляем медиа-сканер, если что-то случилось.
		if (isSuccess) {
			notifyMediaScanner();
		}
	}

	/**
	 * Получение фотографии с камеры или из сторонней галереи.
	 */
	public final void takePhoto() {
		// Without storage permission, the request is made and the flow resumes from
		// onPermissionsResult.
		final boolean hasPermission = hasStoragePermission();
		if (!hasPermission) {
			requestStoragePermission(PERMISSION_REQUEST_PHOTO);
			return;
		}

		// Without a camera or mounted storage, only the gallery is offered.
		if (!hasCamera() || !isStorageMounted()) {
			pickFromGallery("image/*", REQUEST_PHOTO_LIBRARY);
		}
		else {
			showCaptureChooser(
					MediaStore.ACTION_IMAGE_CAPTURE,
					REQUEST_PHOTO_CAPTURE,
					"image/*",
					REQUEST_PHOTO_LIBRARY,
					context.getString(R.string.choose_photo));
		}
	}

	/**
	 * Преобразование Uri файла в путь.
	 * @param uri Uri файла.
	 * @return Путь к файлу.
	 */
	public static String uriToPath(final String uri) {
		return uri != null ? Uri.parse(uri).getPath() : null;
	}

	/**
	 * Получение видео с камеры или из сторонней галереи.
	 */
	public final void takeVideo() {
		final boolean hasPermission = hasStoragePermission();
		if (!hasPermission) {
			requestStoragePermission(PERMISSION_REQUEST_VIDEO);
			return;
		}

		if (!hasCamera() || !isStorageMounted()) {
			pickFromGallery("video/*", REQUEST_VIDEO_LIBRARY);
		} else {
			showCaptureChooser(
				MediaStore.ACTION_VIDEO_CAPTURE,
				REQUEST_VIDEO_CAPTURE,
				"video/*",
				REQUEST_VIDEO_LIBRARY,
				context.getString(R.string.choose_video));
		}
	}

	/**
	 * Проверка разрешения на доступ к хранилищу для записи с Marshmallow.
	 * @return true, если разрешение получено, иначе false.
	 */
	public final boolean hasStoragePermission() {
		return ActivityCompat.checkSelfPermission(context,
			Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Запрос разрешения на доступ к хранилищу для записи с Marshmallow.
	 * @param permissionRequestCode Код для запроса фотографии/видео.
	 */
	public final void requestStoragePermission(final int permissionRequestCode) {
		final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

		// The rationale dialog shows first when the system says one is due; its button then makes
		// the same request.
		final boolean showRationale =
			fragment != null
			? fragment.shouldShowRequestPermissionRationale(storagePermission)
			: ActivityCompat.shouldShowRequestPermissionRationale(activity, storagePermission);
		if (showRationale) {
			final AlertDialog dialog = new AlertDialog.Builder(context)
					.setTitle(R.string.perm_denied)
					.setMessage(R.string.perm_storage_external_rationale)
					.setPositiveButton(R.string.change, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							requestPermissionsFor(new String[]{ storagePermission }, permissionRequestCode);
						}
					})
					.create();
			dialog.show();
		} else {
			requestPermissionsFor(new String[]{ storagePermission }, permissionRequestCode);
		}
	}

	private void requestPermissionsFor(String[] permissions, int requestCode) {
		if (fragment != null) {
			fragment.requestPermissions(permissions, requestCode);
		} else {
			ActivityCompat.requestPermissions(activity, permissions, requestCode);
		}
	}

	/**
	 * Обработка результата проверки разрешений.
	 * @param requestCode Код запроса получения разрешения.
	 * @param grantResults Результат получения разрешения.
	 */
	public final void onPermissionsResult(final int requestCode, @NonNull final int[] grantResults) {
		// Results for codes not owned here are ignored.
		if (PERMISSION_REQUEST_VIDEO != requestCode
				&& PERMISSION_REQUEST_PHOTO != requestCode
				&& this.requestCode != requestCode) return;
		// If request is cancelled, the result arrays are empty.
		if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			switch (requestCode) {
				case PERMISSION_REQUEST_PHOTO:
					takePhoto();
					break;
				case PERMISSION_REQUEST_VIDEO:
					takeVideo();
					break;
				default:
					// The callback is one-shot and cleared before requestCode is reset.
					if (permissionCallback != null) {
						permissionCallback.onPermissionGranted();
						permissionCallback = null;
					}
					this.requestCode = -1;
			}
		}
	}
}
