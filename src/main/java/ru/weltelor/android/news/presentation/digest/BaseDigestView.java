/*
 * Callbacks the digest presenter drives: full digests, partial-load results, progress, errors,
 * offline state, and read and favorite flags keyed by a long article id.
 */
package ru.weltelor.android.news.presentation.digest;

import ru.weltelor.android.news.app.news.CompositeDigests;
import ru.weltelor.android.news.domain.digest.DigestPartialData;

public interface BaseDigestView {
    void showDigests(CompositeDigests compositeDigests);

    void showError(Throwable th);

    void showNoNetwork();

    void showPartialData(DigestPartialData digestPartialData);

    void showProgress();

    void setRead(long id, boolean b);

    void setFavorite(long id, boolean b);
}
