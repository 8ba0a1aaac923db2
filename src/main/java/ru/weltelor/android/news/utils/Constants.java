/*
 * Declares no members; the private constructor prevents creating instances.
 */
package ru.weltelor.android.news.utils;

public class Constants {
    private Constants() {

    }
}
