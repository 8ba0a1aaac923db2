/*
 * Shows the signed-in account's avatar, name and email, with a triangle that marks whether the
 * account details are expanded. Tapping anywhere on the view flips the expanded flag and swaps the
 * triangle between its normal image and a copy rotated 180 degrees. It then reports the new state
 * to OnAccountDataVisibilityChangedListener, if one is set. refresh, from DrawerAuthItem, forces
 * the collapsed state.
 */
package ru.weltelor.android.news.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.utils.RoundedBitmapImageViewTarget;
import ru.weltelor.android.utils.library.DrawableUtil;
import ru.weltelor.android.utils.library.domain.auth.Photo;

public class ProfileView extends FrameLayout implements DrawerAuthItem {

    private ImageView avatarView;
    private TextView nameView;
    private TextView emailView;
    private ImageView menuView;
    /**
     * Starts collapsed. Only the click listener and refresh change it, and each change is paired
     * with the matching triangle image and listener call.
     */
    private boolean expanded = false;
    private OnAccountDataVisibilityChangedListener accountDataListener;

    public ProfileView(Context context) {
        super(context);
        initViews();
    }

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.profile_view, this);
        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.profile_name);
        emailView = (TextView) findViewById(R.id.profile_email);
        menuView = (ImageView) findViewById(R.id.profile_menu);
        setOnClickListener(new InternalClickListener());
    }

    public void setName(String name) {
        setTextOrHide(nameView, name);
    }

    public void setEmail(String email) {
        setTextOrHide(emailView, email);
    }

    /**
     * Null or empty text hides the field with GONE, so it takes no space; the text is set either
     * way.
     */
    private static void setTextOrHide(TextView textView, String string) {
        textView.setVisibility(TextUtils.isEmpty(string) ? GONE : VISIBLE);
        textView.setText(string);
    }

    /**
     * photo must not be null, since its url is read directly. A non-empty url makes the avatar
     * visible and loads it through Glide as a bitmap with DiskCacheStrategy.ALL, into a
     * RoundedBitmapImageViewTarget wrapping avatarView. An empty or null url hides the avatar
     * instead.
     */
    public void setAvatar(Photo photo) {
        if (!TextUtils.isEmpty(photo.url)) {
            avatarView.setVisibility(VISIBLE);
            Glide.with(getContext()).asBitmap().load(photo.url).diskCacheStrategy(DiskCacheStrategy.ALL).into(new RoundedBitmapImageViewTarget(avatarView));
        } else {
            hideAvatar();
        }
    }

    public final void hideAvatar() {
        avatarView.setVisibility(GONE);
    }

    public void setAccountDataVisibilityChangedListener(OnAccountDataVisibilityChangedListener listener) {
        accountDataListener = listener;
    }

    /**
     * Acts only when expanded. On a collapsed view it neither resets the image nor sends
     * onCollapsed, so listeners never get two collapses in a row.
     */
    @Override
    public final void refresh() {
        if (expanded) {
            menuView.setImageResource(R.drawable.spinner_triangle);
            expanded = false;
            if (accountDataListener != null) {
                accountDataListener.onCollapsed();
            }
        }
    }

    public interface OnAccountDataVisibilityChangedListener {
        void onExpanded();

        void onCollapsed();
    }

    private class InternalClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            expanded = !expanded;
            if (expanded) {
                // The expanded state shows the same drawable rotated 180 degrees by DrawableUtil,
                // not a separate resource.
                menuView.setImageBitmap(DrawableUtil.getRotatedBitmap(getResources(), R.drawable.spinner_triangle, 180f));
                if (accountDataListener != null) {
                    accountDataListener.onExpanded();
                }
            } else {
                menuView.setImageResource(R.drawable.spinner_triangle);
                if (accountDataListener != null) {
                    accountDataListener.onCollapsed();
                }
            }
        }
    }
}
