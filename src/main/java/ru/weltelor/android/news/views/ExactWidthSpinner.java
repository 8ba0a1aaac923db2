package ru.weltelor.android.news.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * Кастомный spinner, ширина которого подстраивается под выбранный элемент списка,
 * но не превышает {@link #maxWidth}.
 */
public class ExactWidthSpinner extends AppCompatSpinner {
	private int maxWidth = 0;

	public ExactWidthSpinner(Context context) {
		super(context);
	}

	public ExactWidthSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExactWidthSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Первым делом вызвать super.onMeasure - его стандартная реализация запишет в размеры view значения заданные в layout.xml
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// проверяем что spec для ширины - AT-MOST
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
			// Width is used only when the parent gives an AT_MOST limit. Otherwise the size from
			// super stands unchanged.
			int contentWidth;
			// ограничиваем ширину таблицы
			int width;
			// A maxWidth of 0 means no own limit, so the width super measured is the cap.
			if (maxWidth == 0) {
				width = getMeasuredWidth();
			} else {
				width = this.maxWidth;
			}
			SpinnerAdapter adapter = getAdapter();
			Drawable background = getBackground();
			if (adapter == null || adapter.isEmpty()) {
				contentWidth = 0;
			} else {
				// ширина содержимого по умолчанию - ширина выбранного элемента списка
				View view = adapter.getView(Math.max(getSelectedItemPosition(), 0), null, this);
				if (view.getLayoutParams() == null) {
					view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				}
				view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				contentWidth = view.getMeasuredWidth();
				if (background != null) {
					Rect padding = new Rect();
					background.getPadding(padding);
					contentWidth += padding.left + padding.right;
				}
			}
			// Result is the content width capped by the limit. An empty adapter collapses the
			// width to 0.
			setMeasuredDimension(Math.min(width, contentWidth), getMeasuredHeight());
		}
	}

	/**
	 * @return Максимально возможная ширина таблицы в пикселях
	 */
	public int getMaxWidth() {
		return maxWidth;
	}

	/**
	 * Задает максимальную ширину таблицы в пикселях.
	 * @param maxWidth ширина в пикселях
	 */
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}
}
