/*
 * Phone-only pager of full news items. It loads the news list for one theme through NewsListLoader
 * on the activity's loader manager, then shows one NewsDetailsFragment per item, starting at the
 * item whose id came in the arguments. selectPosition keeps currentPosition and currentItemId in
 * step, and both are saved. A restored fragment uses the saved position directly, while a new one
 * finds it by id once items arrive. The adapter records live page fragments by position, so the
 * options menu and page selection can reach the current page. When a page first becomes current,
 * its fragment either loads extras or is marked with firstLoad.
 */
package ru.weltelor.android.news.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.news.NewsListLoader;
import ru.weltelor.android.news.app.news.NewsListLoaderCallbacks;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.interfaces.DetailsFrameContainer;
import ru.weltelor.android.news.interfaces.Scroller;
import ru.weltelor.android.news.views.ScrollControlViewPager;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.view.EmptyView;

/**
 * Страница новостей. Аргументы: идентификатор и ключ рубрики для загрузки новостей.
 * Фрагмент сам загружает новости для ключа рубрики и открывает новость
 * с переданным идентификатором.
 */
public class CommonNewsDetailsFragment extends CommonFragment
        implements Scroller, DetailsFrameContainer {

    /**
     * -1 until an id is known; then it is updated by selectPosition on every page change.
     */
    private long currentItemId = -1L;
    /**
     * -1 means "not resolved yet", which makes onNewsItemsLoaded look the position up by id.
     */
    private int currentPosition = -1;
    // Загруженные новости
    private List<NewsItem> items = new ArrayList<>();
    /**
     * The news list key. The value "Favorites" picks the favourites title instead of a configured
     * theme name.
     */
    private String theme = null;

    public static CommonNewsDetailsFragment newInstance(final long newsId, final String theme) {
        final Bundle args = new Bundle();
        args.putLong("id", newsId);
        args.putString("theme", theme);
        final CommonNewsDetailsFragment fragment = new CommonNewsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final String getAnalyticsName() {
        return "CommonNewsDetailsFrag";
    }

    @Override
    protected final ContentViewEvent createContentViewEvent() {
        final ContentViewEvent event = new ContentViewEvent();
        event.contentName = "DetailsPager";
        event.contentType = "News";
        // The event is tagged with the current orientation name.
        return event.putAttribute("InterfaceOrientation", getOrientationName());
    }

    // *** *** ***

    private NewsListLoaderCallbacks loaderCallbacks;
    private NewsDetailsListAdapter detailsAdapter;

    private EmptyView emptyView;

    private ScrollControlViewPager pager;

    // Позиция, на которой в последний раз был active новостной фрагмент
    private int shownPosition = -1;

    @Inject
    ConfigHolder<AppConfig> configHolder;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // На больших экранах эта страница не используется
        if (isLargeScreen) {
            // On large screens the activity is finished and setup stops here, so the loader
            // callbacks and adapter are never created.
            getActivity().supportFinishAfterTransition();
            return;
        }

        setHasOptionsMenu(true);

        // On restore, both the position and the id come from saved state. A new fragment takes
        // only the id from arguments and leaves the position at -1 to be found later.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position", -1);
            currentItemId = savedInstanceState.getLong("id");
        } else { // Новый фрагмент =)
            currentItemId = getArguments().getLong("id", -1);
        }
        // The theme always comes from the arguments and is not saved separately.
        theme = getArguments().getString("theme");

        loaderCallbacks = new NewsListLoaderCallbacks(this, new LoaderListener());
        detailsAdapter = new NewsDetailsListAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.common_news_details, container, false);

        emptyView = (EmptyView) view.findViewById(R.id.empty);
        // Loading stays visible until onNewsItemsLoaded shows the pager or a message.
        emptyView.showLoading("");

        pager = (ScrollControlViewPager) view.findViewById(R.id.pager);
        pager.setAdapter(detailsAdapter);

        // Выбор какой новостью и позицией считать текущей при листании
        pager.addOnPageChangeListener(new NewsDetailsPageChangeListener());

        // Pager скрыт до загрузки новостей
        pager.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only listeners are cleared; the adapter is created once in onCreate and outlives the
        // view.
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((App) getContext().getApplicationContext()).appComponent.injectCommonNewsDetailsFragment(this);

        String title;
        try {
            // Favorites uses its own string; other themes are looked up in the injected config's
            // themes map. Any exception, such as a missing config, falls back to the generic news
            // title.
            title = "Favorites".equals(theme) ? getString(R.string.nd_favorite) : configHolder.getConfig().getThemes().get(theme);
        } catch (Exception ex) {
            title = getString(R.string.nd_news);
            ex.getMessage();
        }
        showTitle(title);

        final Bundle args = new Bundle();
        args.putString("theme", theme);
        // Uses the activity's loader manager with NewsListLoader.LOADER_ID, passing the theme in
        // the bundle; results arrive in LoaderListener.
        getActivity().getSupportLoaderManager().initLoader(NewsListLoader.LOADER_ID, args, loaderCallbacks);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("id", currentItemId);
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Delegates to the current page's fragment. If that page is not instantiated yet, no items
        // are added; supportInvalidateOptionsMenu later rebuilds the menu.
        final NewsDetailsFragment fragment = detailsAdapter.getFragmentAt(currentPosition);
        if (fragment != null) {
            fragment.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final NewsDetailsFragment fragment = detailsAdapter.getFragmentAt(currentPosition);
        // Falls back to the default handling when there is no current page fragment.
        return fragment != null ? fragment.onOptionsItemSelected(item) : super.onOptionsItemSelected(item);
    }

    // *** *** *** Внутренний класс *** *** ***

    private class NewsDetailsPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // при смене страницы убрать SnackBar
            snackbarHost.getSnackbarDisplayer().dismissSnackbar();

            // По факту выбрали другую страницу, соответственно текущая позиция и id
            selectPosition(position);

            // selectPosition has already clamped the position; the remaining work runs only once
            // per page.
            if (position != shownPosition) {

                // The fragment is null if the page is not instantiated yet. shownPosition then
                // stays unchanged, so instantiateItem handles the page when it is created.
                final NewsDetailsFragment fragment = detailsAdapter.getFragmentAt(position);
                if (fragment != null) {
                    shownPosition = position;
                    // Extras load only when the item and its articles are both ready. Otherwise
                    // firstLoad asks the fragment to load them itself later.
                    if (fragment.newsItem != null && fragment.articles != null) {
                        fragment.loadExtras();
                    } else {
                        // данные еще не готовы - помечаем для загрузки
                        fragment.firstLoad = true;
                    }
                }
                // обновляем меню
                getActivity().supportInvalidateOptionsMenu();
            }
        }
    }

    // *** *** *** Внутренний класс *** *** ***

    private class LoaderListener implements NewsListLoaderCallbacks.OnNewsItemsLoaderListener {
        @Override
        public final void onNewsItemsLoaded(final List<NewsItem> newsItems) {
            // Replaces the whole list; the adapter reads it through getCount and getItem.
            items = newsItems;

            // Example: loaded ids [5, 9, 12] with currentItemId 9 give position 1. If the id is
            // absent, the exception is caught and the position stays -1; selectPosition(-1) then
            // clamps to 0 and opens the first item.
            if (currentPosition == -1) {
                // находим позицию, соответствующую ID
                try {
                    int newPos = -1;
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getNewsId() == currentItemId) {
                            newPos = i;
                            break;
                        }
                    }
                    if (newPos == -1) {
                        throw new IllegalArgumentException("Item by id=" + currentItemId + " not found");
                    }
                    currentPosition = newPos;
                } catch (IllegalArgumentException ex) {
                    new StringBuilder("Can not find position by ID=").append(currentItemId);
                }
            }

            // Notified before setCurrentItem so the pager knows the new page count.
            detailsAdapter.notifyDataSetChanged();
            // selectPosition needs a non-empty list; an empty result shows the "empty" message
            // instead of the pager.
            if (!items.isEmpty()) {
                selectPosition(currentPosition);
                pager.setCurrentItem(currentPosition, false);
                pager.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.showMessage(getString(R.string.empty));

                pager.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    // *** *** *** Внутренний класс *** *** ***

    private class NewsDetailsListAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds only pages that currently exist: filled in instantiateItem, emptied in
         * destroyItem.
         */
        private SparseArray<NewsDetailsFragment> fragments = new SparseArray<>();

        public NewsDetailsListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final Object treatedFragment = super.instantiateItem(container, position);
            // Only in-range NewsDetailsFragment pages are recorded.
            if (treatedFragment instanceof NewsDetailsFragment && position >= 0 && position < getCount()) {
                final NewsDetailsFragment fragment = (NewsDetailsFragment) treatedFragment;
                fragments.put(position, fragment);

                // Repeats the page-selection work for the page that is current when first created,
                // because the pager fires no selection for its starting page.
                if (position == currentPosition) {
                    if (position != shownPosition) {
                        final NewsDetailsFragment fragmentForPosition = getFragmentAt(position);
                        if (fragmentForPosition != null) {
                            shownPosition = position;
                            if (fragmentForPosition.newsItem != null && fragmentForPosition.articles != null) {
                                fragmentForPosition.loadExtras();
                            } else {
                                // данные еще не готовы - помечаем для загрузки
                                fragmentForPosition.firstLoad = true;
                            }
                        }
                        // обновляем меню
                        getActivity().supportInvalidateOptionsMenu();
                    }
                }
                // фрагмент считается видимым
                fragment.setUserVisibleHint(true);
            }
            return treatedFragment;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            // Removed before super so getFragmentAt never returns a destroyed page.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built from its item's news id alone.
            return NewsDetailsFragment.newInstance(items.get(position).getNewsId());
        }

        public final NewsDetailsFragment getFragmentAt(final int position) {
            return fragments.get(position);
        }
    }

    // *** *** *** Операции *** *** ***

    // Выбрать новую позицию и id (гарантировано в границах списка)
    private void selectPosition(final int position) {
        // Clamps into the list: with 3 items, 5 becomes 2 and -1 becomes 0. The list must not be
        // empty, or items.get fails.
        currentPosition = Math.max(0, Math.min(items.size() - 1, position));
        currentItemId = items.get(currentPosition).getNewsId();
    }

    // *** *** *** Входные точки *** *** ***

    @Override
    public final void setScrollEnabled(final boolean enabled) {
        // Needs the view, since the pager exists only after onCreateView.
        pager.setScrollingEnabled(enabled);
    }

    // *** *** *** Детали фрейма *** *** ***

    @Override
    public final int getFrameHeight() {
        // Исходная высота
        int height = getResources().getDimensionPixelSize(R.dimen.details_photo_size);
        // A zero dimension falls back to the display width in pixels.
        if (height == 0) {
            // Размер не задан - берем ширину экрана
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            height = metrics.widthPixels;
        }
        return height;
    }

    @Override
    public final int getFrameWidth() {
        // Максимальное число элементов галереи
        int width = getResources().getInteger(R.integer.details_gallery_max_item_count);
        // The value is the configured maximum gallery item count, returned unchanged.
        return width;
    }
}
