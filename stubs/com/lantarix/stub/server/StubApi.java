/*
 * Serves the app's HTTP endpoints from memory. The constructor reads seed.json from the class
 * path, else from the stub.seed system property's path or its default under the source tree, into
 * per-kind maps and lists, then registers one handler per method and path on the given
 * StubApiServer. Handlers that need a session call me(r), which maps the request token to a user
 * id or throws ApiError with the token-invalid code, while uid(r) gives null for a guest so
 * rendering can still set follow and praise flags per viewer. The render helpers (news, userJson,
 * post, reply, person) build the JSON the app reads, deep-copying stored objects where they start
 * from one and adding counts found by scanning the shared collections at call time. Lists run
 * newest first by _t through page(), which cuts r.rn() items after the last_id or last_time cursor
 * when the request asks for more. Coin rewards and costs are rows that earn appends to wealth, and
 * a user's balance is their sum plus the seed's _gold.
 */
package com.lantarix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import com.lantarix.stub.server.StubApiServer.ApiError;
import com.lantarix.stub.server.StubApiServer.Part;
import com.lantarix.stub.server.StubApiServer.Req;

/**
 * State and endpoints of the API stand-in (see {@link StubApiServer}). Everything is kept in
 * memory and computed from the requests received and seed.json. Stored objects carry their sort
 * time in "_t" (seconds) and their id in "_id"; keys starting with "_" are never sent.
 */
class StubApi {

  // the app's error codes (constant/ApiUrls.ErrorCodes)
  static final int ERROR_LOGIN_FAILED = 10202;
  static final int ERROR_SMS_LIMIT = 20527;
  static final int ERROR_NAME_EXISTS = 20800;
  static final int ERROR_TOKEN_INVALID = 20707;
  static final int ERROR_USER_MISSING = 21505;
  static final int ERROR_CODE_EXPIRED = 21231;
  static final int ERROR_BAD_REQUEST = 400;
  static final int ERROR_NOT_FOUND = 404;

  static class StoredFile {
    String contentType;
    byte[] data;
  }

  private final SecureRandom random = new SecureRandom();
  private final long started = System.currentTimeMillis() / 1000;
  private long seq = 1000;

  JsonObject seed;
  private final Map<Long, JsonObject> users = new LinkedHashMap<>();
  private final Map<String, Long> tokens = new HashMap<>();
  private final Map<String, JsonObject> smsCodes = new HashMap<>();
  private final Map<String, Long> smsSent = new HashMap<>();
  /** news, videos, flash news and feed cards by id */
  private final Map<String, JsonObject> items = new LinkedHashMap<>();
  private final Map<String, JsonObject> topics = new LinkedHashMap<>();
  private final Map<String, JsonObject> albums = new LinkedHashMap<>();
  private final Map<String, JsonObject> interviews = new LinkedHashMap<>();
  /** uid -> ("1:topicId" | "2:authorId") -> time followed */
  private final Map<Long, Map<String, Long>> follows = new HashMap<>();
  private final List<JsonObject> collections = new ArrayList<>();
  private final List<JsonObject> newsComments = new ArrayList<>();
  private final Map<Long, JsonObject> tweets = new LinkedHashMap<>();
  private final List<JsonObject> tweetComments = new ArrayList<>();
  private final List<JsonObject> praises = new ArrayList<>();
  private final List<JsonObject> messages = new ArrayList<>();
  /** friend requests: uid -> (uid it added -> time) */
  private final Map<Long, Map<Long, Long>> added = new HashMap<>();
  private final Map<String, JsonObject> pushConfigs = new HashMap<>();
  private final List<JsonObject> pushBindings = new ArrayList<>();
  private final List<JsonObject> feedback = new ArrayList<>();
  private final List<JsonObject> interviewFeedback = new ArrayList<>();
  private final List<JsonObject> wealth = new ArrayList<>();
  /** what a user last looked at, per red dot: uid -> kind -> time */
  private final Map<Long, Map<String, Long>> seen = new HashMap<>();
  private final Map<String, StoredFile> files = new HashMap<>();

  StubApi(StubApiServer s) {
    loadSeed();
    routes(s);
  }

  String smsCode(String mobile) {
    synchronized (this) {
      JsonObject c = smsCodes.get(mobile);
      return c == null ? null : s(c, "code");
    }
  }

  StoredFile file(String name) {
    synchronized (this) {
      return files.get(name);
    }
  }

  // ---------------------------------------------------------------- seed

