/*
 * Declares the view-scoped injector for the news details and URL-parsing details fragments, also
 * inheriting rate-view injection.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.NewsDetailsFragment;
import ru.weltelor.android.news.fragments.ParseDetailsUrlFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface DetailsViewComponent extends RateViewComponent {
    void injectNewsDetailsFragment(NewsDetailsFragment fragment);

    void injectParseDetailsUrlFragment(ParseDetailsUrlFragment fragment);
}
