/*
 * Draws a horizontal track with two draggable thumbs that select a sub-range between an absolute
 * minimum and maximum. Both thumbs are stored as fractions from 0 to 1, with min never above max.
 * Pixel positions come from the width minus half a thumb of padding on each side. User values are
 * linear interpolation between the bounds, boxed as the Number type of the first bound set. Touch
 * handling picks a thumb on press, moves it while dragging, follows one active pointer across
 * multi-touch, and reports values on release and optionally during drags; a bound must be set
 * before selected values are read, since conversion switches on its type.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.math.BigDecimal;

import ru.weltelor.android.news.R;

public class RangeSeekBar extends AppCompatImageView
{
    /**
     * Fill color for the track segment between the two thumbs.
     */
    public static final int HIGHLIGHT_COLOR = Color.argb(0xff, 51, 181, 229);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap normalThumb;
    private final Bitmap pressedThumb;
    private final float thumbWidth;
    private final float thumbHalfWidth;
    private final float thumbHalfHeight;
    /**
     * Thickness of the drawn track, 30 percent of half the thumb height. onDraw centers a bar
     * exactly this tall.
     */
    private final float lineHalfHeight;
    /**
     * Inset at both track ends, equal to half the thumb width, so a thumb at 0 or 1 is drawn fully
     * inside the view.
     */
    private final float padding;
    /**
     * Selected positions as fractions of the track, 0 at the left end and 1 at the right. The two
     * setters keep 0 <= normalizedMin <= normalizedMax <= 1.
     */
    private double normalizedMin = 0.0;
    private double normalizedMax = 1.0;
    /**
     * The bounds as given and as doubles. All arithmetic uses the doubles, which stay 0 until set.
     */
    private Number absoluteMinValue, absoluteMaxValue;
    private double absoluteMinDouble, absoluteMaxDouble;
    /**
     * Set by the first bound passed in and used to box selected values. A later bound of another
     * type does not change it.
     */
    private NumberType numberType;
    /**
     * Thumb picked by the last press. It is null when the press missed both thumbs and after a
     * release.
     */
    private Thumb pressedThumbType = null;
    private boolean notifyWhileDragging = false;

    private OnRangeSeekBarChangeListener rangeChangeListener;
    private RectF rect = new RectF();

    private int touchSlop;
    private boolean dragging;
    private float downX;
    /**
     * Id of the pointer whose x is tracked; 255 applies only until the first press.
     */
    private int activePointerId = 255;

    /**
     * Each constructor decodes both thumb bitmaps and derives every size from the normal one. The
     * same sizes are used when the pressed bitmap is drawn.
     */
    public RangeSeekBar(Context context) throws IllegalArgumentException
    {
        super(context);

        normalThumb = BitmapFactory.decodeResource(getResources(), R.drawable.scrubber_control_normal_holo);
        pressedThumb = BitmapFactory.decodeResource(getResources(), R.drawable.scrubber_control_pressed_holo);
        thumbWidth = normalThumb.getWidth();
        thumbHalfWidth = thumbWidth * 0.5f;
        thumbHalfHeight = normalThumb.getHeight() * 0.5f;
        lineHalfHeight = thumbHalfHeight * 0.3f;
        padding = thumbHalfWidth;

        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        normalThumb = BitmapFactory.decodeResource(getResources(), R.drawable.scrubber_control_normal_holo);
        pressedThumb = BitmapFactory.decodeResource(getResources(), R.drawable.scrubber_control_pressed_holo);
        thumbWidth = normalThumb.getWidth();
        thumbHalfWidth = thumbWidth * 0.5f;
        thumbHalfHeight = normalThumb.getHeight() * 0.5f;
        lineHalfHeight = thumbHalfHeight * 0.3f;
        padding = thumbHalfWidth;

        init();
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        normalThumb = BitmapFactory.decodeResource(getResources(), R.drawable.scrubber_control_normal_holo);
        pressedThumb = BitmapFactory.decodeResource(getResources(), R.drawable.scrubber_control_pressed_holo);
        thumbWidth = normalThumb.getWidth();
        thumbHalfWidth = thumbWidth * 0.5f;
        thumbHalfHeight = normalThumb.getHeight() * 0.5f;
        lineHalfHeight = thumbHalfHeight * 0.3f;
        padding = thumbHalfWidth;

        init();
    }

    /**
     * Makes the view focusable and reads the platform touch slop, which ACTION_MOVE uses to tell a
     * drag from a tap.
     */
    private void init()
    {
        setFocusable(true);
        setFocusableInTouchMode(true);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Also sets the number type if none is set yet. The selected fractions stay as they are, so
     * selected values scale with the bound: with bounds 0 to 100 and min at 0.5, min reads 50, and
     * it reads 100 after the max becomes 200.
     */
    public void setAbsoluteMinValue(Number minimum)
    {
        this.absoluteMinValue = minimum;
        this.absoluteMinDouble = absoluteMinValue.doubleValue();

        setNumberType(absoluteMinValue);
    }

    public void setAbsoluteMaxValue(Number maximum)
    {
        this.absoluteMaxValue = maximum;
        this.absoluteMaxDouble = absoluteMaxValue.doubleValue();

        setNumberType(absoluteMaxValue);
    }

    private void setNumberType(Number number)
    {
        if (numberType == null)
        {
            numberType = NumberType.fromNumber(number);
        }
    }

    public void setNotifyWhileDragging(boolean flag)
    {
        this.notifyWhileDragging = flag;
    }

    public Number getAbsoluteMinValue()
    {
        return absoluteMinValue;
    }

    public Number getAbsoluteMaxValue()
    {
        return absoluteMaxValue;
    }

    public Number getSelectedMinValue()
    {
        return normalizedToValue(normalizedMin);
    }

    /**
     * Converts the value to a fraction of the current bounds; with bounds 0 to 200, 50 becomes
     * 0.25. A zero-width range puts the thumb at 0. The result is clamped between 0 and the
     * current max thumb, so the min thumb never passes it.
     */
    public void setSelectedMinValue(Number value)
    {
        if (0 == (absoluteMaxDouble - absoluteMinDouble))
        {
            setNormalizedMinValue(0d);
        } else
        {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    public Number getSelectedMaxValue()
    {
        return normalizedToValue(normalizedMax);
    }

    /**
     * Mirror of setSelectedMinValue: a zero-width range puts the max thumb at 1, and the value
     * cannot go below the min thumb.
     */
    public void setSelectedMaxValue(Number value)
    {
        if (0 == (absoluteMaxDouble - absoluteMinDouble))
        {
            setNormalizedMaxValue(1d);
        } else
        {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener)
    {
        this.rangeChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        boolean handled = false;
        // A disabled bar reports the event as not handled.
        if (!isEnabled())
            return handled;

        // Masking strips the pointer index, so multi-touch actions match the plain cases below.
        switch (ev.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                // The last pointer becomes the active one, which is the only pointer on a first
                // press. Its x is the press origin for the touch-slop check.
                activePointerId = ev.getPointerId(ev.getPointerCount() - 1);
                downX = ev.getX(ev.findPointerIndex(activePointerId));
                float touchX = downX;
                boolean isInMinThumbRange = isInThumbRange(touchX, this.normalizedMin);
                boolean isInMaxThumbRange = isInThumbRange(touchX, this.normalizedMax);
                // When the thumbs overlap, both hit tests pass. Which side of the view's midpoint
                // the press falls on then picks the thumb.
                if (isInMinThumbRange && isInMaxThumbRange)
                {
                    pressedThumbType = (touchX / getWidth()) > 0.5f ? Thumb.MIN : Thumb.MAX;
                } else if (isInMinThumbRange)
                {
                    pressedThumbType = Thumb.MIN;
                } else if (isInMaxThumbRange)
                {
                    pressedThumbType = Thumb.MAX;
                } else
                {
                    pressedThumbType = null;
                }
                // A hit presses the thumb, jumps it to the touch x, and asks the parent not to
                // intercept the rest of the gesture. A miss is passed to the base class, and its
                // result is returned.
                if (pressedThumbType != null)
                {
                    setPressed(true);
                    invalidate();
                    dragging = true;
                    trackTouchEvent(ev);
                    attemptClaimDrag();
                } else
                {
                    return super.onTouchEvent(ev);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Both branches apply the release position to the pressed thumb; trackTouchEvent
                // does nothing when no thumb is pressed. The listener then gets the final values
                // with fromUser false.
                if (dragging)
                {
                    trackTouchEvent(ev);
                    dragging = false;
                    setPressed(false);
                } else
                {
                    dragging = true;
                    trackTouchEvent(ev);
                    dragging = false;

                }
                pressedThumbType = null;
                invalidate();
                if (rangeChangeListener != null)
                    rangeChangeListener.onValuesChanged(getSelectedMinValue(), getSelectedMaxValue(), false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless a press picked a thumb.
                if (pressedThumbType != null)
                {
                    if (dragging)
                    {
                        trackTouchEvent(ev);
                    } else
                    {
                        // Start dragging once the touch slop is exceeded
                        final int pointerIndex = ev.findPointerIndex(activePointerId);
                        final float x = ev.getX(pointerIndex);

                        // Dragging starts only after the pointer travels more than touchSlop
                        // pixels from downX.
                        if (Math.abs(x - downX) > touchSlop)
                        {
                            setPressed(true);
                            invalidate();
                            dragging = true;
                            trackTouchEvent(ev);
                            attemptClaimDrag();
                        }
                    }
                    // With notifyWhileDragging on, every move with a picked thumb reports values
                    // with fromUser true, even before the slop is passed.
                    if (notifyWhileDragging && rangeChangeListener != null)
                    {
                        rangeChangeListener.onValuesChanged(getSelectedMinValue(), getSelectedMaxValue(), true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the drag but leaves the thumb where the last move put it; no
                // listener call is made.
                if (dragging)
                {
                    dragging = false;
                    setPressed(false);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger takes over tracking: the last pointer index becomes active, and its
                // x becomes the new press origin.
                final int index = ev.getPointerCount() - 1;
                downX = ev.getX(index);
                activePointerId = ev.getPointerId(index);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Moves the pressed thumb to the active pointer's x, converted to a fraction. The setters then
     * clamp it so the thumbs never cross. Example: with padding 20 and width 400, x 110 maps to
     * 0.25.
     */
    private void trackTouchEvent(MotionEvent ev)
    {
        final int pointerIndex = ev.findPointerIndex(activePointerId);
        final float x = ev.getX(pointerIndex);

        if (Thumb.MIN.equals(pressedThumbType))
        {
            setNormalizedMinValue(pixelToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumbType))
        {
            setNormalizedMaxValue(pixelToNormalized(x));
        }
    }


    /**
     * Keeps a parent, such as a scrolling container, from intercepting the rest of this gesture.
     */
    private void attemptClaimDrag()
    {
        if (getParent() != null)
        {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev)
    {
        // Takes the index of the pointer going up from the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId)
        {
            // This was our active pointer going up.
            // Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            downX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,int heightMeasureSpec)
    {
        // Without a width constraint the bar is 200 pixels wide; otherwise it takes the given
        // size.
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec))
        {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        // Height is the thumb bitmap's height, reduced only when the parent offers less.
        int height = normalThumb.getHeight();
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec))
        {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The gray track spans the padded width and is centered vertically, lineHalfHeight thick.
        // drawHighlight reuses this rect's top and bottom, so it must run after this set call.
        rect.set(padding, (getHeight() - lineHalfHeight) * 0.5f, getWidth() - padding, (getHeight() + lineHalfHeight) * 0.5f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);
        //draws inactive line
        canvas.drawRect(rect, paint);

        drawHighlight(canvas);
        // Thumbs are drawn after the track so they cover it. The pressed thumb uses the pressed
        // bitmap.
        drawThumb(normalizedToPixel(normalizedMin), Thumb.MIN.equals(pressedThumbType), canvas);
        drawThumb(normalizedToPixel(normalizedMax), Thumb.MAX.equals(pressedThumbType), canvas);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Saves only the two fractions, under MIN and MAX, next to the parent state under SUPER.
        // Bounds and number type are not saved.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle built by onSaveInstanceState and restores the fractions exactly as
        // saved.
        Bundle bundle = (Bundle) parcelable;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    private void drawHighlight(Canvas canvas)
    {
        // The highlight covers the track between the two thumb centers.
        float leftX = normalizedToPixel(normalizedMin);
        float rightX = normalizedToPixel(normalizedMax);

        rect.left = leftX;
        rect.right = rightX;

        paint.setColor(HIGHLIGHT_COLOR);

        canvas.drawRect(rect, paint);
    }

    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas)
    {
        // The bitmap is centered on screenCoord horizontally and on the view's middle vertically.
        canvas.drawBitmap(pressed ? pressedThumb : normalThumb,
                screenCoord - thumbHalfWidth,
                (getHeight() * 0.5f) - thumbHalfHeight, paint);
    }

    private boolean isInThumbRange(float touchX, double normalizedThumbValue)
    {
        // A press hits a thumb when it lies within half a thumb width of the thumb's center; only
        // x is checked.
        return Math.abs(touchX - normalizedToPixel(normalizedThumbValue)) <= thumbHalfWidth;
    }

    public void setNormalizedMinValue(double value)
    {
        // Clamps to [0, normalizedMax] and redraws, without notifying the listener.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }

    public void setNormalizedMaxValue(double value)
    {
        // Clamps to [normalizedMin, 1] and redraws, without notifying the listener.
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    private Number normalizedToValue(double normalized)
    {
        NumberType numberType = this.numberType;
        // Linear interpolation between the bounds; bounds 0 and 200 with 0.25 give 50.0. The
        // result is then boxed per numberType, and integral types truncate toward zero, so 0.333
        // of 200 gives 66 for an Integer bar.
        double v = absoluteMinDouble + (absoluteMaxDouble - absoluteMinDouble) * normalized;

        switch (numberType)
        {
            case LONG:
                return (long) v;
            case DOUBLE:
                return v;
            case INTEGER:
                return (int) v;
            case FLOAT:
                return (float) v;
            case SHORT:
                return (short) v;
            case BYTE:
                return (byte) v;
            case BIG_DECIMAL:
                // Built from the double, so the BigDecimal carries the double's exact binary
                // value.
                return new BigDecimal(v);
        }

        throw new InstantiationError("can't convert " + numberType + " to a Number object");
    }

    private double valueToNormalized(Number value)
    {
        // A zero-width range maps every value to 0 rather than dividing by zero. Values outside
        // the bounds give fractions outside 0 to 1, which the setters then clamp.
        if (0 == absoluteMaxDouble - absoluteMinDouble)
        {
            return 0d;
        } else
        {
            return (value.doubleValue() - absoluteMinDouble) / (absoluteMaxDouble - absoluteMinDouble);
        }
    }

    private float normalizedToPixel(double normalized)
    {
        // Maps 0 to the left padding and 1 to the width minus the padding. Example: width 400,
        // padding 20 and 0.25 give 20 + 0.25 * 360 = 110.
        return (float) (padding + normalized * (getWidth() - 2 * padding));
    }

    private double pixelToNormalized(float coord)
    {
        final float width = getWidth();
        // Before layout, or when the view is no wider than two paddings, every x maps to 0.
        if (width <= padding * 2)
        {
            return 0d;
        } else
        {
            // Inverse of normalizedToPixel, clamped so touches past either end pin the thumb at
            // that end.
            double result = (coord - padding) / (width - padding * 2);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    public interface OnRangeSeekBarChangeListener
    {
        /**
         * fromUser is true only for reports made during a drag; release reports pass false.
         */
        void onValuesChanged(Number minValue, Number maxValue, boolean fromUser);
    }

    private enum Thumb
    {
        MIN, MAX;
    }

    private enum NumberType
    {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * Maps the boxed class to a type; subclasses of BigDecimal match too. Any other Number
         * class, such as BigInteger, raises IllegalArgumentException.
         */
        public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException
        {
            if (value instanceof Long)
            {
                return LONG;
            }
            if (value instanceof Double)
            {
                return DOUBLE;
            }
            if (value instanceof Integer)
            {
                return INTEGER;
            }
            if (value instanceof Float)
            {
                return FLOAT;
            }
            if (value instanceof Short)
            {
                return SHORT;
            }
            if (value instanceof Byte)
            {
                return BYTE;
            }
            if (value instanceof BigDecimal)
            {
                return BIG_DECIMAL;
            }

            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }
    }

}
