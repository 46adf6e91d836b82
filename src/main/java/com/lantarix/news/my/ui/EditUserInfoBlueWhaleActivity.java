package com.lantarix.news.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.EditUserInfoBlueWhaleBinding;
import com.lantarix.news.model.User;
import com.lantarix.news.my.viewmodel.MineEditViewModel;
import com.lantarix.news.ui.CropImageActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.util.Navigator;

/**
 * Profile editing for a Blue Whale account: the layout binds the profile fields to the view
 * model's user both ways; the avatar is picked and cropped here, and save uploads a new avatar
 * before the profile is submitted.
 */
public class EditUserInfoBlueWhaleActivity extends TwoWayDataBindingActivity<MineEditViewModel, EditUserInfoBlueWhaleBinding> {

    private static final int REQUEST_AVATAR = 10003;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info_blue_whale;
    }

    @Override
    public Class<MineEditViewModel> getViewModelClass() {
        return MineEditViewModel.class;
    }

    @Override
    public void onBindingReady(MineEditViewModel viewModel, EditUserInfoBlueWhaleBinding binding) {
        setTitleBar(binding.titleBar);
        binding.titleBar.setCenterTitle("编辑资料");
        binding.avatar.setOnClickListener(this::onAvatarClick);
        viewModel.loadUser();
        viewModel.userData.observe(this, this::bindAvatar);
        viewModel.avatarUploaded.observe(this, this::onAvatarUploaded);
    }

    private void bindAvatar(User user) {
        if (user != null) {
            ImageLoader.from(this).setSource(user.getAvatar())
                    .setPlaceholder(R.drawable.placeholder_avatar)
                    .into(binding.avatar);
        }
    }

    private void onAvatarClick(View view) {
        Navigator.selectPicture(this, (success, imageUri) -> {
            if (success) {
                CropImageActivity.startSquareCrop(this, imageUri, REQUEST_AVATAR);
            }
        });
    }

    /**
     * Reset to null first, so that a redelivered true submits the profile once.
     */
    private void onAvatarUploaded(Boolean uploaded) {
        if (uploaded == Boolean.TRUE) {
            viewModel.avatarUploaded.setValue(null);
            viewModel.submitEditProfile();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            User user = viewModel.getUser();
            if (uri == null || user == null) {
                return;
            }
            // The local crop is shown now and uploaded on save.
            user.setAvatar(uri.getPath());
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
            viewModel.uploadAvatar();
        }
        return super.onOptionsItemSelected(item);
    }
}
