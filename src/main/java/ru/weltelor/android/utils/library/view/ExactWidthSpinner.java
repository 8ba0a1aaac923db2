/*
 * Shrinks the spinner to fit the selected item, instead of the widest entry, when its width spec
 * is AT_MOST. After the normal measure, it measures the selected item's view with no limits and
 * adds the background's horizontal padding. It then takes the smaller of that and the width cap,
 * which is the measured width, or maxWidth when that is non-zero.
 */
package ru.weltelor.android.utils.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

public class ExactWidthSpinner extends AppCompatSpinner {

    private int maxWidth = 0;

    public ExactWidthSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExactWidthSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Exact or unspecified width specs keep the width from the normal measure.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {

            int contentWidth = getMeasuredWidth();

            if (maxWidth != 0) {
                contentWidth = maxWidth;
            }

            final SpinnerAdapter adapter = getAdapter();
            final Drawable background = getBackground();
            int itemWidth = 0;

            // With no adapter or an empty one, itemWidth stays 0, so the spinner is measured 0
            // wide.
            if (adapter != null && !adapter.isEmpty()) {
                final View itemView =
                        adapter.getView(getSelectedItemPosition(), null, this);

                if (itemView.getLayoutParams() == null) {
                    itemView.setLayoutParams(
                            new LayoutParams(LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT));
                }

                itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                itemWidth = itemView.getMeasuredWidth();

                if (background != null) {
                    final Rect tempRect = new Rect();
                    background.getPadding(tempRect);
                    itemWidth += tempRect.left + tempRect.right;
                }
            }

            // Example: maxWidth 300, a selected item 120 px wide and background padding of 16 on
            // each side give min(300, 152) = 152.
            setMeasuredDimension(Math.min(contentWidth, itemWidth),
                    getMeasuredHeight());
        }
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
