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



    void fetchTopicNews(int hashCode, long topicId, String sort, String order, int page, HttpCallback<RespTopicNewsData> hashCode1);



    /**
     * Overloaded by fetchString(String, HttpCallback<Object>), which takes a URL string and
     * reports an untyped result.
     */
    void fetchString(HttpCallback<String> callback);

    void fetchNewsListByKey(String keyword,HttpCallback<List<News>> callback);



    void fetchColumnArticles(long column, int page, int limit, String excludes, HttpCallback<RespColumnArticleList> callback);

    void uploadImage(int requestMethod, String urlString, HttpCallback<RespUploadImage> callback);

    void fetchPersonByName(String name, HttpCallback<Person> callback);

    void bindAccount(String token, String phone, String safeToken, String nickname, int gender, String imgurl, HttpCallback<Boolean> callback);

    void loginByCode(String token, String phone, HttpCallback<RespRegeisterLogin> callback);

    void login(String username, String password, HttpCallback<RespRegeisterLogin> callback);

    void register(String username, String password, String key, HttpCallback<RespRegeisterLogin> callback);

    void fetchFindPage(String key, int limit, long timestamp, HttpCallback<FindPageData> callback);

    void fetchSubscriptionsTagged(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<Subscription>> callback);

    void fetchNewsMore(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<News>> callback);

    void fetchNewsAlt(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<News>> callback);

    void fetchAd(HttpCallback<Ad> callback);

    void fetchNewsByTag(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<RespDataList<News>> callback);

    void fetchNewsPage(int requestMethod, int limit, String key, HttpCallback<RespDataList<News>> callback);

    void deleteAction(long requestMethod, int urlString, HttpCallback<Object> timestamp);

    void setFlag(long requestMethod, boolean key, HttpCallback<Object> callback);

    void sendAction(String postId, String actionId, HttpCallback<Object> callback);

    void fetchIndustries(HttpCallback<DataList<UserIndustry>> callback);

    void fetchGoldInfo(String token, HttpCallback<GoldModifyData<GoldModify>> callback);

    void fetchHotKeys(HttpCallback<List<SearchKey>> callback);

    void fetchSearchKeys(HttpCallback<List<SearchKey>> callback);

    void fetchNewsItem(String newsId, HttpCallback<News> callback);

    void fetchUsersByKey(long requestMethod, String urlString, String timestamp, HttpCallback<RespDataList<User>> key);

    void fetchAcquisitionHistory(String phone, HttpCallback<DataList<AcquisitionHistory>> callback);

    void fetchSearchResults(int requestMethod, String urlString, long timestamp, long limit, HttpCallback<SearchResult> callback);

    void modifyGoldPerson(Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void updateUser(User user, HttpCallback<Boolean> callback);

    void modifyGoldPersonByName(String name, String days, long integer, HttpCallback<GoldModifyData<GoldModify>> callback);

    /**
     * Takes no callback, so the caller never learns the outcome.
     */
    void recordSearch(SearchKey item);

    void fetchSystemConfig(HttpCallback<SystemConfig> callback);

    void fetchUser(long id, HttpCallback<User> callback);

    void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback);

    void modifyGold(int type, Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void fetchUserList(String requestMethod, long urlString, int key, HttpCallback<RespDataList<User>> callback);

    void updateUserFlags(User user, int flags, HttpCallback<Boolean> callback);

    void fetchUsersByPage(long pageIndex, HttpCallback<RespDataList<User>> callback);

    void fetchString(String urlString, HttpCallback<Object> callback);

    void fetchShare(String postId, HttpCallback<Share> listbean);

    void checkBoolean(String phone, String safeToken, String nickname,HttpCallback<Boolean> listbean);

    void checkResult(String phone, String token, String name,HttpCallback<Boolean> listbean);

    /**
     * RedDotCallback is the handler for this call. It updates RedDotManager and resets its
     * requesting flag.
     */
    void fetchRedDot(final HttpCallback<RedDot> listbean);

    void logout(final HttpCallback<Void> listbean);

    /**
     * SharedPrefsCache always parses its stored data as this same List<NewsChannel> type.
     */
    void fetchChannels(final HttpCallback<List<NewsChannel>> listbean);

    void fetchSubscriptionPage(int shareUrl, int id, String psot, HttpCallback<RespDataList<Subscription>> shareUrl1);

    void fetchCount(final HttpCallback<Integer> listbean);

    void modifyGoldPersonByCode(String token, String phone, String integer, String title, HttpCallback<GoldModifyData<GoldModify>> checkCode);

    void submitGoldChange(int modifyGold, String name, String phone, List<String> content, String projectInfo, HttpCallback<GoldModifyData<GoldModify>> listbean);

    void updateString(String key, HttpCallback<Object> m);




    void postCount(int requestMethod, long urlString, int timestamp, HttpCallback<Object> id);

    void performPostAction(int requestMethod, long urlString, int timestamp, HttpCallback<Object> id);

    void sendPostAction(int requestMethod, long id, int type, HttpCallback<Object> callback);

    void submitAction(String urlString, String requestJson, String callback, HttpCallback<Object> shareUrl);

    void fetchRecommendNews(final HttpCallback<List<News>> listbean);

    void fetchPost(long id, HttpCallback<Post> callback);

    void fetchPosts(long requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<Post>> id);

    /**
     * The callback type is itself HttpResponse<Object>, so the whole response envelope is
     * delivered as the data.
     */
    void fetchDetailObj(long requestMethod, HttpCallback<HttpResponse<Object>> urlString);

    void submitObj(String urlString, String urlActionId, HttpCallback<Object> callback);

    void fetchWealthHistory(long startValue, int callback, HttpCallback<WealthHistory> userId);

    void fetchAlbums(int hashCode, long what, HttpCallback<RespDataList<Album>> hashCode1);

    void fetchAlbumData(long hashCode, int hashCode1, long what, HttpCallback<RespAlbumData> hashCode2);



    void fetchTopicDetail(long hashCode, HttpCallback<TopicDetail> hashCode1);

    void fetchPostList(int hashCode, int hashCode1, String name, HttpCallback<RespDataList<Post>> hashCode2);


    void uploadSingle(String path, HttpCallback<RespUploadImage> postActionCallback);

    void fetchFeeds(int hashCode, long what, HttpCallback<RespDataList<Feed>> tag);

    /**
     * A single file goes through uploadSingle, which reports one RespUploadImage.
     */
    @Deprecated
    void uploadImages(List<String> paths, HttpCallback<RespDataList<RespUploadImage>> callback);

    void fetchReplies(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);

    void fetchPushConfig(HttpCallback<PushConfig> callback);

    void updatePushConfig(String token, PushConfig config, final HttpCallback<Object> callback);

    void fetchUserFollow(long followerId, int callback, HttpCallback<RespDataList<User>> userId);

    void fetchPraises(long postId, long pageIndex, int callback, HttpCallback<RespDataList<Praises>> id);

    void fetchSubscriptions(int requestMethod, HttpCallback<RespDataList<Subscription>> urlString);

    void fetchReplies2(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);


    void fetchTopics(long pageIndex, HttpCallback<RespDataList<Topic>> callback);

    void fetchNewsList(int requestMethod, String urlString, String timestamp, String limit, HttpCallback<RespNewsList> urlActionId);

    void fetchReply(String feedsSign, String urlString, String urlActionId, HttpCallback<PostReply> id);

    void fetchColumn(long hashCode, HttpCallback<Column> hashCode1);

    void fetchReplyPage2(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);

    void fetchCurrentUser(HttpCallback<User> id);

    void fetchReplyPage(int requestMethod, long urlString, int timestamp, HttpCallback<RespDataList<PostReply>> id);

    /**
     * Like fetchDetailObj, this delivers a nested HttpResponse as its data.
     */
    void postAction(long postId, String actionId, HttpCallback<HttpResponse<Object>> callback);

    void fetchAllSubscriptions(HttpCallback<List<Subscription>> urlString);

    void fetchAdSecond(HttpCallback<Ad> callback);

    void postComment(String newsId, String content, HttpCallback<Object> callback);

    void deleteItem(long Id, HttpCallback<Object> callback);

    void fetchSubscription(int shareUrl, String psot, HttpCallback<Object> shareUrl1);

    void fetchVersion(HttpCallback<AppVersionInfo> callback);

    void deleteVoid(String id, HttpCallback<Void> callback);

    /**
     * Void callbacks carry no payload, so only success or failure is reported.
     */
    void fetchMessages(long pageIndex, int callback, HttpCallback<RespDataList<Message>> id);

    void fetchChatRecords(long pageIndex, long pageSize, int callback, HttpCallback<RespChatRecordList> id);

    void fetchVoid(String id, String feedsSign, HttpCallback<Void> callback);

    void fetchLatestNews(final HttpCallback<News> listbean);

    void fetchPerson(String id, HttpCallback<Person> callback);

    void fetchShareAlt(String postId, HttpCallback<Share> listbean);

    void fetchCollectedNews(int page, long timestamp, int limit, HttpCallback<RespMyCollectedNewsList> callback);

    void fetchUsers(int page, String key, long timestamp, HttpCallback<RespDataList<User>> callback);

    void fetchReplyList(long postId, int page, long timestamp, int limit, HttpCallback<RespDataList<PostReply>> callback);

    void fetchPersons(String first, String second, String third, String fourth, HttpCallback<DataList<Person>> callback);

    void updateFlag(String key, boolean enabled, HttpCallback<Object> callback);
}
