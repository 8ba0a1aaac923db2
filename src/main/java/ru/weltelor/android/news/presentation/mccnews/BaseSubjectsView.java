/*
 * Single callback that receives the current subjects state to display.
 */
package ru.weltelor.android.news.presentation.mccnews;

public interface BaseSubjectsView {

    void showSubjects(SubjectsModel model);

}
