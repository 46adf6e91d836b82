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

/**
 * Every call is asynchronous and returns void. Results and errors come only through the supplied
 * HttpCallback.
 */
public interface ApiService {



    void getTopicNewsList(int hashCode, long topicId, String sort, String order, int page, HttpCallback<RespTopicNewsData> hashCode1);



    /**
     * Delivers the account-cancellation notice as plain text.
     */
    void getCancelMessage(HttpCallback<String> callback);

    void getRelatedNews(String keyword,HttpCallback<List<News>> callback);



    void getColumnArticles(long column, int page, int limit, String excludes, HttpCallback<RespColumnArticleList> callback);

    void uploadImage(int requestMethod, String urlString, HttpCallback<RespUploadImage> callback);

    void consumeInterview(String name, HttpCallback<Person> callback);

    void sendSmsCode(String token, String phone, String safeToken, String nickname, int gender, String imgurl, HttpCallback<Boolean> callback);

    void loginByPassword(String token, String phone, HttpCallback<RespRegeisterLogin> callback);

    void loginBySmsCode(String username, String password, HttpCallback<RespRegeisterLogin> callback);

    void register(String username, String password, String key, HttpCallback<RespRegeisterLogin> callback);

    void fetchFindPage(String key, int limit, long timestamp, HttpCallback<FindPageData> callback);

    void searchSubscriptions(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<Subscription>> callback);

    void searchNewsFlashes(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<News>> callback);

    void searchNews(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<News>> callback);

    void getPopupAd(HttpCallback<Ad> callback);

    void searchVideos(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<News>> callback);

    void getFlashNewsList(int requestMethod, int limit, String key, HttpCallback<RespDataList<News>> callback);

    void reportNews(long requestMethod, int urlString, HttpCallback<Object> timestamp);

    void updateFriend(long requestMethod, boolean key, HttpCallback<Object> callback);

    void submitAppFeedback(String postId, String actionId, HttpCallback<Object> callback);

    void getIndustries(HttpCallback<DataList<UserIndustry>> callback);

