/*
 * Shows a full-screen dialog that offers either share targets or page controls for brightness,
 * font size, collect and copy, and reports each user action to an ActionListener. Its state comes
 * from a Settings2 object passed through newInstance; refreshViews fills the views from it, and
 * the slider handlers update it as they move. When showShare is set, a child ShareMenuFragment is
 * added, only if the session has agreed to the terms, and the other control groups are hidden.
 * dispatchAction closes the dialog whenever the listener returns true, and every dismissal sends
 * DISMISS to the listener.
 */
package com.lantarix.news.share;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.app.news.binding.FragmentWebPageSettingsBinding;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.flash.CardShareFragment;
import com.lantarix.news.my.SessionManager;

public class WebPageSettingsFragment extends DialogFragment {
    //点击分享到 是否可以直接回调出去分享，就不走默认的分享了。返回true表示处理分享，不执行默认分享行为
    //默认是 false
    private ActionListener actionListener = WebPageSettingsFragment::onDefaultAction;

    private FragmentWebPageSettingsBinding binding;
    private Settings2 settings;

    public WebPageSettingsFragment() {
    }

    /**
     * The settings and the listener are kept only in fields, not in arguments, so a fragment the
     * framework re-creates through the empty constructor has no settings and closes itself in
     * onCreate.
     */
    public static WebPageSettingsFragment newInstance(Settings2 settings, ActionListener actionListener) {
        WebPageSettingsFragment fragment = new WebPageSettingsFragment();
        fragment.settings = settings;
        fragment.actionListener = actionListener;
        return fragment;
    }

    /**
     * 使用此类设置所有网页的变化
     */
    public static class Settings2 {
        //分享信息
        private ShareInfo shareInfo;

        /**
         * Applied to the seek bar only when it is between 1 and 100 inclusive; a value of 0 or 150
         * leaves the bar as it is.
         */
        private int brightness;
        //字号大小
        private int fontSize;
        //是否收藏
        private boolean collected;

        /**
         * When true, the dialog shows the share menu and hides the brightness, font-size and
         * collect/copy groups.
         */
        private boolean showShare;

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        /**
         * Each setter returns this, so calls can be chained after new Settings2().
         */
        public Settings2 setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        public int getBrightness() {
            return brightness;
        }

        public Settings2 setBrightness(int brightness) {
            this.brightness = brightness;
            return this;
        }

        public int getFontSize() {
            return fontSize;
        }

        public Settings2 setFontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public boolean isCollected() {
            return collected;
        }

        public Settings2 setCollected(boolean collected) {
            this.collected = collected;
            return this;
        }

        public boolean isShowShare() {
            return showShare;
        }

        public Settings2 setShowShare(boolean showShare) {
            this.showShare = showShare;
            return this;
        }
    }

