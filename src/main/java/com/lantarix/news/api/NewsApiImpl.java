/*
 * Implements ApiService, where three methods do work in this class and the rest have empty bodies.
 * getNewsChannels reads a cached channel list through SharedPrefsCache and hands it to
 * deliverCache, which wraps it with HttpResponse.loadCache before calling the caller's onSuccess.
 * getSearchKeywords and saveSearchKey are the read and write sides of the local SearchHistory
 * store. The channel path reaches the caller from inside a callback, while the search-key read
 * calls onSuccess before it returns. No fields are declared, so no instance state is shared
 * between methods.
 */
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
    public void getFeeds(int refreshType, long lastTime, HttpCallback<RespDataList<Feed>> callback) {

    }

    /**
     * Data flows in this order: build a Gson Type for List<NewsChannel>, ask a new
     * SharedPrefsCache to load it, receive the list in a ValueCallback2, then pass it to
     * deliverCache. The caller's HttpCallback is invoked only from inside that ValueCallback2,
     * never directly in this method body.
     */
    @Override
    public void getNewsChannels(final HttpCallback<List<NewsChannel>> callback) {
        // The anonymous TypeToken subclass keeps the full parameterized type List<NewsChannel>,
        // which a plain List.class could not carry because of erasure. load receives this Type
        // together with the key string.
        Type type = new TypeToken<List<NewsChannel>>() {
        }.getType();
        // A fresh SharedPrefsCache is created on each call, and no reference to it is kept, so
        // this class holds no cache state between calls. The string literal is the key argument
        // that load receives.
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
     * Static because it reads no instance state. It takes raw HttpCallback and List, so one helper
     * can serve any element type without its own generic parameter, at the cost of an unchecked
     * call. onSuccess is called whether the list has entries or not. The emptiness reaches the
     * caller only as the boolean that DeviceUtils.isCollectionNotEmpty(list) returns, passed as
     * the first argument to HttpResponse.loadCache. For a list of three channels, the caller
     * receives loadCache(<result for a non-empty list>, thatList). For an empty list, it still
     * receives a response that wraps the empty list.
     */
    private static void deliverCache(HttpCallback callback, List list) {
        callback.onSuccess(HttpResponse.loadCache(DeviceUtils.isCollectionNotEmpty(list), list));
    }

    @Override
    public void getAlbumList(int refreshType, long lastTime, HttpCallback<RespDataList<Album>> callback) {

    }

    @Override
    public void getFlashNewsList(int refreshType, int channelId, String lastTime, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void getCollectedNews(int refreshType, long lastTime, int flag, HttpCallback<RespMyCollectedNewsList> callback) {

    }

    @Override
    public void updatePerson(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getChannelNewsList(int refreshType, String channel, String lastId, String lastTime, final HttpCallback<RespNewsList> callback) {

    }

    @Override
    public void getSubscriptionTopics(int pageNo, HttpCallback<RespDataList<Subscription>> callback) {

    }

    @Override
    public void getTopicNewsList(int refreshType, long id, String lastId, String lastTime, int objectType, HttpCallback<RespTopicNewsData> callback) {

    }

    @Override
    public void searchAuthors(int refreshType, String keywords, long lastId, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void searchAll(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<SearchResult> callback) {

    }

    @Override
    public void uploadImage(int typeCode, String path, HttpCallback<RespUploadImage> callback) {

    }

    @Override
    public void getColumnArticles(long id, int type, final int refreshType, String lastId, HttpCallback<RespColumnArticleList> callback) {

    }

    @Override
    public void publishSns(int tweetType, String title, String content, List<String> imageList, String extendsInfo, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getPostReplies(long id, int refreshType, final long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void getAlbumDetail(long id, int refreshType, final long lastTime, HttpCallback<RespAlbumData> callback) {

    }

    @Override
    public void getWealthHistory(long lastId, int refreshType, HttpCallback<WealthHistory> callback) {

    }

    @Override
    public void getUserPostList(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Post>> callback) {

    }

    @Override
    public void getUserInfoById(long id, final HttpCallback<User> callback) {

    }

    @Override
    public void sendChatMessage(long toUid, String content, final HttpCallback<HttpResponse<Object>> callback) {

    }

    @Override
    public void searchUsers(long lastId, String refreshType, String keywords, final HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void updateFriend(long uid, boolean cancel, HttpCallback<Object> callback) {

    }

    @Override
    public void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback) {

    }

    @Override
    public void addPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void updateBasicInfo(User user, int complete, HttpCallback<Boolean> callback) {

    }

    @Override
    public void updateProfile(User user, HttpCallback<Boolean> callback) {

    }

    @Override
    public void fetchFindPage(String lastId, int refreshType, long lastTime, HttpCallback<FindPageData> callback) {

    }

    @Override
    public void searchFriends(String keywords, long lastId, int refreshType, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void fetchPerson(String id, HttpCallback<Person> callback) {

    }

    @Override
    public void updatePushConfig(String id, PushConfig config, HttpCallback<Object> callback) {

    }

    @Override
    public void forward(String title, String content, long parentTid, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void loginBySmsCode(String mobile, String smsCode, final HttpCallback<RespRegeisterLogin> callback) {

    }

    @Override
    public void register(String mobile, String smsCode, String password, final HttpCallback<RespRegeisterLogin> callback) {

    }

    @Override
    public void sendSmsCode(String scene, String sessionId, String sig, String token, int smsType, String mobile, final HttpCallback<Boolean> callback) {

    }

    @Override
    public void fetchPersonList(String refreshType, String lastId, String queryType, String keywords, HttpCallback<DataList<Person>> callback) {

    }

    @Override
    public void praisePost(String id, boolean cancel, HttpCallback<Object> callback) {

    }

    @Override
    public void uploadImages(List<String> paths, final HttpCallback<RespDataList<RespUploadImage>> callback) {

    }

    @Override
    public void getPosts(int type, int refreshType, String lastId, HttpCallback<RespDataList<Post>> callback) {

    }

    @Override
    public void deleteCollection(int type, long aid, int category, HttpCallback<Object> callback) {

    }

    @Override
    public void getRecommendTopics(long lastTime, final HttpCallback<RespDataList<Topic>> callback) {

    }

    @Override
    public void searchVideos(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void bindPush(int type, String id, final HttpCallback<Object> callback) {

    }

    @Override
    public void getFriendNotices(long lastId, int refreshType, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void getPraises(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Praises>> callback) {

    }

    @Override
    public void getColumn(long id, final HttpCallback<Column> callback) {

    }

    @Override
    public void logout(final HttpCallback<Void> callback) {

    }

    @Override
    public void consumeInterview(String id, HttpCallback<Person> callback) {

    }

    @Override
    public void loginByPassword(String mobile, String password, final HttpCallback<RespRegeisterLogin> callback) {

    }

    @Override
    public void changePassword(String mobile, String smsCode, String password, final HttpCallback<Boolean> callback) {

    }

    @Override
    public void postFeedback(String id, String feedbackType, String comment, String contact, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getSubscriptionList(int refreshType, int type, String lastTime, HttpCallback<RespDataList<Subscription>> callback) {

    }

    @Override
    public void addCollection(int type, long aid, int category, HttpCallback<Object> callback) {

    }

    @Override
    public void searchNews(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void getMessageList(long lastId, int refreshType, HttpCallback<RespDataList<Message>> callback) {

    }

    @Override
    public void getChatRecords(long uid, long lastId, int refreshType, HttpCallback<RespChatRecordList> callback) {

    }

    @Override
    public void getPostDetail(long id, HttpCallback<Post> callback) {

    }

    @Override
    public void getUserInfo(HttpCallback<User> callback) {

    }

    @Override
    public void fetchAcquisitionHistory(String id, HttpCallback<DataList<AcquisitionHistory>> callback) {

    }

    @Override
    public void submitAppFeedback(String content, String contact, final HttpCallback<Object> callback) {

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
     * Unlike getNewsChannels, this method delivers its result on the calling thread. onSuccess has
     * run by the time getSearchKeywords returns, so callers may rely on the callback having fired.
     */
    @Override
    public void getSearchKeywords(HttpCallback<List<SearchKey>> callback) {
        // This is the same store that saveSearchKey writes to, so every key passed to saveSearchKey
        // can show up here on the next call.
        List<SearchKey> searchHistory = SearchHistory.getSearchHistory();
        // The response is built by hand, and setData is the only setter called. Any other fields
        // of HttpResponse keep whatever values its no-argument constructor gives them. The list
        // from SearchHistory.getSearchHistory() is passed to setData as-is.
        HttpResponse<List<SearchKey>> httpResponse = new HttpResponse<>();
        httpResponse.setData(searchHistory);
        // Only onSuccess is ever called here. Nothing in this method routes an outcome to any
        // other HttpCallback method, so a caller waiting on another callback method will not hear
        // from this path.
        callback.onSuccess(httpResponse);
    }

    /**
     * This is the write side of getSearchKeywords. Any ordering, duplicate handling or size limit on
     * the stored keys is applied by SearchHistory.addToHistory, not here.
     */
    @Override
    public void saveSearchKey(SearchKey searchKey) {
        // The method returns void and takes no callback. The caller learns of completion only when
        // this call returns, and a failure inside addToHistory reaches the caller only as an
        // exception it throws.
        SearchHistory.addToHistory(searchKey);
    }

    @Override
    public void resetPassword(String mobile, String smsCode, String password, final HttpCallback<Boolean> callback) {

    }

    @Override
    public void getCommentsByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void searchNewsFlashes(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {

    }

    @Override
    public void reportNews(long id, int actionType, HttpCallback<Object> callback) {

    }

    @Override
    public void deletePost(long id, HttpCallback<Object> callback) {

    }

    @Override
    public void verifyInviteCode(String hashKey, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void bindNewPhone(String mobile, String smsCode, HttpCallback<Void> callback) {

    }

    @Override
    public void postNewsComment(String infoId, String context, String replyCid, HttpCallback<Object> callback) {

    }

    @Override
    public void getComments(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void searchSubscriptions(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<Subscription>> callback) {

    }

    @Override
    public void clearChatRecord(long uid, HttpCallback<HttpResponse<Object>> callback) {

    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {

    }

    @Override
    public void getPopupAd(HttpCallback<Ad> callback) {

    }

    @Override
    public void verifyOldPhone(String smsCode, HttpCallback<Void> callback) {

    }

    @Override
    public void verifySms(String mobile, String smsCode, HttpCallback<Object> callback) {

    }

    @Override
    public void replyPost(String infoId, String replyCid, String context, HttpCallback<PostReply> callback) {

    }

    @Override
    public void getRepliesByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void getTopicDetail(long id, HttpCallback<TopicDetail> callback) {

    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {

    }

    @Override
    public void uploadColumnBackground(String path, HttpCallback<RespUploadImage> callback) {

    }

    @Override
    public void cancelAccount(String mobile, String smsCode, HttpCallback<Object> callback) {

    }

    @Override
    public void getReplies(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {

    }


    @Override
    public void getRecommendUsers(long lastTime, HttpCallback<RespDataList<User>> callback) {

    }

    @Override
    public void checkInviteCodeFilled(HttpCallback<Integer> callback) {

    }

    @Override
    public void deleteNewsComment(String id, HttpCallback<Object> callback) {

    }

    @Override
    public void setFocus(int subType, long subId, int isFocus, HttpCallback<Object> callback) {

    }

    @Override
    public void getPushConfig(final HttpCallback<PushConfig> callback) {

    }

    @Override
    public void deleteReply(String id, HttpCallback<Object> callback) {

    }

    @Override
    public void fetchSystemConfig(HttpCallback<SystemConfig> callback) {

    }

    @Override
    public void getNewsShare(String id, HttpCallback<Share> callback) {

    }

    @Override
    public void getVideoShare(String id, HttpCallback<Share> callback) {

    }

    @Override
    public void getIndustries(HttpCallback<DataList<UserIndustry>> callback) {

    }

    @Override
    public void getNewsDetail(String id, HttpCallback<News> callback) {

    }

    @Override
    public void fetchVersion(final HttpCallback<AppVersionInfo> callback) {

    }

    @Override
    public void getRelatedNews(String id, HttpCallback<List<News>> callback) {

    }


    @Override
    public void getFlashNews(final HttpCallback<List<News>> callback) {

    }
}
