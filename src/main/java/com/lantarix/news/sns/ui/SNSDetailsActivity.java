/*
 * Shows the detail screen for one circle post and owns the comment input bar at its bottom. It
 * reads the post id and an optional comment id from the intent, asks SnsDetailsViewModel to load
 * the post, and puts SNSDetailsFragment into the content container to show the post and its
 * replies. A text field, a send button and an emotion panel are coordinated through the kpswitch
 * utilities so the soft keyboard and the panel take turns. Both send paths call addReply with the
 * view model's postSource, then resetCommentInput empties postSource and collapses the input. When
 * the view model reports the post deleted, the activity finishes with RESULT_OK and the post id.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SnsDetailsBinding;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.view.emoticons.EmotionPanel;
import com.midenia.framework.util.ToastUtil;

public class SNSDetailsActivity extends TwoWayDataBindingActivity<SnsDetailsViewModel, SnsDetailsBinding> implements
    EmotionPanel.EmotionPanelCallback {


  public static final String EXTRA_SNS_ID = "snsId";
  public static final String EXTRA_COMMENT_ID = "commentId";
  /**
   * Set from the intent in onBindingReady and read later by both send paths and by
   * finishWithResult.
   */
  long snsId;

  public static void launch(Context context, long snsId) {
    // An id of zero or below starts nothing.
    if (snsId <= 0) {
      return;
    }
    Navigator.NavigationBuilder.create(context)
            .setTarget(SNSDetailsActivity.class)
            .putLong(EXTRA_SNS_ID, snsId)
            .start();
  }



  /**
   * Like launch, but with request code 1001, so the caller's onActivityResult receives the "id"
   * extra that finishWithResult sets when the post is deleted.
   */
  public static void launchForResult(Activity activity, long snsId) {
    if (snsId <= 0) {
      return;
    }
    Navigator.NavigationBuilder.create(activity)
            .setTarget(SNSDetailsActivity.class)
            .putLong(EXTRA_SNS_ID, snsId)
            .setRequestCode(1001)
            .start();
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_sns_details;
  }

  @Override
  public void onBindingReady(SnsDetailsViewModel viewModel, SnsDetailsBinding binding) {
    snsId = getIntent().getLongExtra(EXTRA_SNS_ID, 0);
    // Defaults to 0 when absent; the fragment searches for a reply with this id only when the
    // value is above 0.
    long commentId = getIntent().getLongExtra(EXTRA_COMMENT_ID, 0);
    binding.titleBar.setCenterTitle("详情");
    // When the keyboard appears, the send and emotion buttons are shown; nothing changes when it
    // hides.
    KeyboardUtil.attach(this, binding.emotionPanel, (show) -> showActions(binding, show));
    // show is true when the emotion panel is becoming visible, so the text field gives up focus to
    // the panel and takes focus back when the panel closes.
    cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(binding.emotionPanel, binding.toolbarBinding.emotion, binding.toolbarBinding.etContent,
        (show) -> toggleInputFocus(binding, show));
    EmotionPanel emotionPanel = binding.keyboardRoot.findViewById(R.id.emotionLayout);
    emotionPanel.setEmotionPanelCallback(this);
    binding.toolbarBinding.tvGo.setOnClickListener((v) -> onEmotionButtonClick(binding, v));
    binding.toolbarBinding.send.setOnClickListener((v) -> sendComment(binding, viewModel, v));
    binding.toolbarBinding.etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A field holding only spaces still enables sending; the blank check happens at send time
        // instead.
        if (s != null && s.length() > 0) {
          binding.toolbarBinding.send.setTextColor(getResources().getColor(R.color.blue));
          binding.toolbarBinding.send.setEnabled(true);
        } else {
          binding.toolbarBinding.send.setTextColor(getResources().getColor(R.color.globalTextTips));
          binding.toolbarBinding.send.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // Only a true value finishes the screen; a false value is ignored.
    viewModel.postDeleted.observe(SNSDetailsActivity.this, SNSDetailsActivity.this::finishWithResult);
    viewModel.loadPost(snsId);
    // The fragment shares this view model, so it sees the post that loadPost fetches here.
    SNSDetailsFragment fragment = SNSDetailsFragment.newInstance(snsId, commentId);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.fragment_content, fragment);
    fragmentTransaction.commit();
    UserAction.SNS_DETAIL.commit();




  }

  private static void showActions(SnsDetailsBinding binding, boolean show) {
       if(show) {
         binding.toolbarBinding.send.setVisibility(View.VISIBLE);
         binding.toolbarBinding.emotion.setVisibility(View.VISIBLE);
       }
  }

  private static void toggleInputFocus(SnsDetailsBinding binding, boolean show) {
    if(show) {
      binding.toolbarBinding.etContent.clearFocus();
    } else {
      binding.toolbarBinding.etContent.requestFocus();
    }
  }

  private void onEmotionButtonClick(SnsDetailsBinding binding, View v) {
    hideEmotionPanel();
    binding.toolbarBinding.tvGo.setVisibility(View.GONE);
  }

  private void sendComment(SnsDetailsBinding binding, SnsDetailsViewModel viewModel, View v) {
    Editable editable = binding.toolbarBinding.etContent.getText();
    if (editable != null) {
      // The text is sent untrimmed; only the blank check uses the trimmed copy.
      String content = binding.toolbarBinding.etContent.getText().toString();
      if (TextUtils.isEmpty(content.trim())) {
        ToastUtil.showToast("评论内容不能为空！");
        return;
      }
      // postSource holds the id of the reply being answered, set by the fragment when another
      // user's reply is tapped.
      viewModel.addReply(String.valueOf(snsId), viewModel.postSource, content);
      // resetCommentInput empties postSource and hides the panel and keyboard; clearing the text
      // afterwards makes the text watcher disable the send button again.
      resetCommentInput();
      binding.toolbarBinding.etContent.setText("");
    }

  }

  /**
   * deleted is unboxed, so a null value would throw here.
   */
  private void finishWithResult(final Boolean deleted) {
    if(deleted) {
      Intent data = new Intent();
      data.putExtra("id", snsId);
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  public Class<SnsDetailsViewModel> getViewModelClass() {
    return SnsDetailsViewModel.class;
  }


  /**
   * Called by the fragment when another user's reply is tapped: it replaces the emotion panel with
   * the keyboard on the text field, ready for the answer.
   */
  public void hideEmotionPanel() {
    binding.toolbarBinding.tvGo.setVisibility(View.GONE);
    cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.showKeyboard(binding.emotionPanel, binding.toolbarBinding.etContent);

  }

  /**
   * Runs after each send, on back while the panel is shown, and on every touch-up in the
   * fragment's reply list.
   */
  public void resetCommentInput() {
    viewModel.postSource = "";
    binding.toolbarBinding.tvGo.setVisibility(View.VISIBLE);
    cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.emotionPanel);
  }


  @Override
  public void onEmotionSelected(int key, String emoji) {
    // Integer.MIN_VALUE 表示删除键
    if(key == Integer.MIN_VALUE) {
      // Only a key-down DEL is dispatched, which is enough for the text field to delete one
      // character before the cursor.
      binding.toolbarBinding.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    } else {
      binding.toolbarBinding.etContent.insertEmoticon(emoji);
    }
  }

  @Override
  public void onSend() {
    Editable editable = binding.toolbarBinding.etContent.getText();
    if(editable != null) {
      // This path sends the trimmed text.
      String content = editable.toString().trim();
      if(TextUtils.isEmpty(content)) {
        ToastUtil.showToast("评论内容不能为空！");
        return;
      }
      viewModel.addReply(String.valueOf(snsId), viewModel.postSource, content);
      resetCommentInput();
      binding.toolbarBinding.etContent.setText("");
    }

  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // A back release while the emotion panel is not GONE only collapses the input and is
        // consumed, so the screen stays open; any other key goes to the default handling.
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
          binding.emotionPanel.getVisibility() != View.GONE) {
          resetCommentInput();
          return true;
        }
        return super.dispatchKeyEvent(event);
  }
}
