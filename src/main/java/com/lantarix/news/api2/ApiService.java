/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation: each method
 * maps to one HTTP call and returns an Observable emitting the raw Response around the server's
 * HttpResponse envelope, so callers see status codes and headers as well as decoded data. List
 * endpoints share a cursor scheme where refresh_type picks the direction, last_id or last_time
 * marks the boundary item already held, and rn is sent alongside. Query parameters reach
 * SignInterceptor through the request URL and are folded into its signature, while @Body content
 * is not.
 */
package com.lantarix.news.api2;

import com.lantarix.news.bean.AppVersionInfo;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口声明
 */
public interface ApiService {

    /**
     * lastId, refreshType and time together describe the page boundary; a null lastId is dropped
     * from the URL by Retrofit, while the primitive parameters are sent even when zero.
     */
    @GET("api/v1/find/data")
    Observable<Response<HttpResponse<FindPageData>>> getFindData(@Query("last_id") String lastId, @Query("refresh_type") int refreshType, @Query("last_time") long time, @Query("rn") int rn);

    /**
     * Takes no parameters, so the signed request carries only the common fields and token added by
     * SignInterceptor.
     */
    @GET("api/v1/find/search_word")
    Observable<Response<HttpResponse<List<SearchKey>>>> getSearchWords();

    /**
     * Returns a plain list rather than a paged RespDataList, so there is no cursor to continue
     * from.
     */
    @GET("api/v1/find/hot_news_recommend")
    Observable<Response<HttpResponse<List<News>>>> getHotNews();

    /**
     * last_time is a String here rather than a long, so passing null omits it from the query
     * instead of sending zero; channel is a numeric id.
     */
    @GET("api/v1/newsflash")
    Observable<Response<HttpResponse<RespDataList<News>>>> getNewsFlashes(@Query("refresh_type") int refreshType, @Query("channel") int channelId, @Query("last_time") String lastTime, @Query("rn") int rn);

    @GET("api/v1/reddot/sync")
    Observable<Response<HttpResponse<RedDot>>> syncRedDot();

    /**
     * SignInterceptor recognises this path by the URL ending and strips cuid, os_version,
     * mobile_models and net_type from both the signature and the extension header; adding a query
     * parameter here would stop that match.
     */
    @GET("api/v1/system/config")
    Observable<Response<HttpResponse<SystemConfig>>> getSystemConfig();

    /**
     * The data field is decoded as a bare String rather than a model object.
     */
    @GET("api/v1/system/cancel/msg")
    Observable<Response<HttpResponse<String>>> getCancelMessage();

    /**
     * Version 2 of the news list takes channel as a String key and carries both last_id and
     * last_time; any String passed as null is left out of the query.
     */
    @GET("api/v2/news")
    Observable<Response<HttpResponse<RespNewsList>>> getNewsList(@Query("refresh_type") int refreshType, @Query("channel") String channel, @Query("last_id") String lastId, @Query("last_time") String lastTime, @Query("rn") int rn);

    @GET("api/v2/news/categorys")
    Observable<Response<HttpResponse<List<NewsChannel>>>> getNewsCategories();

    /**
     * PUT with a JSON map body; the Object data type means callers rely on the envelope and HTTP
     * status rather than on decoded data.
     */
    @PUT("api/v1/subscription/content")
    Observable<Response<HttpResponse<Object>>> updateSubscriptionContent(@Body Map<String, Object> putParams);

    /**
     * type selects which kind of subscription to page through, with last_time as the cursor.
     */
    @GET("api/v1/subscription/mysub")
    Observable<Response<HttpResponse<RespDataList<Subscription>>>> getMySubscriptions(@Query("refresh_type") int refreshType, @Query("type") int type, @Query("last_time") String lastTime, @Query("rn") int rn);

    /**
     * Only rn is sent, with no cursor, so this returns a single unpaged batch.
     */
    @GET("api/v1/subscription/mysub/mix")
    Observable<Response<HttpResponse<List<Subscription>>>> getMixedSubscriptions(@Query("rn") int rn);

