/*
 * Runs file downloads one after another. Callers enqueue DownloadTask objects into a queue owned
 * by the main thread, and the task at its head goes to a single-thread executor, which makes the
 * HTTP request and writes the body to a uniquely named file. The worker thread never touches the
 * queue or the listener list directly; every status change and listener callback is posted back to
 * the main looper. A task stays at the head of the queue while it runs and is removed only when
 * its completed, failed or canceled callback is dispatched, which then starts the next task.
 */
package com.lantarix.news.common.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lantarix.news.App;
import com.midenia.framework.util.FileUtil;
import com.midenia.framework.util.FileUtils;
import com.midenia.framework.util.Logger;
import com.midenia.framework.util.NetworkUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件下载器, 所有下载在同一个线程里依次执行, 每次只能下载一个.
 */
public class Downloader {

  private static final String TAG = "Downloader";

  /**
   * Checked by log on both the main and the worker thread; when false, nothing reaches Logger.
   */
  private boolean debugEnabled = false;
  /**
   * Touched only on the main thread. The head is the task currently downloading, and the rest are
   * waiting.
   */
  private final Queue<DownloadTask> pendingTasks = new LinkedList<>();
  /**
   * A single worker thread, so submitted downloads run one at a time in submission order.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Handler uiHandler = new Handler(Looper.getMainLooper());
  private final List<DownloadListener> listeners = new ArrayList<>();

  private Downloader() {
  }

  private static volatile Downloader instance;

  /**
   * Double-checked locking; the volatile field makes the fully constructed instance visible to
   * threads that skip the lock.
   */
  public static Downloader getInstance() {
    if (instance == null) {
      synchronized (Downloader.class) {
        if (instance == null) {
          instance = new Downloader();
        }
      }
    }
    return instance;
  }

  /**
   * Null tasks are dropped. The queue itself is changed on the main thread, so enqueue may be
   * called from any thread.
   */
  public void enqueue(final DownloadTask task) {
    if (task == null) return;
    uiHandler.post(() -> offerTask(task));
  }

  private void offerTask(DownloadTask task) {
    pendingTasks.offer(task);
    // Only the step from empty to one task starts work. Example: enqueue A then B; A makes the
    // size 1 and starts, B makes it 2 and waits until A's terminal dispatch removes A and calls
    // next.
    if (pendingTasks.size() == 1) {
      next();
    }
  }

  private void next() {
    uiHandler.post(this::startNext);
  }

  private void startNext() {
    if (pendingTasks.isEmpty()) return;
    // peek, not poll: the task remains the queue head until a dispatch method removes it, so
    // offerTask sees a non-empty queue during the download.
    DownloadTask task = pendingTasks.peek();
    executor.submit(() -> runTask(task));
  }

  private void runTask(DownloadTask task) {
    download(task);
  }

  private static final String DEFAULT_FILE_NAME = "download_file";
  private static final String DEFAULT_DIR = "downloads";