    void verifyInviteCode(String token, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getSearchKeywords(HttpCallback<List<SearchKey>> callback);

    void getRecommendKeywords(HttpCallback<List<SearchKey>> callback);

    void getNewsDetail(String newsId, HttpCallback<News> callback);

    void searchUsers(long requestMethod, String urlString, String timestamp, HttpCallback<RespDataList<User>> key);

    void fetchAcquisitionHistory(String phone, HttpCallback<DataList<AcquisitionHistory>> callback);

    void searchAll(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<SearchResult> callback);

    void addPerson(Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void updateProfile(User user, HttpCallback<Boolean> callback);

    void forward(String name, String days, long integer, HttpCallback<GoldModifyData<GoldModify>> callback);

    /**
     * Takes no callback, so the caller never learns the outcome.
     */
    void saveSearchKey(SearchKey item);

    void fetchSystemConfig(HttpCallback<SystemConfig> callback);

    void getUserInfoById(long id, HttpCallback<User> callback);

    void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback);

    void updatePerson(int type, Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void searchFriends(String requestMethod, long urlString, int key, HttpCallback<RespDataList<User>> callback);

    void updateBasicInfo(User user, int flags, HttpCallback<Boolean> callback);

    void getRecommendUsers(long pageIndex, HttpCallback<RespDataList<User>> callback);

    void deleteNewsComment(String urlString, HttpCallback<Object> callback);

    void getNewsShare(String postId, HttpCallback<Share> listbean);

    void changePassword(String phone, String safeToken, String nickname,HttpCallback<Boolean> listbean);

    void resetPassword(String phone, String token, String name,HttpCallback<Boolean> listbean);

    /**
     * RedDotCallback is the handler for this call. It updates RedDotManager and resets its
     * requesting flag.
     */
    void getRedDot(final HttpCallback<RedDot> listbean);

    void logout(final HttpCallback<Void> listbean);

    /**
     * SharedPrefsCache always parses its stored data as this same List<NewsChannel> type.
     */
    void getNewsChannels(final HttpCallback<List<NewsChannel>> listbean);

    void getSubscriptionList(int shareUrl, int id, String psot, HttpCallback<RespDataList<Subscription>> shareUrl1);

    void checkInviteCodeFilled(final HttpCallback<Integer> listbean);

    void postFeedback(String token, String phone, String integer, String title, HttpCallback<GoldModifyData<GoldModify>> checkCode);

    void publishSns(int modifyGold, String name, String phone, List<String> content, String projectInfo, HttpCallback<GoldModifyData<GoldModify>> listbean);

    void deleteReply(String key, HttpCallback<Object> m);




    void addCollection(int requestMethod, long urlString, int timestamp, HttpCallback<Object> id);

    void deleteCollection(int requestMethod, long urlString, int timestamp, HttpCallback<Object> id);

    void setFocus(int requestMethod, long id, int type, HttpCallback<Object> callback);

    void postNewsComment(String urlString, String requestJson, String callback, HttpCallback<Object> shareUrl);

    void getFlashNews(final HttpCallback<List<News>> listbean);

    void getPostDetail(long id, HttpCallback<Post> callback);

    void getUserPostList(long requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<Post>> id);

    /**
     * The callback type is itself HttpResponse<Object>, so the whole response envelope is
     * delivered as the data.
     */
    void clearChatRecord(long requestMethod, HttpCallback<HttpResponse<Object>> urlString);

    void cancelAccount(String urlString, String urlActionId, HttpCallback<Object> callback);

    void getWealthHistory(long startValue, int callback, HttpCallback<WealthHistory> userId);

    void getAlbumList(int hashCode, long what, HttpCallback<RespDataList<Album>> hashCode1);

    void getAlbumDetail(long hashCode, int hashCode1, long what, HttpCallback<RespAlbumData> hashCode2);



    void getTopicDetail(long hashCode, HttpCallback<TopicDetail> hashCode1);

    void getPosts(int hashCode, int hashCode1, String name, HttpCallback<RespDataList<Post>> hashCode2);


    void uploadColumnBackground(String path, HttpCallback<RespUploadImage> postActionCallback);

    void getFeeds(int hashCode, long what, HttpCallback<RespDataList<Feed>> tag);

    /**
     * A single file goes through uploadColumnBackground, which reports one RespUploadImage.
     */
    @Deprecated
    void uploadImages(List<String> paths, HttpCallback<RespDataList<RespUploadImage>> callback);

    void getCommentsByTime(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);

    void getPushConfig(HttpCallback<PushConfig> callback);

    void updatePushConfig(String token, PushConfig config, final HttpCallback<Object> callback);

    void getFriendNotices(long followerId, int callback, HttpCallback<RespDataList<User>> userId);

    void getPraises(long postId, long pageIndex, int callback, HttpCallback<RespDataList<Praises>> id);

    void getSubscriptionTopics(int requestMethod, HttpCallback<RespDataList<Subscription>> urlString);

    void getRepliesByTime(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);


    void getRecommendTopics(long pageIndex, HttpCallback<RespDataList<Topic>> callback);

    void getChannelNewsList(int requestMethod, String urlString, String timestamp, String limit, HttpCallback<RespNewsList> urlActionId);

    void replyPost(String feedsSign, String urlString, String urlActionId, HttpCallback<PostReply> id);

    void getColumn(long hashCode, HttpCallback<Column> hashCode1);

    void getReplies(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);

    void getUserInfo(HttpCallback<User> id);

    void getComments(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);

    /**
     * Like clearChatRecord, this delivers a nested HttpResponse as its data.
     */
    void sendChatMessage(long postId, String actionId, HttpCallback<HttpResponse<Object>> callback);

    void getSubscriptions(HttpCallback<List<Subscription>> urlString);

    void getSplashAd(HttpCallback<Ad> callback);

    void verifySms(String newsId, String content, HttpCallback<Object> callback);

    void deletePost(long Id, HttpCallback<Object> callback);

    void bindPush(int shareUrl, String psot, HttpCallback<Object> shareUrl1);

    void fetchVersion(HttpCallback<AppVersionInfo> callback);

    void verifyOldPhone(String id, HttpCallback<Void> callback);

    /**
     * Void callbacks carry no payload, so only success or failure is reported.
     */
    void getMessageList(long pageIndex, int callback, HttpCallback<RespDataList<Message>> id);

    void getChatRecords(long pageIndex, long pageSize, int callback, HttpCallback<RespChatRecordList> id);

    void bindNewPhone(String id, String feedsSign, HttpCallback<Void> callback);

    void getRecommendNews(final HttpCallback<News> listbean);

    void fetchPerson(String id, HttpCallback<Person> callback);

    void getVideoShare(String postId, HttpCallback<Share> listbean);

    void getCollectedNews(int page, long timestamp, int limit, HttpCallback<RespMyCollectedNewsList> callback);

    void searchAuthors(int page, String key, long timestamp, HttpCallback<RespDataList<User>> callback);

    void getPostReplies(long postId, int page, long timestamp, int limit, HttpCallback<RespDataList<PostReply>> callback);

    void fetchPersonList(String first, String second, String third, String fourth, HttpCallback<DataList<Person>> callback);

    void praisePost(String key, boolean enabled, HttpCallback<Object> callback);
}
