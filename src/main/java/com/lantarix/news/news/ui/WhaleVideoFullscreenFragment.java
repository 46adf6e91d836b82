/*
 * Shows a shared video player fullscreen in landscape and hands it back to the caller's player
 * view when the fragment is removed. launch saves the window's system UI flags, switches to
 * immersive landscape, registers lifecycle callbacks tied to this one fragment instance, and puts
 * the fragment into the fullscreen container. While resumed, the fragment attaches the view
 * model's player to its own PlayerView. The back key, the back button and the close button each
 * remove the fragment; the stop callback then reattaches the caller's PlayerView, refreshes its
 * volume icon and restores the saved flags in portrait. The saved flags sit in one static field,
 * so only the latest launch's value is kept.
 */
package com.lantarix.news.news.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class WhaleVideoFullscreenFragment extends Fragment {
  private PlayerViewModel playerViewModel;
  /**
   * Static because the static exitFullscreen reads it; it stays -1 until the first launch stores
   * the decor view's flags.
   */
  private static int savedSystemUiVisibility = -1;
  private PlayerView playerView;

  public static void enterFullscreen(FragmentActivity activity) {
    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    // Immersive sticky hides the bars until the user swipes, and they hide again afterwards;
    // orientation is then forced to landscape.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  public static void exitFullscreen(FragmentActivity activity) {
    activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
    // Writes back the flags saved by launch and forces portrait rather than restoring whatever
    // orientation was requested before.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  public static void launch(
      final FragmentActivity activity,
      final PlayerViewModel viewModel,
      final PlayerView playerView,
      final ImageView volumeIcon) {
    // Must be captured before enterFullscreen overwrites the flags, or exitFullscreen would write
    // the fullscreen flags back.
    savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
    enterFullscreen(activity);
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    final WhaleVideoFullscreenFragment videoFragment = new WhaleVideoFullscreenFragment();
    // false means only fragments of this manager are reported, not their child fragments.
    supportFragmentManager.registerFragmentLifecycleCallbacks(
        new FragmentManager.FragmentLifecycleCallbacks() {
          @Override
          public void onFragmentStopped(FragmentManager fm, Fragment f) {
            super.onFragmentStopped(fm, f);
            // The callbacks fire for every fragment of the manager, so only this launch's instance
            // is acted on.
            if (f == videoFragment) {
              // A stop also happens when the app goes to the background; only on removal is the
              // callback unregistered and the player returned to the caller's view. A plain stop
              // just leaves fullscreen, and onFragmentResumed enters it again on return.
              if (f.isRemoving()) {
                fm.unregisterFragmentLifecycleCallbacks(this);
                viewModel.attachPlayerView(playerView);
                if (volumeIcon != null) {
                  volumeIcon.setImageResource(
                      viewModel.isVolumeMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute);
                }
              }
              exitFullscreen(activity);
            }
          }

          @Override
          public void onFragmentResumed(FragmentManager fm, Fragment f) {
            super.onFragmentResumed(fm, f);
            if (f == videoFragment) {
              enterFullscreen(activity);
            }
          }
        },
        false);
    transaction.replace(R.id.fragment_video_fullscreen, videoFragment);
    // Allowing state loss avoids an exception if the activity state is already saved, at the cost
    // of the transaction possibly not surviving a restore.
    transaction.commitAllowingStateLoss();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_video_fullscreen, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() != null) {
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      getView().setOnKeyListener((v, keyCode, event) -> handleKey(v, keyCode, event));
    }
    // playerViewModel and playerView are set in onViewCreated, which runs before onResume. A
    // finished video is reloaded so returning to fullscreen does not show an ended player.
    playerViewModel.attachPlayerView(playerView);
    if (playerViewModel.isFinished()) {
      playerViewModel.reload();
    }
  }

  /**
   * Only the press of the back key is consumed; any other key or action returns false, so the view
   * passes it on.
   */
  private boolean handleKey(View v, int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
          requireActivity()
              .getSupportFragmentManager()
              .beginTransaction()
              .remove(this)
              .commitAllowingStateLoss();
          return true;
      }
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    playerViewModel = PlayerViewModel.obtain(requireActivity());
    playerView = view.findViewById(R.id.player_view);
    // The back and fullscreen buttons are looked up inside the player view's own controls.
    AppCompatImageView back_button = playerView.findViewById(R.id.btn_back);
    back_button.setOnClickListener(v -> onBackClick(v));

    // The player's fullscreen button is reused as the close control, with its icon swapped.
    AppCompatImageView exit_full = playerView.findViewById(R.id.exo_fullscreen_button);
    exit_full.setImageResource(R.drawable.icon_close_full);
    exit_full.setOnClickListener(v -> onCloseClick(v));

    ImageView volumeIcon = playerView.findViewById(R.id.btn_volume);
    volumeIcon.setImageResource(
        playerViewModel.isVolumeMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute);
    volumeIcon.setOnClickListener(v -> toggleVolume(volumeIcon, v));

    playerView.findViewById(R.id.btn_share).setVisibility(View.GONE);
  }

  private void onBackClick(View back_button) {
    requireActivity()
        .getSupportFragmentManager()
        .beginTransaction()
        .remove(this)
        .commitAllowingStateLoss();
  }

  private void onCloseClick(View back_button) {
    requireActivity()
        .getSupportFragmentManager()
        .beginTransaction()
        .remove(this)
        .commitAllowingStateLoss();
  }

  /**
   * The icon is read after toggleMute, so it shows the state the call left.
   */
  private void toggleVolume(ImageView volumeIcon, View v) {
    playerViewModel.toggleMute();
    volumeIcon.setImageResource(
        playerViewModel.isVolumeMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute);
  }
}
