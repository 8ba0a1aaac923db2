/*
 * Plays one of a video's sources in a VideoView, choosing the source from the network type until
 * the user picks one in a quality dialog. The Video comes from the fragment arguments; onCreate
 * restores the saved position, choice flag and quality index, or finishes the activity when there
 * are no sources. onCreateView builds a MediaController whose visibility also drives the action
 * bar, then setVideoSource sets the URI, and onPrepared seeks to playbackPosition and starts. The
 * position is captured on pause, on stop and before a quality switch, and it is written out in
 * onSaveInstanceState.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.news.Video;
import ru.weltelor.android.news.domain.news.VideoSource;
import ru.weltelor.android.news.interfaces.SnackbarDisplayerHost;

public class VideoDetailsFragment extends AnalyticsFragment {

    protected ProgressBar progressBar;
    protected MediaController mediaController;
    protected VideoView videoView;

    private Video video;

    /**
     * Filled from the VideoView in onPause, onStop and before a quality switch, then applied by
     * seekTo in onPrepared, so a recreated or re-sourced video resumes from the same spot.
     */
    int playbackPosition; // current playback position (in milliseconds)
    /**
     * Once true, setVideoSource skips the network check and plays currentQuality as it is; it is
     * saved so the user's choice survives recreation.
     */
    boolean userChoseQuality = false;
    /**
     * Index into video.getSources(); -1 means nothing chosen yet and leaves no row checked in the
     * quality dialog, and setVideoSource clamps any out-of-range value to 0.
     */
    int currentQuality = -1;
    /**
     * True from onSaveInstanceState until the next onStart, so onStop leaves the already saved
     * position alone.
     */
    private boolean instanceStateSaved = false;

    private SnackbarDisplayerHost snackbarHost;

    /**
     * The "video" key must match the one read in onCreate.
     */
    public static VideoDetailsFragment newInstance(Video video) {
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        VideoDetailsFragment fragment = new VideoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final String getAnalyticsName() {
        return "Video Details";
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the activity does not implement the interface, snackbarHost stays null; onDetach
        // clears it again.
        if (getActivity() instanceof SnackbarDisplayerHost) {
            snackbarHost = (SnackbarDisplayerHost) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        video = getArguments().getParcelable("video");

        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState; a missing "position"
            // falls back to 0.
            playbackPosition = savedInstanceState.getInt("position", 0);
            userChoseQuality = savedInstanceState.getBoolean("userChoiceQuality");
            currentQuality = savedInstanceState.getInt("currentQuality");
        }

        // With no sources the activity is finished and the options menu is never enabled, so the
        // quality button is not shown.
        if (!hasVideos()) {
            Toast.makeText(getActivity(), R.string.error_videos_list_empty, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            setHasOptionsMenu(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.videos_details, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        // Stays visible until onPrepared hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Creating a media controler
        mediaController = new MediaController(getActivity()) {
            @Override
            public void hide() {
                super.hide();
                // The controller can fire after the fragment is detached, so every activity call
                // is guarded.
                if (getActivity() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                    int newUiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                    // OR adds only the low-profile bit and keeps the other UI flags.
                    newUiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
                }
            }

            @Override
            public void show(int timeout) {
                super.show(timeout);
                if (getActivity() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                    int newUiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                    // AND with the complement clears just that bit, which reverses what hide set.
                    newUiOptions &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
                }
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // The controller takes key events while it is shown. Back is forwarded only on the
                // first ACTION_DOWN, so the repeats and the up event do not trigger it twice;
                // every Back event is consumed.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    boolean down = event.getRepeatCount() == 0
                            && event.getAction() == KeyEvent.ACTION_DOWN;
                    if (down) {
                        getActivity().onBackPressed();
                    }
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            }
        };

        videoView = (VideoView) rootView.findViewById(R.id.video_view);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                snackbarHost.getSnackbarDisplayer().showError(R.string.error_load_video);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);

                // Seeks before start so playback resumes at the restored or switched position; a
                // fresh start seeks to 0.
                videoView.seekTo(playbackPosition);

                videoView.start();

            }
        });

        // The view can still be built after onCreate has finished the activity, and setVideoSource
        // needs at least one source.
        if (hasVideos()) {
            setVideoSource();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(video.getTitle());
    }

    @Override
    public void onStart() {
        super.onStart();
        instanceStateSaved = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // onPause has already read the position; it is read again here only while no state has
        // been saved.
        if (!instanceStateSaved) {
            playbackPosition = videoView.getCurrentPosition();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        playbackPosition = videoView.getCurrentPosition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player with the view; a new view starts again from playbackPosition.
        videoView.stopPlayback();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        snackbarHost = null;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean("userChoiceQuality", userChoseQuality);
        state.putInt("currentQuality", currentQuality);
        state.putInt("position", playbackPosition);
        instanceStateSaved = true;
    }

    /**
     * Adds a single item with id 1, always shown as an action; onOptionsItemSelected matches that
     * id.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Кнопка выбора качества видео
        MenuItem button = menu.add(Menu.NONE, 1, 0, R.string.quality_title);
        button.setIcon(R.drawable.ic_video_settings);
        MenuItemCompat.setShowAsAction(button, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // Through the overridden show, this also brings the action bar back while the
                // dialog is open.
                mediaController.show();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.quality_title);

                // Stays null when there are no sources, which gives an empty dialog list.
                String[] qualities = null;
                if (hasVideos()) {
                    List<VideoSource> sources = video.getSources();
                    qualities = new String[sources.size()];
                    for(int i = 0; i < sources.size(); i ++) {
                        // The list shows each source's quality field while setVideoSource plays its
                        // src field; changing one without the other breaks the mapping.
                        qualities[i] = sources.get(i).quality;
                    }
                }
                // currentQuality preselects the row currently playing.
                builder.setSingleChoiceItems(qualities, currentQuality,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Picking the current row only closes the dialog. Picking another
                                // row, for example index 2 at 42000 ms, saves 42000, stops
                                // playback and loads source 2, which onPrepared seeks to 42000.
                                if (which != currentQuality) {
                                    currentQuality = which;
                                    playbackPosition = videoView.getCurrentPosition();
                                    userChoseQuality = true;
                                    videoView.stopPlayback();
                                    setVideoSource();
                                }

                                dialog.dismiss();
                            }
                        }
                );

                AlertDialog alert = builder.create();
                alert.setCancelable(true);
                alert.setCanceledOnTouchOutside(true);
                alert.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Requires at least one source. Without a user choice it takes the highest source on a
     * connected Wi-Fi network and the lowest otherwise, then sets the URI of the chosen index.
     */
    final void setVideoSource() {
        if (!userChoseQuality) {
            // проверяем тип сети, определяем - мы в вайфае или в сотовой сети?
            // если в вайфае - берем самое высокое качество, в сотовой - самое низкое

            boolean onWifi = true;
            ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager.getActiveNetworkInfo();
            // No active network counts as not Wi-Fi, so the lowest source is used.
            if (info == null) {
                onWifi = false;
            } else {
                if (!info.isConnected() || info.getType() != ConnectivityManager.TYPE_WIFI) {
                    onWifi = false;
                }
            }

            VideoSource preferedSource;

            if (onWifi) {
                preferedSource = video.getHighestSource();
            } else {
                preferedSource = video.getLowestSource();
            }

            // A null source, or one not found in the list, gives -1, which the check below turns
            // into 0.
            currentQuality = preferedSource != null ? video.getSources().indexOf(preferedSource) : -1;
        }

        // For example, with 3 sources an index of 3 or -1 becomes 0.
        if (currentQuality < 0 || currentQuality >= video.getSources().size()) {
            currentQuality = 0;
        }
            
        Uri uri = Uri.parse(video.getSources().get(currentQuality).src);
        // Preparation runs asynchronously; onPrepared then hides the progress bar and starts
        // playback.
        videoView.setVideoURI(uri);
    }

    private boolean hasVideos() {
        return video != null && video.getSources() != null && video.getSources().size() > 0;
    }
}
