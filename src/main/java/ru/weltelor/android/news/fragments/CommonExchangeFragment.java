/*
 * Shows two exchange pages, offers and currency, in a ViewPager whose tabs live in the activity's
 * app bar. The selected page index is written to ExchangeManager as the city id and restored from
 * its storage on creation. The same index forwards menu and content-view analytics calls to the
 * current child. Tabs attach only while hardWorkAllowed is set: on start, or in showEmptyQuery,
 * where the app bar transition must end before the children are told the work state. The adapter
 * keeps live children in an array so these forwards can find them.
 */
package ru.weltelor.android.news.fragments;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.interfaces.ActionBarHost;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;

public class CommonExchangeFragment extends CommonFragment {

    /**
     * Created in onCreate, so it outlives view recreation along with its child fragments.
     */
    private ExchangeViewAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ActionBarHost actionBarHost;
    /**
     * True between onStart and onStop; showEmptyQuery and onHardWorkDisabled do nothing outside
     * that window.
     */
    private boolean isStarted = false;

    @Inject ExchangeManager exchangeManager;

    @Override
    protected final String getAnalyticsName() {
        return "CommonExchangeFrag";
    }

    @Nullable
    @Override
    protected final ContentViewEvent createContentViewEvent() {
        int currentItem = viewPager.getCurrentItem();
        CommonFragment currentFragment = pagerAdapter.fragments[currentItem];
        // The event comes from the visible child and is null when its slot is empty, such as
        // before the pager has instantiated it.
        return (currentFragment != null) ? currentFragment.createContentViewEvent() : null;
    }

    public CommonExchangeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity must implement ActionBarHost, which supplies the TabLayout and AppBarLayout
        // used here.
        actionBarHost = (ActionBarHost) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        actionBarHost = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        pagerAdapter = new ExchangeViewAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.common_exchange_fragment, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position becomes the city id directly, so page 0 gives id 0 and page 1 gives
                // id 1. The content view is then tracked for the new child, and the menu is
                // rebuilt for it.
                exchangeManager.setCityId(position);
                trackContentView();
                getActivity().supportInvalidateOptionsMenu();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // tabLayout is null if onActivityCreated never ran; otherwise the listener and the pager
        // link are removed so the activity's tabs stop pointing at this pager.
        if (tabLayout != null) {
            actionBarHost.getAppBarLayout().getLayoutTransition().removeTransitionListener(transitionListener);

            tabLayout.setupWithViewPager(null);
            // Tabs are hidden only when the fragment is being removed; a plain view recreation
            // leaves them visible.
            if (isRemoving()) {
                tabLayout.setVisibility(View.GONE);
            }
        }

        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(null);

        // Undoes the gray window background set in onActivityCreated.
        setDefaultBackground();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((App) getContext().getApplicationContext()).appComponent.injectCommonExchangeFragment(this);
        // Injection must come first; making the last saved page current also fires onPageSelected
        // when it differs from the current item.
        viewPager.setCurrentItem(exchangeManager.exchangeStorage.getLastPage());

        // The tab strip belongs to the activity and is reached through ActionBarHost.
        tabLayout = actionBarHost.getTabLayout();
        setWindowBackground(R.color.bg_cards_gray);
        setTitle(R.string.nd_exchange);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tabs appear and children learn the work state only when hard work is allowed; otherwise
        // showEmptyQuery attaches them later.
        if (hardWorkAllowed) {
            attachTabs();
            propagateHardWork();
        }
        isStarted = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu building is forwarded to the visible child; with no child in the slot this fragment
        // adds nothing.
        if (pagerAdapter != null && viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            Fragment currentFragment = pagerAdapter.fragments[currentItem];
            if (currentFragment != null) {
                currentFragment.onCreateOptionsMenu(menu, inflater);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (pagerAdapter != null && viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            Fragment currentFragment = pagerAdapter.fragments[currentItem];
            // Falls back to default handling when the visible page has no fragment yet.
            if (currentFragment != null) {
                result = currentFragment.onOptionsItemSelected(item);
            } else {
                result = super.onOptionsItemSelected(item);
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected final void showEmptyQuery() {
        if (isStarted) {
            // Hidden tabs animate the app bar when attached, so children are told only when
            // transitionListener sees the transition end; visible tabs mean they are told at once.
            if (tabLayout.getVisibility() != View.VISIBLE) {
                actionBarHost.getAppBarLayout().getLayoutTransition().addTransitionListener(transitionListener);
                attachTabs();
            } else {
                propagateHardWork();
            }
        }
    }

    @Override
    protected final void onHardWorkDisabled() {
        if (isStarted) {
            propagateHardWork();
        }
    }

    /**
     * Added in showEmptyQuery and removed in onDestroyView; every end of an app bar transition
     * passes the work state on to the children again.
     */
    private LayoutTransition.TransitionListener transitionListener =
            new LayoutTransition.TransitionListener() {
                @Override
                public void startTransition(LayoutTransition transition, ViewGroup container,
                                            View view, int transitionType) {
                    // empty
                }

                @Override
                public void endTransition(LayoutTransition transition, ViewGroup container,
                                          View view, int transitionType) {
                    propagateHardWork();
                }
            };

    private void attachTabs() {
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
    }

    protected class ExchangeViewAdapter extends FragmentPagerAdapter {

        /**
         * Slot i holds the live fragment for page i, or null when that page is not instantiated;
         * the length of 2 also sets the page count.
         */
        CommonFragment[] fragments = new CommonFragment[2];

        public ExchangeViewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the currency title.
            return (position == 0) ? getString(R.string.tab_offers)
                    : getString(R.string.tab_currency);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            CommonFragment fragment;
            switch (position) {
                case 0: {
                    fragment = new ExchangeOffersFragment();
                    break;
                }
                case 1: {
                    fragment = new ExchangeCurrencyFragment();
                    break;
                }
                default:
                    // Only positions 0 and 1 are valid, because getCount returns the array length
                    // of 2.
                    throw new IllegalArgumentException("Unknown index of Exchange fragment: " + position);
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Recorded here rather than in getItem, because FragmentPagerAdapter can reuse a
            // fragment already in the manager without calling getItem, which would leave the slot
            // empty.
            CommonFragment fragment = (CommonFragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            // Each child receives the parent's current hardWorkAllowed value when it is attached.
            fragment.setHardWorkAllowed(hardWorkAllowed);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Clearing the slot keeps menu and analytics forwards away from a destroyed page.
            fragments[position] = null;
            super.destroyItem(container, position, object);
        }
    }
}
