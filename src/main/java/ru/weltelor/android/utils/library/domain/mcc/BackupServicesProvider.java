package ru.weltelor.android.utils.library.domain.mcc;

import rx.Observable;

/**
 * Интерфейс поставщика данных сервисов в случае, если поставщик основной недоступен.
 *
 */
public interface BackupServicesProvider {

    /**
     * Получение сервисов.
     * @return Observable, обеспечивающий получение списка сервисов.
     */
    Observable<Services> getBackupServices();

}