  /**
   * 下载
   */
  private void download(DownloadTask task) {
    // Runs on the executor thread. Each return path below reports exactly one of failed, canceled
    // or completed, and that report is what removes the task and starts the next one.
    log("Start download", task.url);
    if (task.wifiOnly && !NetworkUtil.isWifiConnected()) {
      notifyFailed(task, ErrorCode.WIFI_NOT_CONNECTED, new Exception("WifiNotConnected"));
      return;
    }
    // Reserves a new empty file now; its name can differ from task.fileName when that name is
    // already taken.
    File file = prepareFile(task.fileDir, task.fileName);

    if (file == null) {
      notifyFailed(task, ErrorCode.CREATE_FILE_FAILED,
          new Exception("Create file failed."));
      return;
    }

    // Written back on the main thread so later readers of fileName see the deduplicated name, e.g.
    // a_0.jpg rather than a.jpg.
    uiHandler.post(() -> applyFileName(task, file));

    URL url;
    try {
      url = new URL(task.url);
    } catch (MalformedURLException e) {
      notifyFailed(task, ErrorCode.URL_INVALID, e);
      return;
    }
    HttpURLConnection connection;
    try {
      connection = (HttpURLConnection) url.openConnection();
    } catch (IOException e) {
      notifyFailed(task, ErrorCode.OPEN_CONNECT_FAILED, e);
      return;
    }

    uiHandler.post(() -> markDownloading(task));
    FileOutputStream writer;
    try {
      writer = new FileOutputStream(file);
    } catch (FileNotFoundException e) {
      notifyFailed(task, ErrorCode.CREATE_FILE_FAILED, e);
      return;
    }
    int responseCode;
    try {
      responseCode = connection.getResponseCode();
    } catch (IOException e) {
      // An I/O error while reading the status becomes 0, so it falls into the non-200 branch and
      // is reported as FILE_NOT_FOUND.
      responseCode = 0;
    }
    // Only 200 is accepted. The writer is already open at this point, so it is closed before the
    // failure is reported.
    if (responseCode != HttpURLConnection.HTTP_OK) {
      FileUtils.closeQuietly(writer);
      connection.disconnect();
      notifyFailed(task, ErrorCode.FILE_NOT_FOUND, new FileNotFoundException());
      return;
    }
    byte[] buffer = new byte[1024 * 4];
    int bytesTotal;
    InputStream in = null;
    try {
      connection.connect();
      // getContentLength returns -1 when the server sends no length; calcPercent then clamps the
      // percentage to 0.
      bytesTotal = connection.getContentLength();
      in = connection.getInputStream();
      int bytesTransferred = 0;
      int lastDataSize;
      // read returns -1 at end of stream, which ends the loop.
      while ((lastDataSize = in.read(buffer)) > 0) {
        // 取消的操作放在前面, 每次写完文件之前, 都判断一次.
        if (task.canceled) {
          // Returning here still runs the finally block, so streams and connection are closed;
          // bytes already written stay in the file.
          notifyCanceled(task);
          return;
        }
        writer.write(buffer, 0, lastDataSize);
        bytesTransferred += lastDataSize;
        // Posts one message per read, and a read returns at most 4 KB, so a 4 MB body yields at
        // least 1024 progress callbacks.
        notifyProgress(task, bytesTotal, bytesTransferred);
      }
    } catch (Exception e) {
      notifyFailed(task, ErrorCode.EXCEPTION_WHEN_READ_BUFFER, e);
      return;
    } finally {
      // Runs on every exit from the try, including the cancel return and the catch.
      FileUtils.closeQuietly(writer);
      if (in != null) {
        try {
          in.close();
        } catch (IOException ignored) {
        }
      }
      connection.disconnect();
    }
    // Reached only when the loop ends normally. bytesTotal may be -1, while file.length() in the
    // log shows the bytes actually written.
    notifyCompleted(task, bytesTotal, file);
  }

  /**
   * Called through uiHandler, so status is written only on the main thread, like in the dispatch
   * methods.
   */
  private static void markDownloading(DownloadTask task) {
    task.status = STATUS.DOWNLOADING;
  }

  private static void applyFileName(DownloadTask task, File file) {
    task.setFileName(file.getName());
  }

  private void notifyProgress(DownloadTask task,
                              long bytesTotal,
                              long bytesTransferred) {
    log("OnProgress", task.fileName, calcPercent(bytesTotal, bytesTransferred));
    uiHandler.post(() -> dispatchProgress(task, bytesTotal, bytesTransferred));
  }

  /**
   * Iterates listeners on the main thread; addListener and removeListener post to the same
   * handler, so the list cannot change during the loop.
   */
  private void dispatchProgress(DownloadTask task,
                                long bytesTotal,
                                long bytesTransferred) {
    for (DownloadListener i : this.listeners) {
      i.onProgress(task.id,
          bytesTotal,
          bytesTransferred,
          calcPercent(bytesTotal, bytesTransferred));
    }
  }

  private void notifyFailed(DownloadTask task, ErrorCode errorCode, Exception e) {
    log("OnFailed", errorCode + " " + e);
    uiHandler.post(() -> dispatchFailed(task, errorCode, e));
  }

