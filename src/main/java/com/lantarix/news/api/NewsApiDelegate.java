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
 * Implements ApiService by forwarding each call to one of two ApiService instances. networkApi, a
 * NewsApiRepository, handles almost everything. cacheApi, a NewsApiImpl, handles news channels and
 * saved search keywords. Only getNewsChannels adds logic of its own. Everywhere else, how a null
 * callback or a failure is handled is left to the instance the call goes to.
 */
public class NewsApiDelegate implements ApiService {

    /**
     * Receives every pass-through call. getNewsChannels reaches it only after cacheApi has reported
     * success.
     */
    private ApiService networkApi;
    /**
     * Used only by getNewsChannels, getSearchKeywords and saveSearchKey.
     */
    private ApiService cacheApi;

    /**
     * Each delegate builds its own pair of instances, so two delegates never share these fields.
     */
    public NewsApiDelegate() {
        networkApi = new NewsApiRepository();
        cacheApi = new NewsApiImpl();
    }

    /**
     * Methods from here on pass their arguments and callback to networkApi unchanged, unless they
     * name cacheApi.
     */
    @Override
    public void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback) {
        networkApi.fetchWorkStations(callback);
    }

    @Override
    public void fetchPersonList(String phone, String type, String user_avator, String user_name, final HttpCallback<DataList<Person>> callback) {
        networkApi.fetchPersonList(phone, type, user_avator, user_name, callback);
    }

    @Override
    public void addPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.addPerson(person, callback);
    }

    @Override
    public void updatePerson(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.updatePerson(type, person, callback);
    }

    @Override
    public void fetchPerson(String id, HttpCallback<Person> callback) {
        networkApi.fetchPerson(id, callback);
    }

    @Override
    public void consumeInterview(String id, HttpCallback<Person> callback) {
        networkApi.consumeInterview(id, callback);
    }

    @Override
    public void fetchAcquisitionHistory(String id, HttpCallback<DataList<AcquisitionHistory>> callback) {
        networkApi.fetchAcquisitionHistory(id, callback);
    }

    @Override
    public void postFeedback(String name, String phone, String company, String position, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.postFeedback(name, phone, company, position, callback);
    }

    @Override
    public void searchUsers(long userId, String keyword, String next, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchUsers(userId, keyword, next, callback);
    }

    @Override
    public void getFriendNotices(long user_id, int type, HttpCallback<RespDataList<User>> callback) {
        networkApi.getFriendNotices(user_id, type, callback);

    }

    @Override
    public void getWealthHistory(long user_id, int type, HttpCallback<WealthHistory> callback) {
        networkApi.getWealthHistory(user_id, type, callback);
    }

    @Override
    public void uploadImage(int type, String filePath, HttpCallback<RespUploadImage> callback) {
        networkApi.uploadImage(type, filePath, callback);
    }

    @Override
    public void uploadImages(List<String> filePaths, HttpCallback<RespDataList<RespUploadImage>> callback) {
        networkApi.uploadImages(filePaths, callback);
    }

    @Override
    public void sendSmsCode(String realName, String idNumber, String frontImage, String backImage, int type, String phone, HttpCallback<Boolean> callback) {
        networkApi.sendSmsCode(realName, idNumber, frontImage, backImage, type, phone, callback);
    }

    @Override
    public void register(String phone, String password, String code, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.register(phone, password, code, callback);
    }

    @Override
    public void loginByPassword(String phone, String password, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.loginByPassword(phone, password, callback);
    }

    @Override
    public void loginBySmsCode(String phone, String password, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.loginBySmsCode(phone, password, callback);
    }

    @Override
    public void logout(HttpCallback<Void> callback) {
        networkApi.logout(callback);
    }

    @Override
    public void changePassword(String openId, String openType, String unionId, HttpCallback<Boolean> callback) {
        networkApi.changePassword(openId, openType, unionId, callback);
    }

    @Override
    public void resetPassword(String openId, String openType, String unionId, HttpCallback<Boolean> callback) {
        networkApi.resetPassword(openId, openType, unionId, callback);
    }

    @Override
    public void getUserInfo(HttpCallback<User> callback) {
        networkApi.getUserInfo(callback);
    }

    @Override
    public void getUserInfoById(long userId, HttpCallback<User> callback) {
        networkApi.getUserInfoById(userId, callback);
    }

    @Override
    public void updateProfile(User user, HttpCallback<Boolean> callback) {
        networkApi.updateProfile(user, callback);
    }

    @Override
    public void updateBasicInfo(User user, int flag, HttpCallback<Boolean> callback) {
        networkApi.updateBasicInfo(user, flag, callback);
    }


    @Override
    public void submitAppFeedback(String token, String deviceToken, HttpCallback<Object> callback) {
        networkApi.submitAppFeedback(token, deviceToken, callback);
    }

    @Override
    public void verifyInviteCode(String id, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.verifyInviteCode(id, callback);
    }

    /**
     * Delivers the cached channels first, then requests the network for fresh ones.
     */
    @Override
    public void getNewsChannels(final HttpCallback<List<NewsChannel>> callback) {
        // The cache is asked first, and the network request is made only from its success path. A
        // cache failure therefore ends the call without any network attempt.
        cacheApi.getNewsChannels(new HttpCallback<List<NewsChannel>>() {
            @Override
            public void onFailure(int errCode, String msg) {
                // Without this check a null callback would fail here. With it, the cache failure
                // is simply dropped.
                if (callback != null) {
                    callback.onFailure(errCode, msg);
                }

            }

            @Override
            public void onSuccess(HttpResponse<List<NewsChannel>> data) {
                // The network request starts before the cached data is handed over, and it reports
                // to the same callback. Callers must therefore accept onSuccess more than once:
                // once with the cached channels, and again if the network answers. Cached data
                // arrives first only if networkApi replies later on. If it calls back on this
                // thread, the network result reaches the caller before the cached one. The request
                // is made even when callback is null, and that null is passed on.
                networkApi.getNewsChannels(callback);
                // This guards only the cached delivery. The network call just above receives
                // callback as it is.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void getChannelNewsList(int columnType, String columnId, String regionId, String keyword, HttpCallback<RespNewsList> callback) {
        networkApi.getChannelNewsList(columnType, columnId, regionId, keyword, callback);

    }

    @Override
    public void getAlbumList(int articleType, long articleId, HttpCallback<RespDataList<Album>> callback) {
        networkApi.getAlbumList(articleType, articleId, callback);
    }

    @Override
    public void getAlbumDetail(long articleId, int articleType, long updateType,
                                    HttpCallback<RespAlbumData> callback) {
        networkApi.getAlbumDetail(articleId, articleType, updateType, callback);
    }

    @Override
    public void getFlashNewsList(int cityId, int perPage, String keywords, HttpCallback<RespDataList<News>> callback) {
        networkApi.getFlashNewsList(cityId, perPage, keywords, callback);
    }

    @Override
    public void fetchFindPage(String token, int perPage, long userId, HttpCallback<FindPageData> callback) {
        networkApi.fetchFindPage(token, perPage, userId, callback);
    }

    @Override
    public void getColumn(long columnId, HttpCallback<Column> callback) {
        networkApi.getColumn(columnId, callback);
    }

    @Override
    public void getColumnArticles(long columnId, int columnType, int perPage, String next, HttpCallback<RespColumnArticleList> callback) {
        networkApi.getColumnArticles(columnId, columnType, perPage, next, callback);
    }

    @Override
    public void getCollectedNews(int type, long perPage, int userId, final HttpCallback<RespMyCollectedNewsList> callback) {
        networkApi.getCollectedNews(type, perPage, userId, callback);
    }

    @Override
    public void addCollection(int type, long columId, int next, HttpCallback<Object> callback) {
        networkApi.addCollection(type, columId, next, callback);
    }

    @Override
    public void deleteCollection(int type, long id, int nextPage, HttpCallback<Object> callback) {
        networkApi.deleteCollection(type, id, nextPage, callback);
    }

    @Override
    public void uploadColumnBackground(String jsonImages, HttpCallback<RespUploadImage> callback) {
        networkApi.uploadColumnBackground(jsonImages, callback);
    }

    @Override
    public void searchAll(final int type, String sort, long id, long next, HttpCallback<SearchResult> callback) {
        networkApi.searchAll(type, sort, id, next, callback);

    }

    @Override
    public void searchAuthors(int type, String title, long next, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchAuthors(type, title, next, callback);
    }

    @Override
    public void searchVideos(final int type, String sort, long id, long next, HttpCallback<RespDataList<News>> callback) {
        networkApi.searchVideos(type, sort, id, next, callback);
    }

    @Override
    public void searchNews(int type, String sort, long id, long next, HttpCallback<RespDataList<News>> callback) {
        networkApi.searchNews(type, sort, id, next, callback);
    }

    @Override
    public void searchNewsFlashes(int type, String sort, long id, long next, HttpCallback<RespDataList<News>> callback) {
        networkApi.searchNewsFlashes(type, sort, id, next, callback);
    }


    @Override
    public void getPostDetail(long userId, HttpCallback<Post> callback) {
        networkApi.getPostDetail(userId, callback);
    }

    @Override
    public void getPopupAd(HttpCallback<Ad> callback) {
        networkApi.getPopupAd(callback);
    }


    @Override
    public void checkInviteCodeFilled(HttpCallback<Integer> callback) {
        networkApi.checkInviteCodeFilled(callback);
    }

    @Override
    public void postNewsComment(String token, String type, String jsonPost, HttpCallback<Object> callback) {
        networkApi.postNewsComment(token, type, jsonPost, callback);
    }

    @Override
    public void deleteReply(final String postID, HttpCallback<Object> callback) {
        networkApi.deleteReply(postID, callback);
    }

    @Override
    public void replyPost(String token, String type, String jsonPost, HttpCallback<PostReply> callback) {
        networkApi.replyPost(token, type, jsonPost, callback);
    }

    @Override
    public void deleteNewsComment(String replyID, HttpCallback<Object> callback) {
        networkApi.deleteNewsComment(replyID, callback);
    }

    @Override
    public void getPostReplies(long id, int type, long num, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getPostReplies(id, type, num, page, callback);
    }

    @Override
    public void getReplies(int type, long typeId, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getReplies(type, typeId, page, callback);
    }

    @Override
    public void getCommentsByTime(int type, long topicId, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getCommentsByTime(type, topicId, page, callback);
    }

    @Override
    public void getRepliesByTime(int type, long num, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getRepliesByTime(type, num, page, callback);
    }

    @Override
    public void getComments(int type, long topicId, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getComments(type, topicId, page, callback);
    }

    @Override
    public void bindPush(int type, String perPage, HttpCallback<Object> callback) {
        networkApi.bindPush(type, perPage, callback);
    }

    @Override
    public void getPushConfig(HttpCallback<PushConfig> callback) {
        networkApi.getPushConfig(callback);
    }

    @Override
    public void updatePushConfig(String token, PushConfig pushConfig, HttpCallback<Object> callback) {
        networkApi.updatePushConfig(token, pushConfig, callback);
    }

    @Override
    public void publishSns(int type, String title, String content, List<String> imageUrls, String contact,
                               HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.publishSns(type, title, content, imageUrls, contact, callback);
    }


    @Override
    public void forward(String next, String typeId, long articleId, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.forward(next, typeId, articleId, callback);
    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {
        networkApi.getSplashAd(callback);
    }

    @Override
    public void verifyOldPhone(String topicId, HttpCallback<Void> callback) {
        networkApi.verifyOldPhone(topicId, callback);
    }

    @Override
    public void bindNewPhone(String topicId, String param, HttpCallback<Void> callback) {
        networkApi.bindNewPhone(topicId, param, callback);
    }

    @Override
    public void getPosts(int type, int perPage, String next, HttpCallback<RespDataList<Post>> callback) {
        networkApi.getPosts(type, perPage, next, callback);
    }

    @Override
    public void praisePost(String userId, boolean follow, HttpCallback<Object> callback) {
        networkApi.praisePost(userId, follow, callback);
    }

    @Override
    public void deletePost(long postId, HttpCallback<Object> callback) {
        networkApi.deletePost(postId, callback);
    }

    @Override
    public void updateFriend(long topicId, boolean follow, HttpCallback<Object> callback) {
        networkApi.updateFriend(topicId, follow, callback);
    }

    @Override
    public void searchFriends(String userId, long next, int perPage, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchFriends(userId, next, perPage, callback);
    }

    @Override
    public void getUserPostList(long userId, long next, int perPage, HttpCallback<RespDataList<Post>> callback) {
        networkApi.getUserPostList(userId, next, perPage, callback);
    }

    @Override
    public void fetchSystemConfig(HttpCallback<SystemConfig> callback) {
        networkApi.fetchSystemConfig(callback);
    }

    @Override
    public void getPraises(long userId, long next, int perPage, HttpCallback<RespDataList<Praises>> callback) {
        networkApi.getPraises(userId, next, perPage, callback);
    }

    @Override
    public void getMessageList(long next, int perPage, HttpCallback<RespDataList<Message>> callback) {
        networkApi.getMessageList(next, perPage, callback);
    }

    @Override
    public void sendChatMessage(long userId, String content, HttpCallback<HttpResponse<Object>> callback) {
        networkApi.sendChatMessage(userId, content, callback);
    }

    @Override
    public void getChatRecords(long userId, long next, int perPage, HttpCallback<RespChatRecordList> callback) {
        networkApi.getChatRecords(userId, next, perPage, callback);
    }

    @Override
    public void clearChatRecord(long userId, HttpCallback<HttpResponse<Object>> callback) {
        networkApi.clearChatRecord(userId, callback);
    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {
        networkApi.getRedDot(callback);
    }

    @Override
    public void getIndustries(HttpCallback<DataList<UserIndustry>> callback) {
        networkApi.getIndustries(callback);
    }

    @Override
    public void fetchVersion(HttpCallback<AppVersionInfo> callback) {
        networkApi.fetchVersion(callback);
    }

    @Override
    public void getNewsShare(String id, HttpCallback<Share> callback) {
        networkApi.getNewsShare(id, callback);
    }

    @Override
    public void getVideoShare(String id, HttpCallback<Share> callback) {
        networkApi.getVideoShare(id, callback);
    }

    @Override
    public void getNewsDetail(String id, HttpCallback<News> callback) {
        networkApi.getNewsDetail(id, callback);
    }

    @Override
    public void getRelatedNews(String id, HttpCallback<List<News>> callback) {
        networkApi.getRelatedNews(id, callback);
    }

    @Override
    public void getRecommendNews(HttpCallback<News> callback) {
        networkApi.getRecommendNews(callback);
    }

    @Override
    public void reportNews(long topicId, int type, HttpCallback<Object> callback) {
        networkApi.reportNews(topicId, type, callback);
    }

    @Override
    public void getTopicDetail(long topicId, HttpCallback<TopicDetail> callback) {
        networkApi.getTopicDetail(topicId, callback);
    }

    @Override
    public void getTopicNewsList(int type, long topicId, String sort, String next, int perPage, HttpCallback<RespTopicNewsData> callback) {
        networkApi.getTopicNewsList(type, topicId, sort, next, perPage, callback);
    }

    @Override
    public void getRecommendUsers(long topicId, HttpCallback<RespDataList<User>> callback) {
        networkApi.getRecommendUsers(topicId, callback);
    }

    @Override
    public void getRecommendTopics(long next, HttpCallback<RespDataList<Topic>> callback) {
        networkApi.getRecommendTopics(next, callback);
    }

    @Override
    public void getSubscriptionTopics(int page, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.getSubscriptionTopics(page, callback);
    }

    @Override
    public void getFeeds(int type, long next, HttpCallback<RespDataList<Feed>> callback) {
        networkApi.getFeeds(type, next, callback);
    }

    @Override
    public void getSubscriptions(HttpCallback<List<Subscription>> callback) {
        networkApi.getSubscriptions(callback);
    }

    @Override
    public void setFocus(int type, long id, int action, HttpCallback<Object> callback) {
        networkApi.setFocus(type, id, action, callback);
    }

    @Override
    public void getSubscriptionList(int type, int perPage, String keyword, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.getSubscriptionList(type, perPage, keyword, callback);
    }

    @Override
    public void getCancelMessage(HttpCallback<String> callback) {
        networkApi.getCancelMessage(callback);
    }

    @Override
    public void verifySms(String phone, String type, HttpCallback<Object> callback) {
        networkApi.verifySms(phone, type, callback);
    }

    @Override
    public void cancelAccount(String phone, String code, HttpCallback<Object> callback) {
        networkApi.cancelAccount(phone, code, callback);
    }

    /**
     * Saved search keywords come only from cacheApi, and the network is never asked. Compare
     * getRecommendKeywords, which goes to the network.
     */
    @Override
    public void getSearchKeywords(final HttpCallback<List<SearchKey>> callback) {
        cacheApi.getSearchKeywords(callback);
    }

    /**
     * Written only through cacheApi, the same instance getSearchKeywords reads from. Keywords are never
     * sent through networkApi.
     */
    @Override
    public void saveSearchKey(SearchKey key) {
        cacheApi.saveSearchKey(key);
    }

    @Override
    public void searchSubscriptions(int type, String sort, long id, long next, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.searchSubscriptions(type, sort, id, next, callback);
    }

    /**
     * Hot searches come from networkApi, while getSearchKeywords reads from cacheApi.
     */
    @Override
    public void getRecommendKeywords(final HttpCallback<List<SearchKey>> callback) {
        networkApi.getRecommendKeywords(callback);
    }

    @Override
    public void getFlashNews(HttpCallback<List<News>> callback) {
        networkApi.getFlashNews(callback);
    }
}