  private void loadSeed() {
    String text = null;
    boolean fromClasspath = false;
    try (InputStream in = StubApi.class.getResourceAsStream("seed.json")) {
      if (in != null) {
        text = read(in);
        fromClasspath = true;
      }
    } catch (IOException ignored) {
      // falls back to the source tree below
    }
    File f = new File(System.getProperty("stub.seed", "stubs/com/lantarix/stub/server/seed.json"));
    if (text == null && f.isFile()) {
      try {
        text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }
    if (text == null) {
      throw new IllegalStateException("seed.json is neither on the class path nor at " + f);
    }
    System.out.println("stub-api seed from " + (fromClasspath ? "the class path" : f.getPath()));
    seed = JsonParser.parseString(text).getAsJsonObject();
    for (JsonElement e : seed.getAsJsonArray("users")) {
      JsonObject u = e.getAsJsonObject().deepCopy();
      u.addProperty("_id", u.get("id").getAsString());
      u.addProperty("_t", started - 86400L * 30 + u.get("id").getAsLong());
      users.put(u.get("id").getAsLong(), u);
    }
    for (JsonElement e : seed.getAsJsonArray("topics")) {
      JsonObject t = stamp(e.getAsJsonObject().deepCopy(), "topic_id");
      topics.put(t.get("_id").getAsString(), t);
    }
    for (JsonElement e : seed.getAsJsonArray("albums")) {
      JsonObject a = stamp(e.getAsJsonObject().deepCopy(), "id");
      a.addProperty("create_time", a.get("_t").getAsLong());
      a.addProperty("update_time", a.get("_t").getAsLong());
      albums.put(a.get("_id").getAsString(), a);
    }
    for (JsonElement e : seed.getAsJsonArray("news")) {
      JsonObject n = stamp(e.getAsJsonObject().deepCopy(), "id");
      n.addProperty("publish_time", n.get("_t").getAsLong());
      items.put(n.get("_id").getAsString(), n);
    }
    for (JsonElement e : seed.getAsJsonArray("interviews")) {
      JsonObject p = stamp(e.getAsJsonObject().deepCopy(), "id");
      interviews.put(p.get("_id").getAsString(), p);
    }
    seq = 100000;
    for (JsonElement e : seed.getAsJsonArray("tweets")) {
      JsonObject in = e.getAsJsonObject();
      Req r = new Req();
      r.body = in;
      JsonObject tw = newTweet(in.get("uid").getAsLong(), r, null);
      tw.addProperty("_t", started - in.get("_ago").getAsLong() * 60);
    }
  }

  /** A plain H5 page of the seed (agreement, about, ...), or null. */
  String page(String name) {
    JsonObject pages = seed.getAsJsonObject("pages");
    return pages.has(name) ? pages.get(name).getAsString() : null;
  }

  /** "_ago" in the seed is minutes before the server started. */
  private JsonObject stamp(JsonObject o, String idKey) {
    o.addProperty("_id", o.get(idKey).getAsString());
    long ago = o.has("_ago") ? o.get("_ago").getAsLong() : 60;
    o.addProperty("_t", started - ago * 60);
    return o;
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  // ---------------------------------------------------------------- helpers

  private long now() {
    return System.currentTimeMillis() / 1000;
  }

  private long nextId() {
    return ++seq;
  }

  private static String fmt(long t) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t * 1000));
  }

  private static long t(JsonObject o) {
    return o.get("_t").getAsLong();
  }

  private static String id(JsonObject o) {
    return o.get("_id").getAsString();
  }

  private static String s(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  private static long l(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() ? 0 : e.getAsLong();
  }

  private static boolean has(JsonArray a, String v) {
    if (a != null) {
      for (JsonElement e : a) {
        if (e.getAsString().equals(v)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean matches(String keywords, String... fields) {
    if (keywords == null || keywords.trim().isEmpty()) {
      return true;
    }
    String k = keywords.trim().toLowerCase();
    for (String f : fields) {
      if (f != null && f.toLowerCase().contains(k)) {
        return true;
      }
    }
    return false;
  }

  private static <T> List<T> sortedDesc(List<T> list, Function<T, Long> time) {
    List<T> out = new ArrayList<>(list);
    out.sort((a, b) -> Long.compare(time.apply(b), time.apply(a)));
    return out;
  }

  private static List<JsonObject> newestFirst(java.util.Collection<JsonObject> c, Predicate<JsonObject> p) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : c) {
      if (p.test(o)) {
        out.add(o);
      }
    }
    return sortedDesc(out, StubApi::t);
  }

  /**
   * One page of a newest-first list: the first page for refresh_type 0, else the items after
   * last_id (or, without it, older than last_time). Answers {list, last_id, last_time, ...}.
   */
  private JsonObject page(List<JsonObject> all, Req r, Function<JsonObject, JsonElement> render) {
    int start = 0;
    if (r.more()) {
      String lastId = r.q("last_id");
      long lastTime = r.ql("last_time", 0);
      start = -1;
      if (!lastId.isEmpty() && !"0".equals(lastId)) {
        for (int i = 0; i < all.size(); i++) {
          if (id(all.get(i)).equals(lastId)) {
            start = i + 1;
          }
        }
      }
      if (start < 0 && lastTime > 0) {
        start = all.size();
        for (int i = 0; i < all.size(); i++) {
          if (t(all.get(i)) < lastTime) {
            start = i;
            break;
          }
        }
      }
      if (start < 0) {
        start = 0;
      }
    }
    int end = Math.min(all.size(), start + r.rn());
    JsonArray list = new JsonArray();
    for (int i = start; i < end; i++) {
      list.add(render.apply(all.get(i)));
    }
    JsonObject o = new JsonObject();
    o.add("list", list);
    JsonObject last = end > start ? all.get(end - 1) : null;
    o.add("last_id", last != null ? new JsonPrimitive(id(last)) : cursor(r, "last_id"));
    o.add("last_time", last != null ? new JsonPrimitive(String.valueOf(t(last))) : cursor(r, "last_time"));
    o.addProperty("total", all.size());
    o.addProperty("has_more", end < all.size() ? 1 : 0);
    return o;
  }

  /** An empty page keeps the cursor it was asked with; without one, null. */
  private static JsonElement cursor(Req r, String key) {
    return r.q(key).isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(r.q(key));
  }

  private static JsonObject dataList(JsonArray list) {
    JsonObject o = new JsonObject();
    o.add("list", list);
    o.addProperty("total", list.size());
    return o;
  }

  // ---------------------------------------------------------------- users and sessions

  private Long uid(Req r) {
    return r.token == null ? null : tokens.get(r.token);
  }

  private long me(Req r) {
    if (r.token == null || r.token.isEmpty()) {
      throw new ApiError(ERROR_TOKEN_INVALID, "请先登录");
    }
    Long u = tokens.get(r.token);
    if (u == null) {
      throw new ApiError(ERROR_TOKEN_INVALID, "登录已失效，请重新登录");
    }
    return u;
  }

  private JsonObject user(long uid) {
    JsonObject u = users.get(uid);
    if (u == null) {
      throw new ApiError(ERROR_USER_MISSING, "用户不存在");
    }
    return u;
  }

  private JsonObject userByMobile(String mobile) {
    for (JsonObject u : users.values()) {
      if (mobile != null && mobile.equals(s(u, "mobile"))) {
        return u;
      }
    }
    return null;
  }

  private JsonObject login(JsonObject u) {
    byte[] b = new byte[16];
    random.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) {
      sb.append(String.format("%02x", x));
    }
    String token = sb.toString();
    tokens.put(token, u.get("id").getAsLong());
    JsonObject o = new JsonObject();
    o.addProperty("token", token);
    o.addProperty("password_rules_updated", 0);
    o.addProperty("uid", u.get("id").getAsLong());
    return o;
  }

  private boolean isAuthor(JsonObject u) {
    return u.has("_author") && u.get("_author").getAsBoolean();
  }

  private boolean following(Long viewer, int type, String id) {
    return viewer != null && follows.containsKey(viewer) && follows.get(viewer).containsKey(type + ":" + id);
  }

  private int followers(int type, String id) {
    int n = 0;
    for (Map<String, Long> m : follows.values()) {
      if (m.containsKey(type + ":" + id)) {
        n++;
      }
    }
    return n;
  }

  private boolean addedBy(long a, long b) {
    return added.containsKey(a) && added.get(a).containsKey(b);
  }

  private boolean friends(long a, long b) {
    return addedBy(a, b) && addedBy(b, a);
  }

  private int relation(Long viewer, long other) {
    if (viewer == null) {
      return 0;
    }
    return friends(viewer, other) ? 2 : addedBy(viewer, other) ? 1 : addedBy(other, viewer) ? 3 : 0;
  }

  private long gold(long uid) {
    long g = 0;
    for (JsonObject w : wealth) {
      if (l(w, "_uid") == uid) {
        g += l(w, "affect");
      }
    }
    return g + l(user(uid), "_gold");
  }

  /** The User JSON as the app reads it, seen by viewer. */
  private JsonObject userJson(long uid, Long viewer) {
    JsonObject u = user(uid).deepCopy();
    boolean self = viewer != null && viewer == uid;
    u.addProperty("login_mobile", self ? s(u, "mobile") : mask(s(u, "mobile")));
    if (!self) {
      u.addProperty("mobile", mask(s(u, "mobile")));
    }
    u.addProperty("is_focus", following(viewer, 2, String.valueOf(uid)) ? 1 : 0);
    JsonObject rel = new JsonObject();
    rel.addProperty("follow_type", relation(viewer, uid));
    u.add("user_relation", rel);
    JsonObject ext = new JsonObject();
    int friendNum = 0;
    for (long other : users.keySet()) {
      if (other != uid && friends(uid, other)) {
        friendNum++;
      }
    }
    int tweetNum = 0;
    for (JsonObject tw : tweets.values()) {
      if (l(tw, "_uid") == uid) {
        tweetNum++;
      }
    }
    int newsNum = 0;
    for (JsonObject n : items.values()) {
      if (l(n, "_author") == uid) {
        newsNum++;
      }
    }
    ext.addProperty("friends_num", friendNum);
    ext.addProperty("gold", gold(uid));
    ext.addProperty("tweet_num", tweetNum);
    ext.addProperty("column_num", newsNum);
    u.add("user_extend", ext);
    u.addProperty("news_count", newsNum);
    u.addProperty("focus_num", followers(2, String.valueOf(uid)));
    return u;
  }

  private static String mask(String m) {
    return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
  }

  private JsonObject sms(JsonObject body, boolean consume) {
    String mobile = body.has("mobile") ? body.get("mobile").getAsString() : "";
    String code = body.has("sms_code") ? body.get("sms_code").getAsString() : "";
    return checkSms(mobile, code, consume);
  }

  private JsonObject checkSms(String mobile, String code, boolean consume) {
    JsonObject c = smsCodes.get(mobile);
    if (c == null || now() - l(c, "time") > 600 || !s(c, "code").equals(code)) {
      throw new ApiError(ERROR_CODE_EXPIRED, "验证码错误或已过期");
    }
    if (consume) {
      smsCodes.remove(mobile);
    }
    return c;
  }

  private JsonObject earn(long uid, int affect, String intro) {
    JsonObject w = new JsonObject();
    long id = nextId();
    w.addProperty("_id", String.valueOf(id));
    w.addProperty("_t", now());
    w.addProperty("_uid", uid);
    w.addProperty("id", id);
    w.addProperty("affect", affect);
    w.addProperty("intro", intro);
    w.addProperty("time", now());
    w.addProperty("time_show", fmt(now()));
    wealth.add(w);
    JsonObject gm = new JsonObject();
    gm.addProperty("affect", affect);
    gm.addProperty("tips", intro + (affect >= 0 ? "，蓝鲸币+" : "，蓝鲸币") + affect);
    JsonObject o = new JsonObject();
    o.add("gold_modify", gm);
    return o;
  }

  private long seenAt(long uid, String kind) {
    Map<String, Long> m = seen.get(uid);
    return m == null || !m.containsKey(kind) ? 0 : m.get(kind);
  }

  private void markSeen(Long uid, String kind) {
    if (uid != null) {
      seen.computeIfAbsent(uid, k -> new HashMap<>()).put(kind, now() + 1);
    }
  }

  // ---------------------------------------------------------------- news rendering

  private JsonObject item(String id) {
    JsonObject n = items.get(id);
    if (n == null) {
      throw new ApiError(ERROR_NOT_FOUND, "内容不存在");
    }
    return n;
  }

  private boolean isKind(JsonObject n, String kind) {
    return kind.equals(s(n, "_kind"));
  }

  /** The item's author, or null when it has none or the author deleted the account. */
  private JsonObject author(JsonObject n) {
    return n.has("_author") ? users.get(l(n, "_author")) : null;
  }

  /** A News item as the app reads it. */
  private JsonObject news(JsonObject n, Long viewer) {
    JsonObject o = n.deepCopy();
    JsonObject u = author(n);
    if (u != null) {
      long a = l(n, "_author");
      o.addProperty("author", s(u, "nick_name"));
      o.addProperty("author_id", a);
      o.addProperty("author_avatar", s(u, "avatar_url"));
      o.addProperty("is_focus", following(viewer, 2, String.valueOf(a)) ? 1 : 0);
    }
    o.addProperty("publish_time", t(n));
    o.addProperty("display_time", fmt(t(n)));
    o.addProperty("pageviews", l(n, "pageviews"));
    if (n.has("_topics")) {
      JsonArray list = new JsonArray();
      for (JsonElement e : n.getAsJsonArray("_topics")) {
        JsonObject tp = topics.get(e.getAsString());
        if (tp != null) {
          list.add(topicAsNews(tp, viewer));
        }
      }
      o.add("topic_list", list);
    }
    if (n.has("_albums")) {
      JsonArray list = new JsonArray();
      for (JsonElement e : n.getAsJsonArray("_albums")) {
        JsonObject al = albums.get(e.getAsString());
        if (al != null) {
          list.add(album(al));
        }
      }
      o.add("video_album_list", list);
      o.addProperty("video_album_count", list.size());
    }
    if (isKind(n, "flash")) {
      JsonObject share = new JsonObject();
      share.addProperty("title", s(n, "title"));
      share.addProperty("share_content", s(seed.getAsJsonObject("share"), "app_desc"));
      share.addProperty("share_img", s(n, "img_url"));
      share.addProperty("introduce", s(n, "introduce"));
      share.addProperty("publish_time", t(n));
      o.add("share", share);
    }
    return o;
  }

  private JsonObject topicAsNews(JsonObject tp, Long viewer) {
    JsonObject o = new JsonObject();
    o.addProperty("id", id(tp));
    o.addProperty("title", s(tp, "title"));
    o.addProperty("introduce", s(tp, "desc"));
    o.addProperty("describe", s(tp, "desc"));
    o.addProperty("img_url", s(tp, "img_url"));
    o.addProperty("cover_url", s(tp, "img_url"));
    o.addProperty("go_url", "lantarix://topic?id=" + id(tp));
    o.addProperty("view_type", 1100);
    o.addProperty("publish_time", t(tp));
    o.addProperty("focus_num", followers(1, id(tp)));
    o.addProperty("is_focus", following(viewer, 1, id(tp)) ? 1 : 0);
    return o;
  }

  private JsonObject albumAsNews(JsonObject al) {
    JsonObject o = new JsonObject();
    o.addProperty("id", id(al));
    o.addProperty("title", s(al, "name"));
    o.addProperty("introduce", s(al, "desc"));
    o.addProperty("img_url", s(al, "cover_url"));
    o.addProperty("cover_url", s(al, "cover_url"));
    o.addProperty("video_album_count", albumVideos(id(al)).size());
    o.addProperty("go_url", "");
    o.addProperty("publish_time", t(al));
    return o;
  }

  private JsonObject album(JsonObject al) {
    JsonObject o = al.deepCopy();
    List<JsonObject> v = albumVideos(id(al));
    long plays = 0;
    for (JsonObject n : v) {
      plays += l(n, "pageviews");
    }
    o.addProperty("video_count", v.size());
    o.addProperty("video_count_show", String.valueOf(v.size()));
    o.addProperty("play_num", plays);
    o.addProperty("play_num_show", plays + "次播放");
    return o;
  }

  private List<JsonObject> albumVideos(String albumId) {
    return newestFirst(items.values(), n -> albumId.equals(s(n, "_album")));
  }

  private JsonObject topicJson(JsonObject tp, Long viewer) {
    JsonObject o = new JsonObject();
    o.addProperty("topic_id", l(tp, "topic_id"));
    o.addProperty("title", s(tp, "title"));
    o.addProperty("desc", s(tp, "desc"));
    o.addProperty("img_url", s(tp, "img_url"));
    o.addProperty("sub_num", String.valueOf(followers(1, id(tp))));
    o.addProperty("is_focus", following(viewer, 1, id(tp)) ? 1 : 0);
    return o;
  }

  private JsonObject topicSub(JsonObject tp, Long viewer) {
    JsonObject o = new JsonObject();
    o.addProperty("id", l(tp, "topic_id"));
    o.addProperty("name", s(tp, "title"));
    o.addProperty("image", s(tp, "img_url"));
    o.addProperty("sub_type", 1);
    o.addProperty("desc", s(tp, "desc"));
    o.addProperty("is_focus", following(viewer, 1, id(tp)) ? 1 : 0);
    o.addProperty("focus_num", String.valueOf(followers(1, id(tp))));
    return o;
  }

  private JsonObject authorSub(long uid, Long viewer) {
    JsonObject u = user(uid);
    JsonObject o = new JsonObject();
    o.addProperty("id", uid);
    o.addProperty("name", s(u, "nick_name"));
    o.addProperty("image", s(u, "avatar_url"));
    o.addProperty("sub_type", 2);
    o.addProperty("ukind_code", l(u, "ukind_code"));
    o.addProperty("ukind_code_show", s(u, "ukind_name"));
    o.addProperty("desc", s(u, "intro"));
    o.addProperty("is_focus", following(viewer, 2, String.valueOf(uid)) ? 1 : 0);
    o.addProperty("focus_num", String.valueOf(followers(2, String.valueOf(uid))));
    o.add("user", userJson(uid, viewer));
    return o;
  }

  private JsonObject share(JsonObject n, String path) {
    JsonObject o = new JsonObject();
    JsonObject cfg = seed.getAsJsonObject("share");
    o.addProperty("title", s(n, "title"));
    o.addProperty("content", n.has("introduce") ? s(n, "introduce") : s(cfg, "content"));
    o.addProperty("share_img", n.has("img_url") ? s(n, "img_url") : s(cfg, "share_img"));
    o.addProperty("share_url", s(cfg, "url_base") + path + id(n));
    o.addProperty("is_share_poster", "1");
    o.addProperty("top_image", s(cfg, "top_image"));
    o.addProperty("top_image_thumb", s(cfg, "top_image"));
    JsonObject poster = new JsonObject();
    poster.addProperty("app_desc", s(cfg, "app_desc"));
    o.add("share_poster", poster);
    return o;
  }

  // ---------------------------------------------------------------- sns rendering

  private JsonObject tweet(long tid) {
    JsonObject tw = tweets.get(tid);
    if (tw == null || l(tw, "_del") == 1) {
      throw new ApiError(ERROR_NOT_FOUND, "动态不存在或已删除");
    }
    return tw;
  }

  private JsonObject tweetContent(JsonObject tw, Long viewer) {
    JsonObject c = new JsonObject();
    c.addProperty("tid", l(tw, "_tid"));
    c.addProperty("create_time", t(tw));
    c.addProperty("create_time_show", fmt(t(tw)));
    c.add("user_info", userJson(l(tw, "_uid"), viewer));
    c.addProperty("title", s(tw, "_title"));
    c.addProperty("content", s(tw, "_content"));
    JsonArray images = new JsonArray();
    for (JsonElement e : tw.getAsJsonArray("_images")) {
      JsonObject im = new JsonObject();
      im.addProperty("origin", e.getAsString());
      im.addProperty("thumb", e.getAsString());
      images.add(im);
    }
    c.add("image_list", images);
    if (tw.has("_parent")) {
      c.addProperty("origin_tid", l(tw, "_parent"));
      c.addProperty("is_new_forward", 1);
    }
    c.addProperty("is_del", l(tw, "_del"));
    if (tw.has("_extends")) {
      c.addProperty("extends", s(tw, "_extends"));
    }
    return c;
  }

  private JsonObject post(JsonObject tw, Long viewer) {
    JsonObject p = new JsonObject();
    p.add("content", tweetContent(tw, viewer));
    // Every post carries origin_content (the detail page renders it); a post that forwards
    // nothing has an empty one, with no user.
    JsonObject origin = new JsonObject();
    origin.addProperty("content", "");
    p.add("origin_content", origin);
    if (tw.has("_parent")) {
      JsonObject parent = tweets.get(l(tw, "_parent"));
      if (parent != null) {
        p.add("origin_content", tweetContent(parent, viewer));
      }
    }
    int forwards = 0;
    for (JsonObject o : tweets.values()) {
      if (l(o, "_del") == 0 && o.has("_parent") && l(o, "_parent") == l(tw, "_tid")) {
        forwards++;
      }
    }
    JsonObject fw = new JsonObject();
    fw.addProperty("num", forwards);
    fw.addProperty("url", "");
    p.add("forward", fw);
    JsonObject pr = new JsonObject();
    JsonArray praisers = new JsonArray();
    boolean mine = false;
    for (JsonObject x : praises) {
      if (l(x, "_tid") == l(tw, "_tid")) {
        praisers.add(userJson(l(x, "_uid"), viewer));
        mine |= viewer != null && l(x, "_uid") == viewer;
      }
    }
    pr.addProperty("num", praisers.size());
    pr.addProperty("is_praises", mine ? 1 : 0);
    pr.add("users_info", praisers);
    p.add("praises", pr);
    JsonObject cm = new JsonObject();
    JsonArray list = new JsonArray();
    boolean commented = false;
    List<JsonObject> cs = newestFirst(tweetComments, c -> l(c, "info_id") == l(tw, "_tid"));
    for (JsonObject c : cs) {
      if (list.size() < 3) {
        list.add(reply(c, viewer, false));
      }
      commented |= viewer != null && l(c, "_uid") == viewer;
    }
    cm.addProperty("total", cs.size());
    cm.addProperty("has_self_comment", commented ? 1 : 0);
    cm.add("list", list);
    p.add("comments", cm);
    p.addProperty("audit_status", 1);
    p.addProperty("audit_status_show", "已通过");
    // whether comments show on this post: the system switch for post comments
    p.add("config_value", seed.getAsJsonObject("system_config").getAsJsonObject("tweet_comment_show").get("config_value"));
    return p;
  }

  /** A comment (on news or a tweet) as PostReply. */
  private JsonObject reply(JsonObject c, Long viewer, boolean withTweet) {
    JsonObject o = new JsonObject();
    JsonObject cm = new JsonObject();
    cm.addProperty("info_id", l(c, "info_id"));
    cm.addProperty("id", l(c, "id"));
    cm.addProperty("time_create", t(c));
    cm.addProperty("is_top", 0);
    cm.addProperty("is_self", viewer != null && l(c, "_uid") == viewer ? 1 : 0);
    cm.addProperty("reply_cid", l(c, "reply_cid"));
    cm.addProperty("reply_uid", l(c, "reply_uid"));
    cm.addProperty("reply_content", s(c, "reply_content"));
    cm.addProperty("content", s(c, "content"));
    cm.addProperty("status", 1);
    cm.addProperty("status_show", "");
    if (c.has("news_title")) {
      cm.addProperty("news_title", s(c, "news_title"));
      cm.addProperty("news_img_url", s(c, "news_img_url"));
    }
    o.add("comment", cm);
    o.add("user_info", userJson(l(c, "_uid"), viewer));
    if (l(c, "reply_uid") != 0 && users.containsKey(l(c, "reply_uid"))) {
      o.add("reply_user_info", userJson(l(c, "reply_uid"), viewer));
    }
    if (withTweet && tweets.containsKey(l(c, "info_id"))) {
      o.add("tweet", post(tweets.get(l(c, "info_id")), viewer));
    }
    return o;
  }

  private JsonObject comment(List<JsonObject> store, long uid, Req r, String infoTitle, String infoImg) {
    String text = r.bs("context");
    if (text == null || text.trim().isEmpty()) {
      throw new ApiError(ERROR_BAD_REQUEST, "评论内容不能为空");
    }
    JsonObject c = new JsonObject();
    long id = nextId();
    c.addProperty("_id", String.valueOf(id));
    c.addProperty("_t", now());
    c.addProperty("_uid", uid);
    c.addProperty("id", id);
    c.addProperty("info_id", r.bl("info_id", 0));
    c.addProperty("content", text);
    long replyCid = r.bl("reply_cid", 0);
    c.addProperty("reply_cid", replyCid);
    for (JsonObject x : store) {
      if (replyCid != 0 && l(x, "id") == replyCid) {
        c.addProperty("reply_uid", l(x, "_uid"));
        c.addProperty("reply_content", s(x, "content"));
      }
    }
    if (infoTitle != null) {
      c.addProperty("news_title", infoTitle);
      c.addProperty("news_img_url", infoImg);
    }
    store.add(c);
    return c;
  }

  private void deleteComment(List<JsonObject> store, long uid, String id) {
    for (JsonObject c : store) {
      if (id.equals(id(c))) {
        if (l(c, "_uid") != uid) {
          throw new ApiError(ERROR_BAD_REQUEST, "只能删除自己的评论");
        }
        store.remove(c);
        return;
      }
    }
    throw new ApiError(ERROR_NOT_FOUND, "评论不存在");
  }

  /** Comments that answer uid: replies to uid's comments, and comments on uid's tweets. */
  private List<JsonObject> repliesTo(long uid, List<JsonObject> store, boolean tweetsToo) {
    return newestFirst(store, c -> l(c, "_uid") != uid && (l(c, "reply_uid") == uid
        || tweetsToo && tweets.containsKey(l(c, "info_id")) && l(tweets.get(l(c, "info_id")), "_uid") == uid));
  }

  private JsonObject newTweet(long uid, Req r, Long parent) {
    JsonObject tw = new JsonObject();
    long tid = nextId();
    tw.addProperty("_id", String.valueOf(tid));
    tw.addProperty("_t", now());
    tw.addProperty("_tid", tid);
    tw.addProperty("_uid", uid);
    tw.addProperty("_del", 0);
    tw.addProperty("_type", r.bl("tweet_type", 1));
    tw.addProperty("_title", r.bs("title") == null ? "" : r.bs("title"));
    tw.addProperty("_content", r.bs("content") == null ? "" : r.bs("content"));
    JsonArray images = new JsonArray();
    JsonElement il = r.body.get("image_list");
    if (il != null && il.isJsonArray()) {
      for (JsonElement e : il.getAsJsonArray()) {
        images.add(e.getAsString());
      }
    }
    tw.add("_images", images);
    if (r.bs("extends") != null) {
      tw.addProperty("_extends", r.bs("extends"));
    }
    if (parent != null) {
      tw.addProperty("_parent", parent);
    }
    tweets.put(tid, tw);
    return tw;
  }

  // ---------------------------------------------------------------- messages

  private JsonObject chatRecord(JsonObject m, Long viewer) {
    JsonObject o = new JsonObject();
    o.addProperty("mid", l(m, "mid"));
    o.addProperty("from_uid", l(m, "from_uid"));
    o.addProperty("to_uid", l(m, "to_uid"));
    o.addProperty("content", s(m, "content"));
    o.addProperty("create_time", t(m));
    o.addProperty("create_time_show", fmt(t(m)));
    o.add("user_info", userJson(l(m, "from_uid"), viewer));
    return o;
  }

  private boolean visibleTo(JsonObject m, long uid) {
    return l(m, "from_uid") == uid && l(m, "_hidden_from") == 0
        || l(m, "to_uid") == uid && l(m, "_hidden_to") == 0;
  }

  // ---------------------------------------------------------------- uploads

  private String store(Part p, Req r) {
    String name = "up/" + nextId() + "_" + (p.fileName == null ? "file.jpg" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
    StoredFile f = new StoredFile();
    f.contentType = p.contentType == null ? "application/octet-stream" : p.contentType;
    f.data = p.data;
    files.put(name, f);
    return r.base + "/files/" + name;
  }

  private JsonObject uploaded(String url) {
    JsonObject o = new JsonObject();
    o.addProperty("img_url", url);
    return o;
  }

  private Part filePart(Req r) {
    for (Part p : r.parts.values()) {
      if (p.fileName != null) {
        return p;
      }
    }
    throw new ApiError(ERROR_BAD_REQUEST, "没有上传文件");
  }

  // ---------------------------------------------------------------- routes

  private void routes(StubApiServer s) {
    // ---- start path
    s.on("GET", "api/v1/system/config", r -> seed.get("system_config"));
    s.on("GET", "api/v1/system/version_num", r -> seed.get("version"));
    s.on("GET", "api/v1/system/cancel/msg", r -> seed.get("cancel_msg"));
    s.on("GET", "api/v1/system/industrys", r -> dataList(seed.getAsJsonArray("industries")));
    s.on("GET", "api/v2/news/categorys", r -> seed.get("channels"));
    s.on("GET", "api/v1/advert/open_screen", r -> seed.getAsJsonObject("ads").get("open_screen"));
    s.on("GET", "api/v1/advert/popup", r -> seed.getAsJsonObject("ads").get("popup"));
    s.on("GET", "api/v1/advert/video/inner", r -> news(item(s(seed.getAsJsonObject("ads"), "video_inner")), uid(r)));
    s.on("GET", "api/v2/news", this::channelNews);
    s.on("GET", "api/v1/newsflash", r -> {
      String ch = r.q("channel");
      return page(newestFirst(items.values(), n -> isKind(n, "flash")
          && (ch.isEmpty() || "1".equals(ch) || has(n.getAsJsonArray("_channels"), ch))), r, n -> news(n, uid(r)));
    });
    s.on("GET", "api/v1/reddot/sync", this::redDot);

    // ---- users
    s.on("POST", "api/v1/users/sms/send", this::sendSms);
    s.on("POST", "api/v1/users/register", r -> {
      JsonObject c = sms(r.body, false);
      String mobile = r.bs("mobile");
      if (userByMobile(mobile) != null) {
        throw new ApiError(ERROR_NAME_EXISTS, "该手机号已注册");
      }
      String pw = r.bs("pass_word");
      if (pw == null || pw.length() < 6) {
        throw new ApiError(ERROR_BAD_REQUEST, "密码至少6位");
      }
      smsCodes.remove(s(c, "mobile"));
      JsonObject u = new JsonObject();
      long id = nextId();
      u.addProperty("id", id);
      u.addProperty("_id", String.valueOf(id));
      u.addProperty("_t", now());
      u.addProperty("login_name", mobile);
      u.addProperty("nick_name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
      u.addProperty("mobile", mobile);
      u.addProperty("avatar_url", "{base}/files/img/4a90d9.png");
      u.addProperty("sex", 0);
      u.addProperty("ukind_code", 1);
      u.addProperty("user_type", 1);
      u.addProperty("is_complete", 0);
      u.add("industry", new JsonArray());
      u.addProperty("_password", pw);
      users.put(id, u);
      return login(u);
    });
    s.on("POST", "api/v1/users/login/passwd", r -> {
      JsonObject u = userByMobile(r.bs("mobile"));
      if (u == null) {
        throw new ApiError(ERROR_USER_MISSING, "该手机号未注册");
      }
      if (!s(u, "_password").equals(r.bs("pass_word"))) {
        throw new ApiError(ERROR_LOGIN_FAILED, "手机号或密码错误");
      }
      return login(u);
    });
    s.on("POST", "api/v1/users/login/sms", r -> {
      JsonObject u = userByMobile(r.bs("mobile"));
      sms(r.body, u != null);
      if (u == null) {
        throw new ApiError(ERROR_USER_MISSING, "该手机号未注册");
      }
      return login(u);
    });
    s.on("PUT", "api/v1/users/logout", r -> {
      me(r);
      tokens.remove(r.token);
      return true;
    });
    s.on("GET", "api/v1/users/detail", r -> userJson(me(r), uid(r)));
    s.on("PUT", "api/v1/users/detail", this::updateUser);
    s.on("PUT", "api/v1/users/password/reset", r -> {
      long me = me(r);
      JsonObject u = user(me);
      checkSms(s(u, "mobile"), r.bs("sms_code"), true);
      setPassword(u, r.bs("pass_word"));
      return userJson(me, me);
    });
    s.on("PUT", "api/v1/users/password/forget", r -> {
      JsonObject u = userByMobile(r.bs("mobile"));
      if (u == null) {
        throw new ApiError(ERROR_USER_MISSING, "该手机号未注册");
      }
      sms(r.body, true);
      setPassword(u, r.bs("pass_word"));
      return userJson(l(u, "id"), null);
    });
    s.on("PUT", "api/v1/users/verify_mobile", r -> {
      long me = me(r);
      checkSms(s(user(me), "mobile"), r.bs("sms_code"), true);
      user(me).addProperty("_mobile_verified", now());
      return null;
    });
    s.on("PUT", "api/v1/users/mobile/reset", r -> {
      long me = me(r);
      String mobile = r.bs("mobile");
      JsonObject other = userByMobile(mobile);
      if (other != null && l(other, "id") != me) {
        throw new ApiError(ERROR_NAME_EXISTS, "该手机号已被绑定");
      }
      sms(r.body, true);
      user(me).addProperty("mobile", mobile);
      user(me).addProperty("login_name", mobile);
      return null;
    });
    s.on("POST", "api/v1/users/verify_sms", r -> {
      sms(r.body, false);
      return true;
    });
    s.on("POST", "api/v1/users/cancel", r -> {
      long me = me(r);
      JsonObject u = user(me);
      if (!s(u, "mobile").equals(r.bs("mobile"))) {
        throw new ApiError(ERROR_CODE_EXPIRED, "验证码错误或已过期");
      }
      sms(r.body, true);
      users.remove(me);
      tokens.values().removeIf(v -> v == me);
      follows.remove(me);
      added.remove(me);
      for (Map<Long, Long> m : added.values()) {
        m.remove(me);
      }
      return true;
    });
    s.on("GET", "api/v1/users/card/{id}", r -> {
      long id = r.vl("id");
      Long viewer = uid(r);
      JsonObject u = userJson(id, viewer);
      JsonObject o = new JsonObject();
      o.add("user_info", u);
      o.add("user_extend", u.get("user_extend"));
      o.add("user_relation", u.get("user_relation"));
      return o;
    });
    s.on("PUT", "api/v1/users/relation", r -> {
      long me = me(r);
      boolean cancel = r.bl("is_cancel", 0) == 1;
      JsonElement ids = r.body.get("uid_list");
      if (ids == null || !ids.isJsonArray()) {
        throw new ApiError(ERROR_BAD_REQUEST, "uid_list missing");
      }
      for (JsonElement e : ids.getAsJsonArray()) {
        long other = e.getAsLong();
        user(other);
        if (other == me) {
          continue;
        }
        if (cancel) {
          added.computeIfAbsent(me, k -> new HashMap<>()).remove(other);
          added.computeIfAbsent(other, k -> new HashMap<>()).remove(me);
        } else {
          added.computeIfAbsent(me, k -> new HashMap<>()).put(other, now());
        }
      }
      return true;
    });
    s.on("GET", "api/v1/users/friends", r -> {
      long me = me(r);
      return page(newestFirst(users.values(), u -> l(u, "id") != me && friends(me, l(u, "id"))
          && matches(r.q("keywords"), s(u, "nick_name"), s(u, "name"))), r, u -> userJson(l(u, "id"), me));
    });
    s.on("GET", "api/v1/users/friends/notice", r -> {
      long me = me(r);
      List<JsonObject> list = new ArrayList<>();
      for (Map.Entry<Long, Map<Long, Long>> e : added.entrySet()) {
        if (e.getValue().containsKey(me) && users.containsKey(e.getKey())) {
          JsonObject u = user(e.getKey());
          if (matches(r.q("keywords"), s(u, "nick_name"), s(u, "name"))) {
            JsonObject x = new JsonObject();
            x.addProperty("_id", String.valueOf(e.getKey()));
            x.addProperty("_t", e.getValue().get(me));
            list.add(x);
          }
        }
      }
      markSeen(me, "friend_notice");
      return page(sortedDesc(list, StubApi::t), r, x -> userJson(Long.parseLong(id(x)), me));
    });
    s.on("GET", "api/v1/users", r -> {
      Long me = uid(r);
      return page(newestFirst(users.values(), u -> (me == null || l(u, "id") != me)
          && matches(r.q("keywords"), s(u, "nick_name"), s(u, "name"), s(u, "company"))), r, u -> userJson(l(u, "id"), me));
    });

    // ---- subscriptions and topics
    s.on("PUT", "api/v1/subscription/content", r -> {
      long me = me(r);
      int type = (int) r.bl("sub_type", 0);
      String subId = String.valueOf(r.bl("sub_id", 0));
      if (type == 1 ? !topics.containsKey(subId) : type == 2 ? !users.containsKey(Long.parseLong(subId)) : true) {
        throw new ApiError(ERROR_NOT_FOUND, "订阅对象不存在");
      }
      Map<String, Long> m = follows.computeIfAbsent(me, k -> new LinkedHashMap<>());
      if (r.bl("is_focus", 0) == 1) {
        m.put(type + ":" + subId, now());
      } else {
        m.remove(type + ":" + subId);
      }
      return null;
    });
    s.on("GET", "api/v1/subscription/mysub", r -> page(mySubs(me(r), (int) r.ql("type", 0)), r, x -> subJson(x, uid(r))));
    s.on("GET", "api/v1/subscription/mysub/mix", r -> {
      JsonArray a = new JsonArray();
      List<JsonObject> subs = mySubs(me(r), 0);
      for (int i = 0; i < subs.size() && i < r.rn(); i++) {
        a.add(subJson(subs.get(i), uid(r)));
      }
      return a;
    });
    s.on("GET", "api/v1/subscription/mysub/content", r -> {
      long me = me(r);
      return page(newestFirst(items.values(), n -> !isKind(n, "card") && !isKind(n, "ad")
          && (n.has("_topic") && following(me, 1, s(n, "_topic"))
          || n.has("_author") && following(me, 2, s(n, "_author")))), r, n -> feed(n, me));
    });
    s.on("GET", "api/v1/subscription/topic", r -> {
      List<JsonObject> all = newestFirst(topics.values(), x -> true);
      int size = (int) Math.max(1, r.ql("page_size", 20));
      int from = (int) Math.max(0, (r.ql("page_no", 1) - 1) * size);
      JsonArray list = new JsonArray();
      for (int i = from; i < all.size() && i < from + size; i++) {
        list.add(topicSub(all.get(i), uid(r)));
      }
      JsonObject o = dataList(list);
      o.addProperty("total", all.size());
      return o;
    });
    s.on("GET", "api/v1/subscription/advice/author", r -> {
      Long me = uid(r);
      return page(newestFirst(users.values(), u -> isAuthor(u) && !following(me, 2, id(u))), r, u -> userJson(l(u, "id"), me));
    });
    s.on("GET", "api/v1/subscription/advice/topic", r -> {
      Long me = uid(r);
      return page(newestFirst(topics.values(), x -> !following(me, 1, id(x))), r, x -> topicJson(x, me));
    });
    s.on("GET", "api/v1/topic/detail/{id}", r -> {
      JsonObject tp = topics.get(r.v("id"));
      if (tp == null) {
        throw new ApiError(ERROR_NOT_FOUND, "话题不存在");
      }
      JsonObject o = topicAsNews(tp, uid(r));
      o.add("share", share(tp, "topic/"));
      o.addProperty("title", s(tp, "title"));
      Req first = new Req();
      first.query.put("rn", String.valueOf(r.rn()));
      fillTopicLists(o, tp, first, uid(r), 0);
      return o;
    });
    s.on("GET", "api/v2/topic/content/{id}", r -> {
      JsonObject tp = topics.get(r.v("id"));
      if (tp == null) {
        throw new ApiError(ERROR_NOT_FOUND, "话题不存在");
      }
      JsonObject o = topicAsNews(tp, uid(r));
      fillTopicLists(o, tp, r, uid(r), (int) r.ql("object_type", 0));
      return o;
    });

    // ---- videos and albums
    s.on("GET", "api/v1/jing_video/albums", r -> page(newestFirst(albums.values(), x -> true), r, this::album));
    s.on("GET", "api/v1/jing_video/albums/{id}", r -> {
      JsonObject al = albums.get(r.v("id"));
      if (al == null) {
        throw new ApiError(ERROR_NOT_FOUND, "专辑不存在");
      }
      JsonObject o = page(albumVideos(id(al)), r, n -> news(n, uid(r)));
      o.add("info", album(al));
      return o;
    });
    s.on("GET", "api/v1/jing_video/detail/{id}", r -> news(item(r.v("id")), uid(r)));
    s.on("GET", "api/v1/jing_video/relevant/{id}", r -> {
      JsonObject v = item(r.v("id"));
      JsonArray a = new JsonArray();
      for (JsonObject n : newestFirst(items.values(), n -> isKind(n, "video") && !id(n).equals(id(v)))) {
        if (a.size() < 6 && (s(n, "_album").equals(s(v, "_album")) || shareTag(n, v))) {
          a.add(news(n, uid(r)));
        }
      }
      return a;
    });
    s.on("GET", "api/v1/jing_video/read/{id}", r -> {
      JsonObject n = item(r.v("id"));
      if (r.ql("action_type", 1) == 1) {
        n.addProperty("pageviews", l(n, "pageviews") + 1);
      } else {
        n.addProperty("_shares", l(n, "_shares") + 1);
      }
      return true;
    });
    s.on("GET", "api/v1/jing_video/wechat/share/{id}", r -> share(item(r.v("id")), "video/"));
    s.on("GET", "api/v1/news/wechat/share/{id}", r -> share(item(r.v("id")), "news/"));

    // ---- find and search
    s.on("GET", "api/v1/find/data", this::findData);
    s.on("GET", "api/v1/find/search_word", r -> seed.get("hot_words"));
    s.on("GET", "api/v1/find/hot_news_recommend", r -> {
      List<JsonObject> all = newestFirst(items.values(), n -> isKind(n, "news"));
      all.sort((a, b) -> Long.compare(l(b, "pageviews"), l(a, "pageviews")));
      JsonArray a = new JsonArray();
      for (int i = 0; i < all.size() && i < 10; i++) {
        a.add(news(all.get(i), uid(r)));
      }
      return a;
    });
    s.on("GET", "api/v1/find/search", r -> {
      Long me = uid(r);
      String k = r.q("keywords");
      JsonObject o = new JsonObject();
      o.add("news", first(search("news", k), 3, n -> news(n, me)));
      o.add("videos", first(search("video", k), 3, n -> news(n, me)));
      o.add("newsflash", first(search("flash", k), 3, n -> news(n, me)));
      o.add("authors", first(newestFirst(users.values(), u -> isAuthor(u) && matches(k, s(u, "nick_name"), s(u, "intro"))), 3,
          u -> userJson(l(u, "id"), me)));
      o.add("topics", first(newestFirst(topics.values(), x -> matches(k, s(x, "title"), s(x, "desc"))), 3, x -> topicAsNews(x, me)));
      return o;
    });
    s.on("GET", "api/v1/find/news/search", r -> page(search("news", r.q("keywords")), r, n -> news(n, uid(r))));
    s.on("GET", "api/v1/find/video/search", r -> page(search("video", r.q("keywords")), r, n -> news(n, uid(r))));
    s.on("GET", "api/v1/find/newsflash/search", r -> page(search("flash", r.q("keywords")), r, n -> news(n, uid(r))));
    s.on("GET", "api/v1/find/topic/search", r -> page(newestFirst(topics.values(),
        x -> matches(r.q("keywords"), s(x, "title"), s(x, "desc"))), r, x -> topicSub(x, uid(r))));
    s.on("GET", "api/v1/find/author/search", r -> page(newestFirst(users.values(),
        u -> isAuthor(u) && matches(r.q("keywords"), s(u, "nick_name"), s(u, "intro"))), r, u -> userJson(l(u, "id"), uid(r))));
    s.on("GET", "api/v1/find/column_user/{id}", r -> column(r.vl("id"), uid(r)));
    s.on("GET", "api/v1/find/column_list/{id}", r -> {
      long a = r.vl("id");
      boolean recommended = r.ql("type", 1) == 2; // the app sends 1 for all, 2 for recommended
      List<JsonObject> all = newestFirst(items.values(), n -> l(n, "_author") == a && !isKind(n, "card"));
      JsonObject o = page(recommended ? newestFirst(all, n -> n.has("_recommend")) : all, r, n -> news(n, uid(r)));
      o.addProperty("count", all.size());
      return o;
    });
    s.on("POST", "api/v1/find/column_user/background_image", r -> {
      long me = me(r);
      String url = store(filePart(r), r);
      user(me).addProperty("_bg_image", url);
      return uploaded(url);
    });

    // ---- uploads
    s.on("POST", "api/v1/images/single", r -> {
      me(r);
      return uploaded(store(filePart(r), r));
    });
    s.on("POST", "api/v1/images/multiple", r -> {
      me(r);
      JsonArray a = new JsonArray();
      for (Part p : r.parts.values()) {
        if (p.fileName != null) {
          a.add(uploaded(store(p, r)));
        }
      }
      return dataList(a);
    });

    // ---- collections, feedback, invite code
    s.on("POST", "api/v1/center/collection", r -> {
      long me = me(r);
      String aid = r.bs("aid");
      item(aid);
      collections.removeIf(c -> l(c, "_uid") == me && s(c, "aid").equals(aid));
      JsonObject c = new JsonObject();
      c.addProperty("_id", aid);
      c.addProperty("_t", now());
      c.addProperty("_uid", me);
      c.addProperty("aid", aid);
      c.addProperty("type", r.bs("type"));
      c.addProperty("category", r.bs("category"));
      collections.add(c);
      return null;
    });
    s.on("DELETE", "api/v1/center/collection", r -> {
      long me = me(r);
      String aid = r.bs("aid");
      collections.removeIf(c -> l(c, "_uid") == me && s(c, "aid").equals(aid));
      return null;
    });
    s.on("GET", "api/v1/center/collection/list", r -> {
      long me = me(r);
      JsonObject o = page(newestFirst(collections, c -> l(c, "_uid") == me && items.containsKey(s(c, "aid"))), r,
          c -> {
            JsonObject n = news(item(s(c, "aid")), me);
            n.addProperty("collect_time", t(c));
            return n;
          });
      o.addProperty("flag", r.ql("flag", 0));
      return o;
    });
    s.on("POST", "api/v1/center/feedback", r -> {
      JsonObject f = r.body.deepCopy();
      f.addProperty("_t", now());
      Long me = uid(r);
      f.addProperty("_uid", me == null ? 0 : me);
      feedback.add(f);
      return null;
    });
    s.on("GET", "api/v1/center/verify_invite_code_filled", r -> user(me(r)).has("_invite_code") ? 1 : 0);
    s.on("PUT", "api/v1/center/verify_invite_code", r -> {
      long me = me(r);
      String code = null;
      for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
        code = e.getValue().getAsString();
      }
      JsonObject inviter = null;
      for (JsonObject u : users.values()) {
        if (code != null && code.equalsIgnoreCase(s(u, "invite_code"))) {
          inviter = u;
        }
      }
      if (inviter == null || l(inviter, "id") == me || user(me).has("_invite_code")) {
        throw new ApiError(ERROR_BAD_REQUEST, "邀请码无效");
      }
      user(me).addProperty("_invite_code", code);
      user(me).addProperty("bind_invite_code", 1);
      earn(l(inviter, "id"), 20, "邀请好友");
      return earn(me, 20, "填写邀请码");
    });
    s.on("GET", "api/v1/wealth/history", r -> {
      long me = me(r);
      JsonObject o = page(newestFirst(wealth, w -> l(w, "_uid") == me), r, w -> w);
      o.addProperty("gold", gold(me));
      return o;
    });

    // ---- news comments
    s.on("POST", "api/v1/comments/news", r -> {
      long me = me(r);
      JsonObject n = item(String.valueOf(r.bl("info_id", 0)));
      return reply(comment(newsComments, me, r, s(n, "title"), s(n, "img_url")), me, false);
    });
    s.on("DELETE", "api/v1/comments/news/{id}", r -> {
      deleteComment(newsComments, me(r), r.v("id"));
      return null;
    });
    s.on("GET", "api/v1/comments/news/users", r -> {
      long me = me(r);
      return page(newestFirst(newsComments, c -> l(c, "_uid") == me), r, c -> reply(c, me, false));
    });
    s.on("GET", "api/v1/comments/news/reply_users", r -> {
      long me = me(r);
      markSeen(me, "comment");
      return page(repliesTo(me, newsComments, false), r, c -> reply(c, me, false));
    });

    // ---- tweets
    s.on("GET", "api/v1/tweets", r -> {
      Long me = uid(r);
      boolean friendsOnly = r.ql("tweet_type", 1) == 2;
      if (friendsOnly) {
        markSeen(me(r), "tweet");
      }
      return page(newestFirst(tweets.values(), tw -> l(tw, "_del") == 0 && (!friendsOnly
          || l(tw, "_uid") == me || friends(me, l(tw, "_uid")))), r, tw -> post(tw, me));
    });
    s.on("POST", "api/v1/tweets", r -> {
      long me = me(r);
      if ((r.bs("content") == null || r.bs("content").trim().isEmpty()) && r.bl("tweet_type", 1) == 1
          && !r.body.has("image_list")) {
        throw new ApiError(ERROR_BAD_REQUEST, "内容不能为空");
      }
      newTweet(me, r, null);
      return earn(me, 5, "发布动态");
    });
    s.on("POST", "api/v1/tweets/forward", r -> {
      long me = me(r);
      long parent = r.bl("parent_tid", 0);
      tweet(parent);
      newTweet(me, r, parent);
      return earn(me, 2, "转发动态");
    });
    s.on("GET", "api/v1/tweets/{id}", r -> post(tweet(r.vl("id")), uid(r)));
    s.on("DELETE", "api/v1/tweets/{id}", r -> {
      long me = me(r);
      JsonObject tw = tweet(r.vl("id"));
      if (l(tw, "_uid") != me) {
        throw new ApiError(ERROR_BAD_REQUEST, "只能删除自己的动态");
      }
      tw.addProperty("_del", 1);
      return null;
    });
    s.on("PUT", "api/v1/tweets/{id}/praise", r -> {
      long me = me(r);
      long tid = r.vl("id");
      tweet(tid);
      praises.removeIf(p -> l(p, "_tid") == tid && l(p, "_uid") == me);
      if (r.bl("is_cancel", 0) != 1) {
        JsonObject p = new JsonObject();
        long id = nextId();
        p.addProperty("_id", String.valueOf(id));
        p.addProperty("_t", now());
        p.addProperty("_tid", tid);
        p.addProperty("_uid", me);
        praises.add(p);
      }
      return true;
    });
    s.on("GET", "api/v1/comments/tweets/list/{id}", r -> {
      long tid = r.vl("id");
      tweet(tid);
      return page(newestFirst(tweetComments, c -> l(c, "info_id") == tid), r, c -> reply(c, uid(r), false));
    });
    s.on("POST", "api/v1/comments/tweets", r -> {
      long me = me(r);
      tweet(r.bl("info_id", 0));
      return reply(comment(tweetComments, me, r, null, null), me, true);
    });
    s.on("DELETE", "api/v1/comments/tweets/{id}", r -> {
      deleteComment(tweetComments, me(r), r.v("id"));
      return null;
    });
    s.on("GET", "api/v1/comments/tweets/users", r -> {
      long me = me(r);
      return page(newestFirst(tweetComments, c -> l(c, "_uid") == me), r, c -> reply(c, me, true));
    });
    s.on("GET", "api/v1/comments/tweets/reply_users", r -> {
      long me = me(r);
      markSeen(me, "comment");
      return page(repliesTo(me, tweetComments, true), r, c -> reply(c, me, true));
    });
    s.on("GET", "api/v1/praises/tweet", r -> {
      long me = me(r);
      long owner = r.ql("uid", me);
      if (owner == me) {
        markSeen(me, "praises");
      }
      return page(newestFirst(praises, p -> tweets.containsKey(l(p, "_tid")) && l(tweets.get(l(p, "_tid")), "_uid") == owner
          && l(tweets.get(l(p, "_tid")), "_del") == 0), r, p -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", id(p));
            o.addProperty("action_content", "赞了你的动态");
            o.add("tweet", post(tweets.get(l(p, "_tid")), me));
            o.add("praises_user_info", userJson(l(p, "_uid"), me));
            o.addProperty("create_time", t(p));
            o.addProperty("create_time_show", fmt(t(p)));
            return o;
          });
    });
    s.on("GET", "api/v1/users/tweets/{uid}", r -> {
      long owner = r.vl("uid");
      return page(newestFirst(tweets.values(), tw -> l(tw, "_del") == 0 && l(tw, "_uid") == owner), r, tw -> post(tw, uid(r)));
    });

    // ---- messages
    s.on("POST", "api/v1/messages", r -> {
      long me = me(r);
      long to = r.bl("to_uid", 0);
      user(to);
      String content = r.bs("content");
      if (content == null || content.trim().isEmpty()) {
        throw new ApiError(ERROR_BAD_REQUEST, "消息不能为空");
      }
      JsonObject m = new JsonObject();
      long id = nextId();
      m.addProperty("_id", String.valueOf(id));
      m.addProperty("_t", now());
      m.addProperty("mid", id);
      m.addProperty("from_uid", me);
      m.addProperty("to_uid", to);
      m.addProperty("content", content);
      m.addProperty("_unread", 1);
      messages.add(m);
      return chatRecord(m, me);
    });
    s.on("GET", "api/v1/messages", r -> {
      long me = me(r);
      Map<Long, JsonObject> latest = new LinkedHashMap<>();
      Map<Long, Integer> unread = new HashMap<>();
      for (JsonObject m : newestFirst(messages, m -> visibleTo(m, me))) {
        long other = l(m, "from_uid") == me ? l(m, "to_uid") : l(m, "from_uid");
        latest.putIfAbsent(other, m);
        if (l(m, "to_uid") == me && l(m, "_unread") == 1) {
          unread.merge(other, 1, Integer::sum);
        }
      }
      JsonArray list = new JsonArray();
      for (Map.Entry<Long, JsonObject> e : latest.entrySet()) {
        if (!users.containsKey(e.getKey())) {
          continue;
        }
        JsonObject o = chatRecord(e.getValue(), me);
        o.addProperty("id", String.valueOf(e.getKey()));
        o.addProperty("from_uid", e.getKey());
        o.add("user", userJson(e.getKey(), me));
        int n = unread.getOrDefault(e.getKey(), 0);
        o.addProperty("unread", n);
        o.addProperty("is_unread", n > 0 ? 1 : 0);
        list.add(o);
      }
      JsonObject o = dataList(list);
      o.addProperty("last_id", "");
      o.addProperty("last_time", "");
      return o;
    });
    s.on("GET", "api/v1/messages/{uid}", r -> {
      long me = me(r);
      long other = r.vl("uid");
      List<JsonObject> chat = newestFirst(messages, m -> visibleTo(m, me)
          && (l(m, "from_uid") == other && l(m, "to_uid") == me || l(m, "from_uid") == me && l(m, "to_uid") == other));
      for (JsonObject m : chat) {
        if (l(m, "to_uid") == me) {
          m.addProperty("_unread", 0);
        }
      }
      // The chat screen keeps records oldest first: refresh_type 1 asks for those after last_id
      // (the newest page without one), 0 for those before last_id.
      java.util.Collections.reverse(chat);
      long lastId = r.ql("last_id", 0);
      List<JsonObject> part = new ArrayList<>();
      for (JsonObject m : chat) {
        if (lastId == 0 || (r.more() ? l(m, "mid") > lastId : l(m, "mid") < lastId)) {
          part.add(m);
        }
      }
      int from = r.more() && lastId != 0 ? 0 : Math.max(0, part.size() - r.rn());
      JsonArray list = new JsonArray();
      for (JsonObject m : part.subList(from, Math.min(part.size(), from + r.rn()))) {
        list.add(chatRecord(m, me));
      }
      JsonObject o = dataList(list);
      o.addProperty("chatting", s(user(other), "nick_name"));
      return o;
    });
    s.on("DELETE", "api/v1/messages/{uid}", r -> {
      long me = me(r);
      long other = r.vl("uid");
      for (JsonObject m : messages) {
        if (l(m, "from_uid") == me && l(m, "to_uid") == other) {
          m.addProperty("_hidden_from", 1);
        } else if (l(m, "to_uid") == me && l(m, "from_uid") == other) {
          m.addProperty("_hidden_to", 1);
          m.addProperty("_unread", 0);
        }
      }
      return null;
    });

    // ---- push
    s.on("GET", "api/v1/push/config", r -> pushConfig(uid(r)));
    s.on("PUT", "api/v1/push/config", r -> {
      // a session token the server no longer knows is refused; without one the device's config is saved
      JsonObject cfg = pushConfig(r.token == null || r.token.isEmpty() ? null : me(r));
      JsonElement in = r.body.get("config");
      if (in != null && in.isJsonObject()) {
        for (Map.Entry<String, JsonElement> e : in.getAsJsonObject().entrySet()) {
          if (cfg.has(e.getKey()) && !e.getValue().isJsonNull()) {
            cfg.add(e.getKey(), e.getValue());
          }
        }
      }
      return null;
    });
    s.on("POST", "api/v1/push/bind", r -> {
      JsonObject b = r.body.deepCopy();
      Long me = uid(r);
      b.addProperty("_uid", me == null ? 0 : me);
      pushBindings.removeIf(x -> s(x, "third_device_token").equals(s(b, "third_device_token")));
      pushBindings.add(b);
      return null;
    });

    // ---- workstation and interviews
    s.on("GET", "api/v1/workstation", r -> {
      me(r);
      return dataList(seed.getAsJsonArray("workstation"));
    });
    s.on("GET", "api/v1/interviews", r -> {
      long me = me(r);
      String qt = r.q("query_type");
      return page(newestFirst(interviews.values(), p -> matches(r.q("keywords"), s(p, "name"), s(p, "company"), s(p, "job"))
          && (!"2".equals(qt) || l(p, "_creator") == me)), r, p -> person(p, me));
    });
    s.on("GET", "api/v1/interviews/{id}", r -> person(person(r.v("id")), me(r)));
    s.on("POST", "api/v1/interviews", r -> {
      long me = me(r);
      JsonObject p = r.body.deepCopy();
      if (s(p, "name").isEmpty()) {
        throw new ApiError(ERROR_BAD_REQUEST, "姓名不能为空");
      }
      long id = nextId();
      p.addProperty("id", id);
      p.addProperty("_id", String.valueOf(id));
      p.addProperty("_t", now());
      p.addProperty("_creator", me);
      interviews.put(String.valueOf(id), p);
      return earn(me, 10, "新增采访人物");
    });
    s.on("PUT", "api/v1/interviews/{id}/consume", r -> {
      long me = me(r);
      JsonObject p = person(r.v("id"));
      if (!revealed(p, me)) {
        if (gold(me) < 5) {
          throw new ApiError(ERROR_BAD_REQUEST, "蓝鲸币不足");
        }
        earn(me, -5, "查看联系方式");
        p.add("_revealed", p.has("_revealed") ? p.get("_revealed") : new JsonArray());
        p.getAsJsonArray("_revealed").add(me);
      }
      return person(p, me);
    });
    s.on("GET", "api/v1/interviews/{id}/feedback", r -> {
      long me = me(r);
      String pid = person(r.v("id")).get("_id").getAsString();
      JsonArray a = new JsonArray();
      for (JsonObject f : newestFirst(interviewFeedback, f -> s(f, "_pid").equals(pid))) {
        JsonObject o = f.deepCopy();
        o.add("user_info", userJson(l(f, "_uid"), me));
        a.add(o);
      }
      return dataList(a);
    });
    s.on("POST", "api/v1/interviews/{id}/feedback", r -> {
      long me = me(r);
      JsonObject p = person(r.v("id"));
      JsonObject f = r.body.deepCopy();
      long id = nextId();
      f.addProperty("_id", String.valueOf(id));
      f.addProperty("_t", now());
      f.addProperty("_pid", id(p));
      f.addProperty("_uid", me);
      f.addProperty("id", id);
      f.addProperty("create_time", now());
      f.addProperty("create_time_show", fmt(now()));
      interviewFeedback.add(f);
      return earn(me, 3, "提交采访反馈");
    });
    s.on("PUT", "api/v1/interviews/{id}/feedback", r -> {
      long me = me(r);
      JsonObject p = person(r.v("id"));
      for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
        if (!e.getKey().startsWith("_") && !e.getValue().isJsonNull()) {
          p.add(e.getKey(), e.getValue());
        }
      }
      p.addProperty("update_time", now());
      return earn(me, 3, "完善人物资料");
    });
  }

  // ---------------------------------------------------------------- endpoint bodies

  private Object channelNews(Req r) {
    Long me = uid(r);
    String ch = r.q("channel");
    JsonObject o = page(newestFirst(items.values(), n -> !isKind(n, "flash")
        && has(n.getAsJsonArray("_channels"), ch)), r, n -> news(n, me));
    if (!r.more()) {
      JsonArray banners = new JsonArray();
      for (JsonElement e : seed.getAsJsonArray("banners")) {
        JsonObject b = e.getAsJsonObject();
        if (has(b.getAsJsonArray("_channels"), ch)) {
          banners.add(b);
        }
      }
      o.add("banner_list", banners);
      JsonObject flash = new JsonObject();
      flash.addProperty("is_switch", l(seed.getAsJsonObject("system_config").getAsJsonObject("news_flash_switch"), "config_value"));
      flash.add("list", first(newestFirst(items.values(), n -> isKind(n, "flash")), 3, n -> news(n, me)));
      o.add("newsflash", flash);
      JsonArray words = new JsonArray();
      for (JsonElement e : seed.getAsJsonArray("hot_words")) {
        words.add(e.getAsJsonObject().get("word"));
      }
      o.add("search_word_list", words);
      for (JsonObject tp : newestFirst(topics.values(), x -> x.has("_top_in") && has(x.getAsJsonArray("_top_in"), ch))) {
        o.add("topic", topicAsNews(tp, me));
        break;
      }
    }
    JsonObject cfg = new JsonObject();
    cfg.addProperty("is_gray", l(seed.getAsJsonObject("system_config").getAsJsonObject("system_gray_switch"), "config_value"));
    o.add("system_config", cfg);
    return o;
  }

  private JsonArray first(List<JsonObject> list, int n, Function<JsonObject, JsonElement> render) {
    JsonArray a = new JsonArray();
    for (int i = 0; i < list.size() && i < n; i++) {
      a.add(render.apply(list.get(i)));
    }
    return a;
  }

  private List<JsonObject> search(String kind, String k) {
    return newestFirst(items.values(), n -> isKind(n, kind) && matches(k, s(n, "title"), s(n, "introduce"), n.has("tags") ? n.get("tags").toString() : ""));
  }

  private boolean shareTag(JsonObject a, JsonObject b) {
    if (a.has("tags") && b.has("tags")) {
      for (JsonElement t : a.getAsJsonArray("tags")) {
        if (b.getAsJsonArray("tags").contains(t)) {
          return true;
        }
      }
    }
    return false;
  }

  private void fillTopicLists(JsonObject o, JsonObject tp, Req r, Long me, int objectType) {
    String[] kinds = {"news", "video", "flash"};
    String[] keys = {"news", "video", "newsflash"};
    for (int i = 0; i < 3; i++) {
      final String kind = kinds[i];
      JsonObject list;
      if (objectType == 0 || objectType == i + 1) {
        list = page(newestFirst(items.values(), n -> isKind(n, kind) && id(tp).equals(s(n, "_topic"))), r, n -> news(n, me));
      } else {
        list = dataList(new JsonArray());
      }
      o.add(keys[i], list);
      if (objectType == i + 1) {
        o.add("list", list.get("list"));
        o.add("last_id", list.get("last_id"));
        o.add("last_time", list.get("last_time"));
      }
    }
  }

  private List<JsonObject> mySubs(long me, int type) {
    List<JsonObject> out = new ArrayList<>();
    Map<String, Long> m = follows.getOrDefault(me, Collections.emptyMap());
    for (Map.Entry<String, Long> e : m.entrySet()) {
      String[] k = e.getKey().split(":", 2);
      if (type == 0 || String.valueOf(type).equals(k[0])) {
        JsonObject x = new JsonObject();
        x.addProperty("_id", e.getKey());
        x.addProperty("_t", e.getValue());
        out.add(x);
      }
    }
    return sortedDesc(out, StubApi::t);
  }

  private JsonObject subJson(JsonObject x, Long viewer) {
    String[] k = id(x).split(":", 2);
    if ("1".equals(k[0])) {
      return topicSub(topics.get(k[1]), viewer);
    }
    return authorSub(Long.parseLong(k[1]), viewer);
  }

  private JsonObject feed(JsonObject n, long me) {
    JsonObject f = new JsonObject();
    // content_type as Feed reads it: 1 news (its view_type picks the picture layout), 2 flash, 3 video
    int type = isKind(n, "flash") ? 2 : isKind(n, "video") ? 3 : 1;
    f.addProperty("content_type", type);
    f.add(type == 2 ? "news_flash_data" : type == 3 ? "video_data" : "news_data", news(n, me));
    if (n.has("_topic") && following(me, 1, s(n, "_topic"))) {
      f.add("info", topicSub(topics.get(s(n, "_topic")), me));
    } else if (author(n) != null) {
      f.add("info", authorSub(l(n, "_author"), me));
    }
    return f;
  }

  private JsonObject column(long uid, Long viewer) {
    JsonObject u = user(uid);
    if (!isAuthor(u) && (viewer == null || viewer != uid)) {
      throw new ApiError(ERROR_NOT_FOUND, "专栏不存在");
    }
    JsonObject o = new JsonObject();
    o.addProperty("id", uid);
    o.addProperty("uid", uid);
    o.addProperty("name", s(u, "nick_name"));
    o.addProperty("avatar", s(u, "avatar_url"));
    o.addProperty("avatar_url", s(u, "avatar_url"));
    o.addProperty("bg_image", u.has("_bg_image") ? s(u, "_bg_image") : "{base}/files/img/2d5fa8_750x400.png");
    o.addProperty("introduction", s(u, "intro"));
    o.addProperty("intro", s(u, "intro"));
    o.addProperty("is_focus", following(viewer, 2, String.valueOf(uid)) ? 1 : 0);
    o.addProperty("user_type", l(u, "user_type"));
    o.addProperty("ukind_code", l(u, "ukind_code"));
    o.addProperty("is_me", viewer != null && viewer == uid ? 1 : 0);
    o.addProperty("focus_num", followers(2, String.valueOf(uid)));
    return o;
  }

  private Object findData(Req r) {
    Long me = uid(r);
    JsonObject o = new JsonObject();
    List<JsonObject> columnNews = newestFirst(items.values(), n -> isKind(n, "news") && author(n) != null && isAuthor(author(n)));
    JsonObject cn = page(columnNews, r, n -> {
      JsonObject x = news(n, me);
      x.addProperty("nid", id(n));
      x.addProperty("uid", l(n, "_author"));
      x.addProperty("avatar_url", s(user(l(n, "_author")), "avatar_url"));
      x.addProperty("read_num", l(n, "pageviews"));
      return x;
    });
    o.add("column_news", cn);
    if (r.more()) {
      return o;
    }
    o.add("hot_word_list", seed.get("hot_words"));
    JsonArray words = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("hot_words")) {
      words.add(e.getAsJsonObject().get("word"));
    }
    o.add("search_words", words);
    List<JsonObject> hot = newestFirst(items.values(), n -> isKind(n, "news"));
    hot.sort((a, b) -> Long.compare(l(b, "pageviews"), l(a, "pageviews")));
    o.add("hot_news", first(hot, 5, n -> news(n, me)));
    JsonArray men = new JsonArray();
    for (JsonObject u : newestFirst(users.values(), this::isAuthor)) {
      long a = l(u, "id");
      JsonObject m = userJson(a, me);
      List<JsonObject> arts = newestFirst(items.values(), n -> l(n, "_author") == a && isKind(n, "news"));
      JsonArray article = first(arts, 2, n -> {
        JsonObject x = news(n, me);
        x.addProperty("jump", s(n, "go_url"));
        return x;
      });
      m.add("article", article);
      m.addProperty("article_count", arts.size());
      m.addProperty("jump", "");
      men.add(m);
    }
    o.add("hot_men", men);
    o.add("water_news", first(newestFirst(items.values(), n -> isKind(n, "news") && has(n.getAsJsonArray("_channels"), "20")), 5,
        n -> news(n, me)));
    o.add("video_selection", first(newestFirst(albums.values(), x -> true), 6, this::albumAsNews));
    return o;
  }

  private Object redDot(Req r) {
    Long me = uid(r);
    JsonObject o = new JsonObject();
    int comment = 0;
    int notice = 0;
    int like = 0;
    int tweet = 0;
    JsonArray from = new JsonArray();
    if (me != null) {
      long cs = seenAt(me, "comment");
      for (JsonObject c : repliesTo(me, newsComments, false)) {
        comment += t(c) >= cs ? 1 : 0;
      }
      for (JsonObject c : repliesTo(me, tweetComments, true)) {
        comment += t(c) >= cs ? 1 : 0;
      }
      long ns = seenAt(me, "friend_notice");
      for (Map.Entry<Long, Map<Long, Long>> e : added.entrySet()) {
        Long at = e.getValue().get(me);
        notice += at != null && at >= ns && !addedBy(me, e.getKey()) ? 1 : 0;
      }
      long ps = seenAt(me, "praises");
      for (JsonObject p : praises) {
        JsonObject tw = tweets.get(l(p, "_tid"));
        like += tw != null && l(tw, "_uid") == me && l(p, "_uid") != me && t(p) >= ps ? 1 : 0;
      }
      long ts = seenAt(me, "tweet");
      for (JsonObject tw : tweets.values()) {
        tweet += l(tw, "_del") == 0 && l(tw, "_uid") != me && friends(me, l(tw, "_uid")) && t(tw) >= ts ? 1 : 0;
      }
      Set<Long> senders = new HashSet<>();
      for (JsonObject m : messages) {
        if (l(m, "to_uid") == me && l(m, "_unread") == 1 && l(m, "_hidden_to") == 0 && senders.add(l(m, "from_uid"))) {
          from.add(l(m, "from_uid"));
        }
      }
    }
    o.addProperty("comment", comment);
    o.addProperty("friend_notice", notice);
    o.addProperty("praises", like);
    o.addProperty("tweet", tweet);
    o.addProperty("rec_page", 0);
    JsonObject msg = new JsonObject();
    msg.add("from_uid_list", from);
    o.add("message", msg);
    return o;
  }

  private Object sendSms(Req r) {
    String mobile = r.bs("mobile");
    if (mobile == null || !mobile.matches("1\\d{10}")) {
      throw new ApiError(ERROR_BAD_REQUEST, "手机号格式不正确");
    }
    int type = (int) r.bl("sms_type", 0);
    // one code a minute per mobile and purpose (each screen runs its own 60 s countdown)
    Long last = smsSent.get(mobile + ":" + type);
    if (last != null && now() - last < 60) {
      throw new ApiError(ERROR_SMS_LIMIT, "验证码发送过于频繁，请稍后再试");
    }
    JsonObject u = userByMobile(mobile);
    if (type == 0 && u != null) {
      throw new ApiError(ERROR_NAME_EXISTS, "该手机号已注册");
    }
    if ((type == 1 || type == 5) && u == null) {
      throw new ApiError(ERROR_USER_MISSING, "该手机号未注册");
    }
    if (type == 2 && u != null) {
      throw new ApiError(ERROR_NAME_EXISTS, "该手机号已被绑定");
    }
    // 4 digits: the delete-account screen takes exactly four (CodeTextWatcher)
    String code = String.format("%04d", random.nextInt(10000));
    JsonObject c = new JsonObject();
    c.addProperty("mobile", mobile);
    c.addProperty("code", code);
    c.addProperty("type", type);
    c.addProperty("time", now());
    smsCodes.put(mobile, c);
    smsSent.put(mobile + ":" + type, now());
    // No text message goes out: the code is only printed to standard output and kept in smsCodes,
    // where smsCode can read it back, whereas a real SMS service would deliver it to the phone.
    System.out.println("stub-api SMS to " + mobile + " (sms_type " + type + "): code " + code);
    return true;
  }

  private Object updateUser(Req r) {
    long me = me(r);
    JsonObject u = user(me);
    String nick = r.bs("nickname");
    if (nick != null) {
      for (JsonObject other : users.values()) {
        if (l(other, "id") != me && nick.equals(s(other, "nick_name"))) {
          throw new ApiError(ERROR_NAME_EXISTS, "昵称已存在");
        }
      }
      u.addProperty("nick_name", nick);
    }
    String[][] keys = {{"name", "name"}, {"sex", "sex"}, {"avatar_url", "avatar_url"}, {"email", "email"},
        {"province", "province"}, {"city", "city"}, {"company", "company"}, {"job", "job"},
        {"company_join_time", "company_join_time"}, {"user_type", "user_type"}, {"complete", "is_complete"}};
    for (String[] k : keys) {
      JsonElement v = r.body.get(k[0]);
      if (v != null && !v.isJsonNull()) {
        u.add(k[1], v);
      }
    }
    JsonElement ind = r.body.get("industry");
    if (ind != null && ind.isJsonArray()) {
      JsonArray list = new JsonArray();
      for (JsonElement id : ind.getAsJsonArray()) {
        for (JsonElement e : seed.getAsJsonArray("industries")) {
          if (e.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
            list.add(e);
          }
        }
      }
      u.add("industry", list);
    }
    return true;
  }

  private void setPassword(JsonObject u, String pw) {
    if (pw == null || pw.length() < 6) {
      throw new ApiError(ERROR_BAD_REQUEST, "密码至少6位");
    }
    u.addProperty("_password", pw);
    // a new password ends the other sessions
    long id = l(u, "id");
    tokens.values().removeIf(v -> v == id);
  }

  private JsonObject pushConfig(Long uid) {
    String key = uid == null ? "anonymous" : String.valueOf(uid);
    return pushConfigs.computeIfAbsent(key, k -> seed.getAsJsonObject("push_config").deepCopy());
  }

  private JsonObject person(String id) {
    JsonObject p = interviews.get(id);
    if (p == null) {
      throw new ApiError(ERROR_NOT_FOUND, "人物不存在");
    }
    return p;
  }

  private boolean revealed(JsonObject p, long uid) {
    if (l(p, "_creator") == uid) {
      return true;
    }
    JsonArray a = p.has("_revealed") ? p.getAsJsonArray("_revealed") : null;
    return has(a, String.valueOf(uid));
  }

  private JsonObject person(JsonObject p, long viewer) {
    JsonObject o = p.deepCopy();
    boolean open = revealed(p, viewer);
    if (!open) {
      o.addProperty("mobile", "");
      o.addProperty("email", s(p, "email").isEmpty() ? "" : "***");
    }
    o.addProperty("is_consume", open ? 1 : 0);
    if (!o.has("update_time")) {
      o.addProperty("update_time", t(p));
    }
    return o;
  }
}
