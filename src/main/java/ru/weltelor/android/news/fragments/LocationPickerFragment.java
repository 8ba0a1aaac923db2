/*
 * Lets the user pick an address by tapping a Google Map and hands the confirmed text to a host
 * activity that implements Callbacks. onActivityCreated injects the network manager and config
 * holder, then adds a child SupportMapFragment or reuses the existing one. onMapReady places the
 * camera from a saved position, the last known device location or the configured default, and asks
 * for location permission when it is missing. Each map click moves one reused marker, starts a
 * GetAddressTask whose listener fills the sliding address panel, and pans the camera if the point
 * sits under the panel or near a side edge.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.graphics.Point;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.utils.CityLevelFormatter;
import ru.weltelor.android.news.utils.LocationHelper;
import ru.weltelor.android.utils.library.AnimationHelper;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.PermissionUtil;
import ru.weltelor.android.utils.library.location.app.GetAddressTask;
import ru.weltelor.android.utils.library.location.app.GetAddressTaskParams;

public class LocationPickerFragment extends AnalyticsFragment implements GoogleMap.OnMapClickListener, OnMapReadyCallback {

    /**
     * Tracks whether the address panel is meant to be visible; the lookup listener drops results
     * that arrive while this is false.
     */
    private boolean addressShown = false;
    @Inject
    NetworkNotificationManager notificationManager;
    @Inject
    ConfigHolder<AppConfig> configHolder;
    private EditText addressField;
    private ProgressBar progressBar;
    private Button okButton;
    private Button cancelButton;
    /**
     * Clearance in pixels kept around the panel and the screen sides, computed in onCreateView
     * from 70 density-independent pixels.
     */
    private int addressMargin;
    private Marker marker;
    /**
     * Camera from a recreated instance; onMapReady uses it once and then clears it, so a later
     * ready callback falls back to the location or the default.
     */
    private CameraPosition savedCameraPosition;
    private GetAddressTask addressTask;
    private View addressContainer;

    private GoogleMap map;

    /** Zoom of the camera on the current or the region's position. */
    private static final float DEFAULT_ZOOM = 15f;
    private Callbacks callbacks;

    public static LocationPickerFragment newInstance() {
        return new LocationPickerFragment();
    }

    @Override
    protected final String getAnalyticsName() {
        return "Location Picker";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof Callbacks) {
            callbacks = (Callbacks) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Present only on recreation; onSaveInstanceState stores the camera under the same key.
        if (savedInstanceState != null) {
            savedCameraPosition = savedInstanceState.getParcelable("camera_position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.location_map_picker, container, false);
        addressContainer = layout.findViewById(R.id.address_container);
        addressField = (EditText) addressContainer.findViewById(R.id.value);
        progressBar = (ProgressBar) addressContainer.findViewById(R.id.progress);
        okButton = (Button) addressContainer.findViewById(R.id.ok);
        cancelButton = (Button) addressContainer.findViewById(R.id.cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK is disabled while a lookup runs, so this normally sends the last lookup
                // result or the user's edits to it.
                if (callbacks != null) {
                    callbacks.onAddressConfirmed(addressField.getText().toString());
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the panel and the marker but keeps the marker object for the next
                // click to reuse. A lookup still running is not cancelled here, but its result is
                // dropped because addressShown is now false.
                setAddressVisible(false);
                if (marker != null) {
                    marker.setVisible(false);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the panel laid out, so onMapClick can read its height
        // before the panel is first shown.
        addressContainer.setVisibility(View.INVISIBLE);
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 70 * 2.625 =
        // 183.75, plus 0.5 gives 184.25, which truncates to 184.
        addressMargin = (int) (70 * scale + 0.5f);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((App) getContext().getApplicationContext()).appComponent.injectLocationPickerFragment(this);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The child map fragment survives recreation inside the child FragmentManager, so a new
        // one is added only when none is found. Either way getMapAsync registers this fragment for
        // the ready callback.
        if (supportMapFragment == null) {
            // init map
            supportMapFragment = (SupportMapFragment) Fragment.instantiate(getActivity(),
                    SupportMapFragment.class.getName());
            getChildFragmentManager().beginTransaction().replace(R.id.map, supportMapFragment).commit();
        }
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelAddressTask();
    }

    @Override
    public void onDetach() {
        callbacks = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the map is not ready yet, no camera is saved and the next onMapReady falls back to
        // the location or the default.
        if (map != null) {
            outState.putParcelable("camera_position", map.getCameraPosition());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // location permission request made in onMapReady
            case 3:
                // On a grant, turn on the my-location layer and recenter on the last known fix, or
                // on the configured default if there is none.
                if (PermissionUtil.isGranted(grantResults)) {
                    map.setMyLocationEnabled(true);
                    CameraUpdate center = CameraUpdateFactory.newCameraPosition(getCurrentCameraPosition());
                    map.moveCamera(center);
                }
                break;
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMapClickListener(this);
        map.getUiSettings().setMapToolbarEnabled(false);

        UiSettings settings = map.getUiSettings();
        settings.setZoomControlsEnabled(true);
        // The my-location layer follows the permission already held; a later grant turns it on in
        // onRequestPermissionsResult.
        map.setMyLocationEnabled(LocationHelper.hasLocationPermissions(getActivity()));
        CameraUpdate cameraUpdate;
        // Order of precedence: a saved camera from recreation first, then the last known location
        // when permission is held, else the configured default.
        if (savedCameraPosition != null) {
            cameraUpdate = CameraUpdateFactory.newCameraPosition(savedCameraPosition);
            savedCameraPosition = null;
        } else {
            CameraPosition cameraPosition;
            if (LocationHelper.hasLocationPermissions(getActivity())) {
                cameraPosition = getCurrentCameraPosition();
            } else {
                // This request code is the one matched in onRequestPermissionsResult; the default
                // position is shown until the user answers.
                LocationHelper.requestLocationPermissions(this, 3, true);
                cameraPosition = getDefaultCameraPosition();
            }
            cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        }
        map.moveCamera(cameraUpdate);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        int xOffset = 0;
        int yOffset = 0;
        // A lookup for an earlier click is cancelled first; cancellation is only requested, not
        // forced.
        cancelAddressTask();
        if (!addressShown) {
            setAddressVisible(true);
        }
        // Without a connection no lookup starts and the field and button keep their previous
        // state, but the marker still moves below.
        if (notificationManager.checkConnection(true)) {
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            addressField.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            okButton.setEnabled(false);
            addressTask = new GetAddressTask(getActivity().getApplicationContext());
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            addressTask.execute(new GetAddressTaskParams(location, new CityLevelFormatter(), new GetAddressTaskListener()));
        }
        // One marker is created on the first click, then moved and shown again on later clicks.
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(latLng));
        } else {
            marker.setVisible(true);
            marker.setPosition(latLng);
        }
        Projection projection = map.getProjection();
        Point position = projection.toScreenLocation(latLng);
        // A point within the panel height plus the margin from the top gives a negative yOffset
        // equal to the overlap: y = 100 with height 200 and margin 140 gives 100 - 200 - 140 =
        // -240.
        if (position.y < addressContainer.getHeight() + addressMargin) {
            yOffset = position.y - addressContainer.getHeight() - addressMargin;
        }
        // The sides work the same way with margin 140: x = 50 gives -90, and x = width - 20 gives
        // (width - 20) - width + 140 = 120.
        if (position.x < addressMargin) {
            xOffset = position.x - addressMargin;
        } else if (position.x > getResources().getDisplayMetrics().widthPixels - addressMargin) {
            xOffset = position.x - getResources().getDisplayMetrics().widthPixels + addressMargin;
        }
        // Moving the center's screen point by the offsets and converting it back pans the map by
        // that many pixels. A negative yOffset puts the new center above the old one, so the
        // tapped point slides down into the clear area.
        if (xOffset != 0 || yOffset != 0) {
            LatLng mapCenter = map.getCameraPosition().target;
            Projection mapProjection = map.getProjection();
            Point mapCenterPoint = mapProjection.toScreenLocation(mapCenter);
            mapCenterPoint.x = mapCenterPoint.x + xOffset;
            mapCenterPoint.y = mapCenterPoint.y + yOffset;
            final CameraUpdate newCameraUpdate = CameraUpdateFactory.newLatLng(mapProjection.fromScreenLocation(mapCenterPoint));
            map.animateCamera(newCameraUpdate);
        }
    }

    /**
     * Sets the flag and runs the slide animation together; callers use this instead of changing
     * the container's visibility directly.
     */
    private void setAddressVisible(boolean on) {
        addressShown = on;
        AnimationHelper.setSlideVisible(addressContainer, on);
    }

    /**
     * Uses the last known fix of the best enabled provider under default Criteria, without waiting
     * for a new fix. No enabled provider, or no cached fix, falls back to the configured default.
     */
    private CameraPosition getCurrentCameraPosition() {
        Criteria criteria = new Criteria();
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(criteria, true);
        CameraPosition cameraPosition;
        if (provider == null) {
            cameraPosition = getDefaultCameraPosition();
        } else {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                cameraPosition = CameraPosition.fromLatLngZoom(latlng, DEFAULT_ZOOM);
            } else {
                cameraPosition = getDefaultCameraPosition();
            }
        }

        return cameraPosition;
    }

    @NonNull
    private CameraPosition getDefaultCameraPosition() {
        // The zoom matches the location-based position, so the two differ only in their center.
        AppConfig config = configHolder.getConfig();
        LatLng latlng = new LatLng(config.getLatitude(), config.getLongitude());
        return CameraPosition.fromLatLngZoom(latlng, DEFAULT_ZOOM);
    }

    private void cancelAddressTask() {
        // Only a task that is running and not already cancelled is cancelled; pending or finished
        // tasks are left as they are.
        if (addressTask != null && addressTask.getStatus().equals(AsyncTask.Status.RUNNING) && !addressTask.isCancelled()) {
            addressTask.cancel(false);
        }
    }

    public interface Callbacks {
        void onAddressConfirmed(String address);
    }

    private class GetAddressTaskListener implements GetAddressTaskParams.GetAddressTaskListener {
        @Override
        public final void onAddressReceived(String address) {
            // Results for a panel the user has hidden are dropped, leaving the progress bar and
            // the disabled button as they were until the next click shows the panel again.
            if (addressShown) {
                // A null or empty address clears the field and shows a short toast; OK is
                // re-enabled in both branches, so the user can type an address and confirm it.
                if (TextUtils.isEmpty(address)) {
                    addressField.setText("");
                    Toast.makeText(getContext(), R.string.location_address_unknown, Toast.LENGTH_SHORT).show();
                } else {
                    addressField.setText(address);
                }
                addressField.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                okButton.setEnabled(true);
            }
        }
    }
}
