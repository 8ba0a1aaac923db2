/*
 * Draws one horizontal chart bar whose length follows a percent, followed by a percent label and a
 * bracketed value label. Colours, stroke, corner radius and text sizes come from the ChartItemView
 * styleable attributes when inflated from XML, with fixed defaults otherwise. setFormat stores the
 * numbers and measures the label bounds; onDraw then lays out the bar and centres both labels on
 * it vertically.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ru.weltelor.android.news.R;

public class ChartItemView extends View {
    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    Paint percentPaint = new Paint();
    Paint valuePaint = new Paint();
    private RectF barRect = new RectF();
    Rect percentTextBounds = new Rect();
    Rect valueTextBounds = new Rect();
    private float cornerRadius = 0f;

    /**
     * maxValue only sizes the space kept for the value label, so bars given the same maximum line
     * up; it does not scale the bar.
     */
    long minValue = 0;
    long maxValue = 1;

    int percent = 0;
    String percentText = "";
    String valueText = "";

    public ChartItemView(Context context) {
        super(context);
        this.readAttributes(null);
    }

    public ChartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(attrs);
    }

    public ChartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(attrs);
    }

	/**
	 * Attributes are read by position in the ChartItemView styleable: 0 fill colour, 1 stroke
	 * colour, 2 stroke width, 3 corner radius, 4 percent colour, 5 value colour, 6 percent text
	 * size, 7 value text size.
	 */
	private void readAttributes(final AttributeSet attributeSet) {
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        percentPaint.setAntiAlias(true);
        valuePaint.setAntiAlias(true);

        strokePaint.setStyle(Paint.Style.STROKE);
        
        // Without attributes the stroke width is 0, which onDraw takes as no outline, and the text
        // sizes stay at the Paint default.
        if (attributeSet == null) {
            strokePaint.setStrokeWidth(0f);
            percentPaint.setColor(Color.BLACK);
            valuePaint.setColor(Color.GRAY);
            fillPaint.setColor(Color.GRAY);
        } else {
            Resources resources = getResources();
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.ChartItemView, 0, 0);
            fillPaint.setColor(a.getColor(0, Color.GRAY));
            strokePaint.setColor(a.getColor(1, Color.GRAY));
            strokePaint.setStrokeWidth(a.getDimension(2, 0f));
            cornerRadius = a.getDimensionPixelSize(3, 0);
            percentPaint.setColor(a.getColor(4, Color.BLACK));
            valuePaint.setColor(a.getColor(5, Color.GRAY));
            percentPaint.setTextSize(a.getDimensionPixelSize(6, resources.getDimensionPixelSize(R.dimen.text_medium_small)));
            valuePaint.setTextSize(a.getDimensionPixelSize(7, resources.getDimensionPixelSize(R.dimen.text_medium_xsmall)));
            // Returns the TypedArray to the framework, so it must come after the last read.
            a.recycle();
        }
    }

    /**
     * Sets the bar to percent and the labels to " percent%" and " (value)"; maxValue sizes the
     * text area.
     */
    public final void setFormat(long value, long maxValue, Integer percent) {
        this.maxValue = maxValue;
        this.percent = percent;
        this.percentText = " " + percent + "%";
        this.valueText = " (" + value + ")";
        // Bounds are measured once here, so onDraw can centre the labels without measuring them on
        // each frame.
        percentPaint.getTextBounds(percentText, 0, percentText.length(), percentTextBounds);
        valuePaint.getTextBounds(valueText, 0, valueText.length(), valueTextBounds);
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final int height = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
        // Text space is reserved for the widest percent label and for the value label of maxValue,
        // so the bar width does not change with the shown numbers. Example: 400 px wide with no
        // padding and 100 px of text leaves 300 px, and percent 50 ends the bar at 150.
        final float textW = percentPaint.measureText(" 100%") + valuePaint.measureText(" (" + this.maxValue + ")");
        final float width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight() - textW;
        this.barRect.set(
                this.getPaddingLeft(),
                this.getPaddingTop(),
                width * this.percent / 100.0f + this.getPaddingLeft(),
                height + this.getPaddingTop());
        canvas.drawRoundRect(barRect, this.cornerRadius, this.cornerRadius, fillPaint);
        // A zero-width stroke would draw a one-pixel hairline, so the outline is skipped then.
        if (this.strokePaint.getStrokeWidth() > 0.0f) {
            canvas.drawRoundRect(this.barRect, this.cornerRadius, this.cornerRadius, strokePaint);
        }
        // Baseline that centres the text bounds in the bar: half of bar height plus text height
        // below the top, minus the part of the text that hangs below the baseline.
        final float percentZeroY = this.getPaddingTop() + (barRect.height() + percentTextBounds.height()) / 2.0f - percentTextBounds.bottom;
        canvas.drawText(percentText, barRect.right, percentZeroY, percentPaint);
        final float priceZeroY = this.getPaddingTop() + (barRect.height() + valueTextBounds.height()) / 2.0f - valueTextBounds.bottom;
        final float priceX = barRect.right + percentPaint.measureText(percentText);
        // The value label uses the average of both centred baselines, so labels of two sizes share
        // one line; it starts just after the percent text.
        canvas.drawText(valueText, priceX, (percentZeroY + priceZeroY) / 2.0f, valuePaint);
    }
}