    public interface ActionListener {
        /**
         * @param action 传入的action
         * @return 是否处理事件。 返回true时关闭对话框
         */
        boolean onActionHappened(WebPageSettingAction action);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_full);
        // With no settings there is nothing to show, so the dialog is dismissed, and onCreateView
        // then returns no view.
        if (settings == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (settings == null) return null;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_page_settings, container, false);
        if (settings.showShare) {
            ShareMenuFragment.ShareMenuOptions.ShareMenuOptionsImpl options = new ShareMenuFragment.ShareMenuOptions.ShareMenuOptionsImpl();
            // Save-image is turned off, and the poster option follows the share info.
            options.setSavePic(false);
            options.setSharePoster(settings.shareInfo.isPosterEnable());
            options.setShowAll(false);
            // The share menu is attached only after the terms were agreed to; otherwise the share
            // area stays empty.
            if (SessionManager.getInstance().isAgreedToTos()) {
                ShareMenuFragment fragment = ShareMenuFragment.newInstance(this::onPlatformSelected, options);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_share_menus, fragment).commit();
            }
        }
        if (settings.showShare) {
            binding.groupBrightness.setVisibility(View.GONE);
            binding.groupFontSize.setVisibility(View.GONE);
            binding.groupCollectCopy.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Poster sharing opens the card poster screen and closes this dialog. BLUE_WHALE is handed to
     * the listener without closing the dialog. The four social targets set the platform value on
     * the share info, start a web-link share and close the dialog right away. Values not listed
     * here, such as SAVE_PIC, do nothing.
     */
    private void onPlatformSelected(ShareInfo.SharePlatform platform) {
        switch (platform) {
            case SHARE_POSTER:
                CardShareFragment.showPoster(getActivity(), new NewsCard(settings.shareInfo), 0);
                this.dismissAllowingStateLoss();
                break;
            case BLUE_WHALE:
                actionListener.onActionHappened(WebPageSettingAction.SHARE_TO_BLUE);
                break;
            case WECHAT:
            case WECHAT_MOMENT:
            case WEIBO:
            case QQ:
                ShareInfo info = settings.shareInfo;
                if (info != null) {
                    info.setPlatform(platform.getValue());
                    ShareHelper.create().shareWebLink(getActivity(), info, new ShareHelper.ShareCallback() {
                        @Override
                        public void onStart(ShareInfo.SharePlatform platform) {
                        }

                        @Override
                        public void onResult(ShareInfo.SharePlatform platform) {
                            // When a share finishes, the dialog is closed and SHARESUCCESS is
                            // reported; the listener's return value is not used here.
                            WebPageSettingsFragment.this.dismissAllowingStateLoss();
                            actionListener.onActionHappened(WebPageSettingAction.SHARESUCCESS);

                        }

                        @Override
                        public void onError(ShareInfo.SharePlatform platform, Throwable t) {

                        }

                        @Override
                        public void onCancel(ShareInfo.SharePlatform platform) {

                        }
                    });
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshViews runs before the seek bar listener is set, so loading the saved brightness
        // does not dispatch a BRIGHTNESS action.
        refreshViews();
        binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change, whether from the user or not, is saved to settings and sent with
                // the progress under KEY_BRIGHTNESS.
                settings.setBrightness(progress);
                WebPageSettingAction action = WebPageSettingAction.BRIGHTNESS
                        .putIntData(WebPageSettingAction.KEY_BRIGHTNESS, progress);
                dispatchAction(action);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.fontResizeView.setChangeCallbackListener(this::onFontSizeChanged);
        binding.imageCollect.setOnClickListener(this::onCollectClick);
        binding.imageCopy.setOnClickListener(this::onCopyClick);
        binding.btnCancel.setOnClickListener(this::onCloseClick);
        binding.layout.setOnClickListener(null);
        // A tap on the area outside the content closes the dialog; onLayoutClick takes taps on the
        // content so they never reach this listener.
        binding.getRoot().setOnClickListener(this::onBackgroundClick);
        binding.layout.setOnClickListener(WebPageSettingsFragment::onLayoutClick);
    }

    private void onFontSizeChanged(int progress) {
        // The resize view's progress starts at 0 while fontSize starts at 1: progress 2 is stored
        // and sent as 3, and refreshViews subtracts 1 again.
        settings.setFontSize(progress + 1);
        WebPageSettingAction action = WebPageSettingAction.FONT_SIZE.putIntData(WebPageSettingAction.KEY_FONT_SIZE, progress + 1);
        dispatchAction(action);
    }

    private static void onLayoutClick(View v) {
        //拦截内容区域的点击, 避免触发背景的关闭
    }

    private void onCollectClick(View v) {
        dispatchAction(WebPageSettingAction.COLLECT);
    }

    private void onCopyClick(View v) {
        dispatchAction(WebPageSettingAction.COPY);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    private void dispatchAction(WebPageSettingAction action) {
        // Only a true answer from the listener closes the dialog; the default listener always
        // answers false.
        if (actionListener.onActionHappened(action)) {
            dismissAllowingStateLoss();
        }
    }

    private static boolean onDefaultAction(WebPageSettingAction action) {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // A transparent, full-size window lets the layout's own background and its
                // tap-to-close area cover the screen.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fired for every dismissal, including those this fragment triggers after a share or after
        // a true listener answer.
        actionListener.onActionHappened(WebPageSettingAction.DISMISS);
    }

    /**
     * Updates the collect icon from outside. Before the view exists only the settings change, and
     * refreshViews picks up the value when the view is created.
     */
    public void setCollectedState(boolean collected) {
        settings.setCollected(collected);
        refreshViews();
    }

    private void refreshViews() {
        // Returns early until the fragment is attached and its binding exists.
        if (!isAdded()) return;
        if (binding == null) return;
        if (settings.brightness > 0 && settings.brightness <= 100) {
            binding.brightnessSeekBar.setProgress(settings.brightness);
        }
        binding.fontResizeView.setCurrentProgress(settings.fontSize - 1);
        binding.imageCollect.setImageResource(settings.collected ? R.drawable.icon_collected : R.drawable.icon_collect);
    }

    public enum WebPageSettingAction {
        FONT_SIZE,
        BRIGHTNESS,
        COPY,
        COLLECT,
        SHARE_TO_BLUE,
        DISMISS,
        SHARESUCCESS,
        ;

        public static String KEY_FONT_SIZE = "fontSize";
        public static String KEY_BRIGHTNESS = "brightness";

        /**
         * The bundle lives on the enum constant itself, so values put here stay for later uses of
         * the same constant; for example, the last brightness remains in the BRIGHTNESS bundle.
         */
        private Bundle extraData;

        /**
         * Creates the bundle on first use and returns the constant, so the result can be passed
         * straight to dispatchAction.
         */
        public WebPageSettingAction putIntData(String key, int value) {
            if (extraData == null) {
                extraData = new Bundle();
            }
            extraData.putInt(key, value);
            return this;
        }

        public Bundle getExtraData() {
            return extraData;
        }
    }
}
