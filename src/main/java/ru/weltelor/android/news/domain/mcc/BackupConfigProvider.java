/*
 * Supplies the AppConfig that NewsConfigInteractor returns from getDefaultConfig.
 */
package ru.weltelor.android.news.domain.mcc;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

public interface BackupConfigProvider {

  AppConfig getBackupConfig();

}
