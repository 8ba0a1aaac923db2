/*
 * Shows the "Services" screen, with mobile apps on one tab and web services on the other, in a
 * ViewPager. The pager has no pages until a Services object arrives. The presenter is injected in
 * onActivityCreated from the host's MCC component, attached in onStart when work is allowed, and
 * detached in onStop. It reports back through showLoading, showError, showServices and onCleanup.
 * showServices stores the data, grows the adapter to two pages, binds the host's TabLayout and
 * fades the pager in over the empty view. The current tab is kept in currentPage and saved under
 * "page". It drives the title, the analytics and the page number sent to navigation.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.interfaces.ActionBarHost;
import ru.weltelor.android.news.presentation.injection.component.MccViewComponent;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.CustomEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;
import ru.weltelor.android.utils.library.domain.mcc.MobileService;
import ru.weltelor.android.utils.library.domain.mcc.Services;
import ru.weltelor.android.utils.library.domain.mcc.WebService;
import ru.weltelor.android.utils.library.mcc.MccUtils;
import ru.weltelor.android.utils.library.mcc.fragment.ServicesFragment;
import ru.weltelor.android.utils.library.presentation.mcc.BaseServicesView;
import ru.weltelor.android.utils.library.presentation.mcc.ServicesViewPresenter;
import ru.weltelor.android.utils.library.view.EmptyView;

/**
 * Экран "Сервисы".
 * Таббированая страница со списками мобильных приложений и веб-сервисов.
 */
