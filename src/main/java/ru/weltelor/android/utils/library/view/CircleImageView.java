/*
 * Draws a light circular background behind the image, with a drop shadow, and forwards the view's
 * animation start and end to a listener. On Lollipop and later, the circle is a plain oval and the
 * shadow comes from elevation. On earlier versions, the inner OvalShadow shape paints a gradient
 * circle and the paint gets a shadow layer. Padding and onMeasure then grow the view by the shadow
 * radius on every side.
 */
package ru.weltelor.android.utils.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import androidx.core.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

class CircleImageView extends ImageView {

    private int shadowRadius;

    public CircleImageView(Context context) {
        super(context);

        // Sizes are dp scaled by density and truncated by the int casts; at density 2 the diameter
        // is 80 px, the y offset 3 px and the shadow radius 7 px.
        final float density = getContext().getResources().getDisplayMetrics().density;
        final int diameter = (int) (20f * density * 2);
        final int offsetY = (int) (1.75f * density);
        final int offsetX = (int) (0f * density);

        ShapeDrawable circle;
        if (supportsElevation()) {
            shadowRadius = (int) (3.5f * density);
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4f * density);
        } else {
            shadowRadius = (int) (3.5f * density);
            OvalShadow ovalShadow = new OvalShadow(shadowRadius, diameter);
            circle = new ShapeDrawable(ovalShadow);
            // A paint shadow layer on a shape needs software rendering on these older versions, so
            // the view gets a software layer that uses the circle's paint.
            ViewCompat.setLayerType(this, LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, offsetX, offsetY, 0x1E000000);
            final int padding = shadowRadius;
            // set padding so the inner image sits correctly within the shadow.
            setPadding(padding, padding, padding, padding);
        }
        circle.getPaint().setColor(0xFFFAFAFA);
        setBackgroundDrawable(circle);
    }

    private static boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsElevation()) {
            // Grows the view by the shadow radius on each side to match the padding; with radius
            // 7, an 80 px measure becomes 94 px.
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight()
                    + shadowRadius * 2);
        }
    }

    /**
     * Optional and set from within the package; while it is null, no callbacks are forwarded.
     */
    Animation.AnimationListener animationListener;

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only recolours the circle's paint, so the oval and its shadow stay; any other kind of
        // background is left unchanged.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    private class OvalShadow extends OvalShape {
        private RadialGradient radialGradient;
        private Paint shadowPaint = new Paint();
        private int diameter;

        public OvalShadow(int shadowRadius, int circleDiameter) {
            super();
            CircleImageView.this.shadowRadius = shadowRadius;
            diameter = circleDiameter;
            radialGradient = new RadialGradient(diameter / 2, diameter / 2,
                    CircleImageView.this.shadowRadius,
                    new int[]{0x3D000000, 0}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(radialGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleImageView.this.getWidth();
            final int viewHeight = CircleImageView.this.getHeight();
            // The gradient circle, larger by the shadow radius, is drawn first, so the filled
            // circle in the given paint is drawn over it.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2,
                    (diameter / 2) + shadowRadius, shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2, paint);
        }
    }
}
