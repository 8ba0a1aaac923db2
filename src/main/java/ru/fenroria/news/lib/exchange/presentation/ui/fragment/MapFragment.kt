/*
 * Shows a list of offers as markers on a Google map and opens an info window with bank details and
 * prices for the tapped marker. onCreate reads the offers and the selected index from the
 * arguments or saved state, and builds the info window adapter and the marker icon.
 * onActivityCreated attaches a child SupportMapFragment, and its onMapReady callback builds the
 * markers, wires the listeners and places the camera. Each marker's snippet holds its offer's
 * index in offers, and focusedId (-1 for none) tracks which marker's window is open across clicks
 * and restarts.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.abs

import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.LocationHelper
import ru.fenroria.news.lib.core.utils.makeBitmapFromDrawable
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.di.getComponent
import ru.fenroria.news.lib.exchange.domain.entity.Offer

class MapFragment :
    BaseFragment(),
    BackButtonListener,
    AnimatedFromRight,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener,
    OnMapReadyCallback {

    /**
     * selectedId is an index into offers, and -1 means nothing is selected; newInstance drops any
     * index outside the list.
     */
    class MapArguments(
        val offers: ArrayList<Offer>,
        val selectedId: Int = -1
    )

    override val layoutRes: Int = R.layout.fragment_map

    private var animationController: MarkerRefreshListener? = null
    private var icon: Bitmap? = null
    private var map: GoogleMap? = null
    private var mapAdapter: MapInfoWindowAdapter? = null
    /**
     * Camera position restored from saved state; setCameraInitialPosition uses it once and then
     * clears it.
     */
    private var restoreCameraPosition: CameraPosition? = null

    @Inject
    lateinit var router: CustomRouter

    private var offers: List<Offer> = ArrayList()
    private var focusedId: Int = -1
    /**
     * Holds markers only for offers that pass canShowMarker, so a marker's place in this list can
     * differ from its offer index; lookups go through the snippet instead.
     */
    private var markers: ArrayList<Marker> = ArrayList()

    @SuppressLint("InflateParams")
    inner class MapInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        private val mInflater = LayoutInflater.from(activity)
        private val currentWindow: View = mInflater.inflate(R.layout.view_balloon, null)
        private val defaultOffer = Offer.empty()
        // Always two decimals, e.g. 72.5 becomes "72.50" and 3.14159 becomes "3.14".
        private val formatter: DecimalFormat = DecimalFormat("0.00")

        private fun createDescription(offer: Offer): String {
            val phones = offer.bank.phones.joinToString(", ")
            // With street "Main", house "5" and phones ["111", "222"], this gives "Main д.5" and
            // then "111, 222" on the next line.
            return "${offer.bank.street} д.${offer.bank.house}\n$phones"
        }

        override fun getInfoContents(marker: Marker): View? = null

        override fun getInfoWindow(marker: Marker): View {
            val id = getMarkerId(marker)
            val offer = if (id == -1) {
                // The view's tag carries the offer index, or null when the fallback empty offer is
                // shown.
                currentWindow.tag = null
                defaultOffer
            } else {
                currentWindow.tag = id
                offers[id]
            }
            (currentWindow.findViewById(R.id.title) as TextView).text = offer.bank.bankName
            (currentWindow.findViewById(R.id.description) as TextView).text = createDescription(
                offer
            )
            (currentWindow.findViewById(R.id.currencyCode) as TextView).text = offer.currency
            (currentWindow.findViewById(R.id.buyPrice) as TextView).text = formatter.format(offer.buyPrice)
            (currentWindow.findViewById(R.id.sellPrice) as TextView).text = formatter.format(offer.sellPrice)
            // SRC_IN keeps the shape of the background drawable but paints it entirely in
            // background_light.
            currentWindow.background.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.background_light),
                PorterDuff.Mode.SRC_IN
            )
            return currentWindow
        }
    }

    private inner class MarkerRefreshListener : Animation.AnimationListener {

        /**
         * Clears the focus and rebuilds every marker; map.clear inside setUpMarkers also closes
         * any open window.
         */
        override fun onAnimationEnd(animation: Animation) {
            focusedId = -1
            setUpMarkers()
        }

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationStart(animation: Animation) {}
    }

    /**
     * Converts the target to a screen point and back, so the camera pans to the target itself over
     * 400 ms. Needs map to be set, since otherwise the !! on the converted point throws.
     */
    private fun animateCameraWithOffset(target: LatLng) {
        val projection = map?.projection
        val targetX = projection?.toScreenLocation(target)
        val scrolledToPoint = targetX?.let {
            projection.fromScreenLocation(it)
        }
        map?.animateCamera(
            CameraUpdateFactory.newLatLng(scrolledToPoint!!),
            ANIMATION_DURATION,
            null
        )
    }

    /**
     * mapY is the latitude and mapX the longitude, so an offer at (55.7, 0.0) gets no marker.
     */
    private fun canShowMarker(offer: Offer): Boolean {
        return offer.bank.location.mapX != 0.0 && offer.bank.location.mapY != 0.0
    }

    /**
     * There are three cases. If another marker is focused, its window closes and this one opens.
     * If this marker is already focused, its window opens only when it is closed. If nothing is
     * focused, this one just opens.
     */
    private fun customOnMarkerClickBehavior(marker: Marker) {
        getFocusedMarker()?.let {
            if (it != marker) {
                it.hideInfoWindow()
                marker.showInfoWindow()
            } else {
                if (!it.isInfoWindowShown) {
                    it.showInfoWindow()
                }
            }
        } ?: marker.showInfoWindow()
        focusedId = getMarkerId(marker)
        animateCameraWithOffset(marker.position)
    }

    /**
     * LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
     * callers check that markers is not empty first.
     */
    private fun getBoundingBox(): LatLngBounds {
        return LatLngBounds.Builder().run {
            markers.forEach {
                include(it.position)
            }
            build()
        }
    }

    private fun getFocusedMarker(): Marker? {
        return if (focusedId != -1) getMarker(focusedId) else null
    }

    /**
     * Linear scan comparing each marker's parsed snippet with the offer index.
     */
    private fun getMarker(id: Int): Marker? {
        markers.forEach {
            if (getMarkerId(it) == id) return it
        }
        return null
    }

    // The marker's snippet holds the index of its offer
    private fun getMarkerId(marker: Marker): Int {
        return Integer.valueOf(marker.snippet)
    }

    /**
     * Markers are built before setCameraInitialPosition so that the bounds and the focused marker
     * exist when the camera is placed.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        setUpMarkers()
        if (LocationHelper.isLocationPermissionGranted(requireActivity())) {
            map?.isMyLocationEnabled = true
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_PERM_LOCATION.
            LocationHelper.requestLocationPermission(this, REQUEST_PERM_LOCATION, false)
        }
        map?.setInfoWindowAdapter(mapAdapter)
        map?.uiSettings?.isZoomControlsEnabled = true
        map?.setOnInfoWindowClickListener(this)
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
        setCameraInitialPosition()
    }

    private fun initToolbar(rootView: View) {
        // Needed so that the toolbar's home arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.map)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * True only when both spans are under 0.02 degrees. A single marker gives spans of 0 and is
     * centred at zoom 11, while spans of 0.01 and 0.5 fit the whole bounds.
     */
    private fun isBoundsTooSmall(bounds: LatLngBounds): Boolean {
        return abs(
            bounds.southwest.latitude - bounds.northeast.latitude
        ) < MIN_BOUNDS_SIZE && abs(
            bounds.southwest.longitude - bounds.northeast.longitude
        ) < MIN_BOUNDS_SIZE
    }

    private fun setCameraInitialPosition() {
        // A saved camera position wins over the marker-based placement.
        if (restoreCameraPosition != null) {
            setCameraPosition(restoreCameraPosition!!)
            restoreCameraPosition = null
        } else {
            // Skipped when there are no markers, because getBoundingBox would throw.
            if (markers.size != 0) {
                setCameraPositionByMarkers()
            }
        }
    }

    private fun setCameraPosition(position: CameraPosition) {
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        getFocusedMarker()?.showInfoWindow()
    }

    /**
     * A focused marker is centred at zoom 11 with its window open; otherwise the camera shows all
     * markers.
     */
    private fun setCameraPositionByMarkers() {
        getFocusedMarker()?.let {
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    it.position,
                    INITIAL_ZOOM
                )
            )
            it.showInfoWindow()
        } ?: run {
            val bounds = getBoundingBox()
            if (isBoundsTooSmall(bounds)) {
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        bounds.center,
                        INITIAL_ZOOM
                    )
                )
            } else {
                try {
                    // newLatLngBounds needs the map view's size, and moving the camera with it
                    // before layout throws IllegalStateException. PADDING is in pixels.
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            PADDING
                        )
                    )
                } catch (e: IllegalStateException) {
                    // The map has no size yet, so retry once it has loaded
                    map?.setOnMapLoadedCallback {
                        map?.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                PADDING
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Centres the icon on the point; the snippet stores the offer index that getMarkerId parses
     * back.
     */
    private fun setUpMarker(offer: Offer, id: Int): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(offer.bank.location.mapY, offer.bank.location.mapX))
            .icon(BitmapDescriptorFactory.fromBitmap(icon!!))
            .anchor(0.5f, 0.5f)
            .title(offer.bank.bankName)
            .snippet(id.toString())
    }

    private fun setUpMarkers() {
        // Map and list are cleared together so that markers matches what the map shows and the
        // snippet lookups stay valid.
        map?.clear()
        markers.clear()
        offers.forEachIndexed { index, offer ->
            if (canShowMarker(offer)) {
                // Relies on map being set and on icon having been built in onCreate.
                markers.add(map!!.addMarker(setUpMarker(offer, index))!!)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val id = R.id.map
        // After recreation the child map fragment already exists and is reused; otherwise a new
        // one is created and committed.
        val mapFragment = childFragmentManager.findFragmentById(id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction()
                    .replace(id, it).commit()
            }
        mapFragment.getMapAsync(this)
    }

    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that router is ready as soon as the fragment
        // restores.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        offers = arguments?.getParcelableArrayList<Offer>(OFFERS) ?: ArrayList()
        focusedId = arguments?.getInt(SELECTED_ID, -1) ?: -1
        // Saved state overrides the focus from the arguments, and a missing key gives -1.
        savedInstanceState?.let { bundle ->
            focusedId = bundle.getInt(SELECTED_ID, -1)
            restoreCameraPosition = bundle.getParcelable(CAMERA_POSITION)
        }
        mapAdapter = MapInfoWindowAdapter()
        animationController = MarkerRefreshListener()
        markers = ArrayList()
        icon = makeBitmapFromDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.marker)!!,
            resources.getDimensionPixelSize(R.dimen.marker_size)
        )
    }

    /**
     * Detaches this fragment from the map and drops the map reference; a new view triggers
     * onMapReady again, which rewires them.
     */
    override fun onDestroyView() {
        map?.run {
            setInfoWindowAdapter(null)
            setOnInfoWindowClickListener(null)
            setOnMarkerClickListener(null)
            setOnMapClickListener(null)
        }
        map = null
        super.onDestroyView()
    }

    override fun onInfoWindowClick(marker: Marker) {}

    override fun onMapClick(latLng: LatLng) {
        // Clears the focus, so the next marker tap takes the nothing-focused branch.
        focusedId = -1
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        customOnMarkerClickBehavior(marker)
        // Returning true consumes the tap, so the map's own centring and window handling don't run
        // and customOnMarkerClickBehavior does both instead.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow behaves like back, which leaves through router.exit.
            android.R.id.home -> return onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (REQUEST_PERM_LOCATION == requestCode) {
            // Only the first grant result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                map?.isMyLocationEnabled = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any exception here is caught and dropped, leaving only the entries put before it.
        try {
            super.onSaveInstanceState(outState)
            outState.putInt(SELECTED_ID, focusedId)
            map?.let {
                // The camera is saved only while a map exists; onCreate reads it back into
                // restoreCameraPosition.
                outState.putParcelable(CAMERA_POSITION, map?.cameraPosition)
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
    }

    companion object {
        /**
         * In milliseconds.
         */
        private const val ANIMATION_DURATION = 400

        private const val CAMERA_POSITION = "cameraPosition"

        private const val INITIAL_ZOOM = 11f

        /**
         * In degrees of latitude and longitude.
         */
        private const val MIN_BOUNDS_SIZE = 0.02f

        private const val OFFERS = "offers"

        private const val PADDING = 60

        private const val REQUEST_PERM_LOCATION = 2

        /**
         * The same key holds the selected index in the arguments and the focus in saved state.
         */
        private const val SELECTED_ID = "focus"

        /**
         * Empty offers give an empty bundle. selectedId is kept only when 0 <= id < size, so with
         * 3 offers an id of 3 is dropped and onCreate falls back to -1.
         */
        fun newInstance(mapArgs: MapArguments): Fragment {
            val args = Bundle()
            if (mapArgs.offers.isNotEmpty()) {
                args.putParcelableArrayList(OFFERS, mapArgs.offers)
                if (mapArgs.selectedId >= 0 && mapArgs.selectedId < mapArgs.offers.size) {
                    args.putInt(SELECTED_ID, mapArgs.selectedId)
                }
            }
            val fragment = MapFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
