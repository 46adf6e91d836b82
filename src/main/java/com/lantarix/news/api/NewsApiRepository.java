package com.lantarix.news.api;

import android.text.TextUtils;

import com.lantarix.news.api2.ApiClient;
import com.lantarix.news.bean.AppVersionInfo;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.AcquisitionHistory;
import com.lantarix.news.model.Ad;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.Column;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.Message;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Person;
import com.lantarix.news.model.Praises;
import com.lantarix.news.model.PushConfig;
import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.RespAlbumData;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.User;
import com.lantarix.news.model.WealthHistory;
import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespChatRecordList;
import com.lantarix.news.model.response.RespColumnArticleList;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.response.RespMyCollectedNewsList;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.model.response.RespRegeisterLogin;
import com.lantarix.news.model.response.RespTopicNewsData;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.model.response.RespUserCard;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.util.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements ApiService by building each request from getApiService() and passing it, with the
 * caller's callback, to subscribe. Most methods only reorder arguments or assemble a body map, so
 * the key names and argument order here must match the service declarations.
 */
class NewsApiRepository extends ApiClient implements ApiService {

    @Override
    public void fetchAcquisitionHistory(String id, HttpCallback<DataList<AcquisitionHistory>> callback) {
        subscribe(getApiService().getInterviewFeedback(id), callback);
    }

