/*
 * Adapts the shared ConfigInteractor to AppConfig. It names AppConfig as the config class and
 * takes its default config from BackupConfigProvider. After each config is emitted, it stores the
 * config in ConfigHolder and realigns the user's saved theme order and visible themes with the
 * config's themes. mergeConfigs lets the base class merge first, then fills a still-empty city
 * alias, time zone, coordinates, themes, default theme or comment length from the fallback config.
 */
package ru.weltelor.android.news.domain.mcc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.domain.mcc.ConfigData;
import ru.weltelor.android.utils.library.domain.mcc.ConfigInteractor;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.IO_SCHEDULER;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.MAIN_THREAD_SCHEDULER;

public class NewsConfigInteractor extends ConfigInteractor<AppConfig> {

  private BackupConfigProvider backupConfigProvider;
  private ConfigHolder<AppConfig> configHolder;
  private UserPreferencesInfoStorage preferencesStorage;

  @Inject
  public NewsConfigInteractor(@Named(IO_SCHEDULER) Scheduler scheduler,
                              @Named(MAIN_THREAD_SCHEDULER) Scheduler postScheduler,
                              MccProvider mccProvider,
                              MccDataStorage mccDataStorage,
                              BackupConfigProvider backupConfigProvider,
                              ConfigHolder<AppConfig> configHolder,
                              UserPreferencesInfoStorage preferencesStorage) {
    super(scheduler, postScheduler, mccProvider, mccDataStorage);
    this.backupConfigProvider = backupConfigProvider;
    this.configHolder = configHolder;
    this.preferencesStorage = preferencesStorage;
  }

  @Override
  protected Class<AppConfig> getConfigClass() {
    return AppConfig.class;
  }

  @Override
  protected AppConfig getDefaultConfig() {
    return backupConfigProvider.getBackupConfig();
  }

  @Override
  protected Observable<AppConfig> createObservable(ConfigData params) {
    // The side effect runs for each config the base Observable emits, before that config reaches
    // subscribers, so the holder and the preferences are updated first.
    return super.createObservable(params).doOnNext(new Action1<AppConfig>() {
      @Override
      public void call(AppConfig config) {
        configHolder.setConfig(config);
        // Keeps the stored theme order and selection in line with the themes of the config
        UserPreferencesInfoStorage storage = preferencesStorage;
        // allThemeNames is replaced by the key set of the config's theme map, and the steps below
        // rely on it. getOrderedThemes and getVisibleThemes must return modifiable collections,
        // because both are edited in place.
        storage.allThemeNames = config.getThemes().keySet();
        List<String> themesOrder = storage.getOrderedThemes();
        int size = themesOrder.size();
        // Comparing sizes before and after retainAll shows whether saved entries were dropped.
        // Example: saved order [a, b, c] and config themes {b, c, d}: the order becomes [b, c],
        // the size falls from 3 to 2, and since 2 < 3, d is appended to both the order and the
        // selection, giving [b, c, d].
        themesOrder.retainAll(storage.allThemeNames);
        // Preferences are saved when the order lost entries or the config brings new themes.
        if (size != themesOrder.size() || themesOrder.size() < storage.allThemeNames.size()) {
          Set<String> selectedThemes = storage.getVisibleThemes();
          selectedThemes.retainAll(storage.allThemeNames);
          if (themesOrder.size() < storage.allThemeNames.size()) {
            // New themes come from a HashSet, so when several are added at once their relative
            // order is not fixed.
            Set<String> newThemes = new HashSet<>(storage.allThemeNames);
            newThemes.removeAll(themesOrder);
            themesOrder.addAll(newThemes);
            selectedThemes.addAll(newThemes);
          }
          storage.setOrderedThemes(themesOrder);
          storage.setVisibleThemes(selectedThemes);
        }
      }
    });
  }

  @Override
  protected void mergeConfigs(AppConfig config, AppConfig fallbackConfig) {
    // The checks below look at the config as the base merge left it.
    super.mergeConfigs(config, fallbackConfig);

    if (StringUtils.isEmpty(config.getCityAlias())) {
      config.setCityAlias(fallbackConfig.getCityAlias());
    }

    if (StringUtils.isEmpty(config.getTimeZone())) {
      config.setTimeZone(fallbackConfig.getTimeZone());
    }

    // Coordinates count as unset only when both are exactly 0.0, and then both are replaced
    // together; a config with only one zero keeps its values.
    if (config.getLatitude() == 0.0 && config.getLongitude() == 0.0) {
      config.setLatitude(fallbackConfig.getLatitude());
      config.setLongitude(fallbackConfig.getLongitude());
    }

    // Themes fall back when null or empty. In that case the fallback's getThemes must be non-null,
    // and its entries are rebuilt as IdNamePair in its iteration order.
    if (config.getThemes() == null || config.getThemes().isEmpty()) {
      ArrayList<AppConfig.IdNamePair> themes = new ArrayList<>();
      for (Map.Entry<String, String> entry : fallbackConfig.getThemes().entrySet()) {
        themes.add(new AppConfig.IdNamePair(entry.getKey(), entry.getValue()));
      }

      config.setThemes(themes);
    }

    if (StringUtils.isEmpty(config.getDefaultTheme())) {
      config.setDefaultTheme(fallbackConfig.getDefaultTheme());
    }

    // A zero or negative comment length is replaced by the fallback's value.
    if (config.getCommentLength() <= 0) {
      config.setCommentLength(fallbackConfig.getCommentLength());
    }
  }
}
