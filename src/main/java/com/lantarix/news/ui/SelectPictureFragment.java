/*
 * Dialog fragment that lets the user take a photo or pick one from the gallery, then passes the
 * image Uri to a ResultCallback. show attaches it together with the callback. onCreateDialog shows
 * a two-item list, and each item first requests storage permission through PermissionRequest
 * before launching the camera or the picker for a result. onActivityResult dismisses the dialog
 * and reports the Uri. tempPhotoFile carries the camera's output file from openCamera to that
 * result.
 */
package com.lantarix.news.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.lanjing.R;
import com.lantarix.news.callback.ResultCallback;
import com.lantarix.news.util.DialogManager;
import com.lantarix.news.util.PermissionRequest;
import com.lantarix.news.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SelectPictureFragment extends DialogFragment {

    private static final String TAG = "SelectPictureFragment";
    /**
     * The two request codes only need to differ from each other, because onActivityResult uses
     * them to tell camera results from gallery results.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 625;
    private static final int REQUEST_PICK_IMAGE = 364;
    private File tempPhotoFile;

    private ResultCallback<Uri> callback;

    public static void show(FragmentActivity activity, ResultCallback<Uri> callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SelectPictureFragment selectPictureFragment = new SelectPictureFragment();
        // The callback is set before the transaction is committed, so it is already in place when
        // the dialog is created.
        selectPictureFragment.setCallback(callback);
        fragmentManager.beginTransaction().add(selectPictureFragment, TAG).commit();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        AlertDialog dialog = DialogManager.getInstance()
                .showListDialog(activity, R.string.dialog_select_picture_title, R.array.dialog_select_picture_items, R.string.cancel, null);

        // Item clicks are routed here so the chosen row decides which permission flow starts. The
        // dialog itself stays open until a result arrives.
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            onPickOptionSelected(activity, parent, view, position, id);
        });
        return dialog;
    }

    private void onPickOptionSelected(FragmentActivity activity, AdapterView parent, View view, int position, long id) {
        // Positions follow the order of dialog_select_picture_items: 0 is the camera and 1 is the
        // gallery. Any other row does nothing.
        if (position == 0) {
            PermissionRequest.create(activity).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setMessage(getString(R.string.tips_permission_write_storage)).setShowRationale(true)
                    .setCallback(this::onCameraPermissionResult).request();
        } else if (position == 1) {
            PermissionRequest.create(activity).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setMessage("该功能需要存储权限").setShowRationale(true)
                    .setCallback(this::onGalleryPermissionResult).request();
        }
    }

    /**
     * A denied permission leaves the dialog open without launching anything.
     */
    private void onCameraPermissionResult(Boolean result) {
        if (result) {
            openCamera();
        }
    }

    private void onGalleryPermissionResult(Boolean result) {
        if (result) {
            openGallery();
        }
    }

    private void openCamera() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, the method returns silently and no result is ever
        // delivered.
        if (cameraIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }

        File photoFile = null;
        try {
            // If the temp file cannot be created, the IOException is swallowed and photoFile stays
            // null, so the camera is not launched.
            photoFile = createImageFile(context);
        } catch (IOException ignored) {
            // ignore
        }
        if (photoFile != null) {
            tempPhotoFile = photoFile;
            Uri photoURI = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    ? Uri.fromFile(photoFile) :
                    FileProvider.getUriForFile(getContext(), "com.app.lanjing.fileprovider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
        }
    }

    private void openGallery() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (pickIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try{
            // dismiss throws IllegalStateException when it runs after the state has been saved.
            // The fallback closes the dialog anyway, at the risk of losing that state change.
            dismiss();
        }catch (Exception ignored){
            dismissAllowingStateLoss();
        }

        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            // The temp file exists before the camera starts, so only a non-empty length shows that
            // a photo was written. A cancelled capture leaves it empty and reports nothing.
            if (tempPhotoFile != null && tempPhotoFile.length() > 0) {
                StorageUtils.scanFile(tempPhotoFile);
                if (callback != null) {
                    callback.callback(true, Uri.fromFile(tempPhotoFile));
                }
            }
            // The field is cleared after every capture result, so a later result cannot report an
            // old file.
            tempPhotoFile = null;
        } else if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                if (callback != null) {
                    callback.callback(true, imageUri);
                }
            }
        }
    }

    private File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random digits between the prefix and the ".jpg" suffix, so two
        // captures in the same second still get distinct files. A null storage directory falls
        // back to the system temp directory.
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private void setCallback(ResultCallback<Uri> cb) {
        callback = cb;
    }
}
