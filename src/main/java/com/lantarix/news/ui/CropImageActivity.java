/*
 * Crop screen that is started for a result. The static starters put the image URI in the intent
 * data, plus either the "cropCricle" flag or a rectangle aspect ratio. onCreate loads that URI
 * into the crop view and sets its shape from those extras. The completion callback returns the
 * result's URI with RESULT_OK and finishes. Pressing tv_left finishes without setting a result, so
 * the caller receives RESULT_CANCELED.
 */
package com.lantarix.news.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lanjing.R;
import com.lantarix.news.util.StorageUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImageActivity extends AppCompatActivity
        implements View.OnClickListener, CropImageView.b, CropImageView.f {

    private CropImageView cropView;

    public static void startCircleCrop(Activity activity,Uri uri,int requestCode){
        Intent intent = new Intent(activity,CropImageActivity.class);
        intent.putExtra("cropCricle",true);
        intent.setData(uri);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * A 0:0 ratio fails the positive check in configureRectCrop, so no aspect ratio is set and the
     * crop frame can take any proportion.
     */
    public static void startFreeCrop(Activity activity, Uri uri, int requestCode) {
        startRectCrop(activity, 0, 0, uri, requestCode);
    }

    public static void startSquareCrop(Activity activity, Uri uri, int requestCode) {
        // A 1:1 ratio passes the positive check, so the frame is set to a square.
        startRectCrop(activity, 1, 1, uri, requestCode);
    }

    public static void startRectCrop(Activity activity, int xRatio, int yRatio, Uri uri, int requestCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("rectAspectRatioX", xRatio);
        intent.putExtra("rectAspectRatioY", yRatio);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature inside setupWindow must run before setContentView, or the platform
        // throws, so this call has to stay ahead of the layout.
        setupWindow();
        setContentView(R.layout.activity_crop);
        initViews();
        setupListeners();
    }

    private void setupListeners() {
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        cropView.setOnSetImageUriCompleteListener(this);
        cropView.setOnCropImageCompleteListener(this);
        Uri uri = this.getIntent().getData();
        // The image loads asynchronously, so the shape settings below still apply even though they
        // are made after the load starts.
        cropView.setImageUriAsync(uri);

        // The circle flag takes precedence; when it is set, any rectangle ratio extras are
        // ignored.
        if (getIntent().getBooleanExtra("cropCricle", false)) {
            configureCircleCrop();
        } else {
            configureRectCrop();
        }
    }

    private void initViews() {
        cropView = findViewById(R.id.cropImageView);
    }

    private void configureCircleCrop() {
        cropView.setGuidelines(CropImageView.Guidelines.ON);
        cropView.setCropShape(CropImageView.CropShape.OVAL);
        cropView.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
        // A 10:10 ratio with setFixedAspectRatio(true) keeps the oval a true circle while the user
        // resizes it.
        cropView.setAspectRatio(10,10);
        cropView.setFixedAspectRatio(true);
        cropView.setAutoZoomEnabled(true);
        cropView.setShowProgressBar(true);
    }

    private void configureRectCrop() {
        cropView.setAutoZoomEnabled(true);
        cropView.setGuidelines(CropImageView.Guidelines.ON);
        cropView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropView.setScaleType(CropImageView.ScaleType.FIT_CENTER);

        // A missing extra reads as -1. Like the 0 sent by startFreeCrop, it fails the check below,
        // so the view keeps its default ratio.
        int ratioX = getIntent().getIntExtra("rectAspectRatioX", -1);
        int ratioY = getIntent().getIntExtra("rectAspectRatioY", -1);
        if (ratioX > 0 && ratioY > 0) {
            cropView.setAspectRatio(ratioX, ratioY);
        }
    }

    @Override
    public void a(CropImageView view, Uri uri, Exception error) {

    }

    @Override
    public void a(CropImageView view, CropImageView.a result) {
        // The caller reads the cropped image from the returned intent's data, which is the URI
        // carried by the result object.
        Intent intent = new Intent();
        intent.setData(result.getUri());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only tv_left and tv_right register this listener, so every other click here comes from
        // tv_right, which passes the URI from StorageUtils.getUri() to the crop view.
        if(v.getId() == R.id.tv_left){
            finish();
        }else{
            cropView.p(StorageUtils.getUri());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_TRANSLUCENT_STATUS exists from API 19. Clearing it stops the status bar from
        // overlaying the crop layout.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
