/*
 * Callbacks that a details screen implements so DetailsViewPresenter can drive it: load progress
 * and errors, the formatted article, format progress and errors, font factor, text size and
 * favorite state.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.List;

import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.format.ArticleElement;

public interface BaseDetailsView {

    void showProgress();

    void showNoNetwork();

    void showLoadError(Throwable error);

    void showArticle(NewsItem newsItem, List<ArticleElement> articleElements);

    void showFormatProgress();

    void showFormatError(Throwable error);

    void setFontFactor(float fontFactor);

    void setTextSize(int textSize);

    void setFavorite(boolean favorite);
}
