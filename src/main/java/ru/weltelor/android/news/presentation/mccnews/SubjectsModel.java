/*
 * Subject loading state, built through four factory methods: empty, loading, loaded subjects, or
 * error. Each factory method leaves the fields it does not use null or false.
 */
package ru.weltelor.android.news.presentation.mccnews;

import java.util.Map;

public class SubjectsModel {

    /**
     * Subject names keyed by a Long id; non-null only when ofSubjects received a non-null map.
     */
    public Map<Long, String> subjects;
    public boolean loading;
    public Throwable error;

    private SubjectsModel(Map<Long, String> subjects, boolean loading, Throwable error) {
        this.subjects = subjects;
        this.loading = loading;
        this.error = error;
    }

    public static SubjectsModel empty() {
        return new SubjectsModel(null, false, null);
    }

    public static SubjectsModel loadingState() {
        return new SubjectsModel(null, true, null);
    }

    /**
     * Passing null data yields a model that loadSubjectsIfEmpty treats as empty and loads again.
     */
    public static SubjectsModel ofSubjects(Map<Long, String> data) {
        return new SubjectsModel(data, false, null);
    }

    public static SubjectsModel ofError(Throwable error) {
        return new SubjectsModel(null, false, error);
    }
}
