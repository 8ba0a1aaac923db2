package ru.weltelor.android.utils.library.media;

/** Интерфейс получателя пути к редактируемой фотографии. */
public interface IPhotoReceiver {

	/**
	 * Приём пути к редактируемой фотографии.
	 * @param imagePath Путь к файлу для редактирования.
	 */
	void onPhotoReceived(String imagePath);
}
