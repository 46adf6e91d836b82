/*
 * Maps ApiService operations onto calls of the service returned by the inherited getApiService(),
 * then passes each call with the caller's callback to the inherited subscribe. Most methods only
 * reorder arguments or pack them into a HashMap body under fixed snake_case keys. The three upload
 * methods build multipart parts from files on disk instead. getUserInfoById and getNewsChannels
 * put their own HttpCallback in between: the first turns a RespUserCard answer into a User answer,
 * and the second saves a non-empty channel list to SharedPrefsCache before forwarding. Most paged
 * calls send a page size of 20, and the class declares no fields, so calls share no state here.
 */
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
 * Has no access modifier, so only code in package com.lantarix.news.api can name or construct this
 * class directly.
 */
class NewsApiRepository extends ApiClient implements ApiService {

    @Override
    public void fetchAcquisitionHistory(String id, HttpCallback<DataList<AcquisitionHistory>> callback) {
        // Served by the service's getInterviewFeedback call, with the id passed through unchanged
        // and no body built locally.
        subscribe(getApiService().getInterviewFeedback(id), callback);
    }

    @Override
    public void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback) {
        // Takes no paging arguments, so the service returns one DataList with no cursor to
        // continue from.
        subscribe(getApiService().getWorkStation(), callback);
    }

    @Override
    public void saveSearchKey(SearchKey key) {
    }

    @Override
    public void searchAuthors(int refreshType, String keywords, long lastId, HttpCallback<RespDataList<User>> callback) {
        // Arguments are reordered for the service call (lastId, refreshType, keywords). Keep that
        // order if either signature changes. The trailing 20 is fixed here and callers cannot
        // change it.
        subscribe(getApiService().searchAuthors(lastId, refreshType, keywords, 20), callback);
    }

    @Override
    public void fetchPersonList(String refreshType, String lastId, String queryType, String keywords, HttpCallback<DataList<Person>> callback) {
        // The trailing "20" is passed as a string here and in searchUsers, unlike the int 20
        // elsewhere.
        subscribe(getApiService().getInterviews(refreshType, lastId, queryType, keywords, "20"), callback);
    }

    @Override
    public void addPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        // The whole Person object is passed to createInterview as is, unlike updatePerson, which
        // copies eight fields into a map first.
        subscribe(getApiService().createInterview(person), callback);
    }

    @Override
    public void fetchPerson(String id, HttpCallback<Person> callback) {
        // Served by getInterview with the id unchanged; the callback receives a single Person.
        subscribe(getApiService().getInterview(id), callback);
    }

    @Override
    public void consumeInterview(String id, HttpCallback<Person> callback) {
        // Goes to consumeInterview rather than getInterview, although both take only the id and
        // answer with a Person.
        subscribe(getApiService().consumeInterview(id), callback);
    }

    @Override
    public void searchUsers(long lastId, String refreshType, String keywords, HttpCallback<RespDataList<User>> callback) {
        subscribe(getApiService().searchUsers(lastId, refreshType, keywords, "20"), callback);
    }

    @Override
    public void getWealthHistory(long lastId, int refreshType, HttpCallback<WealthHistory> callback) {
        // refreshType goes before lastId in the service call, the reverse of this method's own
        // order.
        subscribe(getApiService().getWealthHistory(refreshType, lastId, 20), callback);
    }

    @Override
    public void uploadImage(int typeCode, String path, HttpCallback<RespUploadImage> callback) {
        // Only wraps the path in a File. Nothing checks that it exists here; OkHttp opens the file
        // only when the request body is written, so a bad path fails at send time.
        File photo = new File(path);
        Map<String, RequestBody> images = new HashMap<>();
        // Every image is labelled image/jpeg, whatever its real format on disk.
        RequestBody workImage = RequestBody.create(MediaType.parse("image/jpeg"), photo);
        // The type code travels as its decimal text in a text/plain part, so typeCode 3 becomes
        // the string "3".
        images.put("image_type", RequestBody.create(MediaType.get("text/plain"), String.valueOf(typeCode)));
        // The key carries embedded quotes, so that when it is written inside a quoted part name
        // the header reads name="form_data"; filename="image….jpg". The name uses whole seconds: a
        // clock of 1700000000123 ms divided by 1000 gives "image1700000000.jpg".
        images.put("form_data\";filename=\"image" + System.currentTimeMillis() / 1000 + ".jpg", workImage);
        // The map holds exactly two entries, the image_type text part and the one image part.
        subscribe(getApiService().uploadImage(images), callback);
    }

    @Override
    public void uploadImages(List<String> paths, HttpCallback<RespDataList<RespUploadImage>> callback) {
        // An empty paths list leaves this map empty, and the request is still sent with no image
        // parts.
        Map<String, RequestBody> images = new HashMap<>();
        // HashMap keeps no insertion order, so the parts may go out in a different order than the
        // paths were given.
        for (String path : paths) {
            File photo = new File(path);
            RequestBody workImage = RequestBody.create(MediaType.parse("image/jpeg"), photo);
            // Unlike uploadImage, the file's own name is used, with no timestamp. Paths that share
            // a file name, such as a/x.jpg and b/x.jpg, produce the same key, so the later one
            // replaces the earlier.
            String key = "form_data\";filename=\"" + photo.getName();
            images.put(key, workImage);
        }
        // The answer is a list of RespUploadImage, one entry per uploaded part as the server
        // returns them.
        subscribe(getApiService().uploadImages(images), callback);
    }

    @Override
    public void sendSmsCode(String scene, String sessionId, String sig, String token, int smsType, String mobile, HttpCallback<Boolean> callback) {
        // The body is two levels deep: mobile and sms_type at the top, and the four captcha fields
        // in a nested map under captcha.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("sms_type", smsType);
        // All four captcha values are put even when null, so the nested map always has four keys.
        Map<String, String> captcha = new HashMap<>();
        captcha.put("scene", scene);
        captcha.put("session_id",sessionId);
        captcha.put("sig", sig);
        captcha.put("token", token);
        // The nested map is stored as a value of the outer Map<String, Object>, so it is
        // serialized as a JSON object inside the body.
        map.put("captcha", captcha);
        subscribe(getApiService().sendSms(map), callback);
    }

    @Override
    public void register(String mobile, String smsCode, String password, HttpCallback<RespRegeisterLogin> callback) {
        // The password key is spelled pass_word here, as in loginByPassword, changePassword and
        // resetPassword.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        // The password is put exactly as given, with no hashing or trimming in this method.
        params.put("pass_word", password);
        subscribe(getApiService().register(params), callback);
    }

    @Override
    public void loginBySmsCode(String mobile, String smsCode, HttpCallback<RespRegeisterLogin> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        // Uses the same mobile and sms_code keys as register, minus the password, but posts to
        // loginWithSms.
        subscribe(getApiService().loginWithSms(params), callback);
    }

    @Override
    public void loginByPassword(String mobile, String password, HttpCallback<RespRegeisterLogin> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("pass_word", password);
        // Password login sends mobile and pass_word only; no SMS code is needed.
        subscribe(getApiService().loginWithPassword(params), callback);
    }

    @Override
    public void logout(HttpCallback<Void> callback) {
        // Takes no arguments; the service call alone decides which session is ended.
        subscribe(getApiService().logout(), callback);
    }

    @Override
    public void changePassword(String mobile, String smsCode, String password, HttpCallback<Boolean> callback) {
        // The body matches register's three keys exactly.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("pass_word", password);
        // changePassword posts to the service's resetPassword call, while this class's
        // resetPassword posts to forgetPassword, so the names of the two methods and of their
        // endpoints do not match one to one.
        subscribe(getApiService().resetPassword(params), callback);
    }

    @Override
    public void resetPassword(String mobile, String smsCode, String password, HttpCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // Same body as changePassword, posted to a different endpoint.
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("pass_word", password);
        subscribe(getApiService().forgetPassword(params), callback);
    }

    @Override
    public void getUserInfo(HttpCallback<User> callback) {
        // Fetches the signed-in user's details with no id; getUserInfoById below fetches another
        // user by id.
        subscribe(getApiService().getUserDetail(), callback);
    }

    @Override
    public void getUserInfoById(long id, HttpCallback<User> callback) {
        // A wrapper callback sits between subscribe and the caller because the service answers
        // with a RespUserCard, while callers expect a User.
        subscribe(getApiService().getUserCard(id), new HttpCallback<RespUserCard>() {
            @Override
            public void onSuccess(HttpResponse<RespUserCard> response) {
                // With no caller callback the answer is dropped, but the request has already been
                // sent.
                if (callback == null) {
                    return;
                }
                // A new HttpResponse is built, copying the code and message so the caller still
                // sees the server's status.
                HttpResponse<User> resp = new HttpResponse<>();
                resp.setCode(response.getCode());
                resp.setMessage(response.getMessage());
                RespUserCard respUserCard = response.getData();
                // When the card is null, data stays unset on the new response and onSuccess is
                // still called, so callers must handle a null User on success.
                if (respUserCard != null) {
                    resp.setData(respUserCard.getUser());
                }
                callback.onSuccess(resp);
            }

            @Override
            public void onFailure(int code, String error) {
                // Failures are forwarded unchanged, code and text as received.
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }
        });
    }

    @Override
    public void updateProfile(User user, HttpCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Every field goes through DeviceUtils.putNonNull, so which keys reach the body depends on
        // that helper.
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
        // industryIds stays null when the user has no industries, and that null is handed to
        // putNonNull. user.getUserIndustryList() must not return null, since isEmpty is called on
        // it directly.
        List<Integer> industryIds = null;
        if (!user.getUserIndustryList().isEmpty()) {
            industryIds = new ArrayList<>();
            // Only the ids are sent: industries with ids 3 and 7 become the list [3, 7] under
            // industry.
            for (UserIndustry industry : user.getUserIndustryList()) {
                industryIds.add(industry.getId());
            }
        }
        DeviceUtils.putNonNull(params, "industry", industryIds);
        // Posts to updateUserDetail, the same endpoint as updateBasicInfo.
        subscribe(getApiService().updateUserDetail(params), callback);
    }

    @Override
    public void updateBasicInfo(User user, int complete, HttpCallback<Boolean> callback) {
        // Builds the same map as updateProfile and adds one complete key; both methods post to
        // updateUserDetail.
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
        // complete is a primitive int, so it is boxed and never null when it reaches putNonNull.
        DeviceUtils.putNonNull(params, "complete", complete);
        // Same rule as in updateProfile: getUserIndustryList() must not be null, and an empty list
        // leaves industryIds null.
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
    public void submitAppFeedback(String content, String contact, HttpCallback<Object> callback) {
        Map<String, String> params = new HashMap<>();
        // Both content and contact are put even when null or empty, unlike postFeedback, which
        // drops empty values.
        params.put("content", content);
        params.put("contact", contact);
        subscribe(getApiService().submitAppFeedback(params), callback);
    }

    @Override
    public void postFeedback(String id, String feedbackType, String comment, String contact, HttpCallback<GoldModifyData<GoldModify>> callback) {
        HashMap<String, Object> body = new HashMap<>();
        // feedbackType must be a decimal integer string. Integer.valueOf throws
        // NumberFormatException on null, empty or non-numeric text, before any request is made.
        body.put("feedback_type", Integer.valueOf(feedbackType));
        // TextUtils.isEmpty is true for both null and "", so either value leaves the comment key
        // out.
        if (!TextUtils.isEmpty(comment)) {
            body.put("comment", comment);
        }
        if (!TextUtils.isEmpty(contact)) {
            body.put("contact", contact);
        }
        // The id goes to the service as a separate argument, not in the body.
        subscribe(getApiService().postFeedback(id, body), callback);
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
        // person.getId() and type are passed to updateFeedback beside the body, so the id is not
        // among the eight body keys.
        subscribe(getApiService().updateFeedback(person.getId(), type, body), callback);
    }

    @Override
    public void verifyInviteCode(String hashKey, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, String> params = new HashMap<>();
        // The only body key is hash_key.
        params.put("hash_key", hashKey);
        subscribe(getApiService().verifyInviteCode(params), callback);
    }

    @Override
    public void verifyOldPhone(String smsCode, HttpCallback<Void> callback) {
        Map<String, String> params = new HashMap<>();
        // Only sms_code is sent; the server is left to match it to the current account's number.
        params.put("sms_code", smsCode);
        subscribe(getApiService().verifyMobile(params), callback);
    }

    @Override
    public void bindNewPhone(String mobile, String smsCode, HttpCallback<Void> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        // Posts mobile and sms_code to resetMobile, the same keys verifySms uses on a different
        // endpoint.
        subscribe(getApiService().resetMobile(params), callback);
    }

    @Override
    public void getNewsChannels(HttpCallback<List<NewsChannel>> callback) {
        // The wrapper callback exists so the channel list can be saved locally before the caller
        // sees it.
        subscribe(getApiService().getNewsCategories(), new HttpCallback<List<NewsChannel>>() {
            @Override
            public void onSuccess(HttpResponse<List<NewsChannel>> resp) {
                // A null or empty list is not saved, so whatever was saved earlier under the same
                // key stays in place.
                if (DeviceUtils.isCollectionNotEmpty(resp.getData())) {
                    // Saving happens before the caller's onSuccess runs. The key
                    // "api/v2/news/categorys" must match the one used to read the list back.
                    new SharedPrefsCache<List<NewsChannel>>().save("api/v2/news/categorys", resp.getData());
                }
                // The caller gets the same response object, whether or not it was saved.
                if (callback != null) {
                    callback.onSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // Nothing is saved or cleared on failure; the error is only forwarded.
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }
        });
    }

    @Override
    public void getChannelNewsList(int refreshType, String channel, String lastId, String lastTime, HttpCallback<RespNewsList> callback) {
        // Arguments go through in the same order, with page size 20 added at the end.
        subscribe(getApiService().getNewsList(refreshType, channel, lastId, lastTime, 20), callback);
    }

    @Override
    public void getAlbumList(int refreshType, long lastTime, HttpCallback<RespDataList<Album>> callback) {
        // Cursor paging by time: lastTime marks the edge of the albums already loaded, and
        // refreshType says which way to page.
        subscribe(getApiService().getVideoAlbums(refreshType, lastTime, 20), callback);
    }

    @Override
    public void getAlbumDetail(long id, int refreshType, long lastTime, HttpCallback<RespAlbumData> callback) {
        // Reordered for the service: id, then lastTime before refreshType, the reverse of this
        // method's order.
        subscribe(getApiService().getVideoAlbum(id, lastTime, refreshType, 20), callback);
    }

    @Override
    public void getFlashNewsList(int refreshType, int channelId, String lastTime, HttpCallback<RespDataList<News>> callback) {
        // channelId is an int here, while getChannelNewsList takes its channel as a String.
        subscribe(getApiService().getNewsFlashes(refreshType, channelId, lastTime, 20), callback);
    }

    @Override
    public void getSearchKeywords(HttpCallback<List<SearchKey>> callback) {
    }

    @Override
    public void fetchFindPage(String lastId, int refreshType, long lastTime, HttpCallback<FindPageData> callback) {
        // Mixes an id cursor with a time cursor; both go through in the caller's order.
        subscribe(getApiService().getFindData(lastId, refreshType, lastTime, 20), callback);
    }

    @Override
    public void getColumn(long id, HttpCallback<Column> callback) {
        // Fetches the column's owner through getColumnUser; the answer is typed as Column.
        subscribe(getApiService().getColumnUser(id), callback);
    }

    @Override
    public void getColumnArticles(long id, int type, int refreshType, String lastId, HttpCallback<RespColumnArticleList> callback) {
        // type picks the article list inside the column; lastId is passed as a String cursor.
        subscribe(getApiService().getColumnArticles(id, type, refreshType, lastId, 20), callback);
    }

    @Override
    public void getCollectedNews(int refreshType, long lastTime, int flag, HttpCallback<RespMyCollectedNewsList> callback) {
        // flag goes to the service unchanged between lastTime and the page size.
        subscribe(getApiService().getCollectedNews(refreshType, lastTime, flag, 20), callback);
    }

    @Override
    public void deleteCollection(int type, long aid, int category, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same body shape as addCollection: type, aid and category.
        params.put("type", type);
        params.put("aid", aid);
        params.put("category", category);
        // Posts to removeCollection; addCollection below posts the same three keys to
        // addCollection.
        subscribe(getApiService().removeCollection(params), callback);

    }

    @Override
    public void addCollection(int type, long aid, int category, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("aid", aid);
        params.put("category", category);
        // aid is boxed as a Long and type and category as Integers in the Object map.
        subscribe(getApiService().addCollection(params), callback);
    }

    @Override
    public void searchAll(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<SearchResult> callback) {
        // Reordered for the service: keywords, lastId, lastTime, then refreshType.
        subscribe(getApiService().globalSearch(keywords, lastId, lastTime, refreshType, 20), callback);
    }

    @Override
    public void searchVideos(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {
        // Reordered for the service: lastId, lastTime, refreshType, keywords.
        subscribe(getApiService().searchVideos(lastId, lastTime, refreshType, keywords, 20), callback);
    }

    @Override
    public void searchNews(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {
        // Reordered for the service: lastId, lastTime, refreshType, keywords.
        subscribe(getApiService().searchNews(lastId, lastTime, refreshType, keywords, 20), callback);
    }

    @Override
    public void getFlashNews(HttpCallback<List<News>> callback) {
        // Takes no paging arguments and is served by getHotNews, returning a plain list.
        subscribe(getApiService().getHotNews(), callback);
    }

    @Override
    public void searchNewsFlashes(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {
        // Reordered for the service: lastId, lastTime, refreshType, keywords.
        subscribe(getApiService().searchNewsFlashes(lastId, lastTime, refreshType, keywords, 20), callback);
    }

    @Override
    public void getPostDetail(long id, HttpCallback<Post> callback) {
        // A post is fetched through the service's getTweet call, keyed by a long id.
        subscribe(getApiService().getTweet(id), callback);
    }

    @Override
    public void getPopupAd(HttpCallback<Ad> callback) {
        subscribe(getApiService().getPopupAd(), callback);
    }

    @Override
    public void checkInviteCodeFilled(final HttpCallback<Integer> callback) {
        // The callback parameter is final, but it is passed straight to subscribe like the others.
        subscribe(getApiService().checkInviteCodeFilled(), callback);
    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {
        subscribe(getApiService().getSplashAd(), callback);
    }

    @Override
    public void uploadColumnBackground(String path, HttpCallback<RespUploadImage> callback) {
        // Same multipart pattern as uploadImages, for one file, using the file's own name and
        // labelled image/jpeg.
        File photo = new File(path);
        Map<String, RequestBody> images = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), photo);
        // The embedded quotes split the key into form_data plus a filename taken from the path,
        // for example photo.jpg.
        String key = "form_data\";filename=\"" + photo.getName();
        images.put(key, requestBody);
        // No type code part is sent, unlike uploadImage.
        subscribe(getApiService().uploadColumnBackground(images), callback);
    }

    @Override
    public void getPosts(int type, int refreshType, String lastId, HttpCallback<RespDataList<Post>> callback) {
        // type comes first, then refreshType and the String cursor lastId, then page size 20.
        subscribe(getApiService().getTweets(type, refreshType, lastId, 20), callback);
    }

    @Override
    public void postNewsComment(String infoId, String context, String replyCid, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Both ids arrive as Strings and are converted with DeviceUtils.parseLong before going
        // into the body.
        params.put("info_id", DeviceUtils.parseLong(infoId));
        // reply_cid is put here even when replyCid is null, unlike replyPost, which leaves the key
        // out.
        params.put("reply_cid", DeviceUtils.parseLong(replyCid));
        params.put("context", context);
        subscribe(getApiService().postNewsComment(params), callback);
    }

    @Override
    public void deleteNewsComment(String id, HttpCallback<Object> callback) {
        // Deletion is by comment id alone; no body is built.
        subscribe(getApiService().deleteNewsComment(id), callback);
    }

    @Override
    public void replyPost(String infoId, String replyCid, String context, HttpCallback<PostReply> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("info_id", DeviceUtils.parseLong(infoId));
        // reply_cid is omitted when replyCid is null; when present it is parsed to a long like
        // info_id.
        if (replyCid != null) {
            params.put("reply_cid", DeviceUtils.parseLong(replyCid));
        }
        params.put("context", context);
        subscribe(getApiService().postTweetComment(params), callback);
    }

    @Override
    public void deleteReply(String id, HttpCallback<Object> callback) {
        // Goes to deleteTweetComment; deleteNewsComment above covers comments on news.
        subscribe(getApiService().deleteTweetComment(id), callback);
    }

    @Override
    public void getPostReplies(long id, int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        // The post id comes first, then both cursors, lastTime and then lastId, in the same order
        // as the parameters.
        subscribe(getApiService().getTweetReplies(id, refreshType, lastTime, lastId, 20), callback);
    }

    @Override
    public void getCommentsByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        // The inbox's default list (replies to me): reordered for the service as lastTime, lastId,
        // refreshType.
        subscribe(getApiService().getTweetReplyUsers(lastTime, lastId, refreshType, 20), callback);
    }

    @Override
    public void getComments(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        // My own comments: reordered for the service as lastTime, refreshType, lastId.
        subscribe(getApiService().getTweetUsers(lastTime, refreshType, lastId, 20), callback);
    }

    @Override
    public void getRepliesByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        // The inbox's default list (replies to me): reordered for the service as lastTime, lastId,
        // refreshType.
        subscribe(getApiService().getNewsReplyUsers(lastTime, lastId, refreshType, 20), callback);
    }

    @Override
    public void getReplies(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        // My own comments.
        subscribe(getApiService().getNewsCommentUsers(lastTime, lastId, refreshType, 20), callback);
    }

    @Override
    public void bindPush(int type, String id, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // app and device_type are constants here, so only push_src and third_device_token vary
        // between calls.
        params.put("app", "lantarix");
        // device_type is the int 1 and push_src is the caller's type, both boxed into the Object
        // map.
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
        // third_device_token carries the id, the same key bindPush uses.
        subscribe(getApiService().updatePushConfig(params), callback);
    }

    @Override
    public void updateFriend(long uid, boolean cancel, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The single uid is wrapped in a one-element array because the body field is a list.
        // is_cancel is 1 when cancel is true and 0 when false.
        params.put("uid_list", new Long[]{uid});
        params.put("is_cancel", cancel ? 1 : 0);
        subscribe(getApiService().updateRelation(params), callback);
    }

    @Override
    public void praisePost(String id, boolean cancel, HttpCallback<Object> callback) {
        Map<String, Integer> params = new HashMap<>();
        // Only is_cancel goes in the body; id is passed to the service separately.
        params.put("is_cancel", cancel ? 1 : 0);
        subscribe(getApiService().praiseTweet(id, params), callback);
    }

    @Override
    public void deletePost(long id, HttpCallback<Object> callback) {
        // Post deletion is by long id, while deleteReply takes a String id.
        subscribe(getApiService().deleteTweet(id), callback);
    }

    @Override
    public void getFriendNotices(long lastId, int refreshType, HttpCallback<RespDataList<User>> callback) {
        // lastId comes first, then refreshType, as in the parameters.
        subscribe(getApiService().getFriendNotices(lastId, refreshType, 20), callback);
    }

    @Override
    public void searchFriends(String keywords, long lastId, int refreshType, HttpCallback<RespDataList<User>> callback) {
        // keywords lead, followed by the id cursor and refreshType.
        subscribe(getApiService().searchFriends(keywords, lastId, refreshType, 20), callback);
    }

    @Override
    public void getUserPostList(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Post>> callback) {
        // uid picks whose posts are listed; the two cursor arguments follow it.
        subscribe(getApiService().getUserTweets(uid, lastId, refreshType, 20), callback);
    }

    @Override
    public void fetchSystemConfig(HttpCallback<SystemConfig> callback) {
        // Takes no arguments and returns the whole SystemConfig in one answer.
        subscribe(getApiService().getSystemConfig(), callback);
    }

    @Override
    public void getPraises(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Praises>> callback) {
        // uid is passed to getTweetPraises together with the cursor and page size.
        subscribe(getApiService().getTweetPraises(uid, lastId, refreshType, 20), callback);
    }

    @Override
    public void getMessageList(long lastId, int refreshType, HttpCallback<RespDataList<Message>> callback) {
        subscribe(getApiService().getMessages(), callback);
    }

    @Override
    public void sendChatMessage(long toUid, String content, HttpCallback<HttpResponse<Object>> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        // to_uid is a boxed long; content is put even when null or empty.
        hashMap.put("to_uid", toUid);
        hashMap.put("content", content);
        subscribe(getApiService().sendMessage(hashMap), callback);
    }

    @Override
    public void getChatRecords(long uid, long lastId, int refreshType, HttpCallback<RespChatRecordList> callback) {
        // Chat history with one user, paged by lastId and refreshType.
        subscribe(getApiService().getChatRecords(uid, lastId, refreshType, 20), callback);
    }

    @Override
    public void clearChatRecord(long uid, HttpCallback<HttpResponse<Object>> callback) {
        // Goes to deleteMessages with the other user's uid, so the whole conversation with that
        // user is the target.
        subscribe(getApiService().deleteMessages(uid), callback);
    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {
        // Syncs the unread markers through syncRedDot; there are no arguments.
        subscribe(getApiService().syncRedDot(), callback);
    }

    @Override
    public void getIndustries(HttpCallback<DataList<UserIndustry>> callback) {
        // Returns the industry list whose ids updateProfile sends under industry.
        subscribe(getApiService().getIndustries(), callback);
    }

    @Override
    public void fetchVersion(HttpCallback<AppVersionInfo> callback) {
        // Fetches version information with no arguments.
        subscribe(getApiService().getVersionInfo(), callback);
    }

    @Override
    public void getNewsShare(String id, HttpCallback<Share> callback) {
        // Share data for news comes from getNewsShare; getVideoShare below is the video
        // counterpart.
        subscribe(getApiService().getNewsShare(id), callback);
    }

    @Override
    public void getVideoShare(String id, HttpCallback<Share> callback) {
        subscribe(getApiService().getVideoShare(id), callback);
    }

    @Override
    public void getNewsDetail(String id, HttpCallback<News> callback) {
        // A news item's detail is served by the service's getVideoDetail call.
        subscribe(getApiService().getVideoDetail(id), callback);
    }

    @Override
    public void getRelatedNews(String id, HttpCallback<List<News>> callback) {
        // Related items come from getRelevantVideos, typed as a List of News.
        subscribe(getApiService().getRelevantVideos(id), callback);
    }

    @Override
    public void getRecommendNews(HttpCallback<News> callback) {
        // Served by getInnerVideoAd; the single answer is typed as News.
        subscribe(getApiService().getInnerVideoAd(), callback);
    }

    @Override
    public void reportNews(long id, int actionType, HttpCallback<Object> callback) {
        // Goes to markVideoRead with the id and actionType, and no body is built.
        subscribe(getApiService().markVideoRead(id, actionType), callback);
    }

    @Override
    public void getTopicDetail(long id, HttpCallback<TopicDetail> callback) {
        // Only the topic's header data; its content list comes from getTopicNewsList.
        subscribe(getApiService().getTopicDetail(id), callback);
    }

    @Override
    public void getTopicNewsList(int refreshType, long id, String lastId, String lastTime, int objectType, HttpCallback<RespTopicNewsData> callback) {
        // Reordered for the service: id, refreshType, lastId, lastTime, then the fixed 20 before
        // objectType.
        subscribe(getApiService().getTopicContent(id, refreshType, lastId, lastTime, 20, objectType), callback);
    }

    @Override
    public void getRecommendUsers(long lastTime, HttpCallback<RespDataList<User>> callback) {
        // Recommendations use a page size of 9, not 20, with lastTime as the only cursor.
        subscribe(getApiService().getAuthorAdvice(lastTime, 9), callback);
    }

    @Override
    public void getRecommendTopics(long lastTime, HttpCallback<RespDataList<Topic>> callback) {
        // Same page size of 9 as getRecommendUsers.
        subscribe(getApiService().getTopicAdvice(lastTime, 9), callback);
    }

    @Override
    public void getSubscriptionTopics(int pageNo, HttpCallback<RespDataList<Subscription>> callback) {
        // Paged by page number rather than by a cursor, with 20 items per page.
        subscribe(getApiService().getSubscriptionTopics(pageNo, 20), callback);
    }

    @Override
    public void getFeeds(int refreshType, long lastTime, HttpCallback<RespDataList<Feed>> callback) {
        // Paged by time with refreshType, 20 items per page.
        subscribe(getApiService().getSubscriptionContent(refreshType, lastTime, 20), callback);
    }

    @Override
    public void getSubscriptions(HttpCallback<List<Subscription>> callback) {
        // Only the page size is sent, so each call returns the first 20 subscriptions with no way
        // to continue.
        subscribe(getApiService().getMixedSubscriptions(20), callback);
    }

    @Override
    public void setFocus(int subType, long subId, int isFocus, HttpCallback<Object> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        // isFocus is sent as the caller's int unchanged; subId is a boxed long.
        hashMap.put("is_focus", isFocus);
        hashMap.put("sub_id", subId);
        hashMap.put("sub_type", subType);
        subscribe(getApiService().updateSubscriptionContent(hashMap), callback);
    }

    @Override
    public void getSubscriptionList(int refreshType, int type, String lastTime, HttpCallback<RespDataList<Subscription>> callback) {
        // lastTime is a String cursor here, while getFeeds takes a long.
        subscribe(getApiService().getMySubscriptions(refreshType, type, lastTime, 20), callback);
    }

    @Override
    public void getCancelMessage(HttpCallback<String> callback) {
        // Takes no arguments; the answer is a plain String.
        subscribe(getApiService().getCancelMessage(), callback);
    }

    @Override
    public void verifySms(String mobile, String smsCode, HttpCallback<Object> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        // cancelAccount sends the same body.
        hashMap.put("mobile", mobile);
        hashMap.put("sms_code", smsCode);
        subscribe(getApiService().verifySms(hashMap), callback);
    }

    @Override
    public void cancelAccount(String mobile, String smsCode, HttpCallback<Object> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", mobile);
        hashMap.put("sms_code", smsCode);
        // Posts the same mobile and sms_code body as verifySms, to cancelAccount.
        subscribe(getApiService().cancelAccount(hashMap), callback);
    }

    @Override
    public void publishSns(int tweetType, String title, String content, List<String> imageList, String extendsInfo, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        // tweet_type is the only key that is always present.
        hashMap.put("tweet_type", tweetType);
        // title and content are left out when null or "", so a post with neither sends no text
        // keys.
        if (!TextUtils.isEmpty(title)) {
            hashMap.put("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            hashMap.put("content", content);
        }
        // image_list is left out unless DeviceUtils.isCollectionNotEmpty accepts the list.
        if (DeviceUtils.isCollectionNotEmpty(imageList)) {
            hashMap.put("image_list", imageList);
        }
        if (!TextUtils.isEmpty(extendsInfo)) {
            // The Java name extendsInfo is sent under the key extends.
            hashMap.put("extends", extendsInfo);
        }
        subscribe(getApiService().createTweet(hashMap), callback);
    }

    @Override
    public void forward(String title, String content, long parentTid, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, Object> hashMap = new HashMap<>();
        // Same omission rule as publishSns for empty title and content.
        if (!TextUtils.isEmpty(title)) {
            hashMap.put("title", title);
        }
        if (!TextUtils.isEmpty(content)) {
            hashMap.put("content", content);
        }
        // parent_tid is always present, and no tweet_type is sent for a forward.
        hashMap.put("parent_tid", parentTid);
        subscribe(getApiService().forwardTweet(hashMap), callback);
    }

    @Override
    public void searchSubscriptions(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<Subscription>> callback) {
        // Served by searchTopics, reordered as lastId, lastTime, refreshType, keywords.
        subscribe(getApiService().searchTopics(lastId, lastTime, refreshType, keywords, 20), callback);
    }

    @Override
    public void getRecommendKeywords(HttpCallback<List<SearchKey>> callback) {
        // Suggested keywords come from getSearchWords, with no arguments.
        subscribe(getApiService().getSearchWords(), callback);
    }
}
