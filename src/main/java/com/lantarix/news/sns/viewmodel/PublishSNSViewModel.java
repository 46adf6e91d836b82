/*
 * Backs the screen that publishes a circle post, shares news or forwards a post, with the mode
 * chosen by postType. publish shows loading, uploads the selected images one at a time through
 * uploadImageAt, caches each returned URL by file path, and then calls publishPost; shareNews and
 * forwardPost send their requests directly. Each request sent to the publish endpoints uses the
 * callback from createPublishCallback, which clears the draft on success and turns the button back
 * on otherwise. The publishing flag, set by showLoading and cleared by hideLoading, stops a second
 * publish or forward from starting while one runs. A draft of the text and image paths is kept in
 * SharedPrefs.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.google.gson.Gson;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.util.FileUtil;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishSNSViewModel extends UserAwareViewModel
{
    public static enum PublishPostType
    {
        PUBLISH_POST,
        SHARE_NEWS,
        FORWARD_POST;

        /**
         * Compares s with the constant names exactly, so "SHARE_NEWS" matches but "share_news" and
         * null do not.
         */
        public static boolean contains(String s)
        {
            PublishPostType[] values = PublishPostType.values();
            for (PublishPostType value : values)
            {
                if (value.name()
                         .equals(s))
                {
                    return true;
                }
            }
            return false;
        }
    }

    public PublishSNSViewModel(Application application)
    {
        super(application);
    }

    public MutableLiveData<PublishPostType> postType = new MutableLiveData<>(PublishPostType.PUBLISH_POST);

    /**
     * Starts as an empty list so image edits can change it in place.
     */
    public MutableLiveData<List<Uri>> imageUris = new MutableLiveData<>(
            new ArrayList<>());

    //发布
    public final MutableLiveData<Boolean> publishEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> publishSuccess = new MutableLiveData<>();
    @Deprecated
    private CharSequence contentText;
    /**
     * Maps a file's real path to its uploaded URL, so images uploaded by an earlier attempt are
     * skipped on a retry.
     */
    private final Map<String, String> imageUrlMap = new HashMap<>();
    /**
     * True from showLoading until hideLoading or the publish callback; publish and forwardPost
     * return while it is set.
     */
    private boolean publishing;

    ////分享
    private String shareUrl;
    private long shareId;
    private String newsTitle;

    ////转发
    private long forwardId;

    /**
     * The text is stored only when non-null, so a null content keeps the text cached before. Image
     * real paths are joined with "|", so two images give "a|b"; with no images the cached image
     * value is emptied.
     */
    public void saveDraft(CharSequence content)
    {
        // 存储内容
        if (content != null)
        {
            SharedPrefs.getInstance()
                       .putString("publish_cache_content",
                                   content.toString());
        }
        StringBuilder sb = new StringBuilder();
        List<Uri> imageUris = getListValue(this.imageUris);
        if (imageUris.size() > 0)
        {
            for (int i = 0; i < imageUris.size(); i++)
            {
                sb.append(FileUtil.getRealPath(imageUris.get(i)));
                sb.append("|");
            }
            // 去除最后一个分隔符
            String data = sb.substring(0,
                                       sb.length() - 1);
            SharedPrefs.getInstance()
                       .putString("publish_cache_image",
                                   data);
        }
        else
        {
            SharedPrefs.getInstance()
                       .putString("publish_cache_image",
                                   "");
        }
    }

    public void clearDraft()
    {
        SharedPrefs.getInstance()
                   .putString("publish_cache_content",
                               "");
        SharedPrefs.getInstance()
                   .putString("publish_cache_image",
                               "");
    }

    public void setContent(CharSequence contentText)
    {
        this.contentText = contentText;
    }

    /**
     * Changes the held list and sets it back so observers see the new image.
     */
    public void addImage(Uri uri)
    {
        getListValue(imageUris).add(uri);
        imageUris.setValue(getListValue(imageUris));
    }

    /**
     * Positions at or past the end of the list are ignored.
     */
    public void removeImage(int position)
    {
        List<Uri> uris = getListValue(imageUris);
        if (uris.size() > position)
        {
            uris.remove(position);
            imageUris.setValue(uris);
        }
    }

    /**
     * Forwarding always turns the button on; in the other modes it needs non-blank text or at
     * least one image, so "   " with no images turns it off.
     */
    public void updatePublishEnabled(CharSequence currentText,
                                     List<Uri> images)
    {
        if (postType != null && postType.getValue() == PublishPostType.FORWARD_POST)
        {
            publishEnabled.setValue(true);
            return;
        }
        boolean hasText = (currentText != null) && !currentText.toString()
                                                               .trim()
                                                               .isEmpty();
        boolean hasImages = DeviceUtils.isCollectionNotEmpty(images);
        publishEnabled.setValue(hasText || hasImages);
    }

    private void uploadImages()
    {
        uploadImageAt(0);
    }

    /**
     * A recursive chain: each successful upload calls the next index, and once the index passes
     * the last image or reaches 3, publishPost runs. With five images, only indexes 0 to 2 are
     * uploaded.
     */
    private void uploadImageAt(final int index)
    {
        final List<Uri> uriList = getListValue(imageUris);
        if ((index > uriList.size() - 1) || (index >= 3))
        {
            publishPost();
            return;
        }
        final String re = FileUtil.getRealPath(uriList.get(index));
        // A path already in the cache skips the network call and moves on to the next image.
        if (!TextUtils.isEmpty(imageUrlMap.get(re)))
        {
            uploadImageAt(index + 1);
            return;
        }
        api.uploadImage(3,
              re,
              new HttpCallback<RespUploadImage>()
              {
                  @Override
                  public void onSuccess(HttpResponse<RespUploadImage> response)
                  {
                      // A failed upload stops the chain without publishing, hides loading and
                      // turns the button back on for a retry; URLs already uploaded stay in
                      // imageUrlMap.
                      if (!response.isSuccess() || (response.getData() == null))
                      {
                          hideLoading();
                          publishEnabled.setValue(true);
                          return;
                      }
                      imageUrlMap.put(re,
                                      response.getData()
                                              .getImageUrl());
                      uploadImageAt(index + 1);
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      hideLoading();
                      publishEnabled.setValue(true);
                  }
              });
    }

    /**
     * Loading is shown first, so publishing is set and the button turned off for the whole upload
     * chain.
     */
    public void publish()
    {
        if (publishing)
        {
            return;
        }
        showLoading();
        uploadImages();
    }

    /**
     * Each image's URL is looked up by its real path in imageUrlMap, in the order of imageUris.
     */
    private void publishPost()
    {
        if (contentText == null)
        {
            contentText = "";
        }
        List<String> picUrls = new ArrayList<>();
        final List<Uri> uriList = getListValue(imageUris);
        for (Uri imageUri : uriList)
        {
            String realPath = FileUtil.getRealPath(imageUri);
            picUrls.add(imageUrlMap.get(realPath));
        }
        // Null text was turned into an empty string above, so only empty text with no images is
        // refused; text made only of spaces passes this check and is sent trimmed.
        if (TextUtils.isEmpty(contentText) && uriList.isEmpty())
        {
            ToastUtil.show(R.string.error_publish_sns_no_content);
            hideLoading();
            return;
        }
        api.publishSns(1,
              null,
              contentText.toString()
                         .trim(),
              picUrls,
              null,
              createPublishCallback());
    }

    /**
     * 内容分享至圈子，无图
     */
    @Deprecated
    public void shareNews(CharSequence content)
    {
        // Requires a share URL. A shareId of -1 makes the news id come from parsing that URL, and
        // a result of -1 from either source stops with an error toast.
        if (shareUrl == null)
        {
            ToastUtil.show(R.string.share_news_error);
            hideLoading();
            return;
        }
        long newsId = shareId == -1 ? UrlRouter.parseNewsId(shareUrl) : shareId;
        if (newsId == -1)
        {
            ToastUtil.show(R.string.share_news_error);
            hideLoading();
            return;
        }
        // The extra payload is JSON of the form {"id": newsId, "jump": shareUrl}.
        Map<String, Object> content1 = new HashMap<>();
        content1.put("id",
                     newsId);
        content1.put("jump",
                     shareUrl); //分享跳转连接
        String jsonContent = new Gson().toJson(content1);
        api.publishSns(2,
              newsTitle,
              content.toString(),
              null,
              jsonContent,
              createPublishCallback());
    }

    /**
     * Runs only in FORWARD_POST mode while nothing is publishing; the forwarded items are
     * serialized to JSON and sent together with forwardId.
     */
    public void forwardPost(List<Post.ForwardContent> forwardContents)
    {
        if (postType == null || postType.getValue() != PublishPostType.FORWARD_POST)
        {
            return;
        }
        if (publishing)
        {
            return;
        }
        showLoading();
        String forwardContent = new Gson().toJson(forwardContents);
        api.forward(null,
              forwardContent,
              forwardId,
              createPublishCallback());
    }

    public void setShareId(long shareId)
    {
        this.shareId = shareId;
    }

    public void setForwardId(long forwardId)
    {
        this.forwardId = forwardId;
    }

    /**
     * A response that is not successful still counts as a success when its code is 20800. On
     * success the draft is cleared, publishSuccess is set, and the server's tips are shown as a
     * toast if present, otherwise the default message.
     */
    private HttpCallback<GoldModifyData<GoldModify>> createPublishCallback()
    {
        return new HttpCallback<GoldModifyData<GoldModify>>()
        {
            @Override
            public void onSuccess(HttpResponse<GoldModifyData<GoldModify>> response)
            {
                hideLoading();
                publishing = false;
                if (!response.isSuccess() && (response.getCode() != 20800))
                {
                    publishEnabled.setValue(true);
                }
                else
                {
                    clearDraft();
                    publishSuccess.setValue(true);
                    String tips = null;
                    GoldModifyData<GoldModify> data = response.getData();
                    if ((data != null) && (data.getGoldModify() != null))
                    {
                        tips = data.getGoldModify()
                                   .getTips();
                    }
                    ToastUtil.showToast(TextUtils.isEmpty(tips) ? ResourceUtil.getString(
                            R.string.msg_publish_sns_success) : tips);
                }
            }

            @Override
            public void onFailure(int code,
                                  String msg)
            {
                hideLoading();
                publishEnabled.setValue(true);
                // A failure with code 21505 also asks the screen to close through finishRequested.
                if (code == 21505)
                {
                    finishRequested.setValue(true);
                }
            }
        };
    }

    /**
     * Every loading phase also sets publishing and turns the button off; hideLoading clears only
     * the flag, and the callbacks turn the button back on where needed.
     */
    @Override
    protected void showLoading()
    {
        super.showLoading();
        publishing = true;
        publishEnabled.setValue(false);
    }

    @Override
    protected void hideLoading()
    {
        super.hideLoading();
        publishing = false;
    }


    public boolean isPublishPost()
    {
        // False when postType or its value is null.
        return postType != null && postType.getValue() != null && postType.getValue() == PublishPostType.PUBLISH_POST;
    }

}
