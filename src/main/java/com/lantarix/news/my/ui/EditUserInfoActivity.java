/*
 * Edits the signed-in user's profile through MineEditViewModel: it loads the user, shows the
 * avatar according to its audit status and handles clicks for the avatar, sex and address. A
 * picked picture goes through a square crop, and its file path is set on the user locally. Saving
 * happens in order: the save menu item calls uploadAvatar, and only when avatarUploaded turns true
 * is the profile submitted with submitEditProfile.
 */
package com.lantarix.news.my.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.EditUserInfoBinding;
import com.lantarix.news.model.User;
import com.lantarix.news.my.viewmodel.MineEditViewModel;
import com.lantarix.news.ui.CropImageActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.picker.AreaPicker;

public class EditUserInfoActivity extends TwoWayDataBindingActivity<MineEditViewModel, EditUserInfoBinding>
        implements View.OnClickListener {

    /**
     * Request code for the square avatar crop, checked in onActivityResult.
     */
    public static final int REQUEST_AVATAR = 10002;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    public Class<MineEditViewModel> getViewModelClass() {
        return MineEditViewModel.class;
    }

    @Override
    public void onBindingReady(MineEditViewModel viewModel, EditUserInfoBinding binding) {
        // 设置toolbar
        setTitleBar(binding.titleBar);
        binding.titleBar.setCenterTitle("编辑资料");
        // Container clicks go through onClick, which hides the keyboard before it checks the id.
        binding.container.setOnClickListener(this);
        bindClickListeners();

        // Loading before observing loses nothing, because LiveData hands the latest value to an
        // observer when it is added.
        viewModel.loadUser();
        viewModel.userData.observe(this, userData -> bindAvatar(binding, userData));
        viewModel.titleRes.observe(this, binding.birthdayLabel::setText);
        viewModel.avatarUploaded.observe(this, uploaded -> onSaveResult(viewModel, uploaded));
        binding.header.setBorderWidth(0);
    }

    /**
     * Audit status 2 shows the avatar through setReviewingState. Every other status uses
     * setNormalState.
     */
    private static void bindAvatar(EditUserInfoBinding binding, User user) {
        // audit status 2 uses a separate way of showing the avatar
        if (user.getAuditStatus() == 2) {
            binding.header.setReviewingState(user.getAvatar());
        } else {
            binding.header.setNormalState(user.getAvatar());
        }
    }

    private static void onSaveResult(MineEditViewModel viewModel, Boolean variable) {
        // Only an emitted true starts the profile submit.
        if (variable == Boolean.TRUE) {
            // Clearing the value first means a later redelivery of this LiveData sees null and
            // does not submit again.
            viewModel.avatarUploaded.setValue(null);
            viewModel.submitEditProfile();
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the id is examined.
        DeviceUtils.hideKeyboard(this, v);
        switch (v.getId()) {
            case R.id.image_header:
                Navigator.selectPicture(this, (success, imageUri) -> {
                    if (success) {
                        // A chosen picture goes to a square crop, and the result returns under
                        // REQUEST_AVATAR.
                        CropImageActivity.startSquareCrop(EditUserInfoActivity.this, imageUri, REQUEST_AVATAR);
                    }
                });
                break;
            case R.id.tv_sex:
                // The chosen item text is written into the clicked view, which must be a TextView
                // for the cast to work.
                DialogBuilder.create(this)
                        .setItemsRes(R.array.dialog_select_sex_items)
                        .setItemListener((dialog, which) -> {
                            ((TextView) v).setText(getResources().getStringArray(R.array.dialog_select_sex_items)[which]);
                        }).show();
                break;
            case R.id.tv_address:
                AreaPicker.newInstance(this)
                        .showAreaPicker((area, address) -> viewModel.setAddress(address));
                break;
            default:
                break;
        }
    }

    private void bindClickListeners() {
        binding.header.setOnClickListener(this);
        binding.arrowThree.setOnClickListener(this);
        binding.hobbyValue.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs a successful result that carries data; a null URI is skipped as well.
        if (requestCode == REQUEST_AVATAR && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            String path = uri.getPath();
            User user = viewModel.getUser();
            // The avatar is set to the crop result's local path and nothing is uploaded yet;
            // re-setting userData makes bindAvatar show it.
            user.setAvatar(path);
            viewModel.userData.setValue(user);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Saving always starts with the avatar upload, and the profile submit follows in
            // onSaveResult.
            viewModel.uploadAvatar();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }
}
