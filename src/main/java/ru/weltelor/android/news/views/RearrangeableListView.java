/*
 * Lets the user reorder list rows by pressing in a strip at the left edge and dragging. When a
 * press lands in that strip, onInterceptTouchEvent copies the row into a bitmap, hides the row and
 * shows the copy in a separate window above the list. onTouchEvent then moves that window and
 * picks a target position with findPosition. It also reshapes the visible rows to open a gap at
 * the target and scrolls the list near its top or bottom third. On release or cancel the window is
 * removed, the drop listener gets the start and target positions, and the visible rows get their
 * normal height and visibility back. Dragging works only while a drag or drop listener is set.
 */
package ru.weltelor.android.news.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.lang.reflect.Method;

import ru.weltelor.android.news.R;

/**
 * List view, which supports re-orderable adapter items.
 */
public class RearrangeableListView extends ListView {

	/**
	 * Listener, which is fired after item drag-n-drop.
	 */
	public interface DropListener {
		/**
		 * Called when some view is dropped on another view.
		 *
		 * @param fromPosition The position in the list of the original item to remove.
		 * @param toPosition   The position in the list of the place to insert the item.
		 */
		void onDrop(int fromPosition, int toPosition);
	}

	/**
	 * Dragging listener.
	 */
	public interface DragListener {

	}

	/**
	 * The interface has no methods, so a non-null value only turns dragging on, as a drop listener
	 * also does.
	 */
	private DragListener dragListener;
	private DropListener dropListener;
	private Rect hitRect = new Rect();
	/**
	 * Touch point relative to the pressed row's top-left corner, kept for the whole drag so the
	 * copy stays under the finger.
	 */
	private int touchOffsetX;
	private int touchOffsetY;
	/**
	 * Screen position of the list's origin, taken as raw minus local coordinates at the press;
	 * adding it turns list coordinates into window coordinates.
	 */
	private int rawOffsetX;
	private int rawOffsetY;
	private int itemHeight;
	/**
	 * Height of the row that marks the drop gap; it defaults to twice itemHeight.
	 */
	private int expandedItemHeight;
	private int listHeight;
	private int grabberSize;
	private int[] listLocation = new int[2];
	private GestureDetector gestureDetector;
	/**
	 * Current target position during a drag; originalPosition keeps the position where the drag
	 * began.
	 */
	private int dragPosition;
	private int originalPosition;
	private int backgroundResId; // Dragging view background
	private int dragElevation;
	public ImageView dragView;
	/**
	 * A touch y below lowerScrollZone or above upperScrollZone, in list coordinates, starts
	 * scrolling.
	 */
	private int upperScrollZone;
	private int lowerScrollZone;
	private int scrollStep;
	private int dragBottomLimit;

	/**
	 * Cleared after the first failed setGravity lookup or call, so later moves skip reflection.
	 */
	private boolean reflectionAvailable = true;
	/**
	 * Looked up once, on the first row's class, then called on every row.
	 */
	private Method setGravityMethod = null;
	private WindowManager windowManager;
	private WindowManager.LayoutParams dragLayoutParams;
	private Bitmap dragBitmap;

	public RearrangeableListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		Resources res = getResources();
		// Attributes are read by index 0 to 4 in the styleable's order; a missing or zero value
		// falls back to the defaults below.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RearrangeableListView, 0, 0);

		itemHeight = a.getDimensionPixelSize(0, 0);
		if (itemHeight == 0) {
			itemHeight = res.getDimensionPixelSize(R.dimen.normal_height);
		}

		expandedItemHeight = a.getDimensionPixelSize(1, 0);
		if (expandedItemHeight == 0) {
			// For example, an itemHeight of 48 px gives a 96 px gap row.
			expandedItemHeight = itemHeight * 2;
		}

		grabberSize = a.getDimensionPixelSize(2, 0);
		if (grabberSize == 0) {
			grabberSize = res.getDimensionPixelSize(R.dimen.grabber_size);
		}

		backgroundResId = a.getResourceId(3, 0);
		dragElevation = a.getDimensionPixelSize(4, 0);

