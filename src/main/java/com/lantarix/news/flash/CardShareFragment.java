/*
 * Shows a full-screen dialog that renders a news card in a poster or flash layout, draws the
 * card's scroll content into a bitmap, and then either shares that image through ShareHelper or
 * saves it as a JPEG. The static show methods put the card and the page type into the fragment
 * arguments. onCreateView picks the layout from the type, and onViewCreated loads the card into
 * the binding before it builds the share menu and the QR code. The captured bitmap is cached in a
 * field, reused across platform choices and recycled in dismiss.
 */
package com.lantarix.news.flash;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.lib.qrcode.QrCodeUtils;
import com.lantarix.news.App;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.model.FlashNews;
import com.lantarix.news.share.ShareMenuFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.FileUtils;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.ResourceUtil;
import com.midenia.framework.util.FileUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The private constructors store the card as a Parcelable argument, and loadNewsCard reads it back
 * from getArguments rather than from a constructor field.
 */
public class CardShareFragment extends DialogFragment {

    /**
     * TYPE_POSTER selects the poster layout; any other value, TYPE_FLASH included, selects the
     * flash layout in onCreateView.
     */
    public static final int TYPE_POSTER = 0;
    public static final int TYPE_FLASH = 1;

    private static final String ARG_NEWS_CARD = "newsCard";
    private static final String ARG_PAGE_TYPE = "pageType";

    /**
     * Source retention only: lint checks the int arguments marked with this annotation, but
     * nothing at runtime rejects other values.
     */
    @IntDef(value = {TYPE_POSTER, TYPE_FLASH})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {

    }

    private ViewDataBinding binding;

    private NewsCard newsCard;

    /**
     * Snapshot of the scroll content, made on the first platform choice and reused by later ones
     * until dismiss recycles it.
     */
    private Bitmap bitmap;

    private ScrollView scrollView;

    private ImageView qrCodeView;

    /**
     * Returns silently for a destroyed activity or a null card; otherwise adds the dialog under
     * the tag "share" with a plain commit.
     */
    public static void showPoster(FragmentActivity activity, NewsCard newsCard, @Type int type) {
        if (ActivityUtils.isActivityDestroyed(activity) || newsCard == null) {
            return;
        }

        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(new CardShareFragment(newsCard, type), "share")
                .commit();

    }

    /**
     * Wraps the flash share info in a NewsCard and always uses the flash layout.
     */
    public static void showFlash(FragmentActivity activity, FlashNews.FlashNewsShareInfo shareInfo) {
        if (ActivityUtils.isActivityDestroyed(activity)
                || shareInfo == null) {
            return;
        }
        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(new CardShareFragment(shareInfo, TYPE_FLASH), "share")
                .commit();
    }

    /**
     * The framework uses this constructor to recreate the fragment, and the card and type come
     * back through the saved arguments.
     */
    public CardShareFragment() {
    }