  /**
   * All three terminal dispatch methods share this order: set status, call listeners, remove the
   * task, then start the next task. Removal must come first because startNext runs whatever is at
   * the head.
   */
  private void dispatchFailed(DownloadTask task, ErrorCode errorCode, Exception e) {
    task.status = STATUS.FAILED;
    for (DownloadListener i : listeners) {
      i.onFailed(task.id, task.url, errorCode, e);
    }
    pendingTasks.remove(task);
    if (!pendingTasks.isEmpty()) next();
  }

  private void notifyCompleted(DownloadTask task,
                               long bytesTotal,
                               File file) {
    log("OnCompleted", task.fileName, bytesTotal, file.length());
    uiHandler.post(() -> dispatchCompleted(task, file));
  }

  private void dispatchCompleted(DownloadTask task,
                                 File file) {
    task.status = STATUS.COMPLETED;
    for (DownloadListener i : listeners) {
      if (i != null) i.onCompleted(task.id, task.url, file);
    }
    pendingTasks.remove(task);
    if (!pendingTasks.isEmpty()) next();
  }

  /**
   * Unlike the other notify methods, cancellation is not logged.
   */
  private void notifyCanceled(DownloadTask task) {
    uiHandler.post(() -> dispatchCanceled(task));
  }

  private void dispatchCanceled(DownloadTask task) {
    task.status = STATUS.CANCELED;
    for (DownloadListener i : listeners) {
      if (i != null) i.onCanceled(task.id, task.url);
    }
    pendingTasks.remove(task);
    if (!pendingTasks.isEmpty()) next();
  }

  public void addListener(final DownloadListener l) {
    uiHandler.post(() -> addListenerInternal(l));
  }

  private void addListenerInternal(DownloadListener l) {
    // The contains check makes registering the same listener twice a no-op, so it is not called
    // twice per event.
    if (!this.listeners.contains(l)) this.listeners.add(l);
  }

  private void removeListenerInternal(DownloadListener l) {
    this.listeners.remove(l);
  }

  public void removeListener(final DownloadListener l) {
    uiHandler.post(() -> removeListenerInternal(l));
  }


  public void cancelAll() {
    uiHandler.post(this::cancelPending);
  }

  private void cancelPending() {
    // Flags the running task and the tasks waiting in pendingTasks. The flag is read inside download's read
    // loop.
    for (DownloadTask i : pendingTasks) {
      // Waiting tasks keep their place; each still reaches download, where the flag is checked
      // only after a buffer has been read.
      i.canceled = true;
    }
  }

  /**
   * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
   */
  public void setDebug(Boolean debug) {
    debugEnabled = debug;
  }

  /**
   * 取文件名
   */
  private String getFileNameFromUrl(String url) {
    // Takes the text after the last slash, e.g. ".../img/a.jpg" gives "a.jpg"; with no slash
    // lastIndexOf is -1 and the whole string is returned.
    return url.substring(url.lastIndexOf("/") + 1);
  }

  private void log(Object... objects) {
    if (!debugEnabled) return;
    Logger.d(TAG, Arrays.toString(objects));
  }

  /**
   * 拼接文件路径并取得File，会先尝试创建目录和文件，如果失败，则返回null.
   */
  private File prepareFile(String fileDir, String fileName) {
    // An empty directory falls back to the downloads folder under the app files directory.
    if (TextUtils.isEmpty(fileDir)) {
      fileDir = FileUtil.getAppFilesDir(App.getContext()).getAbsolutePath()
          + File.separator
          + DEFAULT_DIR;
    }
    if (!FileUtil.createDirectoryPath(fileDir)) {
      log("Dir invalid", fileDir);
      return null;
    }
    if (TextUtils.isEmpty(fileName)) fileName = DEFAULT_FILE_NAME;
    String nameWithoutExtension;
    String extension;
    int extensionIndex = fileName.lastIndexOf(".");
    // An index below 1 covers names without a dot and names whose only dot comes first, such as
    // ".nomedia"; both are treated as having no extension.
    if (extensionIndex < 1) {
      nameWithoutExtension = fileName;
      extension = null;
    } else {
      nameWithoutExtension = fileName.substring(0, extensionIndex);
      extension = fileName.substring(extensionIndex + 1);
    }
    // Trace: with a.jpg and a_0.jpg present, the loop tries a.jpg, then a_0.jpg, and settles on
    // a_1.jpg. A trailing dot, as in "archive.", gives an empty extension, so candidates become
    // archive_0 with no dot.
    int index = -1;
    File result;
    while (true) {
      result = new File(fileDir, fileName);
      if (result.exists()) {
        // 存在则拼接 "_%d"
        fileName = nameWithoutExtension + "_" + (++index);
        if (!TextUtils.isEmpty(extension)) fileName += ("." + extension);
      } else {
        break;
      }
    }
    try {
      // createNewFile returns false if the file appeared after the exists check; that null leads
      // to CREATE_FILE_FAILED.
      if (!result.createNewFile()) result = null;
    } catch (IOException ignored) {
      return null;
    }
    return result;
  }

