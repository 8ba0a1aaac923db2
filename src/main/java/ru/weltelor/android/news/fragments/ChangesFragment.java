/*
 * Shows the changes since an earlier version, with a button that tells the host activity to move
 * on. newInstance stores the version in the arguments, and onViewCreated reads it back and asks
 * the app changelog for the text. Clicks reach the activity only if it implements
 * OnProceedClickListener.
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
import android.widget.Button;
import android.widget.TextView;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.app.App;

public class ChangesFragment extends Fragment implements View.OnClickListener {

    private OnProceedClickListener proceedListener;

    private TextView changesText;
    private Button nextButton;

    public interface OnProceedClickListener {
        void onProceedClick();
    }

    /**
     * Use this instead of the constructor so the version travels in the arguments bundle and
     * survives fragment recreation.
     */
    public static ChangesFragment newInstance(int lastVersion) {
        Bundle args = new Bundle();
        args.putInt("prev_version", lastVersion);

        ChangesFragment fragment = new ChangesFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        // An activity that does not implement the listener leaves it null, and the button then
        // does nothing.
        if (activity instanceof OnProceedClickListener) {
            proceedListener = (OnProceedClickListener) activity;
        }
    }

    @Override
    public void onDetach() {
        proceedListener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.changes, container, false);

        nextButton = (Button) rootView.findViewById(R.id.next);
        changesText = (TextView) rootView.findViewById(R.id.textChanges);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton.setOnClickListener(this);
        // The fixed fallback version applies only when the bundle lacks the key; newInstance
        // always sets it.
        changesText.setText(App.getChangelog().getChanges(getArguments().getInt("prev_version", 2010002)));
    }

    @Override
    public void onClick(View v) {
        // Clicks can arrive while no listener is set, for example after onDetach or with a
        // non-listener host, so they are dropped then.
        if (proceedListener != null) {
            proceedListener.onProceedClick();
        }
    }
}