    private CardShareFragment(NewsCard newsCard, @Type int type) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_NEWS_CARD, newsCard);
        arguments.putInt(ARG_PAGE_TYPE, type);
        setArguments(arguments);
    }

    private CardShareFragment(FlashNews.FlashNewsShareInfo shareInfo, @Type int type) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_NEWS_CARD, new NewsCard(shareInfo));
        arguments.putInt(ARG_PAGE_TYPE, type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so the full-screen dialog theme is
        // applied here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_full);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // A transparent window background and a match-parent size let the inflated layout
                // cover the whole screen.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 根据不同的类型，切换layout
        int viewType = TYPE_FLASH;
        // With no arguments the flash layout is used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            //noinspection ResourceType
            viewType = arguments.getInt(ARG_PAGE_TYPE);
        }

        binding = DataBindingUtil.inflate(inflater,
                viewType == TYPE_POSTER ? R.layout.fragment_news_share_poster : R.layout.fragment_news_share_flash,
                container,
                false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap anywhere on the root, or on the cancel button, closes the dialog.
        binding.getRoot().setOnClickListener(rootView -> onRootClick(rootView));
        binding.getRoot().findViewById(R.id.btn_cancel).setOnClickListener(cancelView -> onCancelClick(cancelView));


        scrollView = binding.getRoot().findViewById(R.id.scrollView);
        qrCodeView = binding.getRoot().findViewById(R.id.qrcode);

        // Order matters: loadNewsCard sets newsCard, and setupShareMenu and showQrCode both return
        // early while it is null.
        loadNewsCard();
        setupShareMenu();
        showQrCode();

    }


    private void onRootClick(View rootView) {
        dismiss();
    }

    private void onCancelClick(View cancelView) {
        dismiss();
    }

    private void showQrCode() {
        if (this.newsCard == null) {
            return;
        }
        // Non-normal news keeps this default image; for normal news it is overwritten below.
        qrCodeView.setImageResource(R.drawable.default_qrcode);

        // 普通新闻生成带 logo 的内容二维码
        if (newsCard.isNormalNews()) {
            Bitmap bitmap = ResourceUtil.getMutableBitmap(R.drawable.logo_blue_bg);
            // Both sizes pass through the same dip2px, so the 12dp logo covers about a fifth of
            // the 56dp code's side.
            int logosize = DensityUtils.dip2px(requireContext(), 12);
            bitmap = Bitmap.createScaledBitmap(bitmap, logosize, logosize, false);
            int wh = DensityUtils.dip2px(requireContext(), 56);
            bitmap = QrCodeUtils.createQrCode(newsCard.getQrcodeContent(), wh, wh, bitmap);
            qrCodeView.setImageBitmap(bitmap);
        }


    }

    private void setupShareMenu() {
        if (newsCard == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        ShareMenuFragment.ShareMenuOptions.ShareMenuOptionsImpl shareMenuOptions = new ShareMenuFragment.ShareMenuOptions.ShareMenuOptionsImpl();
        // The save-picture entry is offered only for normal news, and the poster entry and the
        // full menu are turned off.
        shareMenuOptions.setSavePic(newsCard.isNormalNews());
        shareMenuOptions.setSharePoster(false);
        shareMenuOptions.setShowAll(false);

        // replace keeps a single menu fragment in the container, and its callback routes each pick
        // to onSharePlatformChosen.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_share_menus, ShareMenuFragment.newInstance((shareInfo) -> onSharePlatformChosen(shareInfo), shareMenuOptions))
                .commit();
    }

    private void onSharePlatformChosen(ShareInfo.SharePlatform shareInfo) {
        // Capture is lazy: the first choice draws the scroll view and later choices reuse the
        // bitmap; if the content has no height yet, the choice does nothing.
        if (bitmap == null) {
            bitmap = captureScrollView();
        }
        if (bitmap == null) {
            return;
        }

        // Only the four social platform cases share the image, SAVE_PIC saves it and closes the
        // dialog, and any other platform value is ignored.
        switch (shareInfo) {
            case WECHAT:
            case WECHAT_MOMENT:
            case WEIBO:
            case QQ:
                shareNewsCard(shareInfo);
                break;
            case SAVE_PIC:
                SaveImageTask.saveToGallery(getActivity(), bitmap);
                // The dialog closes right away, while the save continues in SaveImageTask once the
                // permission result arrives.
                dismissAllowingStateLoss();
                break;
        }
    }

    private void loadNewsCard() {
        if (binding == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.newsCard = arguments.getParcelable(ARG_NEWS_CARD);
        } else {
            // Without arguments there is no card, so newsCard stays null, the binding variable is
            // not set and the dialog closes.
            dismiss();
        }
        if (this.newsCard != null) {
            // 20 为布局中卡片数据绑定变量的 id
            binding.setVariable(20, this.newsCard);
        }
    }

    private Bitmap captureScrollView() {
        // Height is the sum of the scroll view's children (a ScrollView holds one direct child),
        // not the viewport height, so the full scrollable card is captured at the scroll view's
        // width.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Before layout the children have no height, so null is returned and the caller skips
        // sharing.
        if (height <= 0) {
            return null;
        }
        // RGB_565 uses 2 bytes per pixel with no alpha; for example 1080 x 3000 takes 1080 * 3000
        // * 2 = about 6.5 MB, half of what ARGB_8888 needs.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Passes the platform's value and the cached bitmap to ShareHelper; the listener built below
     * decides when the dialog closes.
     */
    private void shareNewsCard(ShareInfo.SharePlatform shareInfo) {

        com.app.lanjing.lib.share.ShareInfo info = new com.app.lanjing.lib.share.ShareInfo();
        info.setPlatform(shareInfo.getValue());
        info.setBitmap(bitmap);

        ShareHelper.create().shareImage(getActivity(), info, createShareListener());
    }

    private ShareHelper.ShareCallback createShareListener() {
        return new ShareHelper.ShareCallback() {
            @Override
            public void onStart(com.app.lanjing.lib.share.ShareInfo.SharePlatform platform) {
            }

            // Only a result closes the dialog, while start, error and cancel leave it open so the
            // user can pick again.
            @Override
            public void onResult(com.app.lanjing.lib.share.ShareInfo.SharePlatform platform) {
                //仅限快讯分享
                if (newsCard != null && newsCard.isFlashNews()) {
                    UserAction.FLASH_NEWS_SHARE.commit();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(com.app.lanjing.lib.share.ShareInfo.SharePlatform platform, Throwable t) {
            }

            @Override
            public void onCancel(com.app.lanjing.lib.share.ShareInfo.SharePlatform platform) {
            }
        };
    }

    /**
     * Recycles the cached bitmap after closing and clears the field, so a later capture starts
     * fresh.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    /**
     * Writes the bitmap as a JPEG on a background thread, then on the main thread scans the file
     * and shows a toast if it exists.
     */
    private static class SaveImageTask extends AsyncTask<Bitmap, Integer, File> {

        @Override
        protected File doInBackground(Bitmap... bitmaps) {
            return saveBitmap(bitmaps);
        }

        @Override
        protected void onPostExecute(File file) {
            onSaved(file);
        }

        /**
         * Skips destroyed activities and missing or recycled bitmaps, and starts the save only
         * when write-storage permission is granted.
         */
        public static void saveToGallery(FragmentActivity activity, Bitmap bitmap) {
            if (ActivityUtils.isActivityDestroyed(activity)) {
                return;
            }
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            PermissionRequest
                    .create(activity)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setMessageRes(R.string.tips_permission_write_storage)
                    .setCallback(granted -> startSave(bitmap, granted))
                    .request();
        }

        private static void startSave(Bitmap bitmap, Boolean granted) {
            if (granted) {
                new SaveImageTask().execute(bitmap);
            }
        }

        /**
         * Returns null when the pictures directory is unavailable or the write fails, and onSaved
         * then shows nothing.
         */
        protected File saveBitmap(Bitmap... params) {
            String picDir = FileUtil.getLantarixPicturesDir(App.getContext());
            if (picDir == null) {
                return null;
            }
            File picFile = uniqueFileIn(picDir);
            if (FileUtils.saveBitmapAsJpeg(params[0], picFile)) {
                return picFile;
            }
            return null;
        }

        protected void onSaved(File file) {
            super.onPostExecute(file);
            if (FileUtils.isExistingFile(file)) {
                FileUtil.scanFile(file);
                Toast.makeText(App.getContext(), R.string.toast_save_image_success_common, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Keeps building names of the form newshub_<millis>.jpg until one is free, so two saves in
         * the same millisecond retry on a later tick.
         */
        private File uniqueFileIn(String dir) {
            File picFile;
            do {
                picFile = new File(dir + buildFileName());
            } while (picFile.exists());
            return picFile;
        }

        private String buildFileName() {
            return String.format("newshub_%s.jpg", System.currentTimeMillis());
        }
    }
}
