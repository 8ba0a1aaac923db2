/*
 * Holds one AppConfig in memory and records whether setConfig has been called. A config passed to
 * the constructor is stored but does not count as set, so hasConfig stays false until setConfig
 * runs.
 */
package ru.weltelor.android.news.data.mcc;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;

public class NewsConfigHolder implements ConfigHolder {
	private AppConfig config;
	private boolean configSet;

	@Override
	public final void setConfig(ru.weltelor.android.utils.library.domain.mcc.AppConfig config) {
		this.config = (AppConfig) config;
		this.configSet = true;
	}

	@Override
	public final ru.weltelor.android.utils.library.domain.mcc.AppConfig getConfig() {
		return config;
	}

	@Override
	public final boolean hasConfig() {
		return configSet;
	}

	public NewsConfigHolder(final AppConfig config) {
		this.config = config;
		configSet = false;
	}
}
