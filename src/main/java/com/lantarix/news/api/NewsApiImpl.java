package com.lantarix.news.api;

import com.google.gson.reflect.TypeToken;
import com.lantarix.news.bean.AppVersionInfo;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.callback.ValueCallback2;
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
import com.lantarix.news.search.constants.SearchHistory;
import com.lantarix.news.util.DeviceUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Package-private, so code outside com.lantarix.news.api can only reach it through the ApiService
 * type. Channel lists come from a SharedPrefsCache and hot keys from the local SearchHistory
 * store; neither path here starts a network request of its own.
 */
class NewsApiImpl implements ApiService {
    @Override
    public void getFeeds(int type, long id, HttpCallback<RespDataList<Feed>> callback) {

    }

    /**
     * Channels are read from the cache under a fixed key, and the result is handed to
     * deliverCache. So the callback gets onSuccess even when nothing is cached, and the emptiness
     * is flagged inside the response.
     */
    @Override
    public void getNewsChannels(final HttpCallback<List<NewsChannel>> callback) {
        // The anonymous TypeToken subclass keeps the full generic type List<NewsChannel> at
        // runtime. A plain List.class would lose the element type to erasure, and the cache could
        // not rebuild NewsChannel items from it.
        Type type = new TypeToken<List<NewsChannel>>() {
        }.getType();
        // The key string is used exactly as written. Any other reader or writer of this cache
        // entry must use the same spelling, or it will see a separate, empty entry.
        new SharedPrefsCache<List<NewsChannel>>().load("api/v2/news/categorys", type, new ValueCallback2<List<NewsChannel>>() {
                    @Override
                    public void callback(List<NewsChannel> channels) {
                        // callback is declared final in the signature so this anonymous class can
                        // capture it. The callback runs whenever SharedPrefsCache calls callback,
                        // so callers should not assume it has fired by the time getNewsChannels
                        // returns.
                        deliverCache(callback, channels);

                    }
                }
        );
    }

    /**
     * Raw HttpCallback and List types let one helper serve any cached list type. Nothing checks
     * that the list's element type matches what the callback expects, so each caller must pass a
     * matching pair, or the mismatch only shows up where the data is used.
     */
    private static void deliverCache(HttpCallback callback, List list) {
        // onSuccess is always the outcome, whatever the list holds. The only sign that the cache
        // was empty is the first argument to loadCache, which is the result of
        // DeviceUtils.isCollectionNotEmpty. Consumers that branch on success alone will treat an
        // empty cache as a valid result.
        callback.onSuccess(HttpResponse.loadCache(DeviceUtils.isCollectionNotEmpty(list), list));
    }

    @Override
    public void getAlbumList(int channel, long offset, HttpCallback<RespDataList<Album>> callback) {

    }

