/*
 * Carries the per-part load errors of a digest refresh, keyed by part name.
 */
package ru.weltelor.android.news.domain.digest;

import java.util.HashMap;
import java.util.Map;

/** Ошибки, возникшие при загрузке частей дайжеста. */

public class DigestPartialData {

    public Map<String, Throwable> errors = new HashMap<>();

    public final Throwable getDigestError() {
        return errors.get("digest");
    }

    public final Throwable getExchangeError() {
        return errors.get("exchange");
    }

    /**
     * True only when the map holds three entries; with the digest, weather and exchange keys that
     * DigestInteractor writes, that means every part failed.
     */
    public final boolean isComplete() {
        return errors.size() == 3;
    }
}