    /**
     * Pages with page_no and page_size instead of the refresh_type cursor used by most list calls
     * here.
     */
    @GET("api/v1/subscription/topic")
    Observable<Response<HttpResponse<RespDataList<Subscription>>>> getSubscriptionTopics(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    /**
     * last_time is a long here, so it is always sent, including zero.
     */
    @GET("api/v1/subscription/mysub/content")
    Observable<Response<HttpResponse<RespDataList<Feed>>>> getSubscriptionContent(@Query("refresh_type") int refreshType, @Query("last_time") long lastTime, @Query("rn") int rn);

    @GET("api/v1/topic/detail/{id}")
    Observable<Response<HttpResponse<TopicDetail>>> getTopicDetail(@Path("id") long id);

    /**
     * The cursor is a numeric last_id only, with no timestamp.
     */
    @GET("api/v1/wealth/history")
    Observable<Response<HttpResponse<WealthHistory>>> getWealthHistory(@Query("refresh_type") int refreshType, @Query("last_id") long lastId, @Query("rn") int rn);

    /**
     * Combines a path id with the full cursor set and object_type; the String cursor values are
     * omitted when null.
     */
    @GET("api/v2/topic/content/{id}")
    Observable<Response<HttpResponse<RespTopicNewsData>>> getTopicContent(@Path("id") long id, @Query("refresh_type") int refreshType, @Query("last_id") String lastId, @Query("last_time") String lastTime, @Query("rn") int rn, @Query("object_type") int objectType);

    /**
     * Registration and the two login calls below share the RespRegeisterLogin result type; their
     * String map bodies are serialised by the configured converter and are not part of the request
     * signature.
     */
    @POST("api/v1/users/register")
    Observable<Response<HttpResponse<RespRegeisterLogin>>> register(@Body Map<String, String> postParams);

    @POST("api/v1/users/login/sms")
    Observable<Response<HttpResponse<RespRegeisterLogin>>> loginWithSms(@Body Map<String, String> postParams);

    @POST("api/v1/users/login/passwd")
    Observable<Response<HttpResponse<RespRegeisterLogin>>> loginWithPassword(@Body Map<String, String> postParams);

    /**
     * Sends no body, so the only session information in the request is the token header
     * SignInterceptor adds when one is stored.
     */
    @PUT("api/v1/users/logout")
    Observable<Response<HttpResponse<Boolean>>> logout();

    /**
     * Takes an Object-valued map, unlike the String maps used for login, so numeric fields can be
     * serialised as numbers.
     */
    @POST("api/v1/users/sms/send")
    Observable<Response<HttpResponse<Boolean>>> sendSms(@Body Map<String, Object> postParams);

    @GET("api/v1/users/detail")
    Observable<Response<HttpResponse<User>>> getUserDetail();

    /**
     * Same path as getUserDetail; the HTTP method alone separates reading from updating.
     */
    @PUT("api/v1/users/detail")
    Observable<Response<HttpResponse<Object>>> updateUserDetail(@Body Map<String, Object> putParams);

    /**
     * The String id is URL-encoded into the path by Retrofit.
     */
    @GET("api/v1/news/wechat/share/{id}")
    Observable<Response<HttpResponse<Share>>> getNewsShare(@Path("id") String id);


    /**
     * Reset and forget both PUT a String map and decode a User; they differ only in path.
     */
    @PUT("api/v1/users/password/reset")
    Observable<Response<HttpResponse<User>>> resetPassword(@Body Map<String, String> putParams);

    @PUT("api/v1/users/password/forget")
    Observable<Response<HttpResponse<User>>> forgetPassword(@Body Map<String, String> putParams);

    @PUT("api/v1/users/relation")
    Observable<Response<HttpResponse<Boolean>>> updateRelation(@Body Map<String, Object> putParams);

    /**
     * Every parameter is a String, so any can be left out by passing null, and numeric values must
     * be formatted by the caller.
     */
    @GET("api/v1/interviews")
    Observable<Response<HttpResponse<DataList<Person>>>> getInterviews(@Query("refresh_type") String refreshType, @Query("last_id") String lastId, @Query("query_type") String queryType, @Query("keywords") String keywords, @Query("rn") String rn);

    @GET("api/v1/interviews/{id}")
    Observable<Response<HttpResponse<Person>>> getInterview(@Path("id") String uid);

    /**
     * Posts the Person object itself as the JSON body; the result is wrapped in GoldModifyData,
     * the same type returned by the feedback, invite-code and tweet-creating calls.
     */
    @POST("api/v1/interviews")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> createInterview(@Body Person interView);

    /**
     * GET, PUT and POST on the same feedback path read, update and create feedback; only the PUT
     * also carries feedback_type in the query, which is therefore signed.
     */
    @GET("api/v1/interviews/{id}/feedback")
    Observable<Response<HttpResponse<DataList<AcquisitionHistory>>>> getInterviewFeedback(@Path("id") String uid);

    @PUT("api/v1/interviews/{id}/feedback")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> updateFeedback(@Path("id") String uid, @Query("feedback_type") int feedbackType, @Body HashMap<String, Object> postParams);

    /**
     * PUT with no body; the path id alone names the interview.
     */
    @PUT("api/v1/interviews/{id}/consume")
    Observable<Response<HttpResponse<Person>>> consumeInterview(@Path("id") String id);

    @POST("api/v1/interviews/{id}/feedback")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> postFeedback(@Path("id") String uid, @Body HashMap<String, Object> postParams);

    /**
     * Creating a comment posts a map body, while deletion below identifies the comment only by its
     * path id.
     */
    @POST("api/v1/comments/news")
    Observable<Response<HttpResponse<Object>>> postNewsComment(@Body Map<String, Object> postParams);

    @DELETE("api/v1/comments/news/{id}")
    Observable<Response<HttpResponse<Object>>> deleteNewsComment(@Path("id") String id);

    @GET("api/v1/push/config")
    Observable<Response<HttpResponse<PushConfig>>> getPushConfig();

    /**
     * Same path as getPushConfig, read with GET and written with PUT.
     */
    @PUT("api/v1/push/config")
    Observable<Response<HttpResponse<Object>>> updatePushConfig(@Body Map<String, Object> putParams);

    @POST("api/v1/push/bind")
    Observable<Response<HttpResponse<Object>>> bindPush(@Body Map<String, Object> postParams);

    //版本升级
    @GET("api/v1/system/version_num")
    Observable<Response<HttpResponse<AppVersionInfo>>> getVersionInfo();

    //消息
    @GET("api/v1/messages")
    Observable<Response<HttpResponse<RespDataList<Message>>>> getMessages();

    //删除消息
    @DELETE("api/v1/messages/{uid}")
    Observable<Response<HttpResponse<Object>>> deleteMessages(@Path("uid") long id);

    //我的视频
    @GET("api/v1/jing_video/albums")
   Observable<Response<HttpResponse<RespDataList<Album>>>> getVideoAlbums(@Query("refresh_type") int refreshType, @Query("last_time") long last_time, @Query("rn") int rn);

    //添加收藏
    @POST("api/v1/center/collection")
    Observable<Response<HttpResponse<Object>>> addCollection(@Body Map<String, Object> postParams);

    //取消收藏
    @HTTP(method = "DELETE", path = "api/v1/center/collection", hasBody = true)
    Observable<Response<HttpResponse<Object>>> removeCollection(@Body Map<String, Object> postParams);

    //获取我收藏的钢文列表
    @GET("api/v1/center/collection/list")
    Observable<Response<HttpResponse<RespMyCollectedNewsList>>> getCollectedNews(@Query("refresh_type") int refreshType, @Query("last_time") long lastTime, @Query("flag") int flag, @Query("rn") int rn);

    //检查是否验证了邀请码
    @GET("api/v1/center/verify_invite_code_filled")
    Observable<Response<HttpResponse<Integer>>> checkInviteCodeFilled();

    //绑定邀请码
    @PUT("api/v1/center/verify_invite_code")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> verifyInviteCode(@Body Map<String, String> postParams);

    //获取用户信息卡片
    @GET("api/v1/users/card/{id}")
    Observable<Response<HttpResponse<RespUserCard>>> getUserCard(@Path("id") long id);

    //获取视频专辑详情
    @GET("api/v1/jing_video/albums/{id}")
    Observable<Response<HttpResponse<RespAlbumData>>> getVideoAlbum(@Path("id") long id, @Query("last_time") long last_time, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    //获取好友通知
    @GET("api/v1/users/friends/notice")
    Observable<Response<HttpResponse<RespDataList<User>>>> getFriendNotices(@Query("last_id") long last_id, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    //搜索好友
    @GET("api/v1/users/friends")
    Observable<Response<HttpResponse<RespDataList<User>>>> searchFriends(@Query("keywords") String keywords, @Query("last_id") long last_id, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    //获取视频广告
    @GET("/api/v1/advert/video/inner")
    Observable<Response<HttpResponse<News>>> getInnerVideoAd();

    /**
     * The String id is URL-encoded into the path, while markVideoRead below takes a numeric id for
     * a neighbouring video endpoint.
     */
    @GET("api/v1/jing_video/detail/{id}")
    Observable<Response<HttpResponse<News>>> getVideoDetail(@Path("id") String id);

    @GET("api/v1/jing_video/relevant/{id}")
    Observable<Response<HttpResponse<List<News>>>> getRelevantVideos(@Path("id") String id);

    /**
     * A GET that carries an action: action_type travels in the query and is therefore included in
     * the request signature.
     */
    @GET("api/v1/jing_video/read/{id}")
    Observable<Response<HttpResponse<Object>>> markVideoRead(@Path("id") long id, @Query("action_type") int type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, whereas most paths here are relative.
     */
    @POST("/api/v1/center/feedback")
    Observable<Response<HttpResponse<Object>>> submitAppFeedback(@Body Map<String, String> postParams);

    @GET("api/v1/jing_video/wechat/share/{id}")
    Observable<Response<HttpResponse<Share>>> getVideoShare(@Path("id") String id);

    /**
     * Both ad calls decode a single Ad rather than a list.
     */
    @GET("api/v1/advert/open_screen")
    Observable<Response<HttpResponse<Ad>>> getSplashAd();

    @GET("api/v1/advert/popup")
    Observable<Response<HttpResponse<Ad>>> getPopupAd();

    @GET("api/v1/workstation")
    Observable<Response<HttpResponse<DataList<WorkStationItem>>>> getWorkStation();

    @GET("api/v1/system/industrys")
    Observable<Response<HttpResponse<DataList<UserIndustry>>>> getIndustries();

    //验证手机号
    @PUT("api/v1/users/verify_mobile")
    Observable<Response<HttpResponse<Void>>> verifyMobile(@Body Map<String, String> postParams);

    /**
     * Void data leaves callers only the envelope status to inspect, not a payload.
     */
    @PUT("api/v1/users/mobile/reset")
    Observable<Response<HttpResponse<Void>>> resetMobile(@Body Map<String, String> putParams);


    // 我的钢友:
    @GET("api/v1/users/friends/notice")
    Observable<Response<HttpResponse<RespDataList<User>>>> searchFriendNotices(@Query("keywords") String key, @Query("last_id") long last_id, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    /**
     * 动态部分
     */

    //动态点赞
    @PUT("api/v1/tweets/{id}/praise")
    Observable<Response<HttpResponse<Boolean>>> praiseTweet(@Path("id") String id, @Body Map<String, Integer> putParams);

    /**
     * Forwarding and creating a tweet both return GoldModifyData, like createInterview.
     */
    @POST("api/v1/tweets/forward")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> forwardTweet(@Body Map<String, Object> postParams);

    @POST("api/v1/tweets")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> createTweet(@Body Map<String, Object> postParams);

    //获取动态列表
    @GET("api/v1/tweets")
    Observable<Response<HttpResponse<RespDataList<Post>>>> getTweets(@Query("tweet_type") int type, @Query("refresh_type") int refreshType, @Query("last_id") String lastId, @Query("rn") int rn);

    /**
     * Reading and deleting a tweet use the same path with a numeric id, while deleteTweetComment
     * takes its id as a String.
     */
    @GET("api/v1/tweets/{id}")
    Observable<Response<HttpResponse<Post>>> getTweet(@Path("id") long id);

    @DELETE("api/v1/tweets/{id}")
    Observable<Response<HttpResponse<Object>>> deleteTweet(@Path("id") long id);

    /**
     * Pages replies with both last_time and last_id as longs, so both are always sent.
     */
    @GET("api/v1/comments/tweets/list/{id}")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getTweetReplies(@Path("id") long id, @Query("refresh_type") int refreshType, @Query("last_time") long lastTime, @Query("last_id") long lastId, @Query("rn") int rn);

    /**
     * Unlike the news comment call, this decodes the created PostReply from the response.
     */
    @POST("api/v1/comments/tweets")
    Observable<Response<HttpResponse<PostReply>>> postTweetComment(@Body Map<String, Object> postParams);

    @DELETE("api/v1/comments/tweets/{id}")
    Observable<Response<HttpResponse<Object>>> deleteTweetComment(@Path("id") String id);

    /**
     * uid is sent in the query here, not the path.
     */
    @GET("api/v1/praises/tweet")
    Observable<Response<HttpResponse<RespDataList<Praises>>>> getTweetPraises(@Query("uid") long uid, @Query("last_id") long lastId, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    /**
     * uid goes in the path and the cursor is last_id alone.
     */
    @GET("api/v1/users/tweets/{uid}")
    Observable<Response<HttpResponse<RespDataList<Post>>>> getUserTweets(@Path("uid") long uid, @Query("last_id") long lastId, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    /**
     * This and the three reply-user calls below share the last_time, last_id, refresh_type and rn
     * cursor; Retrofit binds each by name, so their differing declaration order matters only to
     * Java callers.
     */
    @GET("api/v1/comments/tweets/users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getTweetUsers(@Query("last_time") long time, @Query("refresh_type") int refreshType, @Query("last_id") long lastId, @Query("rn") int rn);

    @GET("api/v1/comments/news/users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getNewsCommentUsers(@Query("last_time") long time, @Query("last_id") long lastId, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    @GET("api/v1/comments/tweets/reply_users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getTweetReplyUsers(@Query("last_time") long time, @Query("last_id") long lastId, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    @GET("api/v1/comments/news/reply_users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getNewsReplyUsers(@Query("last_time") long time, @Query("last_id") long lastId, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    /**
     * 聊天对话消息部分
     */

    @GET("api/v1/messages/{uid}")
    Observable<Response<HttpResponse<RespChatRecordList>>> getChatRecords(@Path("uid") long uid, @Query("last_id") long lastId, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    //发送聊天消息
    @POST("api/v1/messages")
    Observable<Response<HttpResponse<Object>>> sendMessage(@Body Map<String, Object> postParams);

    /**
     * Multipart upload: each map key becomes a part name and its RequestBody supplies that part's
     * content and media type.
     */
    @Multipart
    @POST("api/v1/images/multiple")
    Observable<Response<HttpResponse<RespDataList<RespUploadImage>>>> uploadImages(@PartMap Map<String, RequestBody> params);

    /**
     * Single-image variant of the same multipart form.
     */
    @Multipart
    @POST("api/v1/images/single")
    Observable<Response<HttpResponse<RespUploadImage>>> uploadImage(@PartMap Map<String, RequestBody> params);

    /**
     * The same multipart form posted to the column background path.
     */
    @Multipart
    @POST("api/v1/find/column_user/background_image")
    Observable<Response<HttpResponse<RespUploadImage>>> uploadColumnBackground(@PartMap Map<String, RequestBody> params);

    /**
     * 发现页接口
     */
    //获取专栏文章列表
    @GET("api/v1/find/column_list/{id}")
    Observable<Response<HttpResponse<RespColumnArticleList>>> getColumnArticles(@Path("id") long id, @Query("type") int type, @Query("refresh_type") int refreshType, @Query("last_id") String last_id, @Query("rn") int rn);

    @GET("api/v1/find/column_user/{id}")
    Observable<Response<HttpResponse<Column>>> getColumnUser(@Path("id") long id);

    /**
     * Both advice calls page by last_time only.
     */
    @GET("api/v1/subscription/advice/author")
    Observable<Response<HttpResponse<RespDataList<User>>>> getAuthorAdvice(@Query("last_time") long time, @Query("rn") int rn);

    @GET("api/v1/subscription/advice/topic")
    Observable<Response<HttpResponse<RespDataList<Topic>>>> getTopicAdvice(@Query("last_time") long time, @Query("rn") int rn);

    /**
     * Returns one combined SearchResult, while the per-type searches below return RespDataList
     * pages of a single kind each.
     */
    @GET("api/v1/find/search")
    Observable<Response<HttpResponse<SearchResult>>> globalSearch(@Query("keywords") String keywords, @Query("last_id") long last_id, @Query("last_time") long last_time, @Query("refresh_type") int refreshType, @Query("rn") int rn);

    @GET("api/v1/find/news/search")
    Observable<Response<HttpResponse<RespDataList<News>>>> searchNews(@Query("last_id") long last_id, @Query("last_time") long last_time, @Query("refresh_type") int refreshType, @Query("keywords") String keywords, @Query("rn") int rn);

    @GET("api/v1/find/video/search")
    Observable<Response<HttpResponse<RespDataList<News>>>> searchVideos(@Query("last_id") long last_id, @Query("last_time") long last_time, @Query("refresh_type") int refreshType, @Query("keywords") String keywords, @Query("rn") int rn);

    @GET("api/v1/find/newsflash/search")
    Observable<Response<HttpResponse<RespDataList<News>>>> searchNewsFlashes(@Query("last_id") long last_id, @Query("last_time") long last_time, @Query("refresh_type") int refreshType, @Query("keywords") String keywords, @Query("rn") int rn);

    /**
     * Author search pages by last_id only, with no last_time.
     */
    @GET("api/v1/find/author/search")
    Observable<Response<HttpResponse<RespDataList<User>>>> searchAuthors(@Query("last_id") long last_id, @Query("refresh_type") int refreshType, @Query("keywords") String keywords, @Query("rn") int rn);

    @GET("api/v1/find/topic/search")
    Observable<Response<HttpResponse<RespDataList<Subscription>>>> searchTopics(@Query("last_id") long last_id, @Query("last_time") long last_time, @Query("refresh_type") int refreshType, @Query("keywords") String keywords, @Query("rn") int rn);

    /**
     * refresh_type and rn are Strings here, unlike the int versions on the other search calls, so
     * null drops them from the query.
     */
    @GET("api/v1/users")
    Observable<Response<HttpResponse<RespDataList<User>>>> searchUsers(@Query("last_id") long last_id, @Query("refresh_type") String refreshType, @Query("keywords") String keywords, @Query("rn") String rn);

    /**
     * Object map body with untyped result data; callers check the envelope for the outcome.
     */
    @POST("api/v1/users/verify_sms")
    Observable<Response<HttpResponse<Object>>> verifySms(@Body Map<String, Object> postParams);
    /**
     * 注销账号
     */
    @POST("api/v1/users/cancel")
    Observable<Response<HttpResponse<Object>>> cancelAccount(@Body Map<String, Object> postParams);

}
