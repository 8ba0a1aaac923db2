/*
 * Binds the widget_native_ad_unit layout, rooted in a Yandex Mobile Ads NativeAdView, to typed
 * fields for the ad's text, images, media, button and containers. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up seventeen children in a fixed order and builds
 * the binding only when every one is found. The root also fills nativeAdContainer, so getRoot and
 * that field return one object. Compared with the small list-item binding, this one adds domain,
 * domainContainer, favicon, icon and barrierBottom, and has no price view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.fenroria.news.lib.core.R;

/**
 * Holds the views of one inflated ad unit. The private constructor means instances come only from
 * bind.
 */
public final class WidgetNativeAdUnitBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands callers the ad library's container type directly, with
   * no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final Barrier barrier;

  /**
   * A second ConstraintLayout Barrier, looked up by the barrier_bottom id. The small list-item
   * binding has only the first barrier.
   */
  @NonNull
  public final Barrier barrierBottom;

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

  /**
   * Media slot type from the Yandex Mobile Ads native-ad package. bind fails if no descendant
   * carries the media id.
   */
  @NonNull
  public final MediaView media;

  /**
   * The same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final LinearLayout sponsoredContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  private WidgetNativeAdUnitBinding(@NonNull NativeAdView rootView, @NonNull TextView age,
      @NonNull Barrier barrier, @NonNull Barrier barrierBottom, @NonNull TextView blockId,
      @NonNull TextView body, @NonNull MaterialButton callToAction, @NonNull TextView domain,
      @NonNull LinearLayout domainContainer, @NonNull ImageView favicon,
      @NonNull ImageView feedback, @NonNull ImageView icon, @NonNull FrameLayout imageContainer,
      @NonNull MediaView media, @NonNull NativeAdView nativeAdContainer,
      @NonNull TextView sponsored, @NonNull LinearLayout sponsoredContainer,
      @NonNull TextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.age = age;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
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
    this.nativeAdContainer = nativeAdContainer;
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

  @NonNull
  public static WidgetNativeAdUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNativeAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so that the NativeAdView root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.widget_native_ad_unit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNativeAdUnitBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the error path after the labeled block can name the view that
    // was missing.
    int id;
    // The first lookup that returns null ends the block with id still set to that lookup. For
    // example, a layout lacking only favicon reports favicon, and feedback, icon and the later ids
    // are never checked.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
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

      // The root is taken as the container without a lookup. The cast throws ClassCastException
      // for a root that is not a NativeAdView, but only after the thirteen lookups above have
      // succeeded.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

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

      // The root is cast here and again for nativeAdContainer, which gives two references to the
      // same view.
      return new WidgetNativeAdUnitBinding((NativeAdView) rootView, age, barrier, barrierBottom,
          blockId, body, callToAction, domain, domainContainer, favicon, feedback, icon,
          imageContainer, media, nativeAdContainer, sponsored, sponsoredContainer, title, warning);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding therefore surfaces at bind time, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
