package com.lantarix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's API server (the real one can't be had): a plain JDK HTTP server on
 * 127.0.0.1 that answers the endpoints of api2/ApiService in the {code, message, data} envelope.
 * State is kept in memory by {@link StubApi}, seeded from seed.json. It also serves uploaded
 * files and plain placeholder images under /files/.
 * Start: java -cp <classes>:gson.jar com.lantarix.stub.server.StubApiServer 8080
 */
public class StubApiServer {

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

  private HttpServer server;
  private ExecutorService executor;
  private final StubApi api;
  private final List<Route> routes = new ArrayList<>();

  public StubApiServer() {
    api = new StubApi(this);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    StubApiServer s = new StubApiServer();
    s.start(port);
    System.out.println("stub API server on " + s.baseUrl()
        + " (point the app at it with -Dapi.base.url=" + s.baseUrl() + ")");
  }

  /** Starts on 127.0.0.1:port; port 0 picks a free one (see {@link #getPort()}). */
  public StubApiServer start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    executor = Executors.newFixedThreadPool(4, r -> {
      Thread t = new Thread(r, "stub-api");
      t.setDaemon(true);
      return t;
    });
    server.setExecutor(executor);
    server.start();
    return this;
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
      executor.shutdownNow();
    }
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  /** The base URL the app's setting takes, ending in "/". */
  public String baseUrl() {
    return "http://127.0.0.1:" + getPort() + "/";
  }

  /** The SMS code last issued to mobile and not yet used (it is also printed to stdout). */
  public String smsCode(String mobile) {
    return api.smsCode(mobile);
  }

  /** The seed data that served answers such as the config, version and ads come from; a run may change it. */
  public JsonObject seed() {
    return api.seed;
  }

  void on(String method, String pattern, Handler h) {
    routes.add(new Route(method, pattern, h));
  }

  interface Handler {
    Object handle(Req r);
  }

  /** A failure answered in the envelope with the app's error code. */
  static class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    ApiError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static class Part {
    String name;
    String fileName;
    String contentType;
    byte[] data;
  }

  /** One parsed request. */
  static class Req {
    String method;
    String path;
    String base;
    String token;
    Map<String, String> query = new HashMap<>();
    Map<String, String> vars = new HashMap<>();
    JsonObject body = new JsonObject();
    Map<String, Part> parts = new HashMap<>();

    String q(String k) {
      String v = query.get(k);
      return v == null ? "" : v;
    }

    long ql(String k, long def) {
      try {
        return Long.parseLong(q(k).trim());
      } catch (NumberFormatException e) {
        return def;
      }
    }

    int rn() {
      int n = (int) ql("rn", 20);
      return n <= 0 ? 20 : n;
    }

    boolean more() {
      return ql("refresh_type", 0) == 1;
    }

    String v(String k) {
      return vars.get(k);
    }

    long vl(String k) {
      try {
        return Long.parseLong(vars.get(k));
      } catch (NumberFormatException e) {
        throw new ApiError(404, "not found");
      }
    }

    String bs(String k) {
      JsonElement e = body.get(k);
      return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    long bl(String k, long def) {
      try {
        String s = bs(k);
        return s == null ? def : (long) Double.parseDouble(s);
      } catch (NumberFormatException e) {
        return def;
      }
    }
  }

  private static class Route {
    final String method;
    final String[] segs;
    final Handler h;

    Route(String method, String pattern, Handler h) {
      this.method = method;
      this.segs = pattern.split("/");
      this.h = h;
    }

    boolean match(String m, String[] p, Map<String, String> vars) {
      if (!method.equals(m) || p.length != segs.length) {
        return false;
      }
      for (int i = 0; i < p.length; i++) {
        if (segs[i].startsWith("{")) {
          vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
        } else if (!segs[i].equals(p[i])) {
          return false;
        }
      }
      return true;
    }
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      Req r = new Req();
      r.method = ex.getRequestMethod().toUpperCase();
      String path = ex.getRequestURI().getRawPath();
      while (path.startsWith("/")) {
        path = path.substring(1);
      }
      r.path = path;
      String host = ex.getRequestHeaders().getFirst("Host");
      r.base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
      r.token = ex.getRequestHeaders().getFirst("token");
      parseQuery(ex.getRequestURI().getRawQuery(), r.query);
      byte[] raw = readAll(ex.getRequestBody());
      String ctype = ex.getRequestHeaders().getFirst("Content-Type");
      if (ctype != null && ctype.startsWith("multipart/")) {
        parseMultipart(raw, ctype, r.parts);
      } else if (raw.length > 0) {
        try {
          JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
          if (e.isJsonObject()) {
            r.body = e.getAsJsonObject();
          }
        } catch (RuntimeException ignored) {
          // a body that is not JSON leaves r.body empty
        }
      }
      System.out.println("stub-api " + r.method + " /" + path
          + (ex.getRequestURI().getRawQuery() != null ? "?" + ex.getRequestURI().getRawQuery() : ""));
      if (path.startsWith("files/") && "GET".equals(r.method)) {
        serveFile(ex, path.substring(6));
        return;
      }
      if (path.startsWith("h5/") && api.page(path.substring(3)) != null) {
        byte[] b = api.page(path.substring(3)).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
          os.write(b);
        }
        return;
      }
      String[] segs = path.split("/");
      for (Route rt : routes) {
        r.vars.clear();
        if (rt.match(r.method, segs, r.vars)) {
          Object data;
          synchronized (api) {
            data = rt.h.handle(r);
          }
          send(ex, 200, envelope(0, "success", data), r.base);
          return;
        }
      }
      send(ex, 404, envelope(404, "no such endpoint: " + r.method + " /" + path, null), r.base);
    } catch (ApiError e) {
      send(ex, 200, envelope(e.code, e.getMessage(), null), null);
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, envelope(500, String.valueOf(e), null), null);
    }
  }

  private static JsonObject envelope(int code, String message, Object data) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("message", message);
    o.add("data", data == null ? JsonNull.INSTANCE
        : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    return o;
  }

  /** Seed and stored URLs say "{base}" for this server's own address; it is filled in here. */
  private static void send(HttpExchange ex, int status, JsonObject o, String base) throws IOException {
    String s = GSON.toJson(stripPrivate(o));
    if (base != null) {
      s = s.replace("{base}", base);
    }
    byte[] b = s.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, b.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(b);
    }
  }

  /** Keys starting with "_" are the stand-in's own bookkeeping and are never sent. */
  static JsonElement stripPrivate(JsonElement e) {
    if (e.isJsonObject()) {
      JsonObject out = new JsonObject();
      for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
        if (!en.getKey().startsWith("_")) {
          out.add(en.getKey(), stripPrivate(en.getValue()));
        }
      }
      return out;
    }
    if (e.isJsonArray()) {
      com.google.gson.JsonArray out = new com.google.gson.JsonArray();
      for (JsonElement x : e.getAsJsonArray()) {
        out.add(stripPrivate(x));
      }
      return out;
    }
    return e;
  }

  private void serveFile(HttpExchange ex, String name) throws IOException {
    byte[] data;
    String type;
    StubApi.StoredFile f = api.file(name);
    if (f != null) {
      data = f.data;
      type = f.contentType;
    } else if (name.matches("img/[0-9a-fA-F]{6}(_\\d+x\\d+)?\\.png")) {
      // placeholder picture: one solid colour, named by its hex value
      int rgb = Integer.parseInt(name.substring(4, 10), 16);
      int w = 320;
      int h = 180;
      if (name.contains("_")) {
        String[] wh = name.substring(11, name.length() - 4).split("x");
        w = Math.min(2000, Integer.parseInt(wh[0]));
        h = Math.min(2000, Integer.parseInt(wh[1]));
      }
      data = solidPng(w, h, rgb);
      type = "image/png";
    } else {
      ex.sendResponseHeaders(404, -1);
      ex.close();
      return;
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(200, data.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(data);
    }
  }

  static byte[] solidPng(int w, int h, int rgb) {
    byte[] rows = new byte[h * (1 + 3 * w)];
    for (int y = 0, i = 0; y < h; y++) {
      rows[i++] = 0;
      for (int x = 0; x < w; x++) {
        rows[i++] = (byte) (rgb >> 16);
        rows[i++] = (byte) (rgb >> 8);
        rows[i++] = (byte) rgb;
      }
    }
    Deflater d = new Deflater();
    d.setInput(rows);
    d.finish();
    ByteArrayOutputStream z = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    while (!d.finished()) {
      z.write(buf, 0, d.deflate(buf));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
    byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
    chunk(out, "IHDR", ihdr);
    chunk(out, "IDAT", z.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    int n = data.length;
    out.write(new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
    byte[] t = type.getBytes(StandardCharsets.US_ASCII);
    out.write(t, 0, 4);
    out.write(data, 0, n);
    CRC32 crc = new CRC32();
    crc.update(t);
    crc.update(data);
    long c = crc.getValue();
    out.write(new byte[] {(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
  }

  private static void parseQuery(String raw, Map<String, String> into) {
    if (raw == null || raw.isEmpty()) {
      return;
    }
    for (String kv : raw.split("&")) {
      int i = kv.indexOf('=');
      String k = i < 0 ? kv : kv.substring(0, i);
      String v = i < 0 ? "" : kv.substring(i + 1);
      try {
        into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
      } catch (IOException | IllegalArgumentException e) {
        into.put(k, v);
      }
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  /** multipart/form-data as Retrofit's @PartMap sends it. */
  private static void parseMultipart(byte[] raw, String ctype, Map<String, Part> into) {
    int bi = ctype.indexOf("boundary=");
    if (bi < 0) {
      return;
    }
    String boundary = ctype.substring(bi + 9).replace("\"", "").trim();
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(raw, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
        break;
      }
      start += 2; // CRLF
      int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int next = indexOf(raw, delim, start);
      if (headEnd < 0 || next < 0) {
        break;
      }
      String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
      Part p = new Part();
      for (String line : head.split("\r\n")) {
        String lower = line.toLowerCase();
        if (lower.startsWith("content-disposition:")) {
          p.name = attr(line, "name");
          p.fileName = attr(line, "filename");
        } else if (lower.startsWith("content-type:")) {
          p.contentType = line.substring(13).trim();
        }
      }
      int dataEnd = next - 2; // CRLF before the delimiter
      p.data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
      System.arraycopy(raw, headEnd + 4, p.data, 0, p.data.length);
      if (p.name != null) {
        into.put(p.name, p);
      }
      pos = next;
    }
  }

  private static String attr(String line, String key) {
    int i = line.indexOf(" " + key + "=\"");
    if (i < 0) {
      i = line.indexOf(";" + key + "=\"");
    }
    if (i < 0) {
      return null;
    }
    int s = i + key.length() + 3;
    int e = line.indexOf('"', s);
    return e < 0 ? line.substring(s) : line.substring(s, e);
  }

  private static int indexOf(byte[] a, byte[] b, int from) {
    outer:
    for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
      for (int j = 0; j < b.length; j++) {
        if (a[i + j] != b[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
