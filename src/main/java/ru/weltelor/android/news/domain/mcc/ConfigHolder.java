/*
 * Holds one configuration of type K; NewsConfigInteractor passes each emitted config to setConfig.
 */
package ru.weltelor.android.news.domain.mcc;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;

public interface ConfigHolder<K extends AppConfig> {

  boolean hasConfig();

  void setConfig(K config);

  K getConfig();
}