  private int calcPercent(long bytesTotal, long bytesTransferred) {
    // Example: 2048 of 4096 bytes gives 0.5 * 100 = 50. A total of -1 gives a negative value,
    // clamped to 0. A total of 0 divides by zero in float: infinity casts to a large int, clamped
    // to 100, and NaN casts to 0.
    int result = (int) (1.0f * bytesTransferred / bytesTotal * 100);
    if (result < 0) {
      result = 0;
    } else if (result > 100) {
      result = 100;
    }
    return result;
  }

  public void cancel(int id) {
    // 暂不支持单个取消
  }

  public static class DownloadTask {
    /**
     * Shared by all tasks: the first task constructed gets id 0, the next 1, and so on. setId can
     * override the value.
     */
    private static int nextId = -1;
    // 每个task默认先生成一个id
    private int id = ++nextId;
    private String url;
    private String fileDir;
    private String fileName;
    /**
     * Set by cancelPending on the main thread and read by the worker inside download's read loop.
     */
    private boolean canceled;
    private boolean wifiOnly;
    /**
     * Written on the main thread. It moves to DOWNLOADING once a connection is opened and ends as
     * COMPLETED, FAILED or CANCELED; failures before the connection go from READY straight to
     * FAILED.
     */
    public STATUS status = STATUS.READY;

    public DownloadTask(String url, String fileDir, String fileName) {
      this.url = url;
      this.fileDir = fileDir;
      this.fileName = fileName;
    }

    public DownloadTask() {
      this(null, null, null);
    }

    public int getId() {
      return id;
    }

    public DownloadTask setId(int id) {
      this.id = id;
      return this;
    }

    public String getUrl() {
      return url;
    }

    public DownloadTask setUrl(String url) {
      this.url = url;
      return this;
    }

    public String getFileDir() {
      return fileDir;
    }

    public DownloadTask setFileDir(String fileDir) {
      this.fileDir = fileDir;
      return this;
    }

    public String getFileName() {
      return fileName;
    }

    public DownloadTask setFileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public boolean isCanceled() {
      return canceled;
    }

    public DownloadTask setCanceled(boolean canceled) {
      this.canceled = canceled;
      return this;
    }

    public boolean isWifiOnly() {
      return wifiOnly;
    }

    public DownloadTask setWifiOnly(boolean wifiOnly) {
      this.wifiOnly = wifiOnly;
      return this;
    }
  }

  public enum STATUS {
    READY,
    DOWNLOADING,
    COMPLETED,
    CANCELED,
    FAILED
  }

  public enum ErrorCode {
    WIFI_NOT_CONNECTED,
    CREATE_FILE_FAILED,
    FILE_NOT_FOUND,
    URL_INVALID,
    OPEN_CONNECT_FAILED,
    EXCEPTION_WHEN_READ_BUFFER
  }

  /**
   * Every callback runs on the main thread, because each is invoked from a posted dispatch method;
   * percent comes from calcPercent and lies in 0 to 100.
   */
  public interface DownloadListener {
    void onProgress(int taskId,
                    long bytesTotal,
                    long bytesTransferred,
                    int percent);

    void onFailed(int taskId, String url, ErrorCode errorCode, Exception e);

    void onCompleted(int taskId,
                     String url,
                     File file);

    void onCanceled(int taskId, String url);
  }
}
