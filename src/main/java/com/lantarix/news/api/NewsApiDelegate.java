/*
 * Routes every ApiService call to one of two backing ApiService objects created in the
 * constructor, so callers depend only on the interface while the choice of source stays inside
 * this class. Nearly every method passes its arguments and callback through unchanged, so the
 * result, its threading and its error reporting are whatever the chosen instance produces. The
 * channel list is the one chained path. A cacheApi lookup runs first, and only when it succeeds is
 * networkApi asked as well, so the same callback may be called twice. Search keywords are split by
 * direction: saved ones are read and written through cacheApi, while recommended ones come from
 * networkApi.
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
     * Both backing objects are built eagerly here, and the fields are assigned nowhere else, so
     * every call on one delegate reaches the same two instances for its whole life. To point the
     * delegate at other implementations, this constructor is the only place to change.
     */
    public NewsApiDelegate() {
        networkApi = new NewsApiRepository();
        cacheApi = new NewsApiImpl();
    }

    /**
     * This method and every pass-through after it give networkApi the caller's arguments in the
     * same order, with the same callback object. Nothing is checked, defaulted or copied here, so
     * a null callback or a bad id reaches networkApi as it is.
     */
    @Override
    public void fetchWorkStations(HttpCallback<DataList<WorkStationItem>> callback) {
        networkApi.fetchWorkStations(callback);
    }

    /**
     * refreshType is a String here, while getFriendNotices, getWealthHistory and most paging calls
     * take an int. The value is passed on without conversion, so the caller must supply the form
     * that networkApi's fetchPersonList expects.
     */
    @Override
    public void fetchPersonList(String refreshType, String lastId, String queryType, String keywords, final HttpCallback<DataList<Person>> callback) {
        networkApi.fetchPersonList(refreshType, lastId, queryType, keywords, callback);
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
    public void postFeedback(String id, String feedbackType, String comment, String contact, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.postFeedback(id, feedbackType, comment, contact, callback);
    }

    /**
     * searchUsers takes lastId before a String refreshType, while getFriendNotices and
     * getWealthHistory take lastId before an int refreshType. Arguments are forwarded by position,
     * so callers moving between these methods must follow each signature exactly.
     */
    @Override
    public void searchUsers(long lastId, String refreshType, String keywords, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchUsers(lastId, refreshType, keywords, callback);
    }

    @Override
    public void getFriendNotices(long lastId, int refreshType, HttpCallback<RespDataList<User>> callback) {
        networkApi.getFriendNotices(lastId, refreshType, callback);

    }

    @Override
    public void getWealthHistory(long lastId, int refreshType, HttpCallback<WealthHistory> callback) {
        networkApi.getWealthHistory(lastId, refreshType, callback);
    }

    @Override
    public void uploadImage(int typeCode, String path, HttpCallback<RespUploadImage> callback) {
        networkApi.uploadImage(typeCode, path, callback);
    }

    /**
     * uploadImages sends a whole list of paths in one call and reports a single
     * RespDataList<RespUploadImage>. uploadImage sends one path with a typeCode, and
     * uploadColumnBackground sends one path with neither.
     */
    @Override
    public void uploadImages(List<String> paths, HttpCallback<RespDataList<RespUploadImage>> callback) {
        networkApi.uploadImages(paths, callback);
    }

    /**
     * All six arguments go to networkApi verbatim. register, loginBySmsCode, changePassword,
     * resetPassword, verifyOldPhone, bindNewPhone, verifySms and cancelAccount each take an
     * smsCode as well, and this class forwards every one of those codes without inspecting it.
     */
    @Override
    public void sendSmsCode(String scene, String sessionId, String sig, String token, int smsType, String mobile, HttpCallback<Boolean> callback) {
        networkApi.sendSmsCode(scene, sessionId, sig, token, smsType, mobile, callback);
    }

    @Override
    public void register(String mobile, String smsCode, String password, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.register(mobile, smsCode, password, callback);
    }

    @Override
    public void loginByPassword(String mobile, String password, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.loginByPassword(mobile, password, callback);
    }

    @Override
    public void loginBySmsCode(String mobile, String smsCode, HttpCallback<RespRegeisterLogin> callback) {
        networkApi.loginBySmsCode(mobile, smsCode, callback);
    }

    /**
     * This class holds no user or session state, so nothing here changes on logout. The whole
     * effect of the call comes from networkApi.logout.
     */
    @Override
    public void logout(HttpCallback<Void> callback) {
        networkApi.logout(callback);
    }

    @Override
    public void changePassword(String mobile, String smsCode, String password, HttpCallback<Boolean> callback) {
        networkApi.changePassword(mobile, smsCode, password, callback);
    }

    @Override
    public void resetPassword(String mobile, String smsCode, String password, HttpCallback<Boolean> callback) {
        networkApi.resetPassword(mobile, smsCode, password, callback);
    }

    @Override
    public void getUserInfo(HttpCallback<User> callback) {
        networkApi.getUserInfo(callback);
    }

    @Override
    public void getUserInfoById(long id, HttpCallback<User> callback) {
        networkApi.getUserInfoById(id, callback);
    }

    @Override
    public void updateProfile(User user, HttpCallback<Boolean> callback) {
        networkApi.updateProfile(user, callback);
    }

    @Override
    public void updateBasicInfo(User user, int complete, HttpCallback<Boolean> callback) {
        networkApi.updateBasicInfo(user, complete, callback);
    }


    @Override
    public void submitAppFeedback(String content, String contact, HttpCallback<Object> callback) {
        networkApi.submitAppFeedback(content, contact, callback);
    }

    @Override
    public void verifyInviteCode(String hashKey, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.verifyInviteCode(hashKey, callback);
    }

    /**
     * Delivers the cached channels first, then requests the network for fresh ones.
     */
    @Override
    public void getNewsChannels(final HttpCallback<List<NewsChannel>> callback) {
        // The caller's callback is never handed to cacheApi directly. This anonymous wrapper sees
        // the cache outcome first and decides whether the network is asked at all, which is why
        // callback is declared final: the inner class has to capture it.
        cacheApi.getNewsChannels(new HttpCallback<List<NewsChannel>>() {
            @Override
            public void onFailure(int errCode, String msg) {
                // On a cache failure, the error code and message pass through unchanged and
                // networkApi is never contacted, so the caller gets no channels from either
                // source. The null check stops a caller that passed no callback from causing a
                // NullPointerException here.
                if (callback != null) {
                    callback.onFailure(errCode, msg);
                }

            }

            @Override
            public void onSuccess(HttpResponse<List<NewsChannel>> data) {
                // The network request is issued before the cached result is delivered below. It
                // receives the caller's own callback, outside the null check, so the caller can
                // get onSuccess from the cache followed by a second onSuccess or an onFailure from
                // networkApi. Which of the two reaches the caller first depends on whether
                // networkApi answers synchronously.
                networkApi.getNewsChannels(callback);
                if (callback != null) {
                    // Example: with a working cache and a network call that fails with errCode e,
                    // the caller sees onSuccess with the cached list and also onFailure(e, msg).
                    // The order between them is set by networkApi, so callers must handle repeated
                    // callbacks and a failure that arrives after cached channels were shown.
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * This call and the list calls after it pass the paging cursor (refreshType with lastId,
     * lastTime or both) unchanged. This class keeps no cursor, so the caller must carry the last
     * values of each page into the next request.
     */
    @Override
    public void getChannelNewsList(int refreshType, String channel, String lastId, String lastTime, HttpCallback<RespNewsList> callback) {
        networkApi.getChannelNewsList(refreshType, channel, lastId, lastTime, callback);

    }

    @Override
    public void getAlbumList(int refreshType, long lastTime, HttpCallback<RespDataList<Album>> callback) {
        networkApi.getAlbumList(refreshType, lastTime, callback);
    }

    @Override
    public void getAlbumDetail(long id, int refreshType, long lastTime,
                                    HttpCallback<RespAlbumData> callback) {
        networkApi.getAlbumDetail(id, refreshType, lastTime, callback);
    }

    @Override
    public void getFlashNewsList(int refreshType, int channelId, String lastTime, HttpCallback<RespDataList<News>> callback) {
        networkApi.getFlashNewsList(refreshType, channelId, lastTime, callback);
    }

    @Override
    public void fetchFindPage(String lastId, int refreshType, long lastTime, HttpCallback<FindPageData> callback) {
        networkApi.fetchFindPage(lastId, refreshType, lastTime, callback);
    }

    @Override
    public void getColumn(long id, HttpCallback<Column> callback) {
        networkApi.getColumn(id, callback);
    }

    @Override
    public void getColumnArticles(long id, int type, int refreshType, String lastId, HttpCallback<RespColumnArticleList> callback) {
        networkApi.getColumnArticles(id, type, refreshType, lastId, callback);
    }

    @Override
    public void getCollectedNews(int refreshType, long lastTime, int flag, final HttpCallback<RespMyCollectedNewsList> callback) {
        networkApi.getCollectedNews(refreshType, lastTime, flag, callback);
    }

    /**
     * addCollection and deleteCollection take the same (type, aid, category) triple and differ
     * only in which networkApi method receives it. A caller toggling a collection therefore passes
     * identical arguments to both.
     */
    @Override
    public void addCollection(int type, long aid, int category, HttpCallback<Object> callback) {
        networkApi.addCollection(type, aid, category, callback);
    }

    @Override
    public void deleteCollection(int type, long aid, int category, HttpCallback<Object> callback) {
        networkApi.deleteCollection(type, aid, category, callback);
    }

    @Override
    public void uploadColumnBackground(String path, HttpCallback<RespUploadImage> callback) {
        networkApi.uploadColumnBackground(path, callback);
    }

    /**
     * searchAll, searchVideos, searchNews, searchNewsFlashes and searchSubscriptions share the
     * order (refreshType, keywords, lastId, lastTime), while searchAuthors leaves out lastTime.
     * None of them records the keywords, so a caller that wants a query kept must also call
     * saveSearchKey.
     */
    @Override
    public void searchAll(final int refreshType, String keywords, long lastId, long lastTime, HttpCallback<SearchResult> callback) {
        networkApi.searchAll(refreshType, keywords, lastId, lastTime, callback);

    }

    @Override
    public void searchAuthors(int refreshType, String keywords, long lastId, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchAuthors(refreshType, keywords, lastId, callback);
    }

    @Override
    public void searchVideos(final int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {
        networkApi.searchVideos(refreshType, keywords, lastId, lastTime, callback);
    }

    @Override
    public void searchNews(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {
        networkApi.searchNews(refreshType, keywords, lastId, lastTime, callback);
    }

    @Override
    public void searchNewsFlashes(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<News>> callback) {
        networkApi.searchNewsFlashes(refreshType, keywords, lastId, lastTime, callback);
    }


    @Override
    public void getPostDetail(long id, HttpCallback<Post> callback) {
        networkApi.getPostDetail(id, callback);
    }

    @Override
    public void getPopupAd(HttpCallback<Ad> callback) {
        networkApi.getPopupAd(callback);
    }


    @Override
    public void checkInviteCodeFilled(HttpCallback<Integer> callback) {
        networkApi.checkInviteCodeFilled(callback);
    }

    /**
     * postNewsComment takes (infoId, context, replyCid), while replyPost below takes (infoId,
     * replyCid, context). All three are Strings, so the compiler cannot catch swapped arguments,
     * and both methods forward them by position.
     */
    @Override
    public void postNewsComment(String infoId, String context, String replyCid, HttpCallback<Object> callback) {
        networkApi.postNewsComment(infoId, context, replyCid, callback);
    }

    @Override
    public void deleteReply(final String id, HttpCallback<Object> callback) {
        networkApi.deleteReply(id, callback);
    }

    @Override
    public void replyPost(String infoId, String replyCid, String context, HttpCallback<PostReply> callback) {
        networkApi.replyPost(infoId, replyCid, context, callback);
    }

    @Override
    public void deleteNewsComment(String id, HttpCallback<Object> callback) {
        networkApi.deleteNewsComment(id, callback);
    }

    /**
     * getPostReplies puts the post id first, and getReplies, getCommentsByTime, getRepliesByTime
     * and getComments share (refreshType, long lastTime, int lastId). In all five, lastId is an
     * int, unlike the long lastId of the search methods, so ids above Integer.MAX_VALUE cannot be
     * passed through them.
     */
    @Override
    public void getPostReplies(long id, int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getPostReplies(id, refreshType, lastTime, lastId, callback);
    }

    @Override
    public void getReplies(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getReplies(refreshType, lastTime, lastId, callback);
    }

    @Override
    public void getCommentsByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getCommentsByTime(refreshType, lastTime, lastId, callback);
    }

    @Override
    public void getRepliesByTime(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getRepliesByTime(refreshType, lastTime, lastId, callback);
    }

    @Override
    public void getComments(int refreshType, long lastTime, int lastId, HttpCallback<RespDataList<PostReply>> callback) {
        networkApi.getComments(refreshType, lastTime, lastId, callback);
    }

    @Override
    public void bindPush(int type, String id, HttpCallback<Object> callback) {
        networkApi.bindPush(type, id, callback);
    }

    @Override
    public void getPushConfig(HttpCallback<PushConfig> callback) {
        networkApi.getPushConfig(callback);
    }

    @Override
    public void updatePushConfig(String id, PushConfig config, HttpCallback<Object> callback) {
        networkApi.updatePushConfig(id, config, callback);
    }

    @Override
    public void publishSns(int tweetType, String title, String content, List<String> imageList, String extendsInfo,
                               HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.publishSns(tweetType, title, content, imageList, extendsInfo, callback);
    }


    @Override
    public void forward(String title, String content, long parentTid, HttpCallback<GoldModifyData<GoldModify>> callback) {
        networkApi.forward(title, content, parentTid, callback);
    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {
        networkApi.getSplashAd(callback);
    }

    /**
     * verifyOldPhone takes only a code, while bindNewPhone takes the new mobile and a code. This
     * class does not link the two calls, so nothing here stops bindNewPhone from being called
     * without an earlier verifyOldPhone.
     */
    @Override
    public void verifyOldPhone(String smsCode, HttpCallback<Void> callback) {
        networkApi.verifyOldPhone(smsCode, callback);
    }

    @Override
    public void bindNewPhone(String mobile, String smsCode, HttpCallback<Void> callback) {
        networkApi.bindNewPhone(mobile, smsCode, callback);
    }

    @Override
    public void getPosts(int type, int refreshType, String lastId, HttpCallback<RespDataList<Post>> callback) {
        networkApi.getPosts(type, refreshType, lastId, callback);
    }

    /**
     * praisePost and updateFriend use a boolean cancel to select the undo case, whereas setFocus
     * below uses an int isFocus. Each value reaches networkApi untouched, so the caller must use
     * the encoding each signature declares.
     */
    @Override
    public void praisePost(String id, boolean cancel, HttpCallback<Object> callback) {
        networkApi.praisePost(id, cancel, callback);
    }

    @Override
    public void deletePost(long id, HttpCallback<Object> callback) {
        networkApi.deletePost(id, callback);
    }

    @Override
    public void updateFriend(long uid, boolean cancel, HttpCallback<Object> callback) {
        networkApi.updateFriend(uid, cancel, callback);
    }

    @Override
    public void searchFriends(String keywords, long lastId, int refreshType, HttpCallback<RespDataList<User>> callback) {
        networkApi.searchFriends(keywords, lastId, refreshType, callback);
    }

    @Override
    public void getUserPostList(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Post>> callback) {
        networkApi.getUserPostList(uid, lastId, refreshType, callback);
    }

    @Override
    public void fetchSystemConfig(HttpCallback<SystemConfig> callback) {
        networkApi.fetchSystemConfig(callback);
    }

    @Override
    public void getPraises(long uid, long lastId, int refreshType, HttpCallback<RespDataList<Praises>> callback) {
        networkApi.getPraises(uid, lastId, refreshType, callback);
    }

    @Override
    public void getMessageList(long lastId, int refreshType, HttpCallback<RespDataList<Message>> callback) {
        networkApi.getMessageList(lastId, refreshType, callback);
    }

    /**
     * sendChatMessage and clearChatRecord declare HttpCallback<HttpResponse<Object>>. Because
     * onSuccess already wraps its payload in HttpResponse, as getNewsChannels shows, these
     * callbacks receive an HttpResponse nested inside another HttpResponse.
     */
    @Override
    public void sendChatMessage(long toUid, String content, HttpCallback<HttpResponse<Object>> callback) {
        networkApi.sendChatMessage(toUid, content, callback);
    }

    @Override
    public void getChatRecords(long uid, long lastId, int refreshType, HttpCallback<RespChatRecordList> callback) {
        networkApi.getChatRecords(uid, lastId, refreshType, callback);
    }

    @Override
    public void clearChatRecord(long uid, HttpCallback<HttpResponse<Object>> callback) {
        networkApi.clearChatRecord(uid, callback);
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
    public void reportNews(long id, int actionType, HttpCallback<Object> callback) {
        networkApi.reportNews(id, actionType, callback);
    }

    @Override
    public void getTopicDetail(long id, HttpCallback<TopicDetail> callback) {
        networkApi.getTopicDetail(id, callback);
    }

    @Override
    public void getTopicNewsList(int refreshType, long id, String lastId, String lastTime, int objectType, HttpCallback<RespTopicNewsData> callback) {
        networkApi.getTopicNewsList(refreshType, id, lastId, lastTime, objectType, callback);
    }

    /**
     * getRecommendUsers and getRecommendTopics take only lastTime, with no refreshType. The caller
     * therefore steers paging through that timestamp alone.
     */
    @Override
    public void getRecommendUsers(long lastTime, HttpCallback<RespDataList<User>> callback) {
        networkApi.getRecommendUsers(lastTime, callback);
    }

    @Override
    public void getRecommendTopics(long lastTime, HttpCallback<RespDataList<Topic>> callback) {
        networkApi.getRecommendTopics(lastTime, callback);
    }

    /**
     * getSubscriptionTopics pages by pageNo rather than by lastId or lastTime as its neighbours
     * do, so the caller counts pages itself and passes the next number.
     */
    @Override
    public void getSubscriptionTopics(int pageNo, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.getSubscriptionTopics(pageNo, callback);
    }

    @Override
    public void getFeeds(int refreshType, long lastTime, HttpCallback<RespDataList<Feed>> callback) {
        networkApi.getFeeds(refreshType, lastTime, callback);
    }

    @Override
    public void getSubscriptions(HttpCallback<List<Subscription>> callback) {
        networkApi.getSubscriptions(callback);
    }

    @Override
    public void setFocus(int subType, long subId, int isFocus, HttpCallback<Object> callback) {
        networkApi.setFocus(subType, subId, isFocus, callback);
    }

    @Override
    public void getSubscriptionList(int refreshType, int type, String lastTime, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.getSubscriptionList(refreshType, type, lastTime, callback);
    }

    @Override
    public void getCancelMessage(HttpCallback<String> callback) {
        networkApi.getCancelMessage(callback);
    }

    @Override
    public void verifySms(String mobile, String smsCode, HttpCallback<Object> callback) {
        networkApi.verifySms(mobile, smsCode, callback);
    }

    /**
     * cancelAccount takes the same (mobile, smsCode) pair as verifySms. This class does not
     * require verifySms to be called first, so any such order is not enforced here.
     */
    @Override
    public void cancelAccount(String mobile, String smsCode, HttpCallback<Object> callback) {
        networkApi.cancelAccount(mobile, smsCode, callback);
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
        // saveSearchKey returns nothing and takes no callback, so this layer gives no signal of
        // completion or failure. Whether a getSearchKeywords call made right after sees the new
        // key depends on cacheApi, not on this class.
        cacheApi.saveSearchKey(key);
    }

    @Override
    public void searchSubscriptions(int refreshType, String keywords, long lastId, long lastTime, HttpCallback<RespDataList<Subscription>> callback) {
        networkApi.searchSubscriptions(refreshType, keywords, lastId, lastTime, callback);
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
        // getFlashNews takes no paging arguments and returns a plain List<News>. getFlashNewsList,
        // by contrast, pages by refreshType, channelId and lastTime and returns
        // RespDataList<News>, and both go to networkApi.
        networkApi.getFlashNews(callback);
    }
}
