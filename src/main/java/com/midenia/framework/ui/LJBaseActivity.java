/*
 * Base activity that builds its screen in a fixed order and turns view model signals into UI.
 * onCreate sets the status bar and immersive flags, sets the layout from getLayoutId, binds a
 * TitleBar with id titlebar as the support action bar, then calls handleIntent and setupContent
 * with a non-null intent. getViewModel wires each new view model's LiveData to the loading dialog,
 * the no-network page, toasts, back and finish. The no-network page swaps the first child of the
 * content frame for an inflated layout and holds retry listeners until the user taps retry.
 */
package com.midenia.framework.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.midenia.framework.R;
import com.midenia.framework.util.StatusBarUtils;
import com.midenia.framework.util.ToastUtil;
import com.midenia.framework.view.TitleBar;
import com.midenia.framework.viewmodel.BaseViewModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * <p>Title:LJBaseActivity<br>
 * 带有统一样式TitleBar, viewModel及Lifecycle观察,无网络页面的基类<br>
 */

public abstract class LJBaseActivity extends AppCompatActivity {

    /**
     * Listeners queued by onNetUnavailable; onRetryClick runs each of them once and then drops
     * them.
     */
    private final List<RetryListener> retryListeners = new LinkedList<>();
    /**
     * Latest loading dialog, kept so dismissLoadingDialog can close it before a new one is shown.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after every setContentView, so a subclass that overrides getStatusBarColor gets its
        // colour on each new layout.
        StatusBarUtils.setStatusBarColorWithAlpha(this, getStatusBarColor(), 0);
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above this sets the light status bar flag before the window content
            // exists; applyImmersiveFlags later replaces the whole visibility value.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (isImmersiveMode()) {
            // The window fullscreen flag is set before super.onCreate and before any content view
            // is attached.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        if (isImmersiveMode()) {
            // Re-applies the immersive flags whenever system UI visibility changes, for example
            // when the user swipes the bars back in.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);
        }
        int layoutId = getLayoutId();
        // A layout id of 0 or less, or one that isLayoutSkipped accepts, sets no content here; the
        // subclass must then set its own content before initTitleBar can find a title bar.
        if (layoutId > 0 && !isLayoutSkipped(layoutId)) {
            setContentView(layoutId);
        }
        Intent intent = getIntent();
        // Replaced with an empty Intent so handleIntent and setupContent never receive null.
        if (intent == null) {
            intent = new Intent();
        }
        // The title bar is bound before handleIntent and setupContent, so setTitle calls made in
        // them reach the bar.
        initTitleBar();
        handleIntent(intent, savedInstanceState);
        setupContent(intent, savedInstanceState);
    }

    private void onUiVisibilityChanged(int visibility) {
        applyImmersiveFlags();
    }

    /**
     * Empty hook; overrides must call super because of CallSuper.
     */
    @CallSuper
    public void onVisibilityChange(boolean visible) {
    }

    public abstract void handleIntent(Intent intent, Bundle savedInstanceState);

    /**
     * 用于给子类提供自定义设置的方法
     */
    protected abstract void setupContent(Intent intent, Bundle savedInstanceState);

    /**
     * layout id, 如需重写setContentView(){@link #isLayoutSkipped(int)}
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Return true to stop onCreate from calling setContentView with the id from getLayoutId.
     */
    protected boolean isLayoutSkipped(@LayoutRes int layoutId) {
        return false;
    }

    /**
     * 是否拥有沉浸模式
     */
    protected boolean isImmersiveMode() {
        return false;
    }

    /**
     * 获取状态栏色彩， 默认白色
     */
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    protected boolean isLightStatusBar() {
        return false;
    }


    ////////////////////////TitleBar begin//////////////////////////
    private TitleBar titleBar;

    /**
     * If the layout has no view with id titlebar, or that view is not a TitleBar, titleBar stays
     * null and every title method below does nothing.
     */
    public final void initTitleBar() {
        View view = findViewById(R.id.titlebar);
        if (view instanceof TitleBar) {
            setTitleBar((TitleBar) view);
        }
    }

