/*
 * PreferenceFragmentCompat with the same Moxy wiring as MvpAppCompatFragment. Start and resume
 * attach, saving state, stop and onDestroyView detach, and onDestroy lets
 * MvpAppCompatFragment.destroyPresentersIfRemoved decide whether presenters end. The isStateSaved
 * flag tracks whether the coming destroy is followed by recreation.
 */
package ru.fenroria.news.lib.core.moxy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

/**
 * PreferenceFragmentCompat that drives Moxy's MvpDelegate the same way MvpAppCompatFragment does.
 * Subclasses still implement onCreatePreferences.
 */
public abstract class MvpPreferenceFragment extends PreferenceFragmentCompat implements MvpDelegateHolder {

    /**
     * Set in onSaveInstanceState and cleared on start, resume and after onDestroy;
     * destroyPresentersIfRemoved keeps presenters when it is true.
     */
    private boolean isStateSaved;

    private MvpDelegate<? extends MvpPreferenceFragment> mvpDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach comes before onDestroyView so presenters stop driving a view that is going away.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reuses the fragment base's rule, so a finishing activity, or this fragment or an
        // ancestor being removed without saved state, destroys presenters.
        MvpAppCompatFragment.destroyPresentersIfRemoved(this, isStateSaved, getMvpDelegate());
        isStateSaved = false;
    }

    @Override
    public MvpDelegate getMvpDelegate() {
        // Created on first use and shared by every lifecycle callback.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
