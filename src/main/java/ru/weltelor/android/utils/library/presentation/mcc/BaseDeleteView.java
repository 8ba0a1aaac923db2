package ru.weltelor.android.utils.library.presentation.mcc;

import ru.weltelor.android.utils.library.domain.mcc.FileInfo;

/**
 * Базовый view с функциональностью удаления файлов.
 */
public interface BaseDeleteView {

    /**
     * Called after the delete subscription emits an item for this path.
     */
    void onDeleted(String filePath);

    /**
     * fileInfo is the value the delete was started with.
     */
    void onDeleteFailed(String filePath, FileInfo fileInfo);

}
