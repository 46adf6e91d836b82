/*
 * Builds a screen for composing a social post in one of two modes: a new post with text and up to
 * three images, or a forward of an existing post together with its chain of earlier forwards. The
 * static launchers pass the mode as a string extra. A forward launch also stores the source id,
 * the content and the chain in a static holder, which onBindingReady reads and finish clears.
 * onBindingReady checks the mode, branches to restore a draft or render the forward card, and then
 * wires clicks, the emotion panel, the image list and the publish-result observer. Keyboard, panel
 * and image-list changes trigger editor height recalculation. submit either publishes directly or
 * parses the editor's colored spans into a forward list.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityPublishSnsBinding;
import com.lantarix.news.App;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.sns.image.ImageAdapter;
import com.lantarix.news.sns.viewmodel.PublishSNSViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.DensityUtils;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.Navigator;
import com.lantarix.news.util.RichTextBuilder;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.view.emoticons.EmotionPanel;
import com.lantarix.news.view.recyclerview.ColumnEdgeSpacingDecoration;
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 发布朋友圈页
 */
public class PublishSNSActivity extends TwoWayDataBindingActivity<PublishSNSViewModel, ActivityPublishSnsBinding>
        implements EmotionPanel.EmotionPanelCallback
{
    /**
     * Character limit for forwards only; afterTextChanged compares the editable's length against
     * it when publishType is FORWARD_POST.
     */
    private static final int MAX_TEXT_LENGTH = 300;
    /**
     * 发布类型参数的key，用于区分发布图文/转发
     */
    public static final String TYPE_EXTRA = "type";

    /**
     * pickImage opens the picker only while fewer than this many URIs are held, so no more than
     * three are ever requested.
     */
    public static final int MAX_IMAGE_COUNT = 3;

    /**
     * tool bar的高度，用于计算编辑框的尺寸
     */
    private int toolbarHeight = DensityUtils.dip2px(App.getContext(), 48.0F);

    /**
     * Parsed from the TYPE_EXTRA string in onBindingReady; the text watcher reads it to decide
     * whether to show the remaining-character count.
     */
    private PublishSNSViewModel.PublishPostType publishType;

    /**
     * 防止backpress被确认返回框遮挡后重复触发
     */
    private boolean backPressHandled = false;

    /**
     * 软件盘是否显示
     */
    private boolean keyboardVisible = false;

    /**
     * Target editor height taken from calculateEditorHeight when the keyboard shows;
     * resizeEditor(true) applies it as both the layout height and the minimum height.
     */
    private int minHeight = 0;

    /**
     * 保存所有的转发内容
     */
    private List<Post.ForwardContent> forwardContents = new ArrayList<>();

    /**
     * 转发图文的请求参数，从{@link PublishSNSActivity#startForward(Activity, long, Post.Content, ArrayList, int)}保存入参，
     * 然后在{@link #onBindingReady(PublishSNSViewModel, ActivityPublishSnsBinding)}中取出，并保存到{@link #forwardContents}中，
     * 该静态变量将在{@link #finish()}中被清除。
     */
    private static class PendingPublishArgs
    {
        /**
         * The fields are static, so any instance shares them and they keep their values after an
         * activity ends until reset runs.
         */
        private static Long sourceId;
        private static Post.Content content;
        private static ArrayList<Post.ForwardContent> forwardContents;

        /**
         * sourceId becomes 0L rather than null, and isAvailable still reports false because it
         * requires a positive id.
         */
        private static void reset()
        {
            sourceId = 0L;
            content = null;
            forwardContents = null;
        }

        private static boolean isAvailable()
        {
            // All three values must be set and the id must be positive; onBindingReady uses this
            // check only to choose the forward hint text.
            return sourceId != null && sourceId > 0 && content != null && forwardContents != null;
        }
    }

    @Override
    public Class<PublishSNSViewModel> getViewModelClass()
    {
        return PublishSNSViewModel.class;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_publish_sns;
    }

    /**
     * 开始发布图文
     *
     * @param context
     * @param requestCode 请求码
     */
    public static void startPublish(Context context, int requestCode)
    {
        // The enum is sent by name as a string, and onBindingReady checks it with contains before
        // calling valueOf.
        Navigator.NavigationBuilder.create(context)
                .putString(TYPE_EXTRA, PublishSNSViewModel.PublishPostType.PUBLISH_POST.name())
                .setTarget(PublishSNSActivity.class)
                .setRequestCode(requestCode)
                .start();
    }

    /**
     * 开始转发
     *
     * @param context
     * @param forwardId 被转发图文ID
     * @param content   被转发图文
     * @param requestCode
     */
    public static void startForward(Activity context, long forwardId, Post.Content content, ArrayList<Post.ForwardContent> forwardContents, int requestCode)
    {
        // The arguments go into the static holder, not the intent, and must be assigned before
        // start() because the new activity reads them in onBindingReady.
        PendingPublishArgs.sourceId = forwardId;
        PendingPublishArgs.content = content;
        PendingPublishArgs.forwardContents = forwardContents;
        Navigator.NavigationBuilder.create(context)
                .setTarget(PublishSNSActivity.class)
                .putString(TYPE_EXTRA, PublishSNSViewModel.PublishPostType.FORWARD_POST.name())
                .setRequestCode(requestCode)
                .start();
    }

    @Override
    public void onBindingReady(PublishSNSViewModel viewModel, ActivityPublishSnsBinding binding)
    {
        if (getIntent() == null)
        {
            Intent intent = new Intent();
            intent.putExtra(TYPE_EXTRA, PublishSNSViewModel.PublishPostType.PUBLISH_POST);
        }
        //如果是转发，就显示不一样的文案
        if (PendingPublishArgs.isAvailable())
        {
            // The forward hint depends on the holder, not on the type extra, so a publish launch
            // made while stale forward arguments remain would still show the share hint.
            binding.etContent.setHint(getString(R.string.sns_edit_hint_share));
        }
        attachKeyboard();
        // A missing or unknown type shows a toast and finishes before any listener is attached.
        String type = getIntent().getStringExtra(TYPE_EXTRA);
        if (!PublishSNSViewModel.PublishPostType.contains(type))
        {
            ToastUtil.show(R.string.error_arg_invalid_argument);
            finish();
            return;
        }
        setupTextWatcher();
        publishType = PublishSNSViewModel.PublishPostType.valueOf(type);
        viewModel.postType = new MutableLiveData<>(publishType);
        switch (publishType)
        {
            // A new post restores the saved draft text and images and hides the forwarded-post
            // card.
            case PUBLISH_POST:
                //恢复内容
                restoreCachedContent();
                //非转发，隐藏被转发的图文控件
                binding.forwardLayout.setVisibility(View.GONE);
                break;

            case FORWARD_POST:
                //转发，隐藏转图片按钮
                binding.indicatorBinding.image.setVisibility(View.GONE);
                //获取被转发的图文
                Post.Content forwardContent = PendingPublishArgs.content;
                /*
                 如果入参，不合法....
                 */
                if (PendingPublishArgs.sourceId == null || PendingPublishArgs.sourceId == 0)
                {
                    // For each missing argument, showArgError resets the holder, shows a toast and
                    // finishes, and the method then returns so that no listeners are wired.
                    showArgError();
                    binding.forwardLayout.setVisibility(View.GONE);
                    return;
                }
                if (forwardContent == null)
                {
                    showArgError();
                    binding.forwardLayout.setVisibility(View.GONE);
                    return;
                }

                if (PendingPublishArgs.forwardContents == null)
                {
                    showArgError();
                    binding.forwardLayout.setVisibility(View.GONE);
                    return;
                }
                //将转发内容添加到当前缓存
                forwardContents.addAll(PendingPublishArgs.forwardContents);
                // The chain is copied into the instance list because findForwardContent searches
                // that list when submit builds the forward payload.
                renderForwardContent(viewModel, binding, PendingPublishArgs.sourceId, forwardContent, forwardContents);
                break;

            default:
                break;
        }
        // These setups run only after the type branch has succeeded; the error paths above return
        // before reaching them.
        bindClickListeners(viewModel, binding);
        setupEmotionPanel(binding);
        setupImageList(viewModel, binding);
        viewModel.publishSuccess.observe(this, this::onPublishResult);
    }

    private void onPublishResult(Boolean aBoolean)
    {
        // A null result is ignored. Any other value, true or false, still reaches
        // setResult(RESULT_OK) and finish, and only TRUE records the publish action.
        if (aBoolean == null)
        {
            return;
        }
        if (aBoolean == Boolean.TRUE)
        {
            UserAction.SNS_PUBLISH.commit();
        }
        // When the tweet-release config is enabled, the current user's post list opens before this
        // screen closes.
        if (SystemConfigManager.getInstance().getConfig().getTweetRelease().isEnable())
        {
            Navigator.NavigationBuilder.create(this)
                    .putLong("useruid", SessionManager.getInstance().getUserId())
                    .setTarget(UserPostListActivity.class)
                    .start();
        }

        setResult(RESULT_OK);
        finish();
    }

    private void bindClickListeners(PublishSNSViewModel viewModel, ActivityPublishSnsBinding binding)
    {
        binding.tvTitlebarCancel.setOnClickListener(this::onCloseClick);
        binding.tvSend.setOnClickListener(this::onSendClick);
        binding.indicatorBinding.image.setOnClickListener(v ->onAddImageClick(viewModel, v));
        // Puts the cursor at the start, before any forward chain rendered into the editor.
        binding.etContent.setSelection(0);
    }

    /*
     * click handlers
     */
    private void onCloseClick(View v)
    {
        confirmExit();
    }

    private void onSendClick(View v)
    {
        submit();
    }

    private void onAddImageClick(PublishSNSViewModel viewModel, View v)
    {
        pickImage(viewModel);
    }

    private void setupEmotionPanel(ActivityPublishSnsBinding binding)
    {
        // Keyboard visibility changes go to onSoftKeyboardChanged, which stores the flag and
        // resizes the editor.
        KeyboardUtil.attach(this, binding.kpSwitchPanel, visible -> onSoftKeyboardChanged(binding, visible));
        // Lets the emotion button toggle between the keyboard and the panel; the callback swaps
        // the button icon to match which one is shown.
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(binding.kpSwitchPanel, binding.indicatorBinding.emotion, binding.etContent, isBodyShow -> updateEmotionIcon(binding, isBodyShow));
        /*
        触摸输入框时，把表情键图标换回表情
         */
        binding.etContent.setOnTouchListener((v, event) -> onEditTouched(binding, v, event));
        /*
        设定表情点击回调
         */
        EmotionPanel clearPanel = binding.getRoot().findViewById(R.id.emotionLayout);
        // Registers this activity so that emoticon taps reach onEmotionSelected and the panel's
        // send action reaches onSend.
        clearPanel.setEmotionPanelCallback(this);
    }

    private void onSoftKeyboardChanged(ActivityPublishSnsBinding binding, boolean visible)
    {
        this.keyboardVisible = visible;
        if (visible)
        {
            // With the keyboard up, the editor is stretched to fill the space above it,
            // recalculated now that the root has shrunk.
            minHeight = calculateEditorHeight();
            postEditorResize(true);
        }
        else
        {
            //软件盘已隐藏，这里再次确认表情盘也不存在，才需要放大输入框
            if (!binding.kpSwitchPanel.isVisible())
            {
                //软键盘隐藏时，判断内容是否超过最小高度，如果超过，扩大高度
                if (binding.etContent.getLineHeight() * binding.etContent.getLineSpacingMultiplier() * binding.etContent.getLineCount() > binding.etContent.getMinHeight())
                {
                    // Grows the editor only when the text is taller than its minimum. For example,
                    // a 40px line height × 1.2 spacing × 5 lines gives 240, which exceeds a 200
                    // minimum, so the editor is resized.
                    postEditorResize(false);
                }
            }
        }
    }

    private static void updateEmotionIcon(ActivityPublishSnsBinding binding, boolean isBodyShow)
    {
        if (isBodyShow)
        {
            // While the panel body shows, the button offers a way back to the keyboard.
            binding.indicatorBinding.emotion.setImageResource(R.drawable.keyboard);
        }
        else
        {
            binding.indicatorBinding.emotion.setImageResource(R.drawable.keyboard_emotion);
            // When the panel closes, the cursor is moved to the end of the text.
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
    }

    /**
     * 点击了输入框， 确保表情键图标确认
     *
     * @param binding
     */
    private static boolean onEditTouched(ActivityPublishSnsBinding binding, View v, MotionEvent event)
    {
        binding.indicatorBinding.emotion.setImageResource(R.drawable.keyboard_emotion);
        // Returning false leaves the touch to the EditText, so focus and cursor placement still
        // happen.
        return false;
    }

    private void setupImageList(PublishSNSViewModel viewModel, ActivityPublishSnsBinding binding)
    {
        ImageAdapter adapter = new ImageAdapter(this, new ImageAdapter.ImageActionListener()
        {
            @Override
            public void onImageDeleted(int index)
            {
                // Removes the image at the tapped index, then writes publishEnabled back with the
                // value read through getBoolean.
                viewModel.removeImage(index);
                viewModel.publishEnabled.setValue(viewModel.getBoolean(viewModel.publishEnabled));
            }

            @Override
            public void onAddImage()
            {
                pickImage(viewModel);
            }

            @Override
            public void onImageSelected(int index)
            {

            }
        });
        // The image row is laid out horizontally with NoScrollLayoutManager.
        binding.rvImages.setLayoutManager(new NoScrollLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.addItemDecoration(new ColumnEdgeSpacingDecoration());
        binding.rvImages.setAdapter(adapter);

        // Every change to imageUris refreshes visibility, editor height, adapter data and the
        // publish button state.
        viewModel.imageUris.observe(this, list -> onImageListChanged(binding, adapter, viewModel, list));
    }

    private void onImageListChanged(ActivityPublishSnsBinding binding, ImageAdapter adapter, PublishSNSViewModel viewModel, List<Uri> uriList)
    {
        if (uriList == null)
        {
            return;
        }
        // When images are present, the row is shown and the editor is resized after layout as if
        // the keyboard were hidden.
        if (uriList.size() > 0)
        {
            binding.rvImages.setVisibility(View.VISIBLE);
            postEditorResize(false);
        }
        else
        {
            binding.rvImages.setVisibility(View.GONE);
            // An empty list hides the row, and the height adjustment is deferred with post so it
            // measures the layout without the row.
            binding.etContent.post(() -> adjustEditorHeight(binding));
        }
        adapter.setDataList(uriList);
        viewModel.updatePublishEnabled(getEditorText(), viewModel.imageUris.getValue());
    }

    /**
     * 图片列表清空后，根据软键盘状态调整editor的高度。
     *
     * @param binding
     */
    private void adjustEditorHeight(ActivityPublishSnsBinding binding)
    {
        // Follows the same rules as onSoftKeyboardChanged but uses the stored keyboardVisible
        // flag, because no keyboard event arrives here.
        if (keyboardVisible)
        {
            minHeight = calculateEditorHeight();
            postEditorResize(true);
        }
        else
        {
            //软件盘已隐藏，这里再次确认表情盘也不存在，才需要放大输入框
            if (!binding.kpSwitchPanel.isVisible())
            {
                //软键盘隐藏时，判断内容是否超过最小高度，如果超过，扩大高度
                if (binding.etContent.getLineHeight() * binding.etContent.getLineSpacingMultiplier() * binding.etContent.getLineCount() > binding.etContent.getMinHeight())
                {
                    postEditorResize(false);
                }
            }
        }
    }

    private void pickImage(PublishSNSViewModel viewModel)
    {
        hideKeyboard();
        // Keyboard and panel are hidden first; at the limit, the tap does nothing further.
        if (viewModel.getListValue(viewModel.imageUris).size() < MAX_IMAGE_COUNT)
        {
            Navigator.selectPicture(this, (hasPermission, imageUri) -> onImagePicked(viewModel, hasPermission, imageUri));
        }
    }

    private static void onImagePicked(PublishSNSViewModel viewModel, boolean hasPermission, Uri imageUri)
    {
        viewModel.addImage(imageUri);
    }

    private void setupTextWatcher()
    {
        binding.etContent.addTextChangedListener(new TextWatcher()
        {
            // Spans that overlap deleted or replaced text are collected in beforeTextChanged and
            // consumed in afterTextChanged.
            final List<Object> spansToRemove = new ArrayList<>();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // A count of zero means pure insertion, so no existing span can be cut.
                if (count == 0)
                {
                    return;
                }
                //记录被删除或替换的文字范围内的span，在afterTextChanged中把整个span的文字一起删除
                ForegroundColorSpan[] spans = binding.etContent.getEditableText().getSpans(start, start + count, ForegroundColorSpan.class);
                if (spans == null || spans.length == 0)
                {
                    return;
                }
                // Any colored span touched by the edit is queued, so editing one character of a
                // mention removes the whole mention.
                spansToRemove.addAll(Arrays.asList(spans));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                //处理到被清理的span
                clearSpans(s);
                //保存到viewModel
                viewModel.setContent(binding.etContent.getEditableText());
                //更新可用状态
                viewModel.updatePublishEnabled(getEditorText(), viewModel.imageUris.getValue());
                //如果是转发，计算剩余可输入的字符数
                if (publishType == PublishSNSViewModel.PublishPostType.FORWARD_POST)
                {
                    // For example, 305 characters give -5, which is shown while publishing is
                    // disabled, and 300 characters give 0, which hides the counter.
                    int remain = MAX_TEXT_LENGTH - s.length();
                    if (remain < 0)
                    {
                        //字数超出限制，修改样式，禁用按钮
                        binding.indicatorBinding.contentNum.setVisibility(View.VISIBLE);
                        binding.indicatorBinding.contentNum.setText(String.format(Locale.getDefault(), "%d", remain));
                        // This must come after updatePublishEnabled above; otherwise that call
                        // would overwrite the disabled state.
                        viewModel.publishEnabled.setValue(false);
                    }
                    else
                    {
                        binding.indicatorBinding.contentNum.setVisibility(View.GONE);
                        viewModel.publishEnabled.setValue(true);
                    }
                }
            }

            private void clearSpans(Editable text)
            {
                if (spansToRemove.isEmpty())
                {
                    return;
                }
                // Iterates over a copy because text.delete fires this watcher again, and
                // beforeTextChanged may then add to spansToRemove during the loop.
                ArrayList<Object> list = new ArrayList<>(spansToRemove);
                for (Object span : list)
                {
                    if (span == null)
                    {
                        continue;
                    }
                    int spanStart = text.getSpanStart(span);
                    // A start of -1 means the span is no longer in the text, so there is nothing
                    // to delete.
                    if (spanStart != -1)
                    {
                        int spanEnd = text.getSpanEnd(span);
                        text.removeSpan(span);
                        // Deletes the span's whole range, for example the entire '//@name：' label
                        // after a single backspace inside it.
                        text.delete(spanStart, spanEnd);
                    }
                }
                spansToRemove.clear();
            }
        });
        binding.etContent.setSelectionChangeListener((selStart, selEnd) -> onSelectionChanged(selStart, selEnd));
    }

    /**
     * 光标位置控制，防止光标落在@用户名的span中间，移动到较近的一端
     *
     * @param selStart
     * @param selEnd
     */
    private void onSelectionChanged(int selStart, int selEnd)
    {
        Editable editable = binding.etContent.getEditableText();
        ForegroundColorSpan[] spans = editable.getSpans(selStart, selEnd, ForegroundColorSpan.class);
        if (spans == null || spans.length == 0)
        {
            return;
        }
        // Only the first overlapping span is considered. For a span over 10..20, selStart 16 gives
        // 6 ≥ 4, so the cursor moves to 20; selStart 12 gives 2 < 8, so it moves to 10.
        ForegroundColorSpan span = spans[0];
        int start = editable.getSpanStart(span);
        int end = editable.getSpanEnd(span);
        int sel;
        if (selStart >= start && selStart - start >= end - selStart)
        {
            sel = end;
        }
        else
        {
            sel = start;
        }
        binding.etContent.setSelection(sel);
    }

    private void restoreCachedContent()
    {
        // The draft text and a '|'-joined URI list are read from SharedPrefs; for example, 'a|b'
        // becomes two URIs, and an empty string leaves the image list untouched.
        String cacheString = SharedPrefs.getInstance().getString("publish_cache_content", "");
        binding.etContent.setText(cacheString);
        String uriStrings = SharedPrefs.getInstance().getString("publish_cache_image", "");
        if (!TextUtils.isEmpty(uriStrings))
        {
            List<Uri> uris = new ArrayList<>();
            String[] strings = uriStrings.split("\\|");
            for (String s : strings)
            {
                Uri uri = Uri.parse(s);
                uris.add(uri);
            }
            viewModel.imageUris.setValue(uris);
        }
    }

    /**
     * 渲染一条给定Content到被转发图文Card中的方法，可以在转发前，填充给定的Content到被转发图文中区，
     * 并把已有的转发链填入输入框
     * <p>
     * 在这里需要先把转发源id传给{@link PublishSNSViewModel}，用于确定转发对象。
     * </p>
     *
     * @param viewModel
     * @param binding
     * @param forwardId      转发源Post的ID
     * @param srcContent     被转发图文
     * @param forwardContent
     */
    private void renderForwardContent(PublishSNSViewModel viewModel, ActivityPublishSnsBinding binding, long forwardId, Post.Content srcContent, List<Post.ForwardContent> forwardContent)
    {
        // Sets the forward target before anything is rendered.
        viewModel.setForwardId(forwardId);

        RichText userRichText = new RichText();
        String sourceDisplayName = srcContent.getUser().getDisplayName();
        userRichText.setText("@" + sourceDisplayName + "\uff1a");
        userRichText.setBold(true);
        userRichText.setColor(android.R.color.black);
        RichText contentText = new RichText();
        if (!TextUtils.isEmpty(srcContent.getTitle()))
        {
            // The title is joined directly to the body with no separator.
            contentText.setText(srcContent.getTitle() + srcContent.getContent());
        }
        else
        {
            contentText.setText(srcContent.getContent());
        }
        contentText.setColor(R.color.textTitle);
        // The source card shows the bold author label and then the text, capped at three lines,
        // expandable, with an empty expand label.
        RichTextBuilder.create(binding.postContentView).setExpandable(true).setMaxLines(3).setExpandLabel("").addText(userRichText).addText(contentText).build();
        binding.setImageUrl(srcContent.getThumbImage());
        RichTextBuilder builder = RichTextBuilder.create(binding.etContent);
        // Each chain entry becomes a bold '//@nickname：' label followed by that entry's content,
        // which buildForwardList later parses back from the editor's ForegroundColorSpans.
        for (Post.ForwardContent content : forwardContent)
        {
            RichText richText = new RichText();
            richText.setText("//@" + content.getUserNickname() + "：");
            richText.setColor(android.R.color.black);
            richText.setBold(true);
            builder.addText(richText);
            builder.addText(new RichText(content.getContent()));
        }
        builder.build();
    }


    /**
     * 重置静态变量中的值，提示参数错误并关闭页面
     */
    private void showArgError()
    {
        // The holder is cleared before finishing, so a later launch does not see these arguments.
        PendingPublishArgs.reset();
        ToastUtil.show(R.string.error_arg_invalid_argument);
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Resetting here clears the holder on every exit path, including the result, draft and
        // error paths.
        PendingPublishArgs.reset();
    }

    public void attachKeyboard() {
        // Opens the keyboard on the editor when binding is ready.
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.showKeyboard(binding.kpSwitchPanel, binding.etContent);
    }

    public void hideKeyboard() {
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.kpSwitchPanel);
    }

    /**
     * 在输入框布局完成后调整其高度
     */
    private void postEditorResize(boolean isSoftVisible)
    {
        // Posted to the editor so that the resize runs after layout, when the measured heights are
        // valid.
        binding.etContent.post(() -> resizeEditor(isSoftVisible));
    }

    /**
     * 调节输入框的高度。
     * <p>
     * - 如果键盘显示，让输入框占满{@link #minHeight}高度。
     * - 如果键盘隐藏，按内容高度设置输入框高度，不超过可用高度，也不小于最小高度。
     * </p>
     *
     * @see #postEditorResize(boolean)
     */
    private void resizeEditor(boolean isSoftVisible)
    {
        if (isSoftVisible)
        {
            binding.etContent.getLayoutParams().height = minHeight;
            binding.etContent.setMinHeight(minHeight);
        }
        else
        {
            int originHeight = binding.etContent.getMinimumHeight();
            // Text height is lineHeight × spacing × lineCount. For example, 50 × 1.0 × 4 = 200
            // against a 600 maximum gives 200, which is then raised to a 300 minimum height if
            // that is larger.
            int realHeight = (int) (binding.etContent.getLineHeight() * binding.etContent.getLineSpacingMultiplier() * binding.etContent.getLineCount());
            int maxHeight = calculateEditorHeight();
            int height = maxHeight;
            // An editor that reports zero lines falls back to the full available height.
            if (realHeight != 0)
            {
                height = Math.min(calculateEditorHeight(), realHeight);
            }
            binding.etContent.getLayoutParams().height = Math.max(height, originHeight);
            // Caps further growth at the available height.
            binding.etContent.setMaxHeight(calculateEditorHeight());
        }
    }

    /**
     * 计算编辑框高度
     * <p>View总高度-子视图高度-编辑框其它边距=可用剩余高度</p>
     *
     * @return 编辑框的最小高度, 这里让输入框和表情键盘粘在一起
     */
    private int calculateEditorHeight()
    {
        LinearLayout.LayoutParams etContentParam = (LinearLayout.LayoutParams) binding.etContentLayout.getLayoutParams();
        int etContentLayoutMargin = etContentParam.topMargin + etContentParam.bottomMargin;
        int lastHeight;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.frameLayout.getLayoutParams();
        lastHeight = layoutParams.bottomMargin + layoutParams.topMargin;

        // Panel margins count only while the panel container has a height.
        int emotionHeight = binding.frameLayout.getHeight();
        if (emotionHeight > 0)
        {
            etContentLayoutMargin += lastHeight;
        }

        // For example, root 1000 − (toolbar 144 + panel 0 + titlebar 150 + margins 20) = 686; with
        // a 300px panel and 10px of panel margins, the result is 1000 − (144 + 300 + 150 + 30) =
        // 376.
        return binding.kpSwitchRoot.getHeight() - (toolbarHeight + emotionHeight + binding.titlebar.getHeight() +
                etContentLayoutMargin);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Chooses the soft-input state for the window when it returns: unchanged if the emotion
        // panel is open, otherwise the keyboard is requested.
        if (binding.kpSwitchPanel.isVisible())
        {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        }
        else
        {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * 尝试退出，如果有内容需要发布，会被缓存
     */
    private void confirmExit()
    {
        // The keep-draft dialog appears only for a new post that has text or at least one image;
        // forwards and empty posts close directly.
        if (viewModel.isPublishPost() && (!TextUtils.isEmpty(binding.etContent.getText()) ||
                (viewModel.imageUris.getValue() != null && viewModel.imageUris.getValue().size() > 0)))
        {
            DialogBuilder.create(this)
                    .setMessage("将此次编辑保留")
                    .setNegativeText("不保留")
                    .setPositiveText("保留")
                    .setNegativeListener(this::discardDraft)
                    .setPositiveListener(this::saveDraft)
                    .show();
        }
        else
        {
            finish();
        }
    }

    private void discardDraft(DialogInterface dialog, int which)
    {
        // Declining clears the view model's draft before closing.
        viewModel.clearDraft();
        finish();
    }

    private void saveDraft(DialogInterface dialog, int which)
    {
        // Keeping the draft passes the current editor text to the view model before closing.
        viewModel.saveDraft(getEditorText());
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // After the first back press this flag stays true, so later presses, for example while the
        // dialog is open, do nothing here.
        if (!backPressHandled)
        {
            confirmExit();
            backPressHandled = true;
        }
    }

    @Override
    public void onEmotionSelected(int keyCode, String emotion)
    {
        // Integer.MIN_VALUE marks the panel's delete key, which is replayed as a DEL key-down on
        // the editor.
        if (keyCode == Integer.MIN_VALUE)
        {
            binding.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        else
        {
            binding.etContent.insertEmoticon(emotion);
        }
    }

    @Override
    public void onSend()
    {
        submit();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // 处理当表情面板显示时，点击Back键的操作
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            // Back releases while the panel is not GONE close the panel and keyboard and are
            // consumed instead of leaving the screen.
            if (binding.kpSwitchPanel.getVisibility() != View.GONE)
            {
                hideKeyboard();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private CharSequence getEditorText()
    {
        Editable editable = binding.etContent.getText();
        // A null Editable is reported as an empty string.
        return editable == null ? "" : editable.toString();
    }

    /**
     * 提交方法，不同的类型做对应的分发
     */
    private void submit()
    {
        // The keyboard is hidden first; nothing is sent if the type LiveData or its value is null.
        hideKeyboard();
        if (viewModel.postType == null)
        {
            return;
        }
        PublishSNSViewModel.PublishPostType postType = viewModel.postType.getValue();
        if (postType == null)
        {
            return;
        }
        switch (postType)
        {
            case PUBLISH_POST:
                viewModel.publish();
                break;

            case FORWARD_POST:
                viewModel.forwardPost(buildForwardList());
                break;

            default:
                break;
        }
    }

    /**
     * 从当前输入编辑框中生成转发内容列表
     */
    private List<Post.ForwardContent> buildForwardList()
    {
        // The first entry is the current user, whose content is the text before the first colored
        // span.
        List<Post.ForwardContent> contentList = new ArrayList<>();
        Post.ForwardContent forwardContent = new Post.ForwardContent();
        contentList.add(forwardContent);
        User user = SessionManager.getInstance().getUser();
        forwardContent.setUserId(user.getId());
        forwardContent.setUserAvatar(user.getAvatar());
        forwardContent.setUserNickname(user.getDisplayName());
        //从editor中获取每一个ForegroundColorSpan，依次处理
        Editable editable = binding.etContent.getEditableText();
        // Spans are read in the order that getSpans returns them, and each one begins a new chain
        // entry.
        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        int pos = 0;
        for (ForegroundColorSpan span : spans)
        {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            Post.ForwardContent content = new Post.ForwardContent();
            contentList.add(content);
            // Assumes each span covers '//@nickname：'. For a span over '//@Ann：' at 0..7,
            // subSequence(3, 6) yields 'Ann'.
            String contentName = editable.subSequence(start + 3, end - 1).toString().trim();
            content.setUserNickname(contentName);
            //查找用户ID等
            Post.ForwardContent target = findForwardContent(contentName);
            if (target != null)
            {
                content.setUserId(target.getUserId());
                content.setUserAvatar(target.getUserAvatar());
            }
            //更新之前一个转发内容的详情，位置在上次转发结尾和本次ForegroundColorSpan开始之间
            Post.ForwardContent pre = contentList.get(contentList.size() - 2);
            // The previous entry's content is the text from the end of the last span to the start
            // of this one.
            pre.setContent(editable.subSequence(pos, start).toString().trim());
            pos = end;
        }
        //设置最后一个转发内容，位置在上次ForegroundColorSpan结束至文字结尾
        Post.ForwardContent last = contentList.get(contentList.size() - 1);
        // The last entry takes the text after the final span; with no spans, this is the current
        // user's entry and gets the whole editor text.
        last.setContent(editable.subSequence(pos, editable.length()).toString().trim());
        //设置第一个转发人描述信息，确保第一个转发内容描述非空
        if (!contentList.isEmpty())
        {
            Post.ForwardContent first = contentList.get(0);
            if (TextUtils.isEmpty(first.getContent()))
            {
                // An empty opening comment is replaced by the default forward title string.
                first.setContent(getString(R.string.title_forward_post));
            }
        }
        return contentList;
    }

    private Post.ForwardContent findForwardContent(String name)
    {
        // Linear search by exact nickname, where the first match wins for duplicate names and no
        // match returns null.
        for (Post.ForwardContent target : forwardContents)
        {
            if (TextUtils.equals(target.getUserNickname(), name))
            {
                return target;
            }
        }
        return null;
    }

}
