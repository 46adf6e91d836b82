/*
 * Shows one gallery image and can save it to the device's pictures directory. After the view is
 * created, Glide downloads the URI into a local file. That file is stored in imageFile and loaded
 * into a subsampling view for zooming; a plain ImageView takes its place when decoding or
 * downloading fails. Saving asks for write-storage permission and then copies imageFile in a
 * background task, so it works only after the download has finished. Tapping the image closes the
 * hosting activity.
 */
package com.lantarix.news.common.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageDecoder;
import com.lantarix.news.App;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.util.FileUtils;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.StorageUtils;

import java.io.File;
import java.io.IOException;

public class GalleryItemFragment extends BaseFragment {

  private static final String ARG_URI = "uri";

  /**
   * The URI travels in the arguments bundle, which the framework keeps when it recreates the
   * fragment.
   */
  public static GalleryItemFragment newInstance(String uri) {
    GalleryItemFragment f = new GalleryItemFragment();
    Bundle args = new Bundle();
    args.putString(ARG_URI, uri);
    f.setArguments(args);
    return f;
  }

  private SubsamplingScaleImageView imageView;

  private ProgressBar loadingView;

  private ImageView gifView;

  /**
   * Set by the Glide callback when the download finishes; null before that, and saveImage treats
   * null as not ready.
   */
  private File imageFile;

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_gallery_page, container, false);
    loadingView = v.findViewById(R.id.loading);
    gifView = v.findViewById(R.id.iv_gallery_page_gif);
    imageView = v.findViewById(R.id.iv_gallery_page);
    imageView.setOnClickListener(this::onImageClick);
    // Only image-load errors are handled; the other events are ignored.
    imageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
      @Override
      public void onReady() {

      }

      @Override
      public void onImageLoaded() {

      }

      @Override
      public void onPreviewLoadError(Exception e) {

      }

      @Override
      public void onImageLoadError(Exception e) {
        // This callback comes after asynchronous decoding, so it stops once the activity is gone
        // instead of touching detached views.
        if (isActivityDestroyed()) return;
        imageView.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        // Loads the same downloaded file with the general image loader, which shows the error
        // drawable if that load fails too.
        ImageLoader.from(requireContext())
            .setUri(Uri.fromFile(imageFile))
            .setError(R.drawable.error_gallery)
            .into(gifView);
      }

      @Override
      public void onTileLoadError(Exception e) {

      }

      @Override
      public void onPreviewReleased() {

      }
    });
    return v;
  }

  private void onImageClick(View view) {
    finish();
  }

  private void finish() {
    Activity activity = getActivity();
    if (activity == null) return;
    activity.finish();
  }

  void saveImage() {
    if (imageFile == null || !imageFile.exists()) {
      LegacyUtil.showToast("图片还没有准备好");
      return;
    }

    if (isActivityDestroyed()) return;

    // The copy starts only from the callback and only when permission is granted; a refusal ends
    // silently.
    PermissionRequest.create(requireActivity())
        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .setMessageRes(R.string.tips_permission_write_storage)
        .setCallback(this::onPermissionResult)
        .request();
  }

  private void onPermissionResult(Boolean granted) {
    if (granted) {
      new SaveImageTask().execute(imageFile);
    }
  }

  /**
   * Static, so the task holds no reference to the fragment and can outlive it; results are
   * reported only by toast.
   */
  static private class SaveImageTask extends AsyncTask<File, Void, Boolean> {

    @Override
    protected Boolean doInBackground(File... files) {
      return saveInBackground(files);
    }

    @Override
    protected void onPostExecute(Boolean result) {
      onSaveResult(result);
    }

    protected Boolean saveInBackground(File... files) {
      if (files == null || files.length == 0) return false;
      File src = files[0];
      // The destination is a new path with a png suffix in the pictures directory.
      String outputFilePath =
          StorageUtils.createFilePath(
              StorageUtils.getPicturesPath(App.getContext()), "png");
      File dest = new File(outputFilePath);
      boolean copied = true;
      try {
        // Copy errors are swallowed, but they still mark the copy as failed.
        FileUtils.copyFile(src, dest);
      } catch (IOException ignored) {
        copied = false;
      }
      // A failed, missing or empty copy counts as failure and is not passed to scanFile.
      boolean result = copied && dest.exists() && dest.length() > 0;
      if (result) {
        StorageUtils.scanFile(dest);
      }
      return result;
    }

    protected void onSaveResult(Boolean result) {
      // Runs on the main thread through onPostExecute, so the toast can be shown directly.
      super.onPostExecute(result);
      if (result) {
        LegacyUtil.showToast(ResourceUtil
            .getString(R.string.toast_save_image_success));
      } else {
        LegacyUtil.showToast(ResourceUtil
            .getString(R.string.toast_save_image_failed));
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    if (args == null) return;
    // The spinner stays visible until one of the Glide callbacks hides it.
    loadingView.setVisibility(View.VISIBLE);
    String uri = args.getString(ARG_URI);
    // Null is replaced and whitespace is trimmed, so Glide never gets a null model.
    uri = uri == null ? "" : uri.trim();
    // downloadOnly yields the downloaded source file rather than a decoded image, and submit
    // starts the request without a view target.
    Glide.with(requireContext()).downloadOnly().load(uri)
        .listener(new RequestListener<File>() {
          @Override
          public boolean onLoadFailed(GlideException e,
                                      Object model,
                                      Target<File> target,
                                      boolean isFirstResource) {
            // Glide may call the listener off the main thread, so view work is moved to the UI
            // thread; returning true stops Glide from passing the failure on to the target.
            App.runOnUIThread(this::showLoadError);
            return true;
          }

          @Override
          public boolean onResourceReady(File resource,
                                         Object model,
                                         Target<File> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
            // Assigned on the callback thread before the UI update is posted.
            imageFile = resource;
            App.runOnUIThread(() -> showImageLoaded(resource));
            return true;
          }

          private void showImageLoaded(File resource) {
            if (isActivityDestroyed()) return;
            loadingView.setVisibility(View.GONE);
            // setImage is posted through the view's own queue, so it runs after the current
            // main-thread message.
            imageView.post(() -> setImageFromFile(resource));
          }

          private void setImageFromFile(File file) {
            imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
          }

          private void showLoadError() {
            if (isActivityDestroyed()) return;
            loadingView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            // After a failed download, the plain image view shows the error drawable.
            ImageLoader.from(requireContext())
                .setSource("")
                .setError(R.drawable.error_gallery)
                .into(gifView);
          }
        })
        .submit();
  }

  /**
   * Decodes with the default Skia decoder, then draws the result onto a new bitmap of the same
   * size and config through a color matrix with saturation 0, which removes all colour.
   */
  public static final class GrayscaleImageDecoder extends SkiaImageDecoder {
    @Override
    public Bitmap decode(Context context, Uri uri) throws Exception {
      return toGrayscale(super.decode(context, uri));
    }

    private Bitmap toGrayscale(Bitmap bmpOriginal) {
      int width, height;
      height = bmpOriginal.getHeight();
      width = bmpOriginal.getWidth();

      Bitmap bmpGrayscale =
          Bitmap.createBitmap(width, height, bmpOriginal.getConfig());
      Canvas c = new Canvas(bmpGrayscale);
      Paint paint = new Paint();
      ColorMatrix cm = new ColorMatrix();
      cm.setSaturation(0);
      ColorMatrixColorFilter f =
          new ColorMatrixColorFilter(cm);
      paint.setColorFilter(f);
      c.drawBitmap(bmpOriginal, 0, 0, paint);
      return bmpGrayscale;
    }
  }
}