    @Override
    public void getFlashNewsList(int type, int page, String key, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void getCollectedNews(int channel, long lastId, int channelId, HttpCallback<RespMyCollectedNewsList> callback) {

    }

    @Override
    public void updatePerson(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getChannelNewsList(int type, String key, String value, String param, final HttpCallback<RespNewsList> callback) {

    }

    @Override
    public void getSubscriptionTopics(int type, HttpCallback<RespDataList<Subscription>> callback) {

    }

    @Override
    public void getTopicNewsList(int type, long id, String s, String value, int startFrom, HttpCallback<RespTopicNewsData> callback) {

    }

    @Override
    public void searchAuthors(int type, String dataVersion, long size, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void searchAll(int type, String key, long value, long size, HttpCallback<SearchResult> callback) {

    }

    @Override
    public void uploadImage(int type, String key, HttpCallback<RespUploadImage> callback) {

    }

    @Override
    public void getColumnArticles(long value, int size, final int pageIndex, String dataVersion, HttpCallback<RespColumnArticleList> callback) {

    }

    @Override
    public void publishSns(int type, String url, String value, List<String> list, String dataVersion, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getPostReplies(long size, int count, final long startFrom, int step, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void getAlbumDetail(long id, int count, final long startFrom, HttpCallback<RespAlbumData> callback) {

    }

    @Override
    public void getWealthHistory(long size, int count, HttpCallback<WealthHistory> callback) {

    }

    @Override
    public void getUserPostList(long userId, long offset, int itemsCount, HttpCallback<RespDataList<Post>> callback) {

    }

    @Override
    public void getUserInfoById(long userId, final HttpCallback<User> callback) {

    }

    @Override
    public void sendChatMessage(long size, String action, final HttpCallback<HttpResponse<Object>> callback) {

    }

    @Override
    public void searchUsers(long i, String key, String value, final HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void updateFriend(long param, boolean flag, HttpCallback<Object> callback) {

    }

    @Override
    public void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback) {

    }

    @Override
    public void addPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void updateBasicInfo(User user, int param, HttpCallback<Boolean> callback) {

    }

    @Override
    public void updateProfile(User user, HttpCallback<Boolean> callback) {

    }

    @Override
    public void fetchFindPage(String key, int flag, long count, HttpCallback<FindPageData> callback) {

    }

    @Override
    public void searchFriends(String key, long lastId, int count, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void fetchPerson(String key, HttpCallback<Person> callback) {

    }

    @Override
    public void updatePushConfig(String action, PushConfig pushConfig, HttpCallback<Object> callback) {

    }

    @Override
    public void forward(String url, String value, long key, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void loginBySmsCode(String url, String content, final HttpCallback<RespRegeisterLogin> callback) {

    }

    @Override
    public void register(String url, String param, String key, final HttpCallback<RespRegeisterLogin> callback) {

    }

    @Override
    public void sendSmsCode(String param, String param1, String param2, String param3, int param4, String param5, final HttpCallback<Boolean> callback) {

    }

    @Override
    public void fetchPersonList(String url, String param, String param1, String param2, HttpCallback<DataList<Person>> callback) {

    }

    @Override
    public void praisePost(String originToStringKey, boolean param, HttpCallback<Object> callback) {

    }

    @Override
    public void uploadImages(List<String> urlsToUpload, final HttpCallback<RespDataList<RespUploadImage>> callback) {

    }

    @Override
    public void getPosts(int itemsCount, int type, String key, HttpCallback<RespDataList<Post>> callback) {

    }

    @Override
    public void deleteCollection(int type, long now, int userId, HttpCallback<Object> callback) {

    }

    @Override
    public void getRecommendTopics(long size, final HttpCallback<RespDataList<Topic>> callback) {

    }

    @Override
    public void searchVideos(int type, String tag, long offset, long count, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void bindPush(int type, String key, final HttpCallback<Object> callback) {

    }

    @Override
    public void getFriendNotices(long key, int value, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void getPraises(long size, long value, int param1, HttpCallback<RespDataList<Praises>> callback) {

    }

    @Override
    public void getColumn(long id, final HttpCallback<Column> callback) {

    }

    @Override
    public void logout(final HttpCallback<Void> callback) {

    }

    @Override
    public void consumeInterview(String param, HttpCallback<Person> callback) {

    }

    @Override
    public void loginByPassword(String url, String data, final HttpCallback<RespRegeisterLogin> callback) {

    }

    @Override
    public void changePassword(String url, String ms, String key, final HttpCallback<Boolean> callback) {

    }

    @Override
    public void postFeedback(String url, String param, String originValue, String key, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getSubscriptionList(int type, int page, String key, HttpCallback<RespDataList<Subscription>> callback) {

    }

    @Override
    public void addCollection(int type, long key, int count, HttpCallback<Object> callback) {

    }

    @Override
    public void searchNews(int type, String key, long value, long count, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void getMessageList(long key, int count, HttpCallback<RespDataList<Message>> callback) {

    }

    @Override
    public void getChatRecords(long key, long value, int count, HttpCallback<RespChatRecordList> callback) {

    }

    @Override
    public void getPostDetail(long postId, HttpCallback<Post> callback) {

    }

    @Override
    public void getUserInfo(HttpCallback<User> callback) {

    }

    @Override
    public void fetchAcquisitionHistory(String token, HttpCallback<DataList<AcquisitionHistory>> callback) {

    }

    @Override
    public void submitAppFeedback(String url, String data, final HttpCallback<Object> callback) {

    }

    @Override
    public void getRecommendNews(final HttpCallback<News> callback) {

    }

    @Override
    public void getSubscriptions(final HttpCallback<List<Subscription>> callback) {

    }

    @Override
    public void getCancelMessage(HttpCallback<String> callback) {

    }

    @Override
    public void getRecommendKeywords(HttpCallback<List<SearchKey>> callback) {

    }

    /**
     * Hot keys are served from the locally stored search history, not from a server response. The
     * callback runs on the calling thread before this method returns.
     */
    @Override
    public void getSearchKeywords(HttpCallback<List<SearchKey>> callback) {
        // This is the same store that saveSearchKey writes to, so every key passed to saveSearchKey
        // can show up here on the next call.
        List<SearchKey> searchHistory = SearchHistory.getSearchHistory();
        // Only the data field is filled in. Every other field of the response keeps whatever value
        // the HttpResponse constructor leaves, so consumers should not rely on status or message
        // fields for this call.
        HttpResponse<List<SearchKey>> httpResponse = new HttpResponse<>();
        httpResponse.setData(searchHistory);
        // onSuccess is called even if the history holds no entries; the caller has to check the
        // list itself.
        callback.onSuccess(httpResponse);
    }

    /**
     * This is the write side of getSearchKeywords. Any ordering, duplicate handling or size limit on
     * the stored keys is applied by SearchHistory.addToHistory, not here.
     */
    @Override
    public void saveSearchKey(SearchKey searchKey) {
        SearchHistory.addToHistory(searchKey);
    }

    @Override
    public void resetPassword(String url, String param, String key, final HttpCallback<Boolean> callback) {

    }

    @Override
    public void getCommentsByTime(int type, long value, int count, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void searchNewsFlashes(int rid, String data, long count, long size, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void reportNews(long param, int param1, HttpCallback<Object> callback) {

    }

    @Override
    public void deletePost(long param, HttpCallback<Object> callback) {

    }

    @Override
    public void verifyInviteCode(String key, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void bindNewPhone(String keyWord, String data, HttpCallback<Void> callback) {

    }

    @Override
    public void postNewsComment(String keyword, String token, String json, HttpCallback<Object> callback) {

    }

    @Override
    public void getComments(int type, long id, int page, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void searchSubscriptions(int type, String tag, long offset, long count, HttpCallback<RespDataList<Subscription>> callback) {

    }

    @Override
    public void clearChatRecord(long rid, HttpCallback<HttpResponse<Object>> callback) {

    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {

    }

    @Override
    public void getPopupAd(HttpCallback<Ad> callback) {

    }

    @Override
    public void verifyOldPhone(String key, HttpCallback<Void> callback) {

    }

    @Override
    public void verifySms(String key, String params, HttpCallback<Object> callback) {

    }

    @Override
    public void replyPost(String url, String data, String key, HttpCallback<PostReply> callback) {

    }

    @Override
    public void getRepliesByTime(int type, long id, int page, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void getTopicDetail(long topicId, HttpCallback<TopicDetail> callback) {

    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {

    }

    @Override
    public void uploadColumnBackground(String userId, HttpCallback<RespUploadImage> callback) {

    }

    @Override
    public void cancelAccount(String key, String postContent, HttpCallback<Object> callback) {

    }

    @Override
    public void getReplies(int type, long itemCount, int startFrom, HttpCallback<RespDataList<PostReply>> callback) {

    }


    @Override
    public void getRecommendUsers(long i, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void checkInviteCodeFilled(HttpCallback<Integer> callback) {

    }

    @Override
    public void deleteNewsComment(String key, HttpCallback<Object> callback) {

    }

    @Override
    public void setFocus(int type, long dataVersion, int id, HttpCallback<Object> callback) {

    }

    @Override
    public void getPushConfig(final HttpCallback<PushConfig> callback) {

    }

    @Override
    public void deleteReply(String param, HttpCallback<Object> callback) {

    }

    @Override
    public void fetchSystemConfig(HttpCallback<SystemConfig> callback) {

    }

    @Override
    public void getNewsShare(String key, HttpCallback<Share> callback) {

    }

    @Override
    public void getVideoShare(String key, HttpCallback<Share> callback) {

    }

    @Override
    public void getIndustries(HttpCallback<DataList<UserIndustry>> callback) {

    }

    @Override
    public void getNewsDetail(String key, HttpCallback<News> callback) {

    }

    @Override
    public void fetchVersion(final HttpCallback<AppVersionInfo> callback) {

    }

    @Override
    public void getRelatedNews(String dataVersion, HttpCallback<List<News>> callback) {

    }


    @Override
    public void getFlashNews(final HttpCallback<List<News>> callback) {

    }
}