    /**
     * A null argument is ignored. The default action bar title is hidden because titles go to the
     * TitleBar's centre title instead. When isBackEnabled is true, the navigation icon is set and
     * a click calls onBackPressed.
     */
    public final void setTitleBar(TitleBar titleBar) {
        if (titleBar != null) {
            this.titleBar = titleBar;
            setSupportActionBar(titleBar);
            ActionBar actionbar = getSupportActionBar();
            actionbar.setDisplayShowTitleEnabled(false);

            if (isBackEnabled()) {
                actionbar.setDefaultDisplayHomeAsUpEnabled(true);
                setNavigationClick(getNavigationIcon(), this::onNavigationClick);
            }
        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    protected abstract int getNavigationIcon();

    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Does nothing when no title bar is bound.
     */
    public final void setTitleBarVisible(boolean visible) {
        if (titleBar != null)
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarElevation(int elevation) {
        if (titleBar != null) titleBar.setTitleBarElevation(elevation);
    }

    @Override
    public final void setTitle(int titleId) {
        // Resolves the string resource and delegates to setTitle(CharSequence).
        setTitle(getString(titleId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        // Does not call super, so only the TitleBar's centre title changes, and nothing happens
        // when no title bar is bound.
        if (titleBar != null) {
            titleBar.setCenterTitle(title);
        }
    }

    /**
     * Sets both the icon and the listener on the bound title bar, and does nothing when there is
     * none.
     */
    protected final void setNavigationClick(@DrawableRes int resId, View.OnClickListener listener){
        if (titleBar != null){
            titleBar.setNavigationIcon(resId);
            titleBar.setNavigationOnClickListener(listener);
        }
    }
    ////////////////////////TitleBar end//////////////////////////



    ////////////////////////ViewModel begin//////////////////////////
    private final Set<BaseViewModel> observedViewModels = new HashSet<>();

    public <T extends BaseViewModel> T getViewModel(Class<T> targetClass) {
        // The same instance comes back for a class within this activity; the base observers are
        // registered only on the first call for that instance.
        T viewModel = ViewModelProviders.of(this).get(targetClass);
        if (observedViewModels.add(viewModel)) {
            observeViewModel(viewModel);
        }
        return viewModel;
    }

    protected final void showLoadingDialog() {
        // The previous dialog is dismissed first, so at most one dialog from this field is shown
        // at a time.
        dismissLoadingDialog();
        loadingDialog = new LoadingDialogFragment();
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().setCustomAnimations(0, 0);
        loadingDialog.show(fm, LOADING_TAG);
    }

    protected final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allowing state loss lets a loading=false signal that arrives after
            // onSaveInstanceState close the dialog without an exception.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private static final String LOADING_TAG = "loading";

    /**
     * 对ViewModel的状态进行初始的观察
     * 包含：
     * 1.Loading状态变化及状态对应的响应
     * 2.重试请求的响应
     * 3.Toast请求的响应
     * 4.Back请求的响应
     * 5.Finish请求的响应
     */
    protected final void observeViewModel(BaseViewModel viewModel) {

        // Each observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed when the activity is destroyed.
        observeLoading(viewModel);
        observeRetry(viewModel);
        observeToast(viewModel);
        observeBack(viewModel);
        observeFinish(viewModel);

    }

    private void observeLoading(BaseViewModel viewModel) {
        viewModel.loadingState.observe(this, this::onLoadingChanged);
    }

    private void onLoadingChanged(Boolean loadingState) {
        // The value is unboxed, so loadingState must be set to true or false and never to null.
        if (loadingState) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void observeToast(BaseViewModel viewModel) {
        // onToastRequested handles the toast signal; the initial false shows nothing.
        viewModel.toastRequested.observe(this, this::onToastRequested);
    }

    private void onToastRequested(Boolean toastRequested) {
        // Only true shows a toast; the text passed to ToastUtil is null.
        if (toastRequested) {
            ToastUtil.show(this, null);
        }
    }

    private void observeRetry(BaseViewModel viewModel) {
        // Each retryRequest value adds its listener to the queue and shows the no-network page.
        viewModel.retryRequest.observe(this, this::onNetUnavailable);
    }

    private void onBackRequested(Boolean backRequested) {
        // Any value triggers back, including false, because the argument is not read.
        onBackPressed();
    }

    private void observeBack(BaseViewModel viewModel) {
        viewModel.backRequested.observe(this, this::onBackRequested);
    }

    private void onFinishRequested(Boolean finishRequested) {
        // Like back, any posted value finishes the activity.
        finish();
    }

    private void observeFinish(BaseViewModel viewModel) {
        viewModel.finishRequested.observe(this, this::onFinishRequested);
    }
    ////////////////////////ViewModel end//////////////////////////


    ////////////////////////无网络页面begin//////////////////////////
    /**
     * 设置重试监听并显示无网页面
     */
    protected final void onNetUnavailable(RetryListener retryListener) {
        // A null listener queues nothing, but the no-network page is still shown.
        if (retryListener != null) {
            retryListeners.add(retryListener);
        }
        showNetDisconnect();
    }

    /**
     * 初始化缺网页面相关数据
     */
    private void ensureNetViews() {
        if (contentRoot == null) {
            // The content frame and its first child are captured on first use. The content must
            // already be set, otherwise originalContent is not the page's layout.
            contentRoot = findViewById(android.R.id.content);
        }
        if (originalContent == null) {
            originalContent = contentRoot.getChildAt(0);
        }
        if (netDisconnectView == null) {
            // Inflated against contentRoot so its layout params resolve, but not attached;
            // showNetDisconnect adds it.
            netDisconnectView = LayoutInflater.from(this).inflate(R.layout.layout_net_disconnect, contentRoot, false);

            TitleBar titleBar = netDisconnectView.findViewById(R.id.titlebar);
            titleBar.setNavigationIcon(getNavigationIcon());
            titleBar.setCenterTitle(getResources().getString(R.string.text_net_unavailable));
            // The back arrow on this page finishes the activity instead of calling onBackPressed.
            titleBar.setNavigationOnClickListener(this::onNetBackClick);

            netDisconnectView.findViewById(R.id.btn_net_disconnect_retry).setOnClickListener(this::onRetryClick);
        }
    }

    private void onNetBackClick(View v) {
        finish();
    }

    private void onRetryClick(View v) {
        hideNetDisconnect();
        // Copying and then clearing means a listener that queues a new retry during retry() lands
        // in the emptied list and waits for the next tap. Otherwise the loop could iterate a list
        // it is changing. Removing through the iterator affects only the copy.
        Iterator<RetryListener> iterator = new LinkedList<>(retryListeners).iterator();
        retryListeners.clear();
        while (iterator.hasNext()) {
            RetryListener listener = iterator.next();
            if (listener != null) {
                listener.retry();
            }
            iterator.remove();
        }
    }

    /**
     * 显示无网页面
     */
    private void showNetDisconnect() {
        ensureNetViews();
        // The indexOfChild checks make repeated show and hide calls idempotent, so neither view is
        // added twice or removed when absent.
        if (contentRoot.indexOfChild(originalContent) >= 0) {
            contentRoot.removeView(originalContent);
        }
        if (contentRoot.indexOfChild(netDisconnectView) < 0) {
            contentRoot.addView(netDisconnectView);
        }
    }

    /**
     * 隐藏无网页面
     */
    private void hideNetDisconnect() {
        ensureNetViews();
        if (contentRoot.indexOfChild(netDisconnectView) >= 0) {
            contentRoot.removeView(netDisconnectView);
        }
        if (contentRoot.indexOfChild(originalContent) < 0) {
            // addView appends, so the original content returns as the last child of the content
            // frame.
            contentRoot.addView(originalContent);
        }
    }

    private ViewGroup contentRoot;
    private View originalContent;
    private View netDisconnectView;

    /**
     * Work to run again when the user taps retry on the no-network page.
     */
    public interface RetryListener {
        void retry();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Flags are re-applied on every focus gain, since dialogs or other windows can bring the
        // system bars back.
        if (isImmersiveMode() && hasFocus) {
            applyImmersiveFlags();
        }
    }

    protected final void applyImmersiveFlags() {
        View decorView = getWindow().getDecorView();
        int uiOptions;
        // SYSTEM_UI_FLAG_IMMERSIVE exists from KitKat on, so older versions get the same flags
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(uiOptions);
    }
    ////////////////////////无网络页面end//////////////////////////
}