public class CommonMoreFragment extends CommonFragment
        implements BaseServicesView {

    /**
     * Set by injection in onActivityCreated and null before that, which is why showEmptyQuery
     * checks it.
     */
    @Inject
    ServicesViewPresenter presenter;

    // activity, предоставляющая вкладки и компонент внедрения зависимостей
    public interface Callbacks extends ActionBarHost {
        /**
         * Supplies the component that onActivityCreated uses to inject the presenter.
         */
        MccViewComponent getMccComponent();
    }

    // *** *** *** Аргументы *** *** ***

    // Текущая страница
    private int currentPage = 0;

    /**
     * Page 0 means mobile apps; any other value is treated as web services by the titles and
     * analytics.
     */
    public static Bundle createArguments(final int page) {
        final Bundle args = new Bundle();
        args.putInt("page", page);
        return args;
    }

    @Override
    protected final String getAnalyticsName() {
        return "CommonMoreFrag";
    }

    @Override
    protected final ContentViewEvent createContentViewEvent() {
        // NB: пока сервисы не загружены, события нет
        if (services == null) {
            // No event is produced before showServices has stored the data.
            return null;
        }
        // The content name comes from currentPage: 0 gives "Applications", any other page gives
        // "Web Services".
        final ContentViewEvent event = new ContentViewEvent();
        // Вкладка
        event.contentName = currentPage == 0 ? "Applications" : "Web Services";
        // Блок
        event.contentType = "Services";
        return event;
    }

    // *** *** *** Жизненный цикл *** *** ***

    // дескриптор
    private Callbacks callbacks;
    // страницы
    private ViewPager pager;
    private ServiceTypeAdapter adapter;
    // индикатор вкладок
    private TabLayout tabLayout;
    // экран пустой (загрузка или ошибка)
    private EmptyView emptyView;
    // список сервисов
    private Services services;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host activity must implement Callbacks, or this cast throws ClassCastException.
        this.callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over arguments, so a tab switched to before recreation survives. A
        // missing key gives page 0.
        final Bundle args = (savedInstanceState != null) ? savedInstanceState : getArguments();
        if (args != null) {
            currentPage = args.getInt("page", 0);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.common_more, container, false);

        // список сервисов
        pager = (ViewPager) view.findViewById(R.id.pager);
        // The child fragment manager makes the tab fragments belong to this fragment. The adapter
        // reports 0 pages until services are loaded.
        adapter = new ServiceTypeAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPage is updated before the title and analytics so that
                // createContentViewEvent reports the new tab. The navigation page is position plus
                // 9, so tab 1 sends 10.
                currentPage = position;
                final String title = getTitleForPage(position);
                showTitle(title);
                navigationController.setCurrentPage(position + 9);
                // аналитика
                trackContentView();
            }
        });
        // пустые и ошибочные состояния
        emptyView = (EmptyView) view.findViewById(R.id.empty);
        // Stays hidden until the presenter reports loading or an error.
        emptyView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // tabLayout is set only in onActivityCreated, hence the null check. The shared tabs are
        // unbound from the dying pager. They are hidden only when this fragment is being removed;
        // on a plain view rebuild, onStart binds them to the new pager.
        if (tabLayout != null) {
            // отвязываем вкладки от страниц
            tabLayout.setupWithViewPager(null);
            if (isRemoving()) {
                tabLayout.setVisibility(View.GONE);
            }
        }
        // страницы
        pager.clearOnPageChangeListeners();
        // Detaches the adapter from the old pager; onCreateView makes a new adapter and pager.
        pager.setAdapter(null);

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The tab layout belongs to the host activity, not to this fragment's view.
        tabLayout = callbacks.getTabLayout();

        // заголовок
        final String title = getTitleForPage(currentPage);
        showTitle(title);

        // Injection must come before onStart, which uses the presenter.
        callbacks.getMccComponent().injectCommonMoreFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When work is not allowed, nothing is attached or loaded here; showEmptyQuery does it
        // once the flag turns true.
        if (hardWorkAllowed) {
            presenter.attachView(this);
            if (services == null) {
                // The request depends on the screen size through MccUtils.toCode.
                presenter.loadServices(MccUtils.toCode(isLargeScreen));
            } else {
                // A view made again after onDestroyView has a new pager: bind the tabs to it and
                // restore the tab; super.onStart() has already tracked the content view.
                pager.setCurrentItem(currentPage, false);
                tabLayout.setupWithViewPager(pager);
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the view whether or not onStart attached it, so callbacks stop while the screen
        // is stopped.
        presenter.attachView(null);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate ahead of the arguments.
        outState.putInt("page", currentPage);
    }

    @Override
    protected final void showEmptyQuery() {
        // The null check covers calls before injection. The view check avoids attaching and
        // loading again when onStart already did.
        if (presenter != null && presenter.view != this) {
            presenter.attachView(this);
            if (services == null) {
                presenter.loadServices(MccUtils.toCode(isLargeScreen));
            }
        }
    }

    @Override
    public final void onCleanup() {
        // Resets the presenter's loading flag and clears its interactor's subscriptions.
        presenter.loading = false;
        presenter.interactor.subscriptions.clear();
    }

    @Override
    public final void showError(final Throwable e) {
        // The error's message is shown, and the pager is hidden by showEmptyState.
        emptyView.showMessage(e.getMessage());
        showEmptyState();
    }

    @Override
    public final void showLoading() {
        emptyView.showLoading("");
        showEmptyState();
    }

    @Override
    public final void showServices(final Services services) {
        this.services = services;
        // Notifies first so the adapter reports 2 pages before setCurrentItem runs; with 0 pages
        // the pager could not move to the saved tab.
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(currentPage, false);
        // аналитика
        if (currentPage == 0) {
            trackContentView();
        }
        // сервисы загружены
        tabLayout.setupWithViewPager(pager);
        tabLayout.setVisibility(View.VISIBLE);

        // показ страниц вместо пустого экрана
        if (pager.getVisibility() != View.VISIBLE) {
            final int duration = getResources().getInteger(R.integer.short_anim_time);
            AnimationHelper.crossFade(pager, emptyView, duration);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    // *** *** *** Вспомогательные методы *** *** ***

    private void showEmptyState() {
        pager.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private String getTitleForPage(final int page) {
        // Page 0 gets the mobile title; every other page gets the web title.
        return getString(page == 0 ? R.string.nd_mobile : R.string.nd_web);
    }

    // *** *** *** Прочее *** *** ***

    private class ServiceTypeAdapter extends FragmentPagerAdapter {
        public ServiceTypeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // 0 until showServices stores data, then exactly 2 pages.
            return services == null ? 0 : 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds the mobile list with newInstanceFrom("news"); any other position
            // uses newInstance.
            return position == 0 ? ServicesFragment.newInstanceFrom("news") : ServicesFragment.newInstance();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // super returns a fragment the manager already holds, and getItem runs only for new
            // ones. Data and listener are therefore set here on every instantiation so that
            // restored tabs get them too.
            final Object treatedFragment = super.instantiateItem(container, position);
            final ServicesFragment fragment = (ServicesFragment) treatedFragment;

            // services is non-null here, since pages exist only after it is set. Position 0 gets
            // the mobile list and the other position gets the web list.
            fragment.setServices(position == 0 ? services.getMobileServices() : services.getWebServices());
            fragment.setOpenListener(new ServiceOpenListener());
            return treatedFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is titled mobile; any other position is titled web.
            switch (position) {
                case 0:
                    return getString(R.string.page_mobile);
                default:
                    return getString(R.string.page_web);
            }
        }
    }

    // Аналитика
    public static class ServiceOpenListener implements ServicesFragment.IServicesOpenListener {
        /**
         * Logs "Go to Service" with the opened web service's title under "Service".
         */
        @Override
        public final void onWebServiceOpened(WebService webService) {
            WeltelorAnalytics.getInstance().logEvent(new CustomEvent("Go to Service")
                            .putAttribute("Service", webService.getTitle())
            );
        }

        @Override
        public final void onMobileServiceOpened(MobileService mobileService) {
            // Logs "Go to Application" with the app's title under the same "Service" attribute.
            WeltelorAnalytics.getInstance().logEvent(new CustomEvent("Go to Application")
                            .putAttribute("Service", mobileService.getTitle())
            );

        }
    }

}
