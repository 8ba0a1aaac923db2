package ru.weltelor.android.news.sidemenu;

import android.app.Activity;
import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.weltelor.android.news.fragments.CommonFragment;

public class SlidingMenuItem {

    /**
     * Source-only marker for the type field; it has no values, so it constrains nothing at compile
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    /**
     * The title.
     */
    public String title = "";

    /**
     * The icon.
     */
    int icon;

    /**
     * Only the Digest and News items are built with this set to true.
     */
    public boolean selectable = false;

    /**
     * Fragment class this item uses.
     */
    public Class<? extends CommonFragment> fragmentClass;

    /**
     * Activity class this item uses.
     */
    public Class<? extends Activity> activityClass;

    /**
     * Type of the menu item
     */
    public
    @ItemType
    int type;

    /**
     * Arguments for the menu item
     */
    public Bundle arguments;

    /**
     * Dialog width
     */
    public int width;

    /**
     * Dialog height
     */
    public int height;

    /**
     * Click listener for the menu item
     */
    public OnClickListener clicked;

    public interface OnClickListener {
        boolean onClick();
    }

    /**
     * Returns this so calls can be chained; a 0 in either dimension means no size.
     */
    public final SlidingMenuItem setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * True only when both dimensions are non-zero; a single 0 counts as no size.
     */
    public final boolean hasSize() {
        return width != 0 && height != 0;
    }
}
