package ru.weltelor.android.utils.library.media;

/** Интерфейс редактора фотографий. */
public interface IPhotoEditor {
}
