/*
 * Callbacks a view receives about file uploads, each keyed by the local file path; progress is an
 * int scaled from 0 to 360 by UploadViewPresenter.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import ru.weltelor.android.utils.library.domain.mcc.FileInfo;

/**
 * Базовый view с функциональностью загрузки файлов.
 */
public interface BaseUploadView {

    void onUploadStarted(String filePath);

    void onUploadProgress(String filePath, int progress);

    void onUploadError(String filePath, Throwable throwable);

    void onUploadComplete(String filePath, FileInfo fileInfo);

}
