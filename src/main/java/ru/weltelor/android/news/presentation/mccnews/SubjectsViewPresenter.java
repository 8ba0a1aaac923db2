/*
 * Loads the subject list through SubjectsInteractor and keeps the latest SubjectsModel, so any
 * newly attached view is shown the current state at once. A no-op view stands in whenever no real
 * view is attached. Callbacks arriving while detached update the model without reaching a screen.
 */
package ru.weltelor.android.news.presentation.mccnews;

import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

public class SubjectsViewPresenter extends BasePresenter<BaseSubjectsView> {

    public final SubjectsInteractor subjectsInteractor;
    private SubjectsModel model;

    @Inject
    public SubjectsViewPresenter(SubjectsInteractor subjectsInteractor) {
        this.subjectsInteractor = subjectsInteractor;
        model = SubjectsModel.empty();
        // Attaching the no-op view here keeps view non-null before any real view arrives, so
        // loadSubjects can run first.
        super.attachView(emptyView);
    }

    private static final BaseSubjectsView emptyView = new BaseSubjectsView() {
        @Override
        public final void showSubjects(SubjectsModel model) {
            // do nothing
        }
    };

    @Override
    public final void attachView(BaseSubjectsView view) {
        if (view == null) {
            // A null view is swapped for the no-op view, and nothing is shown.
            super.attachView(emptyView);
        } else {
            super.attachView(view);
            view.showSubjects(model);
        }
    }

    public final void loadSubjects() {
        // The loading state is shown before the request starts; each callback later replaces the
        // model and pushes it to whichever view is attached at that moment.
        model = SubjectsModel.loadingState();
        view.showSubjects(model);
        subjectsInteractor.execute(null, new SimpleSubscriber() {
            @Override
            public void onNext(Object o) {
                final Map<Long, String> subjects = (Map<Long, String>) o;
                model = SubjectsModel.ofSubjects(subjects);
                view.showSubjects(model);
            }

            @Override
            public void onError(Throwable e) {
                model = SubjectsModel.ofError(e);
                view.showSubjects(model);
            }
        });
    }

    public final void loadSubjectsIfEmpty() {
        // Loads only from the empty state: a loading, loaded or failed model is left alone, so
        // after an error only a direct loadSubjects call retries.
        if (model.subjects == null && !model.loading && model.error == null) {
            loadSubjects();
        }
    }

}
