/*
 * Binds an ad card layout rooted in a ConstraintLayout, looking up the same sixteen child ids as
 * SmallAdsNativeNewsListAppIntstallBinding but inflating a different layout resource. Both inflate
 * paths funnel into bind, which checks each child in a fixed order and builds the object only when
 * every one is present. The root is exposed both through getRoot and as
 * nativeAdContainerConstraint. The object keeps nothing but these references, so it can be held as
 * long as the views themselves.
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
 * The constructor is private, so bind is the only way in, and every public field is final and
 * non-null from then on.
 */
public final class SmallAdsNativeNewsListContentWithDomainBinding implements ViewBinding {
  /**
   * Same instance as nativeAdContainerConstraint; exposed through getRoot.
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
  public final TextView domain;

  @NonNull
  public final LinearLayout domainContainer;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final MediaView media;

  /**
   * Taken from the root by a cast in bind instead of an id lookup, so it and getRoot refer to one
   * view.
   */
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

  /**
   * Just stores references; bind has already rejected any missing view.
   */
  private SmallAdsNativeNewsListContentWithDomainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView age, @NonNull Barrier barrier, @NonNull TextView blockId,
      @NonNull TextView body, @NonNull MaterialButton callToAction, @NonNull TextView domain,
      @NonNull LinearLayout domainContainer, @NonNull ImageView favicon, @NonNull ImageView feedback,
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
    this.domain = domain;
    this.domainContainer = domainContainer;
    this.favicon = favicon;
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

  /**
   * Returns the root already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no container layout params and must be attached by
   * the caller.
   */
  @NonNull
  public static SmallAdsNativeNewsListContentWithDomainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails, because addView is then called on
   * that parent.
   */
  @NonNull
  public static SmallAdsNativeNewsListContentWithDomainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater choose layout params for that parent type
    // while returning the card root that bind expects.
    View root = inflater.inflate(R.layout.small_ads_native_news_list_content_with_domain, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same hierarchy as an inflater attach, while root keeps
      // referring to the card.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all sixteen ids and whose root is a ConstraintLayout.
   */
  @NonNull
  public static SmallAdsNativeNewsListContentWithDomainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break exits to the error path below with id naming the lookup that failed; a full pass
    // reaches the return inside the block.
    missingId: {
      id = R.id.age;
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

      // Cast rather than looked up, since the child lookups do not match the root itself; if the
      // root is another view type this throws ClassCastException, though only after the first
      // eleven lookups succeed.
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

      // rootView and nativeAdContainerConstraint are passed the same root object.
      return new SmallAdsNativeNewsListContentWithDomainBinding((ConstraintLayout) rootView, age, barrier, blockId,
          body, callToAction, domain, domainContainer, favicon, feedback, imageContainer, media,
          nativeAdContainerConstraint, price, sponsored, sponsoredContainer, title, warning);
    }
    // Example: if all views up to feedback are found and image_container is absent, id holds
    // R.id.image_container, and the message ends with its full resource name, of the form
    // package:id/image_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view at bind time as NullPointerException instead of leaving a null field
    // to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
