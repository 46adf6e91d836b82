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
 * saved search keywords. Only getNewsType adds logic of its own. Everywhere else, how a null
 * callback or a failure is handled is left to the instance the call goes to.
 */
public class NewsApiDelegate implements ApiService {

    /**
     * Receives every pass-through call. getNewsType reaches it only after cacheApi has reported
     * success.
     */
    private ApiService networkApi;
    /**
     * Used only by getNewsType, getSearchKey and saveKeyword.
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
    public void getWorkStationItems(HttpCallback<DataList<WorkStationItem>> callback) {
        networkApi.getWorkStationItems(callback);
    }

    @Override
    public void getPersons(String phone, String type, String user_avator, String user_name, final HttpCallback<DataList<Person>> callback) {
        networkApi.getPersons(phone, type, user_avator, user_name, callback);
    }

    @Override
    public void submitPerson(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.submitPerson(person, callback);
    }

    @Override
    public void updatePerson(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.updatePerson(type, person, callback);
    }

    @Override
    public void getPerson(String id, HttpCallback<Person> callback) {
        networkApi.getPerson(id, callback);
    }

    @Override
    public void getPersonDetail(String id, HttpCallback<Person> callback) {
        networkApi.getPersonDetail(id, callback);
    }

    @Override
    public void getAcquisitionHistory(String id, HttpCallback<DataList<AcquisitionHistory>> callback) {
        networkApi.getAcquisitionHistory(id, callback);
    }

    @Override
    public void submitPersonInfo(String name, String phone, String company, String position, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.submitPersonInfo(name, phone, company, position, callback);
    }

    @Override
    public void searchUsers(long userId, String keyword, String next, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchUsers(userId, keyword, next, callback);
    }

    @Override
    public void getUserDetail(long user_id, int type, HttpCallback<RespDataList<User>> callback) {
        networkApi.getUserDetail(user_id, type, callback);

    }

    @Override
    public void getWealthRecord(long user_id, int type, HttpCallback<WealthHistory> callback) {
        networkApi.getWealthRecord(user_id, type, callback);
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
    public void authenticate(String realName, String idNumber, String frontImage, String backImage, int type, String phone, HttpCallback<Boolean> callback) {
        networkApi.authenticate(realName, idNumber, frontImage, backImage, type, phone, callback);
    }

    @Override
    public void register(String phone, String password, String code, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.register(phone, password, code, callback);
    }

    @Override
    public void forget(String phone, String password, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.forget(phone, password, callback);
    }

    @Override
    public void login(String phone, String password, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.login(phone, password, callback);
    }

    @Override
    public void getAuthentications(HttpCallback<Void> callback) {
        networkApi.getAuthentications(callback);
    }

    @Override
    public void thirdPartyLogin(String openId, String openType, String unionId, HttpCallback<Boolean> callback) {
        networkApi.thirdPartyLogin(openId, openType, unionId, callback);
    }

    @Override
    public void bind(String openId, String openType, String unionId, HttpCallback<Boolean> callback) {
        networkApi.bind(openId, openType, unionId, callback);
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
    public void updateProfileWithFlag(User user, int flag, HttpCallback<Boolean> callback) {
        networkApi.updateProfileWithFlag(user, flag, callback);
    }


    @Override
    public void bindPush(String token, String deviceToken, HttpCallback<Object> callback) {
        networkApi.bindPush(token, deviceToken, callback);
    }

    @Override
    public void addCollection(String id, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.addCollection(id, callback);
    }

    /**
     * Delivers the cached channels first, then requests the network for fresh ones.
     */
    @Override
    public void getNewsType(final HttpCallback<List<NewsChannel>> callback) {
        // The cache is asked first, and the network request is made only from its success path. A
        // cache failure therefore ends the call without any network attempt.
        cacheApi.getNewsType(new HttpCallback<List<NewsChannel>>() {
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
                networkApi.getNewsType(callback);
                // This guards only the cached delivery. The network call just above receives
                // callback as it is.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void getNewsList(int columnType, String columnId, String regionId, String keyword, HttpCallback<RespNewsList> callback) {
        networkApi.getNewsList(columnType, columnId, regionId, keyword, callback);

    }

    @Override
    public void getNewsDetail(int articleType, long articleId, HttpCallback<RespDataList<Album>> callback) {
        networkApi.getNewsDetail(articleType, articleId, callback);
    }

    @Override
    public void updateArticleNumber(long articleId, int articleType, long updateType,
                                    HttpCallback<RespAlbumData> callback) {
        networkApi.updateArticleNumber(articleId, articleType, updateType, callback);
    }

    @Override
    public void getHomeFindSearch(int cityId, int perPage, String keywords, HttpCallback<RespDataList<News>> callback) {
        networkApi.getHomeFindSearch(cityId, perPage, keywords, callback);
    }

    @Override
    public void getUserFinds(String token, int perPage, long userId, HttpCallback<FindPageData> callback) {
        networkApi.getUserFinds(token, perPage, userId, callback);
    }

    @Override
    public void getRecommendSubList(long columnId, HttpCallback<Column> callback) {
        networkApi.getRecommendSubList(columnId, callback);
    }

    @Override
    public void getSubscribeNewsList(long columnId, int columnType, int perPage, String next, HttpCallback<RespColumnArticleList> callback) {
        networkApi.getSubscribeNewsList(columnId, columnType, perPage, next, callback);
    }

    @Override
    public void getMyCollectionList(int type, long perPage, int userId, final HttpCallback<RespMyCollectedNewsList> callback) {
        networkApi.getMyCollectionList(type, perPage, userId, callback);
    }

    @Override
    public void getColumnContentList(int type, long columId, int next, HttpCallback<Object> callback) {
        networkApi.getColumnContentList(type, columId, next, callback);
    }

    @Override
    public void getColumnList(int type, long id, int nextPage, HttpCallback<Object> callback) {
        networkApi.getColumnList(type, id, nextPage, callback);
    }

    @Override
    public void bindImages(String jsonImages, HttpCallback<RespUploadImage> callback) {
        networkApi.bindImages(jsonImages, callback);
    }

    @Override
    public void getSearchResultContentList(final int type, String sort, long id, long next, HttpCallback<SearchResult> callback) {
        networkApi.getSearchResultContentList(type, sort, id, next, callback);

    }

    @Override
    public void getSearchResultTopicList(int type, String title, long next, HttpCallback<RespDataList<User>> callback) {
        networkApi.getSearchResultTopicList(type, title, next, callback);
    }

    @Override
    public void getSearchResultUserList(final int type, String sort, long id, long next, HttpCallback<RespDataList<News>> callback) {
        networkApi.getSearchResultUserList(type, sort, id, next, callback);
    }

    @Override
    public void getUserCollectionList(int type, String sort, long id, long next, HttpCallback<RespDataList<News>> callback) {
        networkApi.getUserCollectionList(type, sort, id, next, callback);
    }

    @Override
    public void getUserReplyList(int type, String sort, long id, long next, HttpCallback<RespDataList<News>> callback) {
        networkApi.getUserReplyList(type, sort, id, next, callback);
    }


    @Override
    public void getUserDynamicList(long userId, HttpCallback<Post> callback) {
        networkApi.getUserDynamicList(userId, callback);
    }

    @Override
    public void getRandomAdDetail(HttpCallback<Ad> callback) {
        networkApi.getRandomAdDetail(callback);
    }


    @Override
    public void getSnsPostTopicList(HttpCallback<Integer> callback) {
        networkApi.getSnsPostTopicList(callback);
    }

    @Override
    public void postPublish(String token, String type, String jsonPost, HttpCallback<Object> callback) {
        networkApi.postPublish(token, type, jsonPost, callback);
    }

    @Override
    public void getSnsPostPraise(final String postID, HttpCallback<Object> callback) {
        networkApi.getSnsPostPraise(postID, callback);
    }

    @Override
    public void postReply(String token, String type, String jsonPost, HttpCallback<PostReply> callback) {
        networkApi.postReply(token, type, jsonPost, callback);
    }

    @Override
    public void postPraiseComment(String replyID, HttpCallback<Object> callback) {
        networkApi.postPraiseComment(replyID, callback);
    }

    @Override
    public void getReplyList(long id, int type, long num, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getReplyList(id, type, num, page, callback);
    }

    @Override
    public void getPostReplyList(int type, long typeId, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getPostReplyList(type, typeId, page, callback);
    }

    @Override
    public void getPraiseList(int type, long topicId, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getPraiseList(type, topicId, page, callback);
    }

    @Override
    public void getSnsPraiseList(int type, long num, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getSnsPraiseList(type, num, page, callback);
    }

    @Override
    public void getCommentList(int type, long topicId, int page, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getCommentList(type, topicId, page, callback);
    }

    @Override
    public void getAlbumDetail(int type, String perPage, HttpCallback<Object> callback) {
        networkApi.getAlbumDetail(type, perPage, callback);
    }

    @Override
    public void getUserSettingNotice(HttpCallback<PushConfig> callback) {
        networkApi.getUserSettingNotice(callback);
    }

    @Override
    public void postModifyNotice(String token, PushConfig pushConfig, HttpCallback<Object> callback) {
        networkApi.postModifyNotice(token, pushConfig, callback);
    }

    @Override
    public void submitFeedback(int type, String title, String content, List<String> imageUrls, String contact,
                               HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.submitFeedback(type, title, content, imageUrls, contact, callback);
    }


    @Override
    public void getNewsDetailContent(String next, String typeId, long articleId, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.getNewsDetailContent(next, typeId, articleId, callback);
    }

    @Override
    public void getHomeFindImmediate(HttpCallback<Ad> callback) {
        networkApi.getHomeFindImmediate(callback);
    }

    @Override
    public void getTopicAdjust(String topicId, HttpCallback<Void> callback) {
        networkApi.getTopicAdjust(topicId, callback);
    }

    @Override
    public void postReportTopic(String topicId, String param, HttpCallback<Void> callback) {
        networkApi.postReportTopic(topicId, param, callback);
    }

    @Override
    public void getPostList(int type, int perPage, String next, HttpCallback<RespDataList<Post>> callback) {
        networkApi.getPostList(type, perPage, next, callback);
    }

    @Override
    public void followUser(String userId, boolean follow, HttpCallback<Object> callback) {
        networkApi.followUser(userId, follow, callback);
    }

    @Override
    public void deletePost(long postId, HttpCallback<Object> callback) {
        networkApi.deletePost(postId, callback);
    }

    @Override
    public void followTopic(long topicId, boolean follow, HttpCallback<Object> callback) {
        networkApi.followTopic(topicId, follow, callback);
    }

    @Override
    public void getFansList(String userId, long next, int perPage, HttpCallback<RespDataList<User>> callback) {
        networkApi.getFansList(userId, next, perPage, callback);
    }

    @Override
    public void getUserPostList(long userId, long next, int perPage, HttpCallback<RespDataList<Post>> callback) {
        networkApi.getUserPostList(userId, next, perPage, callback);
    }

    @Override
    public void getSystemConfig(HttpCallback<SystemConfig> callback) {
        networkApi.getSystemConfig(callback);
    }

    @Override
    public void getUserPraisesList(long userId, long next, int perPage, HttpCallback<RespDataList<Praises>> callback) {
        networkApi.getUserPraisesList(userId, next, perPage, callback);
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
    public void getChatRecordList(long userId, long next, int perPage, HttpCallback<RespChatRecordList> callback) {
        networkApi.getChatRecordList(userId, next, perPage, callback);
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
    public void getUserIndustries(HttpCallback<DataList<UserIndustry>> callback) {
        networkApi.getUserIndustries(callback);
    }

    @Override
    public void checkAppVersion(HttpCallback<AppVersionInfo> callback) {
        networkApi.checkAppVersion(callback);
    }

    @Override
    public void getShareInfo(String id, HttpCallback<Share> callback) {
        networkApi.getShareInfo(id, callback);
    }

    @Override
    public void getPostShareInfo(String id, HttpCallback<Share> callback) {
        networkApi.getPostShareInfo(id, callback);
    }

    @Override
    public void getNewsById(String id, HttpCallback<News> callback) {
        networkApi.getNewsById(id, callback);
    }

    @Override
    public void getRelatedNews(String id, HttpCallback<List<News>> callback) {
        networkApi.getRelatedNews(id, callback);
    }

    @Override
    public void getTopNews(HttpCallback<News> callback) {
        networkApi.getTopNews(callback);
    }

    @Override
    public void subscribeTopic(long topicId, int type, HttpCallback<Object> callback) {
        networkApi.subscribeTopic(topicId, type, callback);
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
    public void getTopicUsers(long topicId, HttpCallback<RespDataList<User>> callback) {
        networkApi.getTopicUsers(topicId, callback);
    }

    @Override
    public void getTopicList(long next, HttpCallback<RespDataList<Topic>> callback) {
        networkApi.getTopicList(next, callback);
    }

    @Override
    public void getSubscriptionList(int page, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.getSubscriptionList(page, callback);
    }

    @Override
    public void getFeedList(int type, long next, HttpCallback<RespDataList<Feed>> callback) {
        networkApi.getFeedList(type, next, callback);
    }

    @Override
    public void getMySubscriptions(HttpCallback<List<Subscription>> callback) {
        networkApi.getMySubscriptions(callback);
    }

    @Override
    public void updateSubscription(int type, long id, int action, HttpCallback<Object> callback) {
        networkApi.updateSubscription(type, id, action, callback);
    }

    @Override
    public void searchSubscriptions(int type, int perPage, String keyword, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.searchSubscriptions(type, perPage, keyword, callback);
    }

    @Override
    public void getUploadToken(HttpCallback<String> callback) {
        networkApi.getUploadToken(callback);
    }

    @Override
    public void sendSmsCode(String phone, String type, HttpCallback<Object> callback) {
        networkApi.sendSmsCode(phone, type, callback);
    }

    @Override
    public void checkSmsCode(String phone, String code, HttpCallback<Object> callback) {
        networkApi.checkSmsCode(phone, code, callback);
    }

    /**
     * Saved search keywords come only from cacheApi, and the network is never asked. Compare
     * getHotSearch, which goes to the network.
     */
    @Override
    public void getSearchKey(final HttpCallback<List<SearchKey>> callback) {
        cacheApi.getSearchKey(callback);
    }

    /**
     * Written only through cacheApi, the same instance getSearchKey reads from. Keywords are never
     * sent through networkApi.
     */
    @Override
    public void saveKeyword(SearchKey key) {
        cacheApi.saveKeyword(key);
    }

    @Override
    public void getSubscribeFavorite(int type, String sort, long id, long next, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.getSubscribeFavorite(type, sort, id, next, callback);
    }

    /**
     * Hot searches come from networkApi, while getSearchKey reads from cacheApi.
     */
    @Override
    public void getHotSearch(final HttpCallback<List<SearchKey>> callback) {
        networkApi.getHotSearch(callback);
    }

    @Override
    public void getExclusive(HttpCallback<List<News>> callback) {
        networkApi.getExclusive(callback);
    }
}