    @Override
    public void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback) {
        subscribe(getApiService().getWorkStation(), callback);
    }

    @Override
    public void saveSearchKey(SearchKey key) {
    }

    @Override
    public void searchAuthors(int pn, String type, long id, HttpCallback<RespDataList<User>> callback) {
        // Arguments are reordered for the service call (id, pn, type). Keep that order if either
        // signature changes. The trailing 20 is fixed here and callers cannot change it.
        subscribe(getApiService().searchAuthors(id, pn, type, 20), callback);
    }

    @Override
    public void fetchPersonList(String type, String keyWord, String letter, String lastId, HttpCallback<DataList<Person>> callback) {
        // The trailing "20" is passed as a string here and in searchUsers, unlike the int 20
        // elsewhere.
        subscribe(getApiService().getInterviews(type, keyWord, letter, lastId, "20"), callback);
    }

    @Override
    public void addPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        subscribe(getApiService().createInterview(person), callback);
    }

    @Override
    public void fetchPerson(String name, HttpCallback<Person> callback) {
        subscribe(getApiService().getInterview(name), callback);
    }

    @Override
    public void consumeInterview(String name, HttpCallback<Person> callback) {
        subscribe(getApiService().consumeInterview(name), callback);
    }

    @Override
    public void searchUsers(long id, String type, String name, HttpCallback<RespDataList<User>> callback) {
        subscribe(getApiService().searchUsers(id, type, name, "20"), callback);
    }

    @Override
    public void getWealthHistory(long uid, int pn, HttpCallback<WealthHistory> callback) {
        // pn goes before uid in the service call, the reverse of this method's own order.
        subscribe(getApiService().getWealthHistory(pn, uid, 20), callback);
    }

    @Override
    public void uploadImage(int typeCode, String path, HttpCallback<RespUploadImage> callback) {
        File photo = new File(path);
        Map<String, RequestBody> images = new HashMap<>();
        RequestBody workImage = RequestBody.create(MediaType.parse("image/jpeg"), photo);
        images.put("image_type", RequestBody.create(MediaType.get("text/plain"), String.valueOf(typeCode)));
        // The key carries embedded quotes so that, once written as a quoted part name, it yields
        // the part name form_data followed by a filename attribute. The file name uses whole
        // seconds, so a currentTimeMillis of 1234567 gives image1234.jpg, and two uploads within
        // the same second get the same name.
        images.put("form_data\";filename=\"image" + System.currentTimeMillis() / 1000 + ".jpg", workImage);
        subscribe(getApiService().uploadImage(images), callback);
    }

    @Override
    public void uploadImages(List<String> paths, HttpCallback<RespDataList<RespUploadImage>> callback) {
        Map<String, RequestBody> images = new HashMap<>();
        // Same quoted-key form as uploadImage, but the file's own name is used instead of a
        // timestamp.
        for (String path : paths) {
            File photo = new File(path);
            RequestBody workImage = RequestBody.create(MediaType.parse("image/jpeg"), photo);
            // Keys are built from the bare file name, so paths in different folders that share a
            // name map to one key and only the last of them is sent. An empty list sends an empty
            // map.
            String key = "form_data\";filename=\"" + photo.getName();
            images.put(key, workImage);
        }
        subscribe(getApiService().uploadImages(images), callback);
    }

    @Override
    public void sendSmsCode(String scene, String sessionId, String sig, String token, int smsType, String mobile, HttpCallback<Boolean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // smsType stays an int in the body, and the captcha fields are nested under one captcha
        // object, not sent at the top level.
        map.put("sms_type", smsType);
        Map<String, String> captcha = new HashMap<>();
        captcha.put("scene", scene);
        captcha.put("session_id",sessionId);
        captcha.put("sig", sig);
        captcha.put("token", token);
        map.put("captcha", captcha);
        subscribe(getApiService().sendSms(map), callback);
    }

    @Override
    public void register(String smsCode, String mobile, String captcha, HttpCallback<RespRegeisterLogin> callback) {
        Map<String, String> params = new HashMap<>();
        // The first argument goes out as mobile, the second as sms_code and the third as
        // pass_word. The fields are filled by position, whatever the parameter names say.
        params.put("mobile", smsCode);
        params.put("sms_code", mobile);
        params.put("pass_word", captcha);
        subscribe(getApiService().register(params), callback);
    }

    @Override
    public void loginBySmsCode(String smsCode, String mobile, HttpCallback<RespRegeisterLogin> callback) {
        Map<String, String> params = new HashMap<>();
        // Positional as in register: smsCode is sent as mobile and mobile as sms_code.
        params.put("mobile", smsCode);
        params.put("sms_code", mobile);
        subscribe(getApiService().loginWithSms(params), callback);
    }

    @Override
    public void loginByPassword(String smsCode, String pwd, HttpCallback<RespRegeisterLogin> callback) {
        Map<String, String> params = new HashMap<>();
        // The first argument is sent as mobile.
        params.put("mobile", smsCode);
        params.put("pass_word", pwd);
        subscribe(getApiService().loginWithPassword(params), callback);
    }

    @Override
    public void logout(HttpCallback<Void> callback) {
        subscribe(getApiService().logout(), callback);
    }

    @Override
    public void changePassword(String smsCode, String mobile, String password, HttpCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // Same positional mapping as register: first to mobile, second to sms_code, third to
        // pass_word.
        params.put("mobile", smsCode);
        params.put("sms_code", mobile);
        params.put("pass_word", password);
        subscribe(getApiService().resetPassword(params), callback);
    }

    @Override
    public void resetPassword(String smsCode, String sameMobile, String password, HttpCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // Same positional mapping as changePassword, posted to a different endpoint.
        params.put("mobile", smsCode);
        params.put("sms_code", sameMobile);
        params.put("pass_word", password);
        subscribe(getApiService().forgetPassword(params), callback);
    }

    @Override
    public void getUserInfo(HttpCallback<User> callback) {
        subscribe(getApiService().getUserDetail(), callback);
    }

    @Override
    public void getUserInfoById(long id, HttpCallback<User> callback) {
        // Adapts the RespUserCard reply to HttpResponse<User>, keeping code and message. With a
        // null callback both outcomes are dropped.
        subscribe(getApiService().getUserCard(id), new HttpCallback<RespUserCard>() {
            @Override
            public void onSuccess(HttpResponse<RespUserCard> response) {
                if (callback == null) {
                    return;
                }
                HttpResponse<User> resp = new HttpResponse<>();
                resp.setCode(response.getCode());
                resp.setMessage(response.getMessage());
                RespUserCard respUserCard = response.getData();
                // With no card in the reply, data stays null but onSuccess is still called with
                // the server code and message.
                if (respUserCard != null) {
                    resp.setData(respUserCard.getUser());
                }
                callback.onSuccess(resp);
            }

            @Override
            public void onFailure(int code, String error) {
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }
        });
    }

    @Override
    public void updateProfile(User user, HttpCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        // user must not be null. Every field goes through putNonNull, so the body's keys depend on
        // which getters return a value.
        DeviceUtils.putNonNull(params, "mobile", user.getPhone());
        DeviceUtils.putNonNull(params, "name", user.getRealName());
        DeviceUtils.putNonNull(params, "nickname", user.getNickName());
        DeviceUtils.putNonNull(params, "sex", user.getSex());
        DeviceUtils.putNonNull(params, "avatar_url", user.getAvatar());
        DeviceUtils.putNonNull(params, "email", user.getEmail());
        DeviceUtils.putNonNull(params, "province", user.getProvince());
        DeviceUtils.putNonNull(params, "city", user.getCity());
        DeviceUtils.putNonNull(params, "company", user.getCompany());
        DeviceUtils.putNonNull(params, "job", user.getJobTitle());
        DeviceUtils.putNonNull(params, "company_join_time", user.getJoinTime());
        DeviceUtils.putNonNull(params, "user_type", user.getUserType());
        List<Integer> industryIds = null;
        // getUserIndustryList must not return null, because isEmpty is called on it directly. An
        // empty list leaves industryIds null, so industry is handed to putNonNull as null and not
        // as an empty list.
        if (!user.getUserIndustryList().isEmpty()) {
            industryIds = new ArrayList<>();
            for (UserIndustry industry : user.getUserIndustryList()) {
                industryIds.add(industry.getId());
            }
        }
        DeviceUtils.putNonNull(params, "industry", industryIds);
        subscribe(getApiService().updateUserDetail(params), callback);
    }

    @Override
    public void updateBasicInfo(User user, int complete, HttpCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        DeviceUtils.putNonNull(params, "mobile", user.getPhone());
        DeviceUtils.putNonNull(params, "name", user.getRealName());
        DeviceUtils.putNonNull(params, "nickname", user.getNickName());
        DeviceUtils.putNonNull(params, "sex", user.getSex());
        DeviceUtils.putNonNull(params, "avatar_url", user.getAvatar());
        DeviceUtils.putNonNull(params, "email", user.getEmail());
        DeviceUtils.putNonNull(params, "province", user.getProvince());
        DeviceUtils.putNonNull(params, "city", user.getCity());
        DeviceUtils.putNonNull(params, "company", user.getCompany());
        DeviceUtils.putNonNull(params, "job", user.getJobTitle());
        DeviceUtils.putNonNull(params, "company_join_time", user.getJoinTime());
        DeviceUtils.putNonNull(params, "user_type", user.getUserType());
        DeviceUtils.putNonNull(params, "complete", complete);
        List<Integer> industryIds = null;
        if (!user.getUserIndustryList().isEmpty()) {
            industryIds = new ArrayList<>();
            for (UserIndustry industry : user.getUserIndustryList()) {
                industryIds.add(industry.getId());
            }
        }
        DeviceUtils.putNonNull(params, "industry", industryIds);
        subscribe(getApiService().updateUserDetail(params), callback);
    }

    @Override
    public void submitAppFeedback(String title, String desc, HttpCallback<Object> callback) {
        Map<String, String> params = new HashMap<>();
        // title is sent as content and desc as contact.
        params.put("content", title);
        params.put("contact", desc);
        subscribe(getApiService().submitAppFeedback(params), callback);
    }

    @Override
    public void postFeedback(String hashKey, String type, String remark, String pic, HttpCallback<GoldModifyData<GoldModify>> callback) {
        HashMap<String, Object> body = new HashMap<>();
        // type must be a decimal integer string. Integer.valueOf throws NumberFormatException on
        // null, empty or non-numeric text, before any request is made.
        body.put("feedback_type", Integer.valueOf(type));
        // comment and contact are left out entirely when null or empty, not sent as blank values.
        if (!TextUtils.isEmpty(remark)) {
            body.put("comment", remark);
        }
        if (!TextUtils.isEmpty(pic)) {
            body.put("contact", pic);
        }
        subscribe(getApiService().postFeedback(hashKey, body), callback);
    }

    @Override
    public void updatePerson(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        // Unlike updateProfile, every field is put even when null, so all eight keys are always
        // present. person must not be null.
        HashMap<String, Object> body = new HashMap<>();
        body.put("card_pic", person.getCardImage());
        body.put("city", person.getCity());
        body.put("company", person.getCompany());
        body.put("email", person.getEmail());
        body.put("job", person.getJob());
        body.put("mobile", person.getMobile());
        body.put("name", person.getName());
        body.put("remark", person.getRemark());
        subscribe(getApiService().updateFeedback(person.getId(), type, body), callback);
    }

    @Override
    public void verifyInviteCode(String hashKey, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("hash_key", hashKey);
        subscribe(getApiService().verifyInviteCode(params), callback);
    }

    @Override
    public void verifyOldPhone(String text, HttpCallback<Void> callback) {
        Map<String, String> params = new HashMap<>();
        // The single text argument is sent as sms_code.
        params.put("sms_code", text);
        subscribe(getApiService().verifyMobile(params), callback);
    }

    @Override
    public void bindNewPhone(String text, String id, HttpCallback<Void> callback) {
        Map<String, String> params = new HashMap<>();
        // text is sent as mobile and id as sms_code.
        params.put("mobile", text);
        params.put("sms_code", id);
        subscribe(getApiService().resetMobile(params), callback);
    }

    @Override
    public void getNewsChannels(HttpCallback<List<NewsChannel>> callback) {
        subscribe(getApiService().getNewsCategories(), new HttpCallback<List<NewsChannel>>() {
            // Wraps the caller's callback so the channel list is stored before it is delivered.
            @Override
            public void onSuccess(HttpResponse<List<NewsChannel>> resp) {
                // Only a non-empty list is saved under this key, so an empty or null reply never
                // replaces the stored channels. The callback still receives the reply either way.
                if (DeviceUtils.isCollectionNotEmpty(resp.getData())) {
                    new SharedPrefsCache<List<NewsChannel>>().save("api/v2/news/categorys", resp.getData());
                }
                if (callback != null) {
                    callback.onSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }
        });
    }

    @Override
    public void getChannelNewsList(int type, String range, String sort, String pn, HttpCallback<RespNewsList> callback) {
        subscribe(getApiService().getNewsList(type, range, sort, pn, 20), callback);
    }

    @Override
    public void getAlbumList(int type, long pn, HttpCallback<RespDataList<Album>> callback) {
        subscribe(getApiService().getVideoAlbums(type, pn, 20), callback);
    }

    @Override
    public void getAlbumDetail(long id, int type, long pn, HttpCallback<RespAlbumData> callback) {
        subscribe(getApiService().getVideoAlbum(id, pn, type, 20), callback);
    }

    @Override
    public void getFlashNewsList(int value, int pn, String expect, HttpCallback<RespDataList<News>> callback) {
        subscribe(getApiService().getNewsFlashes(value, pn, expect, 20), callback);
    }

    @Override
    public void getSearchKeywords(HttpCallback<List<SearchKey>> callback) {
    }

    @Override
    public void fetchFindPage(String expect, int value, long pn, HttpCallback<FindPageData> callback) {
        subscribe(getApiService().getFindData(expect, value, pn, 20), callback);
    }

    @Override
    public void getColumn(long expect, HttpCallback<Column> callback) {
        subscribe(getApiService().getColumnUser(expect), callback);
    }

    @Override
    public void getColumnArticles(long value, int pn, int type, String expect, HttpCallback<RespColumnArticleList> callback) {
        subscribe(getApiService().getColumnArticles(value, pn, type, expect, 20), callback);
    }

    @Override
    public void getCollectedNews(int value, long type, int expect, HttpCallback<RespMyCollectedNewsList> callback) {
        subscribe(getApiService().getCollectedNews(value, type, expect, 20), callback);
    }

    @Override
    public void deleteCollection(int type, long i, int value, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same body shape as addCollection: type, aid and category.
        params.put("type", type);
        params.put("aid", i);
        params.put("category", value);
        subscribe(getApiService().removeCollection(params), callback);

    }

    @Override
    public void addCollection(int type, long value, int pn, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("aid", value);
        // The parameter named pn is sent as category.
        params.put("category", pn);
        subscribe(getApiService().addCollection(params), callback);
    }

    @Override
    public void searchAll(int value, String expect, long pn, long type, HttpCallback<SearchResult> callback) {
        // Reordered for the service: expect, pn, type, then value.
        subscribe(getApiService().globalSearch(expect, pn, type, value, 20), callback);
    }

    @Override
    public void searchVideos(int pn, String value, long expectType, long type, HttpCallback<RespDataList<News>> callback) {
        // Reordered for the service: expectType, type, pn, value.
        subscribe(getApiService().searchVideos(expectType, type, pn, value, 20), callback);
    }

    @Override
    public void searchNews(int expectType, String value, long pn, long type, HttpCallback<RespDataList<News>> callback) {
        // Reordered for the service: pn, type, expectType, value.
        subscribe(getApiService().searchNews(pn, type, expectType, value, 20), callback);
    }

    @Override
    public void getFlashNews(HttpCallback<List<News>> callback) {
        subscribe(getApiService().getHotNews(), callback);
    }

    @Override
    public void searchNewsFlashes(int expect, String type, long ac, long i, HttpCallback<RespDataList<News>> callback) {
        // Reordered for the service: ac, i, expect, type.
        subscribe(getApiService().searchNewsFlashes(ac, i, expect, type, 20), callback);
    }

    @Override
    public void getPostDetail(long id, HttpCallback<Post> callback) {
        subscribe(getApiService().getTweet(id), callback);
    }

    @Override
    public void getPopupAd(HttpCallback<Ad> callback) {
        subscribe(getApiService().getPopupAd(), callback);
    }

    @Override
    public void checkInviteCodeFilled(final HttpCallback<Integer> callback) {
        subscribe(getApiService().checkInviteCodeFilled(), callback);
    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {
        subscribe(getApiService().getSplashAd(), callback);
    }

    @Override
    public void uploadColumnBackground(String path, HttpCallback<RespUploadImage> callback) {
        File photo = new File(path);
        Map<String, RequestBody> images = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), photo);
        String key = "form_data\";filename=\"" + photo.getName();
        images.put(key, requestBody);
        subscribe(getApiService().uploadColumnBackground(images), callback);
    }

    @Override
    public void getPosts(int type, int pn, String expect, HttpCallback<RespDataList<Post>> callback) {
        subscribe(getApiService().getTweets(type, pn, expect, 20), callback);
    }

    @Override
    public void postNewsComment(String id, String type, String title, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Both ids arrive as strings and are sent as longs through parseLong.
        params.put("info_id", DeviceUtils.parseLong(id));
        params.put("reply_cid", DeviceUtils.parseLong(title));
        params.put("context", type);
        subscribe(getApiService().postNewsComment(params), callback);
    }

    @Override
    public void deleteNewsComment(String id, HttpCallback<Object> callback) {
        subscribe(getApiService().deleteNewsComment(id), callback);
    }

    @Override
    public void replyPost(String id, String uid, String context, HttpCallback<PostReply> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("info_id", DeviceUtils.parseLong(id));
        // reply_cid is omitted when uid is null; when present it is parsed to a long like info_id.
        if (uid != null) {
            params.put("reply_cid", DeviceUtils.parseLong(uid));
        }
        params.put("context", context);
        subscribe(getApiService().postTweetComment(params), callback);
    }

    @Override
    public void deleteReply(String uid, HttpCallback<Object> callback) {
        subscribe(getApiService().deleteTweetComment(uid), callback);
    }

    @Override
    public void getPostReplies(long id, int pn, long uid, int type, HttpCallback<RespDataList<PostReply>> callback) {
        subscribe(getApiService().getTweetReplies(id, pn, uid, type, 20), callback);
    }

    @Override
    public void getCommentsByTime(int id, long pn, int type, HttpCallback<RespDataList<PostReply>> callback) {
        // The inbox's default list (replies to me): reordered for the service as pn, type, id.
        subscribe(getApiService().getTweetReplyUsers(pn, type, id, 20), callback);
    }

    @Override
    public void getComments(int type, long id, int pn, HttpCallback<RespDataList<PostReply>> callback) {
        // My own comments: reordered for the service as id, type, pn.
        subscribe(getApiService().getTweetUsers(id, type, pn, 20), callback);
    }

    @Override
    public void getRepliesByTime(int pn, long type, int aid, HttpCallback<RespDataList<PostReply>> callback) {
        // The inbox's default list (replies to me): reordered for the service as type, aid, pn.
        subscribe(getApiService().getNewsReplyUsers(type, aid, pn, 20), callback);
    }

    @Override
    public void getReplies(int type, long aid, int pn, HttpCallback<RespDataList<PostReply>> callback) {
        // My own comments.
        subscribe(getApiService().getNewsCommentUsers(aid, pn, type, 20), callback);
    }

    @Override
    public void bindPush(int type, String id, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("app", "lantarix");
        // device_type and app are fixed for every registration. type becomes push_src and id the
        // third-party device token.
        params.put("device_type", 1);
        params.put("push_src", type);
        params.put("third_device_token", id);
        subscribe(getApiService().bindPush(params), callback);
    }

    @Override
    public void getPushConfig(HttpCallback<PushConfig> callback) {
        subscribe(getApiService().getPushConfig(), callback);
    }

    @Override
    public void updatePushConfig(String id, PushConfig config, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("config", config);
        // Uses the same fixed device_type as bindPush, and the whole PushConfig object is
        // placed under config.
        params.put("device_type", 1);
        params.put("third_device_token", id);
        subscribe(getApiService().updatePushConfig(params), callback);
    }

    @Override
    public void updateFriend(long pn, boolean value, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The single uid is wrapped in a one-element array because the body field is a list.
        // is_cancel is 1 when value is true and 0 when false.
        params.put("uid_list", new Long[]{pn});
        params.put("is_cancel", value ? 1 : 0);
        subscribe(getApiService().updateRelation(params), callback);
    }

    @Override
    public void praisePost(String pn, boolean type, HttpCallback<Object> callback) {
        Map<String, Integer> params = new HashMap<>();
        // Only is_cancel goes in the body; pn is passed to the service separately.
        params.put("is_cancel", type ? 1 : 0);
        subscribe(getApiService().praiseTweet(pn, params), callback);
    }

    @Override
    public void deletePost(long valUid, HttpCallback<Object> callback) {
        subscribe(getApiService().deleteTweet(valUid), callback);
    }

    @Override
    public void getFriendNotices(long pn, int uid, HttpCallback<RespDataList<User>> callback) {
        subscribe(getApiService().getFriendNotices(pn, uid, 20), callback);
    }

    @Override
    public void searchFriends(String pageSize, long type, int pn, HttpCallback<RespDataList<User>> callback) {
        subscribe(getApiService().searchFriends(pageSize, type, pn, 20), callback);
    }

    @Override
    public void getUserPostList(long expect, long aid, int type, HttpCallback<RespDataList<Post>> callback) {
        subscribe(getApiService().getUserTweets(expect, aid, type, 20), callback);
    }

    @Override
    public void fetchSystemConfig(HttpCallback<SystemConfig> callback) {
        subscribe(getApiService().getSystemConfig(), callback);
    }

    @Override
    public void getPraises(long expect, long pn, int type, HttpCallback<RespDataList<Praises>> callback) {
        subscribe(getApiService().getTweetPraises(expect, pn, type, 20), callback);
    }

    @Override
    public void getMessageList(long expect, int pn, HttpCallback<RespDataList<Message>> callback) {
        subscribe(getApiService().getMessages(), callback);
    }

    @Override
    public void sendChatMessage(long pn, String type, HttpCallback<HttpResponse<Object>> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        // pn is sent as the recipient to_uid and type as the message content.
        hashMap.put("to_uid", pn);
        hashMap.put("content", type);
        subscribe(getApiService().sendMessage(hashMap), callback);
    }

    @Override
    public void getChatRecords(long type, long pn, int expect, HttpCallback<RespChatRecordList> callback) {
        subscribe(getApiService().getChatRecords(type, pn, expect, 20), callback);
    }

    @Override
    public void clearChatRecord(long textType, HttpCallback<HttpResponse<Object>> callback) {
        subscribe(getApiService().deleteMessages(textType), callback);
    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {
        subscribe(getApiService().syncRedDot(), callback);
    }

    @Override
    public void getIndustries(HttpCallback<DataList<UserIndustry>> callback) {
        subscribe(getApiService().getIndustries(), callback);
    }

    @Override
    public void fetchVersion(HttpCallback<AppVersionInfo> callback) {
        subscribe(getApiService().getVersionInfo(), callback);
    }

    @Override
    public void getNewsShare(String title, HttpCallback<Share> callback) {
        subscribe(getApiService().getNewsShare(title), callback);
    }

    @Override
    public void getVideoShare(String callback, HttpCallback<Share> error) {
        // The String parameter named callback is the request argument, and the HttpCallback is the
        // one named error.
        subscribe(getApiService().getVideoShare(callback), error);
    }

    @Override
    public void getNewsDetail(String callback, HttpCallback<News> result) {
        // The String parameter named callback is the request argument, and result is the
        // HttpCallback.
        subscribe(getApiService().getVideoDetail(callback), result);
    }

    @Override
    public void getRelatedNews(String callback, HttpCallback<List<News>> result) {
        subscribe(getApiService().getRelevantVideos(callback), result);
    }

    @Override
    public void getRecommendNews(HttpCallback<News> callback) {
        subscribe(getApiService().getInnerVideoAd(), callback);
    }

    @Override
    public void reportNews(long code, int error, HttpCallback<Object> callback) {
        subscribe(getApiService().markVideoRead(code, error), callback);
    }

    @Override
    public void getTopicDetail(long code, HttpCallback<TopicDetail> callback) {
        subscribe(getApiService().getTopicDetail(code), callback);
    }

    @Override
    public void getTopicNewsList(int text, long code, String expect, String callback, int result, HttpCallback<RespTopicNewsData> error) {
        // Reordered for the service: code, text, expect, callback, then the fixed 20 before
        // result. The String parameter named callback is data, and the HttpCallback is the one
        // named error.
        subscribe(getApiService().getTopicContent(code, text, expect, callback, 20, result), error);
    }

    @Override
    public void getRecommendUsers(long topicId, HttpCallback<RespDataList<User>> callback) {
        // These two calls pass 9 as the last argument, not the 20 used by the other list calls.
        subscribe(getApiService().getAuthorAdvice(topicId, 9), callback);
    }

    @Override
    public void getRecommendTopics(long userId, HttpCallback<RespDataList<Topic>> callback) {
        subscribe(getApiService().getTopicAdvice(userId, 9), callback);
    }

    @Override
    public void getSubscriptionTopics(int type, HttpCallback<RespDataList<Subscription>> callback) {
        subscribe(getApiService().getSubscriptionTopics(type, 20), callback);
    }

    @Override
    public void getFeeds(int type, long id, HttpCallback<RespDataList<Feed>> callback) {
        subscribe(getApiService().getSubscriptionContent(type, id, 20), callback);
    }

    @Override
    public void getSubscriptions(HttpCallback<List<Subscription>> callback) {
        subscribe(getApiService().getMixedSubscriptions(20), callback);
    }

    @Override
    public void setFocus(int pn, long subType, int callback, HttpCallback<Object> result) {
        Map<String, Object> hashMap = new HashMap<>();
        // The int named callback is sent as is_focus and pn as sub_type. subType is sent as
        // sub_id.
        hashMap.put("is_focus", callback);
        hashMap.put("sub_id", subType);
        hashMap.put("sub_type", pn);
        subscribe(getApiService().updateSubscriptionContent(hashMap), result);
    }

    @Override
    public void getSubscriptionList(int callback, int isFocus, String type, HttpCallback<RespDataList<Subscription>> result) {
        subscribe(getApiService().getMySubscriptions(callback, isFocus, type, 20), result);
    }

    @Override
    public void getCancelMessage(HttpCallback<String> callback) {
        subscribe(getApiService().getCancelMessage(), callback);
    }

    @Override
    public void verifySms(String code, String callback, HttpCallback<Object> result) {
        Map<String, Object> hashMap = new HashMap<>();
        // code is sent as mobile and callback as sms_code. cancelAccount uses the same mapping.
        hashMap.put("mobile", code);
        hashMap.put("sms_code", callback);
        subscribe(getApiService().verifySms(hashMap), result);
    }

    @Override
    public void cancelAccount(String code, String callback, HttpCallback<Object> result) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", code);
        hashMap.put("sms_code", callback);
        subscribe(getApiService().cancelAccount(hashMap), result);
    }

    @Override
    public void publishSns(int tweetType, String title, String content, List<String> imageList, String extendsInfo, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("tweet_type", tweetType);
        // tweet_type is always sent. title, content, image_list and extends are omitted when null
        // or empty.
        if (!TextUtils.isEmpty(title)) {
            hashMap.put("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            hashMap.put("content", content);
        }
        if (DeviceUtils.isCollectionNotEmpty(imageList)) {
            hashMap.put("image_list", imageList);
        }
        if (!TextUtils.isEmpty(extendsInfo)) {
            hashMap.put("extends", extendsInfo);
        }
        subscribe(getApiService().createTweet(hashMap), callback);
    }

    @Override
    public void forward(String title, String content, long parentTid, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(title)) {
            hashMap.put("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            hashMap.put("content", content);
        }
        // parent_tid is always sent, including 0. title and content are omitted when null or
        // empty.
        hashMap.put("parent_tid", parentTid);
        subscribe(getApiService().forwardTweet(hashMap), callback);
    }

    @Override
    public void searchSubscriptions(int expect, String value, long id, long text, HttpCallback<RespDataList<Subscription>> callback) {
        subscribe(getApiService().searchTopics(id, text, expect, value, 20), callback);
    }

    @Override
    public void getRecommendKeywords(HttpCallback<List<SearchKey>> callback) {
        subscribe(getApiService().getSearchWords(), callback);
    }
}
