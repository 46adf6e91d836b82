/*
 * Downloads a URL into a file through one shared OkHttp client and reports progress, success,
 * failure or cancellation to a DownloadCallback. download checks the URL and directory, creates a
 * target file whose name does not clash, then enqueues the request, and the response is streamed
 * to disk on OkHttp's callback thread. All downloads on the instance share the cancelled flag:
 * download resets it, cancel sets it, and the copy loop checks it after each chunk. A failure
 * deletes the partial file before calling back.
 */
package com.midenia.framework.download;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.midenia.framework.util.FileUtil;
import com.midenia.framework.util.FileUtils;
import com.midenia.framework.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files with OkHttp.
 */
public class FileDownloader {

    private static FileDownloader instance;
    /**
     * The same value is used for the call, connect, read and write timeouts; the call timeout
     * bounds the whole request, body copy included.
     */
    private static final long DEFAULT_TIMEOUT_SECONDS = 30;
    private static final String DEFAULT_FILE_NAME = "download_file";
    private final OkHttpClient client;
    private boolean debug = false;
    private boolean cancelled;

    /**
     * Creates the instance lazily on the first call, so setDebug and cancel affect every caller of
     * it.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * 构造函数
     */
    private FileDownloader() {
        client = new OkHttpClient.Builder()
                .callTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    /**
     * 下载文件
     *
     * @param url       下载地址
     * @param saveDir   保存路径
     * @param fileName  文件名称
     * @param callback  下载回调
     */
    public void download(final String url, String saveDir, String fileName, final DownloadCallback callback) {
        // Reset here so that a cancel issued for an earlier download does not stop this one.
        cancelled = false;
        if (!isValidUrl(url)) {
            notifyFailure(url, null ,"Invalid url: " + url, callback);
            return;
        }
        if (!FileUtil.checkDirectoryPath(saveDir,true)) {
            notifyFailure(url, null ,"Invalid dir: " + saveDir, callback);
            return;
        }
        final File target ;
        // An empty fileName falls back to the last URL path segment, e.g. a URL ending in /a/b.apk
        // gives b.apk.
        if (!TextUtils.isEmpty(fileName)) {
            target = resolveFile(saveDir, fileName);
        } else {
            target = resolveFile(saveDir, getFileName(url));
        }
        // resolveFile returns null when file creation fails or throws, so no request is sent.
        if (target == null) {
            notifyFailure(url, null ,"Create file failed: saveDir is " + saveDir + " , fileName is " + fileName, callback);
            return;
        }

        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(url, target, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status fails without reading the body and deletes the empty target
                // file.
                if (!response.isSuccessful()) {
                    notifyFailure(url, target, "Response failed, response status code is " + response.code() , callback);
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    notifyFailure(url, target, new Exception(), callback);
                    return;
                }
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(target);
                    // contentLength is -1 when the length is unknown, and the size check after the
                    // loop is then skipped.
                    long totalSize = body.contentLength();
                    long currentSize = 0;
                    byte[] bytes = new byte[2048];
                    int length;
                    // The read runs before the cancelled check, so a chunk read just as cancel is
                    // set is dropped rather than written.
                    while ((length = inputStream.read(bytes)) != -1 && !cancelled) {
                        outputStream.write(bytes, 0, length);
                        currentSize += length;
                        // Percent is currentSize over totalSize times 100, truncated, e.g. 1024 of
                        // 4096 bytes gives 25.
                        callback.onProgress(totalSize, currentSize, (int) (currentSize * 1.0F / totalSize * 100));
                    }
                    outputStream.flush();
                    // A cancelled download is reported only by onCancelled in the finally block.
                    if (cancelled) {
                        return;
                    }

                    // Only a known positive length is compared; a short file, e.g. 3000 of 4096
                    // bytes, is deleted and reported as a failure.
                    if (totalSize > 0 && target.length() != totalSize) {
                        notifyFailure(url, target, new Exception("The file size is not correct： " + target.length()), callback);
                        return;
                    }

                    callback.onSuccess(url, target);
                } catch (Exception e) {
                    notifyFailure(url, target, e, callback);
                } finally {
                    FileUtils.closeQuietly(inputStream);
                    FileUtils.closeQuietly(outputStream);

                    // Runs after the early return above, so a cancelled copy removes its target
                    // and reports onCancelled rather than onSuccess.
                    if (cancelled) {
                        target.delete();
                        callback.onCancelled(url);
                    }
                }
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Only sets the flag: the running copy stops at its next chunk, and the HTTP call itself
        // is not cancelled.
        cancelled = true;
    }

    private void notifyFailure(String url, File file, String msg, DownloadCallback callback) {
        notifyFailure(url, file, new Exception(msg), callback);
    }

    private void notifyFailure(String url, File file, Exception e, DownloadCallback callback) {
        // The file is null for a bad URL or directory; otherwise the partial download is removed
        // before the callback.
        if (file != null && file.exists()) {
            file.delete();
        }
        if (debug) {
            Logger.e(e.getMessage());
        }
        callback.onFailure(url, e);
    }

    /**
     * 文件名称
     *
     * @param url
     * @return
     */
    private String getFileName(String url) {
        // Takes everything after the last slash; a URL ending in a slash yields an empty name,
        // which resolveFile replaces with download_file.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 在保存目录下创建不重名的新文件，已存在时在名称后追加 _序号
     */
    private File resolveFile(String saveDir, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = DEFAULT_FILE_NAME;
        }

        // index < 1 treats a name with no dot, or with only a leading dot such as .nomedia, as
        // having no suffix.
        int index = fileName.lastIndexOf(".");
        String name, suffix;
        if (index < 1) {
            name = fileName;
            suffix = null;
        } else {
            name = fileName.substring(0, index);
            suffix = fileName.substring(index + 1);
        }

        index = -1;
        File file;
        // The first try is the name as given, and each clash moves on to the next number, e.g.
        // a.apk, then a_0.apk, then a_1.apk.
        do {
            file = new File(saveDir, fileName);
            index++;
            fileName = suffix == null ? name + "_" + index : name + "_" + index + "." + suffix;
        } while (file.exists());

        try {
            // createNewFile returns false if the file appeared after the exists check, and that
            // also yields null.
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 检查 url 是否合法
     *
     * @param url
     * @return
     */
    private boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {

        /**
         * 下载进度
         *
         * @param total     总的下载长度
         * @param current   当前下载长度
         * @param percent   当前下载百分比
         */
        void onProgress(long total, long current, int percent);

        /**
         * 下载成功
         *
         * @param url   下载地址
         * @param file  下载文件
         */
        void onSuccess(String url, File file);

        /**
         * 下载失败
         *
         * @param url   下载地址
         * @param e     异常
         */
        void onFailure(String url, Exception e);

        /**
         * 取消下载
         *
         * @param url   下载地址
         */
        void onCancelled(String url);
    }
}
