/*
 * Shows one full-screen splash ad passed in through the Intent, playing it as a local video in an
 * ExoPlayer PlayerView or loading it as an image with Glide. The caller starts it for a result: a
 * click on an ad with a jump URL returns RESULT_OK with that URL as the Intent data, while a skip
 * or the view model's backRequested signal just finishes. Clicks and skips are logged through
 * UserAction.SPLASH_AD. Both finish and onDestroy go through scheduleFinish, which stops the skip
 * timer and releases the player once, 500 ms later.
 */
package com.lantarix.news.splash.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.binding.ActivityAdSplashBinding;
import com.lantarix.news.App;
import com.lantarix.news.model.Ad;
import com.lantarix.news.splash.AdSplashHelper;
import com.lantarix.news.splash.ad.AdSplashViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import java.io.File;

public class AdSplashActivity extends TwoWayDataBindingActivity<AdSplashViewModel, ActivityAdSplashBinding> {

	private static final String AD_EXTRA = "ad";

	/**
	 * Does nothing when either argument is null; the ad goes in as a Parcelable extra under
	 * AD_EXTRA, which onBindingReady reads back, and requestCode lets the caller match the result.
	 */
	public static void start(Activity activity, Ad ad, int requestCode) {
		if (activity == null || ad == null) {
			return;
		}
		Intent intent = new Intent(activity, AdSplashActivity.class);
		intent.putExtra(AD_EXTRA, ad);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Set in onBindingReady; onAdClicked and skipAd dereference it, so they rely on that method
	 * having found a non-null ad.
	 */
	private Ad currentAd;

	@Override
	public int getLayoutId() {
		return R.layout.activity_ad_splash;
	}

	/**
	 * The empty body swallows the back key, so the ad can only be left by skip, click or the
	 * backRequested signal.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// layoutInDisplayCutoutMode exists from API 28; SHORT_EDGES lets the ad draw into the
		// cutout area.
		if (Build.VERSION.SDK_INT >= 28) {
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		getWindow().setAttributes(lp);
		AdSplashHelper.getInstance().recordShowTime();
	}

	@Override
	public Class<AdSplashViewModel> getViewModelClass() {
		return AdSplashViewModel.class;
	}

	@Override
	public void onBindingReady(AdSplashViewModel viewModel, ActivityAdSplashBinding binding) {
		// With no ad extra the screen finishes at once, and finish still runs scheduleFinish.
		currentAd = getIntent().getParcelableExtra(AD_EXTRA);
		if (currentAd == null) {
			finish();
			return;
		}
		viewModel.backRequested.observe(this, this::onFinishSignal);
		//视频文件路径为"404"时，改为按图片广告显示
		if (currentAd.isVideo() && "404".equals(currentAd.getFilePath())) {
			// The rewrite must come before setAd and binding.setAd so the view model and layout
			// both see the new type and path.
			currentAd.setType(0);
			currentAd.setFilePath(currentAd.getImageUrl());
		}
		viewModel.setAd(currentAd);
		binding.setAd(currentAd);
		binding.skipText.setVisibility(currentAd.isAdFlagShow() ? View.VISIBLE : View.GONE);
		binding.flagText.setBadgeVisibility(currentAd.getAdType())
				.setBadgeText(currentAd.getAdTypeShow())
				.setBadgeColor(currentAd.getAdTypeColor());
		// The video path is a local file, hence Uri.fromFile; the controller is off so taps reach
		// onAdClicked, and ZOOM fills the screen by cropping.
		if (currentAd.isVideo()) {
			PlayerView playerView = binding.videoPlayer;
			playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
			playerView.setUseController(false);
			playerView.setOnClickListener(this::onAdClicked);
			// The view model owns the player, which lets onDelayElapsed release it after the
			// activity has finished.
			Player player = viewModel.initPlayer(this, Uri.fromFile(new File(currentAd.getFilePath())));
			binding.videoPlayer.setPlayer(player);
		} else {
			// The path may be the image URL after the "404" rewrite; the skip timer is started
			// only in this image branch.
			RequestBuilder<Drawable> request = Glide.with(this)
					.load(currentAd.getFilePath())
					.dontAnimate();
			request.placeholder(R.color.white)
					.into(binding.adLogo);
			viewModel.startSkipTimer();
		}
	}

	private void onFinishSignal(Boolean o) {
		finish();
	}

	private void onAdClicked(View view) {

		// TextUtils.isEmpty is true for null as well as "", so such an ad ignores taps.
		if (TextUtils.isEmpty(currentAd.getJumpUrl())) {
			return;
		}
		UserAction.SPLASH_AD.addProperty(UserAction.PropertyKey.AD_ID, currentAd.getId())
				.addProperty(UserAction.PropertyKey.AD_TITLE, "")
				.addProperty(UserAction.PropertyKey.ACTION_TYPE, UserAction.ActionType.CLICK)
				.commit();

		Intent intent = new Intent();
		intent.setData(Uri.parse(currentAd.getJumpUrl()));
		// The result is set before finish so the caller receives RESULT_OK with the URL; skipAd
		// sets none, so the caller gets the default RESULT_CANCELED.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		// Cleanup is queued here and in onDestroy; finishScheduled makes whichever runs first the
		// only one that schedules it.
		scheduleFinish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		scheduleFinish();
	}

	private boolean finishScheduled;

	// 延迟 500ms 停止计时并释放播放器，只执行一次
	private void scheduleFinish() {
		// Returns when viewModel is not set yet, since there is then no timer or player to stop.
		if (viewModel == null || finishScheduled) {
			return;
		}
		finishScheduled = true;
		App.runDelayed(this::onDelayElapsed, 500L);
	}

	/**
	 * Runs on the delayed callback, possibly after the activity is destroyed, and only touches the
	 * view model.
	 */
	private void onDelayElapsed() {
		viewModel.stopSkipTimer();
		viewModel.releasePlayer();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied on every focus gain, not only the first, so the immersive flags return
		// whenever the window regains focus.
		if (hasFocus) {
			applyImmersiveFlags();
		}
	}

	public void skipAd(final View view) {
		// Logged with ActionType CLOSE and an empty title, then finishes without setting a result.
		UserAction.SPLASH_AD.addProperty(UserAction.PropertyKey.AD_ID, currentAd.getId())
				.addProperty(UserAction.PropertyKey.AD_TITLE, "")
				.addProperty(UserAction.PropertyKey.ACTION_TYPE, UserAction.ActionType.CLOSE)
				.commit();
		finish();
	}
}
