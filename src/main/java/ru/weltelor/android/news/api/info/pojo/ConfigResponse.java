/*
 * Reader news config response whose nested Arrays object holds lists such as the subjects, each
 * with an id and a title.
 */
package ru.weltelor.android.news.api.info.pojo;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

/**
 * The reader news config: the lists it offers, such as the subjects.
 */
public class ConfigResponse extends BaseResponse {
    /**
     * Has no default value, unlike the subject list inside it, so getArrays can return null when
     * the config has no arrays.
     */
    private Arrays arrays;

    public Arrays getArrays() {
        return arrays;
    }

    public static class Arrays {
        /**
         * Starts as an empty list, so a config with no subjects gives an empty list.
         */
        private List<Subject> subjects = new ArrayList<>();

        public List<Subject> getSubjects() {
            return subjects;
        }
    }

    public static class Subject {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
