package ru.weltelor.android.utils.library.media;

/** Интерфейс редактора видео. */
public interface IVideoEditor {
}
