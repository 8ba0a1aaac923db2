/*
 * Forwards a Fragment's lifecycle to a lazily created Moxy MvpDelegate and decides when its
 * presenters really end. Start and resume attach the view, while saving state, stop and
 * onDestroyView detach it. onDestroy passes the fragment, the isStateSaved flag and the delegate
 * to destroyPresentersIfRemoved. That method destroys presenters only if the activity is finishing
 * or the fragment or an ancestor is being removed. MvpPreferenceFragment reuses the same static
 * method.
 */
package ru.fenroria.news.lib.core.moxy;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

/**
 * androidx Fragment that drives Moxy's MvpDelegate: presenters survive configuration changes and
 * are destroyed when the fragment (or a parent) is removed or its activity finishes.
 */
public class MvpAppCompatFragment extends Fragment implements MvpDelegateHolder {

    /**
     * True between onSaveInstanceState and the next start or resume; it marks a destroy that will
     * be followed by recreation from the saved state.
     */
    private boolean isStateSaved;

    private MvpDelegate<? extends MvpAppCompatFragment> mvpDelegate;

    public MvpAppCompatFragment() {
        super();
    }

    public MvpAppCompatFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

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
        // Detaches before onDestroyView, so presenters stop reaching the view before the view is
        // torn down.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, while isStateSaved still holds the value from this
        // lifecycle.
        destroyPresentersIfRemoved(this, isStateSaved, getMvpDelegate());
        // Cleared so a reused instance starts its next lifecycle unsaved.
        isStateSaved = false;
    }

    /**
     * Package-level static so both fragment bases share it. A finishing activity always destroys
     * presenters. Otherwise a saved state means recreation, so they are kept. Otherwise they are
     * destroyed only if this fragment or an ancestor is being removed. For example, a child of a
     * parent being removed destroys its presenters even though the child itself is not marked
     * removing.
     */
    static void destroyPresentersIfRemoved(Fragment fragment, boolean isStateSaved, MvpDelegate<?> delegate) {
        // Checked before isStateSaved: a finishing activity may have saved state and still never
        // come back.
        if (fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
            delegate.onDestroy();
            return;
        }
        if (isStateSaved) {
            return;
        }
        boolean anyParentIsRemoving = false;
        Fragment parent = fragment.getParentFragment();
        // The loop stops at the first removing ancestor or at the top of the chain.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }
        if (fragment.isRemoving() || anyParentIsRemoving) {
            delegate.onDestroy();
        }
    }

    @Override
    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
