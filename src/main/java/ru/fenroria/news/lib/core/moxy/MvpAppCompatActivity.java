/*
 * Forwards each lifecycle step of an AppCompatActivity to one lazily created Moxy MvpDelegate.
 * onCreate hands the saved Bundle to the delegate. Start and resume attach the view, and saving
 * state and stop detach it. Destroy always tears down the view side but destroys presenters only
 * when the activity is finishing, so presenters outlive recreation.
 */
package ru.fenroria.news.lib.core.moxy;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

/**
 * AppCompatActivity that drives Moxy's MvpDelegate through the activity's lifecycle: presenters
 * are attached while the activity is started and destroyed only when it finishes.
 */
public class MvpAppCompatActivity extends AppCompatActivity implements MvpDelegateHolder {

    private MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate;

    public MvpAppCompatActivity() {
        super();
    }

    public MvpAppCompatActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The delegate attaches only after super.onStart, once the activity's own start work is
        // done.
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume attaches as well, so a view detached in onSaveInstanceState while the activity
        // stayed started is attached again.
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        // Detaching right after the state is saved keeps presenters from driving a view whose
        // state has already been written out.
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        // A destroy without finishing, such as a configuration change, leaves presenters alive so
        // the recreated activity's delegate reattaches to them.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public MvpDelegate getMvpDelegate() {
        // Created on first use; every lifecycle method goes through this getter, so they all share
        // one delegate.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
