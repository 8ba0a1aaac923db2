/*
 * Callbacks a file-check presenter uses to report, per accepted file name, progress, missing
 * network, errors and safety results.
 */
package ru.weltelor.android.news.presentation.mccnews;

public interface BaseFileCheckView {
    void showFileCheckError(String acceptedFileName, Throwable e);

    void showFileCheckResult(String acceptedFileName, boolean isSafe);

    void showNoNetwork(String acceptedFileName);

    void showChecking(String acceptedFileName);
}
