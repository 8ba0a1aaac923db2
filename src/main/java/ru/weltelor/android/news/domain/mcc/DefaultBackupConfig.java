/*
 * Builds a new AppConfig on each getBackupConfig call. It combines fixed project, city and
 * location values, Android string and integer resources, and the theme map of NewsStaticConfig.
 */
package ru.weltelor.android.news.domain.mcc;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.news.NewsStaticConfig;

public class DefaultBackupConfig implements BackupConfigProvider {

  private Context context;
  private NewsStaticConfig newsStaticConfig;

  @Inject
  public DefaultBackupConfig(Context context,
                             NewsStaticConfig newsStaticConfig) {
    this.context = context;
    this.newsStaticConfig = newsStaticConfig;
  }

  @Override
  public AppConfig getBackupConfig() {
    AppConfig appConfig = new AppConfig();


    // Themes are copied into IdNamePair entries in the map's iteration order. Any exception in
    // this block is swallowed, which leaves the themes and the default theme unset, while the
    // remaining fields below are still filled.
    try {
      ArrayList<AppConfig.IdNamePair> newsThemes = new ArrayList<>();
      for (Map.Entry<String, String> entry : newsStaticConfig.getThemes().entrySet()) {
        newsThemes.add(new AppConfig.IdNamePair(entry.getKey(),entry.getValue()));
      }
      appConfig.setThemes(newsThemes);
      appConfig.setDefaultTheme(newsStaticConfig.getDefaultTheme());
    } catch (Exception e) {

    }

    // Project
    appConfig.setDomain("city.example");
    appConfig.setDomainUrl("http://city.example/");
    appConfig.setRegionDomain("city.example");
    appConfig.setRegionDomainUrl("http://city.example/");

    // The city code, name, alias, time zone and region name are constant values here and do not
    // depend on the context.
    appConfig.setCityCode("0010010240000010000000");
    appConfig.setCityName("Ярославль");
    appConfig.setCityAlias("yaroslavl");
    appConfig.setTimeZone("Europe/Moscow");
    appConfig.setRegionName("Ярославская область");

    appConfig.setSupportPhone("");
    appConfig.setSupportPhoneFriendly("");

    // The support email and the three formatted URLs come from string resources, and each
    // formatted resource receives the domain or the short name as its argument.
    appConfig.setSupportEmail(context.getString(R.string.support_email));

    appConfig.setRegisterUrl(context.getString(R.string.register_url, "city.example"));
    appConfig.setForgotUrl(context.getString(R.string.forgot_url, "city.example"));
    appConfig.setShareApplicationUrl(context.getString(R.string.app_share_url, "city"));
    appConfig.setLatitude(57.622434);
    appConfig.setLongitude(39.887894);

    // The comment length limit is read from an integer resource rather than fixed in this method.
    appConfig.setCommentLength(context.getResources().getInteger(R.integer.field_comment_text_max_length));

    return appConfig;
  }
}