		// Also used as the half-row offset for choosing the target, for example 24 px for a 48 px
		// row.
		scrollStep = itemHeight / 2;
		a.recycle();
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		getLocationOnScreen(listLocation);
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
		if (dragListener != null || dropListener != null) {
			switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					int x = (int) e.getX();
					int y = (int) e.getY();
					int itemnum = pointToPosition(x, y);

					if (itemnum == AdapterView.INVALID_POSITION) {
						break;
					}

					// ListView item, which is pressed
					ViewGroup item = (ViewGroup) getChildAt(itemnum - getFirstVisiblePosition());
					// The child index is the adapter position minus the first visible one, and the
					// cast requires rows to be ViewGroups. Example: a press at y 130 on a row
					// whose top is 100 gives touchOffsetY 30, and a rawY of 330 gives rawOffsetY
					// 200, the list's top on screen.
					touchOffsetX = x - item.getLeft();
					touchOffsetY = y - item.getTop();
					rawOffsetX = (int) e.getRawX() - x;
					rawOffsetY = (int) e.getRawY() - y;
					dragBottomLimit = getHeight() + rawOffsetY;

					// Press and drag only to the left grab zone.
					if (x < grabberSize) {
						// Bitmap for ListView item, which is selected for drag-n-drop
						item.setDrawingCacheEnabled(true);
						// Create a copy of the drawing cache
						Bitmap bitmap = Bitmap.createBitmap(item.getDrawingCache());
						// The cache is turned off right after the copy is made, so the row does
						// not keep it.
						item.setDrawingCacheEnabled(false);
						// The row is hidden rather than removed, so its slot stays in the list as
						// the original placeholder.
						item.setVisibility(View.INVISIBLE);

						// Clears any floating view left from an earlier press before a new one is
						// added.
						removeDragView();

						dragLayoutParams = new WindowManager.LayoutParams();
						dragLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
						// Both reduce to the row's top-left corner on screen, for example y = 130
						// - 30 + 200 = 300.
						dragLayoutParams.x = x - touchOffsetX + rawOffsetX;
						dragLayoutParams.y = y - touchOffsetY + rawOffsetY;

						dragLayoutParams.height = LayoutParams.WRAP_CONTENT;
						dragLayoutParams.width = LayoutParams.WRAP_CONTENT;
						dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
								| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
								| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
								| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
						dragLayoutParams.format = PixelFormat.TRANSLUCENT;
						dragLayoutParams.windowAnimations = 0;

						Context context = getContext();
						ImageView dragView = new ImageView(context);
						dragView.setBackgroundResource(backgroundResId);
						dragView.setPadding(0, 0, 0, 0);
						dragView.setImageBitmap(bitmap);
						ViewCompat.setElevation(dragView, dragElevation);

						dragBitmap = bitmap;

						windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
						windowManager.addView(dragView, dragLayoutParams);
						this.dragView = dragView;

						dragPosition = itemnum;
						originalPosition = dragPosition;

						listHeight = getHeight();

						// Example: a 900 px list gives zones at 300 and 600.
						upperScrollZone = listHeight / 3;
						lowerScrollZone = listHeight * 2 / 3;

						// Returns without calling super, so the list does not intercept the press;
						// while dragView is set, onTouchEvent drives the drag.
						return false;
					}

					// A press outside the grab strip removes any leftover floating view and lets
					// the list handle the event normally.
					removeDragView();
				}
				break;
			}
		}

		return super.onInterceptTouchEvent(e);
	}

	/**
	 * Returns the adapter position of the visible row whose hit rectangle holds the point,
	 * scanning from the last child down, or INVALID_POSITION.
	 */
	private int findPosition(int x, int y) {
		// Above the top edge, it steps down one row height and returns the position above the one
		// found; a result of 0 or invalid falls through to the normal scan. Example: y -10 with a
		// 48 px row checks y 38, and if that is position 5 it returns 4. It relies on itemHeight
		// being positive so the steps reach the rows.
		if (y < 0) {
			int position = findPosition(x, y + itemHeight);
			if (position > 0) {
				return position - 1;
			}
		}

		Rect frame = hitRect;
		int count = getChildCount();

		for (int i = count - 1; i >= 0; i--) {
			final View child = getChildAt(i);
			child.getHitRect(frame);
			if (frame.contains(x, y)) {
				return i + getFirstVisiblePosition();
			}
		}

		return AdapterView.INVALID_POSITION;
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent e) {
		if (gestureDetector != null) {
			gestureDetector.onTouchEvent(e);
		}
		// Only a drag started in onInterceptTouchEvent, which sets dragView, is handled here, and
		// every event of that drag is consumed.
		if ((dragListener != null || dropListener != null) && dragView != null) {
			int action = e.getAction();
			switch (action) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					Rect r = hitRect;
					dragView.getDrawingRect(r);
					// The floating window goes first, so it is gone before the listener changes
					// the adapter.
					removeDragView();
					// The drop is reported only for a target inside the adapter's range, and both
					// values count header rows.
					if (dropListener != null && dragPosition >= 0 && dragPosition < getCount()) {
						dropListener.onDrop(originalPosition, dragPosition);
					}
					// Gives every child itemHeight and makes it visible again, undoing the gap,
					// the collapse and the hiding done during the drag.
					for (int i = 0; ; i++) {
						View v = getChildAt(i);
						if (v == null) {
							// A null child triggers one layoutChildren call; if the child is still
							// null, the loop ends.
							try {
								layoutChildren(); // force children to be recreated where needed
								v = getChildAt(i);
							} catch (IllegalStateException ex) {
								// layout is not ready yet, ignore
							}
							if (v == null) {
								break;
							}
						}

						ViewGroup.LayoutParams params = v.getLayoutParams();
						params.height = itemHeight;
						v.setLayoutParams(params);
						v.setVisibility(View.VISIBLE);
					}
					break;

				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					int y = (int) e.getY();

					// Screen y of the top of the copy, computed with the offsets fixed at the
					// press.
					int curPoint = y - touchOffsetY + rawOffsetY;

					// Prevent dragging the view out of the ListView bounds
					if (curPoint >= dragBottomLimit - itemHeight || curPoint <= listLocation[1]) {
						// A move that would put the copy within one row of the bottom, or at or
						// above the list's top, is ignored entirely, with no reordering or
						// scrolling.
						break;
					}

					// Move the dragged view
					WindowManager.LayoutParams layoutParams = dragLayoutParams;
					layoutParams.x = listLocation[0];
					layoutParams.y = curPoint;
					windowManager.updateViewLayout(dragView, layoutParams);

					// Probes half a row above the top of the copy; for example y 400, touchOffsetY
					// 30 and scrollStep 24 give 346.
					int checkDragPoint = y - touchOffsetY - scrollStep;
					int newDragPosition = findPosition(touchOffsetX, checkDragPoint);

					if (newDragPosition >= 0) {
						// Rows at or above the original move down by one, because the original's
						// slot sits above them. The one exception is row 0 when the drag began at
						// 0 and the current target is already past 0.
						if ((newDragPosition != 0 || originalPosition != 0 || dragPosition <= 0)
								&& newDragPosition <= originalPosition) {
							newDragPosition++;
						}
					} else if (checkDragPoint < 0) {
						newDragPosition = 0;
					}

					// If no row lies under the probe, the previous target and layout stay as they
					// are and no scrolling happens.
					if (newDragPosition < 0) {
						break;
					}

					if (action == MotionEvent.ACTION_DOWN || newDragPosition != dragPosition) {
						dragPosition = newDragPosition;

						int numHeaders = getHeaderViewsCount();
						// delta is the child index of the gap row. One is added below the
						// original, because its collapsed child still takes an index. For example,
						// original 2, first visible 0 and target 5 give delta 6.
						int delta = dragPosition - getFirstVisiblePosition();
						if (dragPosition > originalPosition) {
							delta++;
						}

						View original = getChildAt(originalPosition - getFirstVisiblePosition());
						for (int index = 0; ; index++) {
							View item = getChildAt(index);
							if (item == null) {
								break;
							}
							int height = itemHeight;
							int visibility = View.VISIBLE;
							// Bottom gravity keeps an expanded row's content at its bottom, so the
							// gap shows above it.
							int gravity = Gravity.BOTTOM;

							// Our blank space, for holding whatever we're dragging
							if (dragPosition < numHeaders && index == numHeaders) {
								// When the target lies among the headers, the first child after
								// them becomes the gap.
								if (item.equals(original)) {
									// Hovering over header
									visibility = View.INVISIBLE;
								} else {
									height = expandedItemHeight;
								}
							} else if (item.equals(original)) {
								// Original blank space placeholder
								if (dragPosition == originalPosition) {
									// Dragged back to its start, the original stays invisible at
									// full height and serves as the gap.
									visibility = View.INVISIBLE;
								} else {
									// Collapsed to height 1
									height = 1;
								}
							} else if (index == delta) {
								// Expanded drop position
								if (dragPosition >= numHeaders && dragPosition < getCount() - 1) {
									// The last position gets its gap from the next branch instead.
									height = expandedItemHeight;
								}
							} else if (dragPosition == getCount() - 1 && index == delta - 1) {
								// Workaround for bottom item placeholder (for dropping at the last available position)
								height = expandedItemHeight;
								// Top gravity keeps the content at the top, so the gap opens below
								// the last row.
								gravity = Gravity.TOP;
							}

							ViewGroup.LayoutParams params = item.getLayoutParams();
							params.height = height;
							item.setLayoutParams(params);
							item.setVisibility(visibility);

							// Any exception, for example from a row of a different class, turns
							// reflection off for the life of this view.
							if (reflectionAvailable) {
								try {
									if (setGravityMethod == null) {
										setGravityMethod = item.getClass().getMethod("setGravity", int.class);
									}
									setGravityMethod.invoke(item, gravity);
								} catch (Exception ignored) {
									reflectionAvailable = false;
								}
							}
						}
					}

					// Direction comes from the last historical sample; an event with no history,
					// such as the press, stops here without scrolling.
					int last = e.getHistorySize() - 1;
					if (last < 0) {
						break;
					}

					int deltaY = y - (int) e.getHistoricalY(last);
					int scrollBy = 0;
					if (deltaY >= 0 && y > lowerScrollZone) {
						// Scrolling down stops once the last row is shown and fits, or when the
						// dragged row is the last one.
						if (getLastVisiblePosition() == getCount() - 1 &&
								(getChildAt(getChildCount() - 1).getBottom()
										<= getHeight() + getPaddingBottom() ||
										originalPosition == getCount() - 1)) {
							scrollBy = 0;
						} else {
							scrollBy = scrollStep;
						}
					} else if (deltaY < 0 && y < upperScrollZone) {
						// Scrolling up stops once the first row is shown with its top at the
						// padding.
						if (getFirstVisiblePosition() == 0 &&
								getChildAt(0).getTop() >= getPaddingTop()) {
							scrollBy = 0;
						} else {
							scrollBy = -scrollStep;
						}
					}
					if (scrollBy != 0) {
						smoothScrollBy(scrollBy, 100);
					}
					break;
			}
			return true;
		}

		return super.onTouchEvent(e);
	}

	/**
	 * Clears the image before recycling the bitmap, so the view never draws a recycled bitmap;
	 * parts already cleared are skipped.
	 */
	private void removeDragView() {
		if (dragView != null) {
			dragView.setVisibility(View.GONE);
			WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(dragView);
			dragView.setImageDrawable(null);
			dragView = null;
		}
		if (dragBitmap != null) {
			dragBitmap.recycle();
			dragBitmap = null;
		}
	}

	public void setGestureDetector(GestureDetector detector) {
		gestureDetector = detector;
	}

	public void setDragListener(DragListener listener) {
		dragListener = listener;
	}

	public void setDropListener(DropListener listener) {
		dropListener = listener;
	}

}
