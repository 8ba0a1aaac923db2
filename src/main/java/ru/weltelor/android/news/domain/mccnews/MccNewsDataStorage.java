/*
 * Storage for the Long-to-String subject map, plus an isCached flag.
 */
package ru.weltelor.android.news.domain.mccnews;

import java.util.Map;

public interface MccNewsDataStorage {

    void setSubjects(Map<Long, String> subjects);

    Map<Long, String> getSubjects();

    boolean isCached();

}
