/*
 * Base for the app's screens. onAttach and onDetach bind and clear the host activity as
 * INavigationController, so navigation calls only work while the fragment is attached. onCreate
 * reads the screen-size flags and subscribes to login and logout events on the app event bus;
 * onDestroy drops those subscriptions. The events go to the overridable onLogIn and onLogOut
 * hooks. A hardWorkAllowed flag gates work: setHardWorkAllowed runs the showEmptyQuery or
 * onHardWorkDisabled hook only when the value changes, and propagateHardWork copies it to child
 * CommonFragments.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.interfaces.INavigationController;
import ru.weltelor.android.news.utils.LargeScreenHelper;
import ru.weltelor.android.utils.library.data.auth.LogInEvent;
import ru.weltelor.android.utils.library.data.auth.LogOutEvent;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class CommonFragment extends BaseFragment {
    // значение isLargeWidth(getResources())
    protected boolean isLargeLayout = false;
    // локальное значение isLargeScreen = isLargeScreen(getResources())
    protected boolean isLargeScreen = false;
    // навигация, предоставляемая activity
    protected INavigationController navigationController;
    // флаг разрешения/запрета активности
    boolean hardWorkAllowed = true;
    // подписки
    private CompositeSubscription subscriptions;

    // *** *** *** Жизненный цикл *** *** ***

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host activity must implement INavigationController, otherwise this cast throws
        // ClassCastException.
        navigationController = (INavigationController) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationController = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Resources res = getResources();
        isLargeScreen = LargeScreenHelper.isLargeScreen(res);
        isLargeLayout = LargeScreenHelper.isLargeWidth(res);

        // Only a restored fragment reads the saved flag, which falls back to false when the key is
        // absent. onSaveInstanceState always writes true, so after recreation the flag is true.
        if (savedInstanceState != null) {
            // Можно использовать сохраненное значение (напр. при повороте)
            hardWorkAllowed = savedInstanceState.getBoolean("hardWorkAllowed", false);
        }
        // Обработка событий авторизации
        subscriptions = new CompositeSubscription();
        // Both subscriptions go into one composite so that onDestroy can cancel them together;
        // events after that no longer reach the hooks.
        subscriptions.add(App.getEventBus().subscribe(LogInEvent.class, new Action1<LogInEvent>() {
            @Override
            public void call(LogInEvent event) {
                onLogIn();
            }
        }));
        subscriptions.add(App.getEventBus().subscribe(LogOutEvent.class, new Action1<LogOutEvent>() {
            @Override
            public void call(LogOutEvent event) {
                onLogOut();
            }
        }));
    }

    /**
     * Empty by default; subclasses override to react to a login event.
     */
    protected void onLogIn() {
    }

    protected void onLogOut() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having created the composite.
        subscriptions.unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedFragmentState) {
        // всегда по-умолчанию
        navigationController.closeDrawer();
    }

    /**
     * Writes true whatever the current value is, so a recreated screen is allowed to work again.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // При вращении/при потере/воссоздании activity
        //  всегда флаг устанавливаем в true (разрешаем дальнейшее выполнение активности)
        outState.putBoolean("hardWorkAllowed", true);
    }

    // ***

    /**
     * Установить новое название экрана (в actionbar)
     *
     * @param titleResId Текстовый ресурс заголовка
     */
    public final void setTitle(final int titleResId) {
        showTitle(getString(titleResId));
    }

    public void showTitle(final String title) {
        // The two false arguments are passed to openScreen unchanged.
        navigationController.openScreen(title, false, false);
    }

    public boolean isSingleItemMode() {
        return false;
    }

    // *** *** *** Операции *** *** ***

    public final void setHardWorkAllowed(final boolean allowed) {
        // Setting the same value twice runs no hook. Going from true to false calls
        // onHardWorkDisabled; going from false to true calls showEmptyQuery.
        if (hardWorkAllowed != allowed) {
            hardWorkAllowed = allowed;
            if (hardWorkAllowed) {
                showEmptyQuery();
            } else {
                onHardWorkDisabled();
            }
        }
    }

    protected void onHardWorkDisabled() {
        // NB: запретили выполнение активности
    }

    protected void showEmptyQuery() {
        // NB: разрешили выполнение активности
    }

    // Передать флаг разрешения активности вложенным fragment'ам, которые CommonFragment
    protected final void propagateHardWork() {
        // NB: фрагмент уже не привязан к activity
        if (getActivity() == null) {
            // Returns early once the fragment has no activity, so children are not touched after
            // detaching.
            return;
        }
        final FragmentManager childFM = getChildFragmentManager();
        if (childFM != null && childFM.getFragments() != null) {
            // Null entries and non-CommonFragment children are skipped. Each child gets the
            // parent's value, and its own hook runs only if that value differs from the child's.
            for (final Fragment cf : childFM.getFragments()) {
                if (cf != null && cf instanceof CommonFragment) {
                    ((CommonFragment) cf).setHardWorkAllowed(hardWorkAllowed);
                }
            }
        }
    }

    protected final void setWindowBackground(int backgroundId) {
        // Needs an attached activity, since getActivity() is used directly.
        getActivity().getWindow().setBackgroundDrawableResource(backgroundId);
    }

    protected final void setDefaultBackground() {
        setWindowBackground(R.color.window_background);
    }
}
