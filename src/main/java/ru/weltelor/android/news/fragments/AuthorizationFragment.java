/*
 * Shows the login screen. It inflates an auth layout under its own theme, passes config URLs to
 * the AuthView, and reacts to login results by logging analytics events; on success it also toasts
 * the user's display name and finishes the activity. The host activity must implement Callbacks,
 * because onAttach casts it and onActivityCreated uses its component to inject both this fragment
 * and the AuthView before the config is read. The AuthView presenter is attached in onStart and
 * detached in onStop. BaseFragment's cleanup hook resets the presenter's progress flag and clears
 * its subscriptions once the screen is going away.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.injection.component.AuthFragmentComponent;
import ru.weltelor.android.utils.library.ScreenHelper;
import ru.weltelor.android.utils.library.SoftInputHelper;
import ru.weltelor.android.utils.library.analytics.LoginEvent;
import ru.weltelor.android.utils.library.analytics.WeltelorAnalytics;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.presentation.auth.AuthView;
import ru.weltelor.android.utils.library.presentation.auth.AuthViewPresenter;

public class AuthorizationFragment extends BaseFragment {

    /**
     * Set from the activity in onAttach and cleared in onDetach; an activity that does not
     * implement Callbacks makes onAttach throw ClassCastException.
     */
    private Callbacks callbacks;
    private AuthView authView;

    /**
     * Both injected fields stay null until onActivityCreated runs the injection, so onCreateView
     * must not read them.
     */
    @Inject AuthorizationManager authorizationManager;
    @Inject ConfigHolder<AppConfig> configHolder;

    @Override
    protected final String getAnalyticsName() {
        return "AuthorizationFrag";
    }

    public AuthorizationFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // Cloning the inflater with a theme wrapper applies the auth style to this view tree only,
        // without changing the activity's theme.
        LayoutInflater authInflater = inflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), R.style.CommonStyle_Auth));
        rootView = authInflater.inflate(R.layout.common_authorization, container, false);

        authView = (AuthView) rootView.findViewById(R.id.auth_view);
        authView.setLoginListener(new AuthView.LoginListener() {
            @Override
            public void onLoginSucceeded() {
                WeltelorAnalytics analytics = WeltelorAnalytics.getInstance();
                LoginEvent event = new LoginEvent();
                event.success = true;
                analytics.logEvent(event);
                // Read after a successful login, so the manager already holds the new auth data
                // whose display name fills the toast.
                String name = authorizationManager.getAuthData().displayName;
                String toastText = getString(R.string.toast_auth_login, name);
                Toast.makeText(getActivity(), toastText, Toast.LENGTH_LONG).show();
                // Closes the auth screen; supportFinishAfterTransition plays any shared-element
                // exit transition before finishing.
                getActivity().supportFinishAfterTransition();
            }

            @Override
            public void onLoginFailed() {
                WeltelorAnalytics analytics = WeltelorAnalytics.getInstance();
                LoginEvent event = new LoginEvent();
                event.success = false;
                analytics.logEvent(event);
            }
        });

        // On small screens the card width follows orientation: wrap content in portrait, full
        // width in landscape. Large screens keep the width set in the layout.
        if (!getResources().getBoolean(R.bool.large_screen)) {
            View card = rootView.findViewById(R.id.card_view);
            Configuration config = getResources().getConfiguration();
            boolean isPortrait = ScreenHelper.isPortrait(config);
            card.getLayoutParams().width = isPortrait ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : ViewGroup.LayoutParams.MATCH_PARENT;
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hides the keyboard if a view still has focus, so it does not stay open after the form is
        // gone.
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            SoftInputHelper.hideSoftInput(getActivity(), focusedView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.nd_auth);
        // Injection must run before configHolder is read below; authView is already set because
        // onCreateView runs before onActivityCreated.
        callbacks.getAuthComponent().injectAuthorizationFragment(this);
        callbacks.getAuthComponent().injectAuthView(authView);

        authView.setRegisterUrl(configHolder.getConfig().getRegisterUrl());
        authView.setForgotUrl(configHolder.getConfig().getForgotUrl());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Prefill the login field with the last used login
        if (TextUtils.isEmpty(authView.emailField.getText())) {
            authView.emailField.setText(authView.authManager.getLastEmail());
        }
        authView.presenter.attachView(authView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching with null while stopped keeps the presenter from driving a hidden view;
        // onStart attaches it again.
        authView.presenter.attachView(null);
    }

    @Override
    protected final void onCleanup() {
        // BaseFragment calls this once when the fragment or activity is finishing; it drops the
        // in-progress flag and clears pending subscriptions so no result reaches the departing
        // view.
        AuthViewPresenter presenter = authView.presenter;
        presenter.inProgress = false;
        presenter.interactor.subscriptions.clear();
    }

    public interface Callbacks {
        AuthFragmentComponent getAuthComponent();
    }
}
