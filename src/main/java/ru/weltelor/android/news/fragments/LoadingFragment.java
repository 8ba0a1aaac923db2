/*
 * Drives startup config loading through an injected ConfigViewPresenter and reports the outcome to
 * a host activity that implements OnLoadingListener. onCreate keeps the instance across
 * configuration changes and injects the presenter. onStart attaches this view and asks for the
 * config only if App does not report it as loaded. onStop detaches the view, and it cancels
 * requests only when the activity is finishing. The presenter calls back into showLoading,
 * showError and showConfig, which update the EmptyView or notify the listener.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.presentation.config.BaseConfigView;
import ru.weltelor.android.news.presentation.config.ConfigViewPresenter;
import ru.weltelor.android.news.presentation.injection.component.DaggerConfigViewComponent;
import ru.weltelor.android.news.presentation.injection.module.ConfigPresentationModule;
import ru.weltelor.android.utils.library.view.EmptyView;

public class LoadingFragment extends Fragment implements BaseConfigView {

    private EmptyView emptyView;

    private OnLoadingListener listener;

    @Inject
    ConfigViewPresenter presenter;

    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // A host that does not implement the interface leaves listener null; each callback that
        // uses the listener checks for that first.
        if (activity instanceof OnLoadingListener) {
            listener = (OnLoadingListener) activity;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained fragment is not recreated with its activity, so onCreate, and with it the
        // injection below, runs once per retained instance.
        setRetainInstance(true);

        DaggerConfigViewComponent.builder()
                .newsAppComponent(((App) getContext().getApplicationContext()).appComponent)
                .configPresentationModule(new ConfigPresentationModule())
                .build()
                .injectLoadingFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.loading_frame, container, false);
        emptyView = (EmptyView) layout.findViewById(R.id.empty);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before any load starts, so a result can reach this fragment's show
        // methods.
        presenter.attachView(this);
        if (!App.isConfigLoaded()) {
            loadConfig();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.attachView(null);
        // Pending requests are cancelled only when the activity is really going away; while the
        // activity is being recreated they are left to the retained presenter.
        if (getActivity().isFinishing()) {
            presenter.cancelRequests();
        }
    }

    @Override
    public final void showError(Throwable e) {
        // The retry button calls loadConfig again, which reads the screen-size flag fresh each
        // time.
        emptyView.showMessageWithButton(getString(R.string.error_load_application), getString(R.string.app_update), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadConfig();
            }
        });
    }

    @Override
    public final void showLoading() {
        emptyView.showLoading("");
        if (listener != null) {
            listener.onLoadingFailed();
        }
    }

    @Override
    public final void showConfig(AppConfig config) {
        if (listener != null) {
            listener.onConfigReady();
        }
    }

    private void loadConfig() {
        // The large-screen flag from App is passed to the presenter on every request.
        boolean large = App.isLargeScreen();
        presenter.getConfig(large);
    }

    public interface OnLoadingListener {
        void onConfigReady();

        void onLoadingFailed();
    }
}
