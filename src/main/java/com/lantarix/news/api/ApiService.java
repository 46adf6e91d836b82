/*
 * Declares the calls the app makes to its news server. Each one except saveSearchKey reports
 * through an HttpCallback, whose onSuccess receives an HttpResponse wrapping the typed data and
 * whose onFailure receives a status code and a message. Paged lists take a refreshType plus
 * cursors such as lastId and lastTime, or a pageNo in getSubscriptionTopics, and the cursor types
 * and argument order differ between calls. RedDotManager builds a NewsApiDelegate as its
 * implementation and drives getRedDot through it.
 */
package com.lantarix.news.api;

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
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.model.user.UserIndustry;

import java.util.List;

public interface ApiService {



    /**
     * The cursors lastId and lastTime are Strings here, while the search and album calls take them
     * as long; objectType is sent together with the topic id.
     */
    void getTopicNewsList(int refreshType, long id, String lastId, String lastTime, int objectType, HttpCallback<RespTopicNewsData> callback);



    /**
     * Delivers the account-cancellation notice as plain text.
     */
    void getCancelMessage(HttpCallback<String> callback);

    /**
     * Takes only the news id, with no refreshType or cursor, and delivers a plain List, so this
     * list cannot be paged.
     */
    void getRelatedNews(String id,HttpCallback<List<News>> callback);



    /**
     * Pages by a String lastId only, with no time cursor; type and refreshType are both int, so
     * swapping them still compiles.
     */
    void getColumnArticles(long id, int type, int refreshType, String lastId, HttpCallback<RespColumnArticleList> callback);

    void uploadImage(int typeCode, String path, HttpCallback<RespUploadImage> callback);

    void consumeInterview(String id, HttpCallback<Person> callback);

    /**
     * Besides smsType and the mobile number, the scene, sessionId, sig and token strings are
     * passed through as given; success is reported only as a Boolean.
     */
    void sendSmsCode(String scene, String sessionId, String sig, String token, int smsType, String mobile, HttpCallback<Boolean> callback);

    /**
     * Password login, SMS-code login and registration all deliver RespRegeisterLogin, so one
     * success handler can serve each of them.
     */
    void loginByPassword(String mobile, String password, HttpCallback<RespRegeisterLogin> callback);

    void loginBySmsCode(String mobile, String smsCode, HttpCallback<RespRegeisterLogin> callback);

    void register(String mobile, String smsCode, String password, HttpCallback<RespRegeisterLogin> callback);

    /**
     * Mixes a String lastId with a long lastTime, so the two cursors must be carried over from the
     * previous page in their own types.
     */
    void fetchFindPage(String lastId, int refreshType, long lastTime, HttpCallback<FindPageData> callback);

    /**
     * The search calls below share the order refreshType, keywords, lastId, lastTime;
     * searchNewsFlashes, searchNews and searchVideos also share the result type
     * RespDataList<News>.
     */
    void searchSubscriptions(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<Subscription>> callback);

    void searchNewsFlashes(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback);

    void searchNews(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback);

    void getPopupAd(HttpCallback<Ad> callback);

    void searchVideos(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback);

    void getFlashNewsList(int refreshType, int channelId, String lastTime, HttpCallback<RespDataList<News>> callback);

    void reportNews(long id, int actionType, HttpCallback<Object> callback);

    void updateFriend(long uid, boolean cancel, HttpCallback<Object> callback);

    void submitAppFeedback(String content, String contact, HttpCallback<Object> callback);

    void getIndustries(HttpCallback<DataList<UserIndustry>> callback);

    /**
     * Like addPerson, forward, updatePerson, postFeedback and publishSns, success data here is
     * GoldModifyData<GoldModify>, so callers can share one handler for that payload.
     */
    void verifyInviteCode(String hashKey, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getSearchKeywords(HttpCallback<List<SearchKey>> callback);

    void getRecommendKeywords(HttpCallback<List<SearchKey>> callback);

    void getNewsDetail(String id, HttpCallback<News> callback);

    /**
     * Unlike the other searches, refreshType is a String and comes after lastId, and there is no
     * lastTime, so arguments cannot be copied over from searchAll.
     */
    void searchUsers(long lastId, String refreshType, String keywords, HttpCallback<RespDataList<User>> callback);

    void fetchAcquisitionHistory(String id, HttpCallback<DataList<AcquisitionHistory>> callback);

    /**
     * Delivers one SearchResult instead of a RespDataList, and shares its argument list with the
     * type-specific searches.
     */
    void searchAll(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<SearchResult> callback);

    void addPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback);

