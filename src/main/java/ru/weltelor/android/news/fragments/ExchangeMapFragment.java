/*
 * Shows exchange offers as markers on a Google map, with a slide-in filter panel for currency,
 * buy/sell mode and a price range. The offers come in through the fragment arguments. onCreate
 * restores the focused offer, filter and camera from saved state. onCreateView wires the spinners
 * and the seek bar, and onActivityCreated requests the map, whose onMapReady callback builds the
 * markers and positions the camera. Every filter change ends in updateMarkers, which rebuilds all
 * markers. Each marker's snippet holds its offer's index, which links marker clicks, the info
 * window and focusIndex back to the offer list.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.exchange.CompositeOffers;
import ru.weltelor.android.news.controls.OfferPhonesController;
import ru.weltelor.android.news.domain.exchange.CurrencyOffer;
import ru.weltelor.android.news.domain.exchange.Offer;
import ru.weltelor.android.news.utils.LocationHelper;
import ru.weltelor.android.news.views.RangeSeekBar;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.PermissionUtil;
import ru.weltelor.android.utils.library.analytics.ContentViewEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;

public class ExchangeMapFragment extends CommonFragment implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * Parcelled offers from the arguments; onCreateView and updateMarkers dereference it, so the
     * fragment needs them to be present.
     */
    private CompositeOffers offers;
    /** Zoom of the camera centred on one offer or a tight cluster of them. */
    private static final float MARKER_ZOOM = 15f;
    /** Padding, in pixels, of the camera fitted to all offers. */
    private static final int MAP_PADDING = 50;
    /**
     * Index into offers.offers of the focused offer, or -1 for none; findSelectedMarker matches it
     * against marker snippets.
     */
    private int focusIndex = -1;
    GoogleMap map;
    private MapInfoWindowAdapter infoWindowAdapter;
    /**
     * Markers currently on the map, rebuilt together with the map contents in updateMarkers.
     */
    private ArrayList<Marker> markers;
    private Bitmap markerIcon;
    private MyAnimationController animationController;
    /**
     * Camera restored from saved state; onMapReady applies it once and then sets it to null so
     * later calls fall back to the other camera rules.
     */
    private CameraPosition savedCameraPosition;

    private View filterContainer;
    private Spinner currencySpinner;
    private Spinner modeSpinner;
    private CurrenciesAdapter currenciesAdapter;
    private ModeAdapter modeAdapter;
    /**
     * Position in currenciesAdapter, whose items are the values of offers.maxCurrencyOffers.
     */
    private int currencyIndex = 0;
    private int modeIndex = 0;
    private RangeSeekBar priceSeekBar;
    private TextView minPriceView;
    private TextView maxPriceView;
    /**
     * Currently selected price range; null until the first spinner selection or a restore, and
     * used as the bounds when the filter is visible.
     */
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private boolean filterVisible = false;
    protected OfferPhonesController offerPhonesController;

    /**
     * The focus index is stored only when it points inside offers.offers, so focus of 5 with 3
     * offers is dropped and the fragment starts unfocused.
     */
    public static Bundle createArguments(CompositeOffers offers, int focusIndex) {
        Bundle args = new Bundle();
        if (offers != null) {
            args.putParcelable("offers", offers);
            if (focusIndex >= 0 && focusIndex < offers.offers.size()) {
                args.putInt("focus", focusIndex);
            }
        }
        return args;
    }

    @Override
    protected final String getAnalyticsName() {
        return "ExchangeMapFrag";
    }

    @Override
    protected final ContentViewEvent createContentViewEvent() {
        ContentViewEvent event = new ContentViewEvent();
        event.contentName = "Exchange Map";
        event.contentType = "Exchange";
        return event.putAttribute("InterfaceOrientation", getOrientationName()).putAttribute("Exchange CurrencyOffer", getSelectedCurrencyCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            offers = (CompositeOffers) args.getParcelable("offers");
            focusIndex = args.getInt("focus", -1);
        }
        // Saved state is read after the arguments, so a restored focus overrides the one passed
        // in.
        if (savedInstanceState != null) {
            focusIndex = savedInstanceState.getInt("focus", -1);
            savedCameraPosition = savedInstanceState.getParcelable("cameraPosition");
            filterVisible = savedInstanceState.getBoolean("filterVisible");
            currencyIndex = savedInstanceState.getInt("currency");
            modeIndex = savedInstanceState.getInt("mode");
            // Prices are saved as doubles, so they come back through BigDecimal.valueOf and may
            // differ in scale from the values that were saved.
            if (savedInstanceState.containsKey("filterMin")) {
                minPrice = BigDecimal.valueOf(savedInstanceState.getDouble("filterMin"));
            }
            if (savedInstanceState.containsKey("filterMax")) {
                maxPrice = BigDecimal.valueOf(savedInstanceState.getDouble("filterMax"));
            }
        }
        offerPhonesController = new OfferPhonesController(getActivity());
        infoWindowAdapter = new MapInfoWindowAdapter();
        animationController = new MyAnimationController();
        markers = new ArrayList<>();
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.marker);
        int bitmapSize = getResources().getDimensionPixelSize(R.dimen.map_marker_size);
        new StringBuilder().append(bitmapSize);
        // Draws the marker drawable into a square bitmap of map_marker_size pixels, which every
        // marker then reuses as its icon.
        Bitmap outBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        markerIcon = outBitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View content = inflater.inflate(R.layout.exchange_map_fragment, container, false);

        filterContainer = content.findViewById(R.id.filter_container);
        // INVISIBLE rather than GONE keeps the panel's height measured, and onMarkerClick uses
        // that height to offset the camera.
        filterContainer.setVisibility(filterVisible ? View.VISIBLE : View.INVISIBLE);

        currencySpinner = (Spinner) content.findViewById(R.id.spinner);
        currenciesAdapter = new CurrenciesAdapter(getActivity(), new ArrayList<>(offers.maxCurrencyOffers.values()));
        currencySpinner.setAdapter(currenciesAdapter);
        // Selecting the restored index triggers spinnerListener with an unchanged position, which
        // keeps a restored price range instead of resetting it.
        currencySpinner.setSelection(currencyIndex);
        currencySpinner.setOnItemSelectedListener(spinnerListener);

        modeSpinner = (Spinner) content.findViewById(R.id.mode_spinner);
        // Mode values are the keys passed to CurrencyOffer.getRate: 0 is buy, 1 is sell.
        modeAdapter = new ModeAdapter(getContext(), new ArrayList<Mode>() {{
            add(new Mode(0, R.string.exchange_buy));
            add(new Mode(1, R.string.exchange_sell));
        }});
        modeSpinner.setAdapter(modeAdapter);
        modeSpinner.setSelection(modeIndex);
        modeSpinner.setOnItemSelectedListener(spinnerListener);

        minPriceView = (TextView) content.findViewById(R.id.seek_bar_min);
        maxPriceView = (TextView) content.findViewById(R.id.seek_bar_max);
        priceSeekBar = (RangeSeekBar) content.findViewById(R.id.seek_bar);
        priceSeekBar.setNotifyWhileDragging(true);
        priceSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public final void onValuesChanged(Number minValue, Number maxValue, boolean rangeSet) {
                // Flooring the minimum and ceiling the maximum widens the range so boundary offers
                // stay in; e.g. 74.567 becomes 74.56 and 75.121 becomes 75.13.
                setPriceRange(new BigDecimal(minValue.toString()).setScale(2, RoundingMode.FLOOR),
                        new BigDecimal(maxValue.toString()).setScale(2, RoundingMode.CEILING));
                // Labels update on every change, but markers are rebuilt only when the listener
                // reports rangeSet as false.
                if (!rangeSet) {
                    updateMarkers();
                }
            }
        });

        return content;
    }

    private String getSelectedCurrencyCode() {
        return ((CurrencyOffer) currenciesAdapter.getItem(currencyIndex)).code;
    }

    private int getSelectedMode() {
        return ((Mode) modeAdapter.getItem(modeIndex)).value;
    }

    /**
     * Shared by both spinners and told apart by view id; it recomputes the seek bar limits from
     * the per-currency extreme offers for the selected mode.
     */
    private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            boolean currencyChanged;
            if (parent.getId() == R.id.spinner) {
                // currencyChanged is true when either spinner's position really moved; a
                // re-selection of the same item counts as unchanged.
                currencyChanged = currencyIndex != position;
                currencyIndex = position;
            } else {
                currencyChanged = modeIndex != position;
                modeIndex = position;
            }
            final String currency = getSelectedCurrencyCode();
            final int mode = getSelectedMode();
            BigDecimal minCurrencyPrice = offers.minCurrencyOffers.get(currency).getRate(mode);
            BigDecimal maxCurrencyPrice = offers.maxCurrencyOffers.get(currency).getRate(mode);
            // For mode 0 the two rates are swapped, so mode 0 gets the seek bar running from the
            // minCurrencyOffers rate to the maxCurrencyOffers rate, and mode 1 gets the reverse
            // sources.
            if (mode != 1) {
                final BigDecimal tmp = minCurrencyPrice;
                minCurrencyPrice = maxCurrencyPrice;
                maxCurrencyPrice = tmp;
            }
            priceSeekBar.setAbsoluteMinValue(maxCurrencyPrice);
            priceSeekBar.setAbsoluteMaxValue(minCurrencyPrice);
            // An unchanged selection keeps the user's range when one exists; otherwise the range
            // resets to the seek bar's full extent.
            if (!currencyChanged && minPrice != null && maxPrice != null) {
                setPriceRange(minPrice, maxPrice);
            } else {
                setPriceRange(maxCurrencyPrice, minCurrencyPrice);
            }
            // Analytics are logged only for a currency change, while both spinners push the new
            // range to the seek bar and rebuild the markers.
            if (currencyChanged) {
                if (parent.getId() == R.id.spinner) {
                    WeltelorAnalytics.getInstance().logContentView(createContentViewEvent());
                }

                priceSeekBar.setSelectedMaxValue(maxPrice);
                priceSeekBar.setSelectedMinValue(minPrice);
                updateMarkers();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private void setPriceRange(BigDecimal minPrice, BigDecimal maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        // Both labels use the format_price string, so they match the prices in the info window.
        minPriceView.setText(getString(R.string.format_price, minPrice));
        maxPriceView.setText(getString(R.string.format_price, maxPrice));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners and adapters are detached so the views and the map no longer call back into
        // this fragment once its view is destroyed.
        currencySpinner.setOnItemSelectedListener(null);
        currencySpinner.setAdapter(null);
        modeSpinner.setOnItemSelectedListener(null);
        modeSpinner.setAdapter(null);
        priceSeekBar.setOnRangeSeekBarChangeListener(null);
        if (map != null) {
            map.setInfoWindowAdapter((GoogleMap.InfoWindowAdapter) null);
            map.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) null);
            map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) null);
            map.setOnMapClickListener((GoogleMap.OnMapClickListener) null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reuses a map fragment already restored by the child fragment manager, so a recreated
        // view does not get a second one.
        SupportMapFragment m = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (m == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            m = (SupportMapFragment) SupportMapFragment.instantiate(getActivity(), SupportMapFragment.class.getName());
            fragmentTransaction.replace(R.id.map, m);
            fragmentTransaction.commit();
        }
        // The map arrives later in onMapReady; until then map is null and updateMarkers does
        // nothing.
        m.getMapAsync(this);

        setTitle(R.string.nd_exchange);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The filter item, id 1, is offered only when the Play Services check passes;
        // onOptionsItemSelected handles the same id.
        if (LocationHelper.checkPlayServices(getActivity(), false)) {
            MenuItem filterItem = menu.add(0, 1, 0, R.string.ab_filter);
            filterItem.setIcon(R.drawable.ic_filter_list_white);
            MenuItemCompat.setShowAsAction(filterItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case 1:
                filterVisible = !filterVisible;
                // The slide animation reports to animationController, whose onAnimationEnd
                // rebuilds the markers with the filter now applied or removed.
                AnimationHelper.setSlideVisible(filterContainer, filterVisible, animationController);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 2 matches the location permission request made in onMapReady.
            case 2: {
                if (PermissionUtil.allGranted(grantResults)) {
                    map.setMyLocationEnabled(true);
                }
                break;
            }
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Markers are built before the camera logic below, which searches them for the focused
        // offer and the bounds.
        updateMarkers();
        if (LocationHelper.hasLocationPermissions(getActivity())) {
            map.setMyLocationEnabled(true);
        } else {
            LocationHelper.requestLocationPermissions(this, 2, false);
        }
        map.setInfoWindowAdapter(infoWindowAdapter);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) this);
        map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
        map.setOnMapClickListener((GoogleMap.OnMapClickListener) this);

        // Camera priority: saved camera position, then the focused offer's marker at MARKER_ZOOM,
        // then a view fitting all markers.
        if (savedCameraPosition != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(savedCameraPosition));
            Marker selectedMarker = findSelectedMarker();
            if (selectedMarker != null) {
                selectedMarker.showInfoWindow();
            }
            savedCameraPosition = null;
        } else if (markers.size() != 0) {
            Marker selectedMarker = findSelectedMarker();
            if (selectedMarker != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker.getPosition(), MARKER_ZOOM));
                selectedMarker.showInfoWindow();
            } else {
                // collect the bounds of all markers
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : markers) {
                    builder.include(marker.getPosition());
                }
                final LatLngBounds bounds = builder.build();
                // A spread of at least 0.02 degrees in either axis fits the bounds; otherwise the
                // markers sit too close and the camera centres on them at MARKER_ZOOM.
                if (Math.abs(bounds.southwest.latitude - bounds.northeast.latitude) >= 0.02f || Math.abs(bounds.southwest.longitude - bounds.northeast.longitude) >= 0.02f) {
                    try {
                        // newLatLngBounds throws IllegalStateException when the map has no layout
                        // size yet, hence the retry in OnMapLoadedCallback.
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING));
                    } catch (IllegalStateException e) {
                        // retry once the map has loaded
                        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                            @Override
                            public final void onMapLoaded() {
                                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING));
                            }
                        });
                    }
                } else {
                    // move to the center of the bounds
                    double centerLatitude = (bounds.southwest.latitude + bounds.northeast.latitude) / 2.0;
                    double east = bounds.northeast.longitude;
                    double west = bounds.southwest.longitude;
                    // Handles bounds across the 180th meridian: west 179.99 and east -179.99 give
                    // (-179.99 + 360 + 179.99) / 2 = 180.
                    double centerLongitude = west <= east ? (east + west) / 2.0 : (east + 360.0 + west) / 2.0;
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerLatitude, centerLongitude), MARKER_ZOOM));
                }
            }
        }
    }

    private void updateMarkers() {
        // The map is null until onMapReady runs, which builds the markers itself.
        if (map == null) {
            return;
        }
        // Clears the whole map, not only these markers, and then repopulates both the map and the
        // markers list.
        map.clear();
        markers.clear();
        List<Offer> offers = this.offers.offers;
        for (int i = 0; i < offers.size(); i++) {
            Offer offer = offers.get(i);
            final String currency = getSelectedCurrencyCode();
            // Offers whose coordinates are both zero, or that lack the selected currency, get no
            // marker.
            boolean add = (offer.spanX != 0 || offer.spanY != 0) && offer.currencyOffers.containsKey(currency);
            // The price bounds apply only while the filter panel is shown, so hiding it shows
            // every offer with the currency.
            if (add && filterVisible) {
                final int mode = getSelectedMode();
                final BigDecimal offerPrice = offer.getCurrencyOffer(currency).getRate(mode);
                //проверить фильтр по цене
                add = offerPrice.compareTo(minPrice) >= 0 && offerPrice.compareTo(maxPrice) <= 0;
            }
            if (add) {
                MarkerOptions options = new MarkerOptions().position(new LatLng(offer.spanX, offer.spanY));
                options.icon(BitmapDescriptorFactory.fromBitmap(markerIcon));
                options.anchor(0.5f, 0.5f);
                options.title(offer.bankName);
                // The snippet holds the offer's index in the full list, so filtered-out offers
                // leave gaps and indices stay stable across rebuilds.
                options.snippet(String.valueOf(i));
                markers.add(map.addMarker(options));
            }
        }
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            // The tag is the offer index that getInfoContents set on the shared contents view when
            // it last rendered a window.
            int offerIndex = (Integer) infoWindowAdapter.contentsView.getTag();
            if (offerIndex >= 0) {
                Offer offer = offers.offers.get(offerIndex);
                offerPhonesController.showPhones(offer);
            }
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        boolean eatEvent;
        // On a small screen with the filter open, the click is handled here: the info window is
        // switched by hand and the camera is offset so the marker is not under the panel.
        if (!isLargeScreen && filterVisible) {
            Marker selectedMarker = findSelectedMarker();
            if (selectedMarker != null) {
                if (selectedMarker.equals(marker)) {
                    if (!selectedMarker.isInfoWindowShown()) {
                        selectedMarker.showInfoWindow();
                    }
                } else {
                    selectedMarker.hideInfoWindow();
                    marker.showInfoWindow();
                }
            } else {
                marker.showInfoWindow();
            }
            focusIndex = getOfferIndex(marker);

            // shift the camera target up by the filter panel height
            LatLng latLng = marker.getPosition();
            int dx = 0;
            // A negative dy moves the target up on screen; with a 300 px panel, a marker at (540,
            // 900) makes the camera centre on the point at (540, 600).
            int dy = -filterContainer.getHeight();
            Projection projection = map.getProjection();
            Point markerPoint = projection.toScreenLocation(latLng);
            markerPoint.offset(dx, dy);
            latLng = projection.fromScreenLocation(markerPoint);
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            // Returning true stops the map's default centring and info window; the else branch
            // returns false to keep that default.
            eatEvent = true;
        } else {
            focusIndex = getOfferIndex(marker);
            eatEvent = false;
        }
        return eatEvent;
    }

    private static int getOfferIndex(Marker marker) {
        // Parses the index that updateMarkers wrote into the snippet.
        return Integer.valueOf(marker.getSnippet());
    }

    /**
     * Linear search of the current markers; returns null when nothing is focused or the focused
     * offer has no marker after filtering.
     */
    private Marker findSelectedMarker() {
        if (focusIndex != -1) {
            final int fi = focusIndex;
            for (Marker marker : markers) {
                if (getOfferIndex(marker) == fi) {
                    return marker;
                }
            }
        }
        return null;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Clicking empty map clears the focus, so a later rebuild or restore shows no info window.
        focusIndex = -1;
    }

    private class MyAnimationController implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs after the filter panel slides in or out; focus is dropped and markers rebuilt
            // under the new filterVisible value.
            focusIndex = -1;
            updateMarkers();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("focus", focusIndex);
        outState.putBoolean("filterVisible", filterVisible);
        outState.putInt("currency", currencyIndex);
        outState.putInt("mode", modeIndex);
        if (minPrice != null) {
            outState.putDouble("filterMin", minPrice.doubleValue());
        }
        if (maxPrice != null) {
            outState.putDouble("filterMax", maxPrice.doubleValue());
        }
        if (map != null) {
            // The camera is saved only once the map exists; onMapReady restores it in preference
            // to recentring.
            outState.putParcelable("cameraPosition", map.getCameraPosition());
        }
    }

    /**
     * Renders marker info contents into one view that is inflated once and refilled for each
     * marker; getInfoWindow returns null so the map draws its default frame around it.
     */
    class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final LayoutInflater inflater;
        final View contentsView;

        public MapInfoWindowAdapter() {
            inflater = LayoutInflater.from(getActivity());
            contentsView = inflater.inflate(R.layout.custom_info_contents, null);
        }

        @Override
        public final View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public final View getInfoContents(Marker marker) {
            int offerIndex = getOfferIndex(marker);
            Offer offer;
            // Index -1 takes a placeholder offer with empty address and zero USD and EUR rates,
            // and clears the tag.
            if (offerIndex == -1) {
                offer = new Offer();
                offer.street = "";
                offer.house = "";
                offer.currencyOffers.put("USD", new CurrencyOffer("USD", BigDecimal.ZERO, BigDecimal.ZERO, false));
                offer.currencyOffers.put("EUR", new CurrencyOffer("EUR", BigDecimal.ZERO, BigDecimal.ZERO, false));
                contentsView.setTag(null);
            } else {
                offer = offers.offers.get(offerIndex);
                contentsView.setTag(offerIndex);
            }

            String title = marker.getTitle();
            setTextOrHide((TextView) contentsView.findViewById(R.id.title), title);

            setTextOrHide(
                    (TextView) contentsView.findViewById(R.id.address),
                    offer.street + ", " + offer.house
            );

            setTextOrHide((TextView) contentsView.findViewById(R.id.phones), formatPhones(offer));

            setTextOrHide(
                    (TextView) contentsView.findViewById(R.id.work_hours),
                    !TextUtils.isEmpty(offer.workHours) ? getString(R.string.work_hours_title) + offer.workHours : null
            );

            ViewGroup exchangeView = (ViewGroup) contentsView.findViewById(R.id.offers);
            // Old rate rows are removed first because the same contents view is reused for every
            // marker.
            exchangeView.removeAllViews();

            for (CurrencyOffer currencyOffer : offer.currencyOffers.values()) {
                View exchangeRow = inflater.inflate(R.layout.custom_info_item, exchangeView, false);
                ((TextView) exchangeRow.findViewById(R.id.symbol)).setText(currencyOffer.getSymbol());
                setTextOrHide((TextView) exchangeRow.findViewById(R.id.buy), getString(R.string.format_price, currencyOffer.buyRate));
                setTextOrHide((TextView) exchangeRow.findViewById(R.id.sell), getString(R.string.format_price, currencyOffer.sellRate));
                exchangeView.addView(exchangeRow);
            }

            return contentsView;
        }

        private String formatPhones(Offer offer) {
            // Returns null for no phones so setTextOrHide hides the row; two phones give "тел. A",
            // a CRLF line break, then "тел. B".
            if (offer.phones.size() == 0) {
                return null;
            }
            String result = "";
            for (String phone : offer.phones) {
                result = result + (result.length() > 0 ? "\r\nтел. " + phone : "тел. " + phone);
            }
            return result;
        }

        /**
         * Null hides the view with GONE; non-null text is trimmed and shown, so an empty string
         * still leaves the view visible.
         */
        private void setTextOrHide(TextView textView, String text) {
            if (text != null) {
                textView.setText(text.trim());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setText("");
                textView.setVisibility(View.GONE);
            }
        }

    }

    protected class CurrenciesAdapter extends ExchangeMapFragment.SimpleAdapter<CurrencyOffer> {

        public CurrenciesAdapter(Context context, ArrayList<CurrencyOffer> currencyOffers) {
            super(context, currencyOffers);
        }

        @Override
        protected final String getItemLabel(CurrencyOffer input) {
            // Metals show their bare symbol, other currencies are formatted through
            // R.string.currency.
            return input.isMetal ? input.getSymbol() : getString(R.string.currency, input.getSymbol());
        }
    }

    private static class ModeAdapter extends ExchangeMapFragment.SimpleAdapter<ExchangeMapFragment.Mode> {

        public ModeAdapter(Context context, List<Mode> data) {
            super(context, data);
        }

        @Override
        protected final String getItemLabel(Mode input) {
            return getContext().getString(input.labelResId).toLowerCase();
        }
    }

    /**
     * Binds each item's label from getItemLabel into android.R.id.text1, so both row layouts it
     * uses need a view with that id.
     */
    private abstract static class SimpleAdapter<T> extends ArrayAdapter<T> {

        private LayoutInflater inflater;

        public SimpleAdapter(Context context, List<T> data) {
            super(context, android.R.layout.simple_spinner_item, data);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        protected abstract String getItemLabel(T object);

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            return getRowView(position, convertView, parent, R.layout.spinner_dropdown_item);
        }

        @Override
        public @NonNull
        View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getRowView(position, convertView, parent, android.R.layout.simple_spinner_item);
        }

        /**
         * Recycles convertView when given, otherwise inflates the requested layout, then relabels
         * it for the position.
         */
        private View getRowView(int position, View convertView, ViewGroup parent, int layoutId) {
            View view;

            if (convertView == null) {
                view = inflater.inflate(layoutId, parent, false);
            } else {
                view = convertView;
            }

            T object = getItem(position);

            TextView text = (TextView) view.findViewById(android.R.id.text1);
            text.setText(getItemLabel(object));

            return view;
        }

    }

    /**
     * Pairs the mode value passed to getRate with the string resource shown in the mode spinner.
     */
    private class Mode {
        int value;
        int labelResId;

        public Mode(int value, int labelResId) {
            this.value = value;
            this.labelResId = labelResId;
        }
    }
}
