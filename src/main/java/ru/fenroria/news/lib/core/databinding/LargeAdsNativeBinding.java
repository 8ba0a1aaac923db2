/*
 * Holds typed references to the views of the large native ad layout, so callers can fill an ad
 * without repeated id lookups. Instances come from inflate, which inflates
 * R.layout.large_ads_native and passes the root to bind, or from bind called on a view already
 * inflated from that layout. bind looks up every required child id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws with the resource name of the first
 * missing id. The fields are final, so one instance stays tied to one view tree.
 */
package ru.fenroria.news.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.fenroria.news.lib.core.R;

public final class LargeAdsNativeBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object again as nativeAdContainer, so both references
   * always point to one view.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView blockId;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final TextView domain;

  @NonNull
  public final LinearLayout domainContainer;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final MediaView media;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Not found by id: bind casts the root view itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final LinearLayout sponsoredContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  /**
   * Private so that instances come only from bind, which passes each view only after checking that
   * it is non-null.
   */
  private LargeAdsNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView age,
      @NonNull TextView blockId, @NonNull TextView body, @NonNull MaterialButton callToAction,
      @NonNull TextView domain, @NonNull LinearLayout domainContainer, @NonNull ImageView favicon,
      @NonNull ImageView feedback, @NonNull ImageView icon, @NonNull FrameLayout imageContainer,
      @NonNull MediaView media, @NonNull FrameLayout mediaContainer,
      @NonNull NativeAdView nativeAdContainer, @NonNull TextView price, @NonNull TextView sponsored,
      @NonNull LinearLayout sponsoredContainer, @NonNull TextView title,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.age = age;
    this.blockId = blockId;
    this.body = body;
    this.callToAction = callToAction;
    this.domain = domain;
    this.domainContainer = domainContainer;
    this.favicon = favicon;
    this.feedback = feedback;
    this.icon = icon;
    this.imageContainer = imageContainer;
    this.media = media;
    this.mediaContainer = mediaContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.price = price;
    this.sponsored = sponsored;
    this.sponsoredContainer = sponsoredContainer;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LargeAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root, which bind
    // needs, rather than parent; parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.large_ads_native, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException, since
    // parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming its id; a root that is not a NativeAdView
   * throws ClassCastException at the cast below.
   */
  @NonNull
  public static LargeAdsNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the error names the
    // earliest missing view in this order; for example, a layout lacking both favicon and title
    // reports favicon.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.blockId;
      TextView blockId = ViewBindings.findChildViewById(rootView, id);
      if (blockId == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      MaterialButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.domain;
      TextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.domain_container;
      LinearLayout domainContainer = ViewBindings.findChildViewById(rootView, id);
      if (domainContainer == null) {
        break missingId;
      }

      id = R.id.favicon;
      ImageView favicon = ViewBindings.findChildViewById(rootView, id);
      if (favicon == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // The root itself serves as the ad container instead of a looked-up child; this cast runs
      // only after the first twelve lookups succeed, so missing children are reported before a
      // wrong root type.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = R.id.sponsored_container;
      LinearLayout sponsoredContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, so every constructor argument is
      // non-null.
      return new LargeAdsNativeBinding((NativeAdView) rootView, age, blockId, body, callToAction,
          domain, domainContainer, favicon, feedback, icon, imageContainer, media, mediaContainer,
          nativeAdContainer, price, sponsored, sponsoredContainer, title, warning);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
