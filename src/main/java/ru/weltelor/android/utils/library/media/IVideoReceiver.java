package ru.weltelor.android.utils.library.media;

/** Интерфейс получателя пути к редактируемому видео. */
public interface IVideoReceiver {

	/**
	 * Приём пути к редактируемому видео.
	 * @param videoPath Путь к файлу для редактирования.
	 */
	void onVideoReceived(String videoPath);
}