    void updateProfile(User user, HttpCallback<Boolean> callback);

    void forward(String title, String content, long parentTid, HttpCallback<GoldModifyData<GoldModify>> callback);

    /**
     * The only call with no callback, so the caller learns of neither success nor failure.
     */
    void saveSearchKey(SearchKey item);

    void fetchSystemConfig(HttpCallback<SystemConfig> callback);

    void getUserInfoById(long id, HttpCallback<User> callback);

    void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback);

    void updatePerson(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback);

    /**
     * Argument order is keywords, lastId, refreshType, which differs from searchUsers, where
     * keywords come last and refreshType is a String.
     */
    void searchFriends(String keywords, long lastId, int refreshType, HttpCallback<RespDataList<User>> callback);

    void updateBasicInfo(User user, int complete, HttpCallback<Boolean> callback);

    void getRecommendUsers(long lastTime, HttpCallback<RespDataList<User>> callback);

    void deleteNewsComment(String id, HttpCallback<Object> callback);

    void getNewsShare(String id, HttpCallback<Share> callback);

    /**
     * changePassword and resetPassword have the same signature as register but report a Boolean
     * instead of login data.
     */
    void changePassword(String mobile, String smsCode, String password,HttpCallback<Boolean> callback);

    void resetPassword(String mobile, String smsCode, String password,HttpCallback<Boolean> callback);

    /**
     * RedDotManager.refresh calls this with a RedDotCallback and issues no new call until that
     * callback has run.
     */
    void getRedDot(final HttpCallback<RedDot> callback);

    /**
     * Success carries Void, so only the fact that the call finished is reported.
     */
    void logout(final HttpCallback<Void> callback);

    void getNewsChannels(final HttpCallback<List<NewsChannel>> callback);

    void getSubscriptionList(int refreshType, int type, String lastTime, HttpCallback<RespDataList<Subscription>> callback);

    void checkInviteCodeFilled(final HttpCallback<Integer> callback);

    void postFeedback(String id, String feedbackType, String comment, String contact, HttpCallback<GoldModifyData<GoldModify>> callback);

    void publishSns(int tweetType, String title, String content, List<String> imageList, String extendsInfo, HttpCallback<GoldModifyData<GoldModify>> callback);

    void deleteReply(String id, HttpCallback<Object> callback);




    /**
     * addCollection and deleteCollection take the same type, aid and category triple and both
     * report Object.
     */
    void addCollection(int type, long aid, int category, HttpCallback<Object> callback);

    void deleteCollection(int type, long aid, int category, HttpCallback<Object> callback);

    /**
     * isFocus is an int, whereas updateFriend and praisePost toggle with a boolean cancel.
     */
    void setFocus(int subType, long subId, int isFocus, HttpCallback<Object> callback);

    /**
     * Takes infoId, context, replyCid, while replyPost takes infoId, replyCid, context; both
     * middle Strings compile in either order, so the order must be checked by hand.
     */
    void postNewsComment(String infoId, String context, String replyCid, HttpCallback<Object> callback);

    void getFlashNews(final HttpCallback<List<News>> callback);

    void getPostDetail(long id, HttpCallback<Post> callback);

    void getUserPostList(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Post>> callback);

    /**
     * Success data is itself an HttpResponse, so onSuccess receives a response nested inside the
     * outer one.
     */
    void clearChatRecord(long uid, HttpCallback<HttpResponse<Object>> callback);

    void cancelAccount(String mobile, String smsCode, HttpCallback<Object> callback);

    void getWealthHistory(long lastId, int refreshType, HttpCallback<WealthHistory> callback);

    void getAlbumList(int refreshType, long lastTime, HttpCallback<RespDataList<Album>> callback);

    void getAlbumDetail(long id, int refreshType, long lastTime, HttpCallback<RespAlbumData> callback);



    void getTopicDetail(long id, HttpCallback<TopicDetail> callback);

    void getPosts(int type, int refreshType, String lastId, HttpCallback<RespDataList<Post>> callback);


    void uploadColumnBackground(String path, HttpCallback<RespUploadImage> callback);

    void getFeeds(int refreshType, long lastTime, HttpCallback<RespDataList<Feed>> callback);

    /**
     * A single file goes through uploadColumnBackground, which reports one RespUploadImage.
     */
    @Deprecated
    void uploadImages(List<String> paths, HttpCallback<RespDataList<RespUploadImage>> callback);

    /**
     * getCommentsByTime, getRepliesByTime, getReplies and getComments share one signature, an int
     * lastId next to a long lastTime, and all deliver PostReply pages.
     */
    void getCommentsByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback);

    void getPushConfig(HttpCallback<PushConfig> callback);

    void updatePushConfig(String id, PushConfig config, final HttpCallback<Object> callback);

    void getFriendNotices(long lastId, int refreshType, HttpCallback<RespDataList<User>> callback);

    void getPraises(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Praises>> callback);

    /**
     * Pages by pageNo instead of the refreshType and cursor pair used elsewhere.
     */
    void getSubscriptionTopics(int pageNo, HttpCallback<RespDataList<Subscription>> callback);

    void getRepliesByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback);


    void getRecommendTopics(long lastTime, HttpCallback<RespDataList<Topic>> callback);

    void getChannelNewsList(int refreshType, String channel, String lastId, String lastTime, HttpCallback<RespNewsList> callback);

    void replyPost(String infoId, String replyCid, String context, HttpCallback<PostReply> callback);

    void getColumn(long id, HttpCallback<Column> callback);

    void getReplies(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback);

    void getUserInfo(HttpCallback<User> callback);

    void getComments(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback);

    /**
     * Like clearChatRecord, this delivers a nested HttpResponse as its data.
     */
    void sendChatMessage(long toUid, String content, HttpCallback<HttpResponse<Object>> callback);

    /**
     * Unpaged counterpart of getSubscriptionList, delivering a plain List.
     */
    void getSubscriptions(HttpCallback<List<Subscription>> callback);

    void getSplashAd(HttpCallback<Ad> callback);

    void verifySms(String mobile, String smsCode, HttpCallback<Object> callback);

    void deletePost(long id, HttpCallback<Object> callback);

    void bindPush(int type, String id, HttpCallback<Object> callback);

    void fetchVersion(HttpCallback<AppVersionInfo> callback);

    /**
     * verifyOldPhone and bindNewPhone report Void, so success has no payload to read.
     */
    void verifyOldPhone(String smsCode, HttpCallback<Void> callback);

    void getMessageList(long lastId, int refreshType, HttpCallback<RespDataList<Message>> callback);

    void getChatRecords(long uid, long lastId, int refreshType, HttpCallback<RespChatRecordList> callback);

    void bindNewPhone(String mobile, String smsCode, HttpCallback<Void> callback);

    /**
     * Delivers a single News rather than a list.
     */
    void getRecommendNews(final HttpCallback<News> callback);

    void fetchPerson(String id, HttpCallback<Person> callback);

    void getVideoShare(String id, HttpCallback<Share> callback);

    void getCollectedNews(int refreshType, long lastTime, int flag, HttpCallback<RespMyCollectedNewsList> callback);

    void searchAuthors(int refreshType, String keywords, long lastId, HttpCallback<RespDataList<User>> callback);

    /**
     * Adds the post id in front of the refreshType, lastTime, lastId trio used by the other reply
     * queries.
     */
    void getPostReplies(long id, int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback);

    /**
     * Every argument, including refreshType and lastId, is a String here.
     */
    void fetchPersonList(String refreshType, String lastId, String queryType, String keywords, HttpCallback<DataList<Person>> callback);

    void praisePost(String id, boolean cancel, HttpCallback<Object> callback);
}
