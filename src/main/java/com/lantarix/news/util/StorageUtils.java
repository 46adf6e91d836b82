package com.lantarix.news.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.lantarix.news.App;

import java.io.File;

/**
 * 文件读写工具类
 */

@Deprecated
public class StorageUtils {

    private static final String TAG = "y";

    private static final String FILE_PREFIX = "lantarix_";
    private static final String DIR_IMAGES = "images";
    private static final String DIR_ADS = "ads";
    private static final String DIR_LANTARIX = "Lantarix";
    private static final String PREFIX_SHOOT = FILE_PREFIX + "shoot_";

    public static final String HEADER_DIR_NAME = FILE_PREFIX + "header";

    public static String getCachePath(Context context) {
        return getCachePath(context, null);
    }

    /**
     * 获取缓存路径
     *
     * @param subDir 缓存目录下的子目录
     */
    public static String getCachePath(Context context, String subDir) {
        // Prefers the external cache when storage is mounted and that directory can be created or
        // written. Otherwise it falls back to the internal cache.
        String state = Environment.getExternalStorageState();
        String path = null;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File dir = context.getExternalCacheDir();
            if (ensureWritableDir(dir)) {
                path = dir.getAbsolutePath();
            }
        }
        if (TextUtils.isEmpty(path)) {
            path = context.getCacheDir().getAbsolutePath();
        }
        // The result always ends with a separator. With subDir "images" it becomes
        // "<cache>/images/".
        path = path + File.separator;
        if (!TextUtils.isEmpty(subDir)) {
            path = path + subDir + File.separator;
            // The subdirectory is created here, but the path is returned even if creation fails.
            createDir(path);
        }
        return path;
    }

    /**
     * 获取外部储存目录路径
     */
    private static File getExternalStorageDir() {
        File dir = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            dir = Environment.getExternalStorageDirectory();
        }
        // Returns null when storage is unmounted or the root is not a writable directory. This
        // method never creates it.
        if (dir != null && isDirWritable(dir)) {
            return dir;
        } else {
            return null;
        }
    }

    /**
     * 获取磁盘储存路径
     */
    public static String getStoragePath(Context context) {
        File externalDir = getExternalStorageDir();
        if (externalDir == null) {
            // An empty, non-null type goes to getExternalFilesDir(""), falling back to internal
            // files when unwritable.
            externalDir = getFilesDirectory(context, false, "");
        }
        return externalDir.getAbsolutePath() + File.separator;
    }

    /**
     * 获取图片缓存路径
     */
    public static String getImagesPath(Context context) {
        return getCachePath(context, DIR_IMAGES);
    }

    public static File getExternalFilesDir(Context context) {
        return getFilesDirectory(context, false, null);
    }

    public static File getFilesDirectory(Context context, boolean forceInternal, String type) {
        if (forceInternal) {
            return context.getFilesDir();
        }
        File dir;
        if (type == null) {
            dir = context.getExternalFilesDir(null);
        } else {
            dir = context.getExternalFilesDir(type);
        }
        // A null or read-only external directory falls back to internal storage, so this never
        // returns null unless getFilesDir does.
        if (dir == null || !dir.canWrite()) {
            dir = context.getFilesDir();
        }
        return dir;
    }


    public static String getShootPhotoPath(String timestamp) {
        // The public DCIM directory is neither checked nor created here.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return dir.getPath() + File.separator + PREFIX_SHOOT + timestamp + ".jpg";
    }

    public static String getPicturesPath(Context context) {
        String extDir = getStoragePath(context);
        if (!isDirWritable(extDir)) {
            return null;
        }
        extDir = extDir + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        extDir = extDir + DIR_LANTARIX;

        File dir = new File(extDir);
        // A plain file already at this path blocks the directory, so the caller gets null.
        if (dir.isFile()) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return extDir + File.separator;
    }

    /**
     * 判断指定路径的文件夹是否可写
     */
    public static boolean isDirWritable(String path) {
        return isDirUsable(path, false);
    }

    /**
     * 判断指定文件是可写的文件夹
     *
     * @return 为 true 表示该文件夹存在且可写
     */
    public static boolean isDirWritable(File dir) {
        return ensureDirectory(dir, false);
    }

    /**
     * 判断指定路径的文件夹是否可用
     * <p>
     * 判断指定路径的文件夹是否存在、可写。如果不存在且 create 为 true，则尝试创建一个
     */
    public static boolean isDirUsable(String path, boolean create) {
        return !TextUtils.isEmpty(path) && ensureDirectory(new File(path), create);
    }

    /**
     * An existing entry must be a writable directory. A missing one is created only when create is
     * true, and success then means mkdirs succeeded.
     */
    public static boolean ensureDirectory(File dir, boolean create) {
        if (dir.exists()) {
            return dir.isDirectory() && dir.canWrite();
        }
        if (create) {
            return dir.mkdirs();
        }
        return false;
    }

    public static boolean createDir(String path) {
        return isDirUsable(path, true);
    }

    /**
     * 确保指定文件夹是可写
     * <p>
     * 判断指定文件夹是否存在且可写。如不满足，尝试创建
     */
    public static boolean ensureWritableDir(File dir) {
        // A null dir is rejected. An existing writable path passes; otherwise mkdirs is attempted.
        return dir != null && ((dir.exists() && dir.canWrite()) || dir.mkdirs());
    }

    /**
     * 通知媒体库更新指定文件
     */
    public static void scanFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            scanFile(new File(path));
        }
    }

    public static void scanFile(File file) {
        // Only existing regular files are announced to the media scanner; directories and missing
        // paths are dropped.
        if (file != null && file.exists() && file.isFile()) {
            broadcastMediaScan(Uri.fromFile(file));
        }
    }

    public static void broadcastMediaScan(Uri uri) {
        if (uri != null) {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(uri);
            App.getContext().sendBroadcast(scanIntent);
        }
    }

    /**
     * 生成头像路径
     */
    public static Uri getUri() {
        // forceInternal is true, so the type argument is ignored and the image goes straight into
        // the internal files directory.
        File buffFile = getFilesDirectory(App.getContext(), true, HEADER_DIR_NAME);
        // Named by current millis, so two calls within the same millisecond give the same path.
        return Uri.fromFile(new File(buffFile.getPath() + "/" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * 构建文件路径
     */
    public static String createFilePath(String dir, String ext) {
        // With dir "/a" and ext "jpg" this yields "/a/lantarix_<millis>.jpg". An empty ext leaves
        // no dot.
        String filename = FILE_PREFIX + System.currentTimeMillis();
        if (!TextUtils.isEmpty(ext)) {
            filename += "." + ext;
        }
        return new File(dir, filename).getAbsolutePath();
    }

}
