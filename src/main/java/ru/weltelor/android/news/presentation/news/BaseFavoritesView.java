/*
 * Callbacks that the favorites screen implements for FavoritesViewPresenter: the loading state,
 * the favorites list, comment count changes per news id (a String), count errors and the font
 * factor.
 */
package ru.weltelor.android.news.presentation.news;

import java.util.List;

import ru.weltelor.android.news.domain.news.FavoriteItem;

public interface BaseFavoritesView {

    void showLoading();

    void showFavorites(List<FavoriteItem> favoriteItems);

    void resetCommentCount(String newsId, int commentCount);

    void updateComment(String newsId, String commentId);

    void setCommentCount(String newsId, int commentCount);

    void showCountError(Throwable error);

    void setFontFactor(float factor);
}
