package ru.weltelor.android.utils.library.domain.mcc;

import java.io.File;

/**
 * Интерфейс сжатия файлов.
 *
 */
public interface Compressor {

    /**
     * Сжатие указанного файла и последующее возвращение нового.
     * @param fromFilePath путь исходного файла.
     * @return сжатый файл.
     */
    File compress(String fromFilePath);

}
