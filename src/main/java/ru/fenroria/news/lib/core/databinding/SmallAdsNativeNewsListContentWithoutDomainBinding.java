/*
 * Binds the small_ads_native_news_list_content_without_domain layout to typed fields, so callers
 * reach each child view without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already-inflated root straight to
 * bind. bind looks up every required child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The ConstraintLayout root also fills
 * nativeAdContainerConstraint, so that field and getRoot return one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.nativeads.MediaView;

import ru.fenroria.news.lib.core.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is set once there.
 */
public final class SmallAdsNativeNewsListContentWithoutDomainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is the same object as
   * nativeAdContainerConstraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView blockId;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton callToAction;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Media slot type from the Yandex Mobile Ads native-ad package. bind fails if the layout has no
   * view with the media id.
   */
  @NonNull
  public final MediaView media;

  @NonNull
  public final ConstraintLayout nativeAdContainerConstraint;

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

  private SmallAdsNativeNewsListContentWithoutDomainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView age, @NonNull Barrier barrier, @NonNull TextView blockId,
      @NonNull TextView body, @NonNull MaterialButton callToAction, @NonNull ImageView feedback,
      @NonNull FrameLayout imageContainer, @NonNull MediaView media,
      @NonNull ConstraintLayout nativeAdContainerConstraint, @NonNull TextView price,
      @NonNull TextView sponsored, @NonNull LinearLayout sponsoredContainer,
      @NonNull TextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.age = age;
    this.barrier = barrier;
    this.blockId = blockId;
    this.body = body;
    this.callToAction = callToAction;
    this.feedback = feedback;
    this.imageContainer = imageContainer;
    this.media = media;
    this.nativeAdContainerConstraint = nativeAdContainerConstraint;
    this.price = price;
    this.sponsored = sponsored;
    this.sponsoredContainer = sponsoredContainer;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallAdsNativeNewsListContentWithoutDomainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout params that a parent would supply are therefore not applied
    // to the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAdsNativeNewsListContentWithoutDomainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach true would
    // return the parent instead of the inflated root. The parent is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.small_ads_native_news_list_content_without_domain, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAdsNativeNewsListContentWithoutDomainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labeled block it
    // names the view that was not found.
    int id;
    // Each lookup breaks out on null, so reaching the return means all thirteen children were
    // found. Because lookups run in this order, a layout missing both age and body reports age.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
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

      // The root itself serves as this container, so no lookup is made. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but it runs only after the eight
      // lookups above have succeeded.
      ConstraintLayout nativeAdContainerConstraint = (ConstraintLayout) rootView;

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

      return new SmallAdsNativeNewsListContentWithoutDomainBinding((ConstraintLayout) rootView, age,
          barrier, blockId, body, callToAction, feedback, imageContainer, media,
          nativeAdContainerConstraint, price, sponsored, sponsoredContainer, title, warning);
    }
    // Converts the numeric id into its full resource name for the message; for example, the age id
    // yields a name ending in id/age.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout whose views do not match this binding therefore fails here with
    // NullPointerException, instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
