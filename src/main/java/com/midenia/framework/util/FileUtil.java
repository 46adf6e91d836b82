/*
 * Resolves where the app keeps cache, files and pictures, preferring external storage and falling
 * back to internal directories. It checks or creates those directories, builds names for new image
 * files, asks the media scanner to index finished files, and turns content or file Uris into file
 * system paths through the MediaStore data column. Methods without a Context parameter take the
 * application-wide one from ContextHolder, so that holder must be set before they run. Directory
 * paths returned as strings end with a separator, so a file name can be appended directly.
 */
package com.midenia.framework.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.midenia.framework.ContextHolder;

import java.io.File;

public class FileUtil {

    private static final String TAG = "l";

    /**
     * Passed as the type to getFilesDir by getUri. That call skips external storage, so the type
     * does not pick a subdirectory there.
     */
    public static final String HEADER_PREFIX = "lantarix_header";

    private static final String IMAGES_DIR = "images";
    private static final String ADS_DIR = "ads";

    /**
     * 文件缓存路径
     */
    public static String getCachePath(Context context) {
        // Same as getCacheDirPath with no subdirectory, so the result is the cache root plus a
        // separator.
        return getCacheDirPath(context, null);
    }

    /**
     * 文件缓存路径
     */
    public static String getCacheDirPath(Context context, String dirName) {
        // External cache is used only when the media is mounted and ensureDirectory accepts the
        // directory. A null or unusable external cache leaves path null, and the internal cache is
        // taken instead. With dirName "images" the result is the chosen cache root, then "images",
        // then a separator. The subdirectory is created if missing, and the string is returned
        // whether or not that creation succeeded.
        String path = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File cacheDir = context.getExternalCacheDir();
            if (ensureDirectory(cacheDir)) {
                path = cacheDir.getAbsolutePath();
            }
        }
        if (TextUtils.isEmpty(path)) {
            path = context.getCacheDir().getAbsolutePath();
        }
        // The trailing separator lets the dirName branch and callers append a name without adding
        // their own.
        path = path + File.separator;
        if (!TextUtils.isEmpty(dirName)) {
            path = path + dirName + File.separator;
            createDirectoryPath(path);
        }
        return path;
    }

    private static final String FILE_PREFIX = "lantarix_";
    private static final String APP_DIR = "Lantarix";

    /**
     * 获取外部存储根目录
     *
     * @return
     */
    private static File getExternalStorageRoot() {
        // Returns null when external storage is not mounted or its root is not an existing
        // writable directory, so callers only need a null check.
        File dir = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) { // 外存可用
            dir = Environment.getExternalStorageDirectory(); // 获取根目录
        }
        if (dir == null || !isWritableDir(dir)) {
            dir = null;
        }
        return dir;
    }

    /**
     * 获取app存储路径，优先使用外部存储目录
     *
     * @param context
     * @return
     */
    public static String getStoragePath(Context context) {
        // Falls back to the app files directory from getFilesDir, which is itself external first
        // and then internal, so a path is still produced when the external root is unusable.
        File dir = getExternalStorageRoot();
        if (dir == null) {
            dir = getFilesDir(context, false, "");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 获取缓存图片存储路径
     *
     * @param context
     * @return
     */
    public static String getImagesPath(Context context) {
        return getCacheDirPath(context, IMAGES_DIR);
    }

    /**
     * 获取应用文件存储目录
     *
     * @param context
     * @return
     */
    public static File getAppFilesDir(Context context) {
        return getFilesDir(context, false, null);
    }

    /**
     * 获取文件存储根目录
     *
     * @param context
     * @param skipExternal
     * @param type
     * @return
     */
    public static File getFilesDir(Context context, boolean skipExternal, String type) {
        // With skipExternal true, the internal files directory is always returned and type is
        // ignored. Otherwise the external files directory for type is used when the platform
        // returns one that is writable, and the internal one when it does not.
        File dir = null;
        if (!skipExternal) {
            dir = context.getExternalFilesDir(type);
            if (dir == null || !dir.canWrite()) {
                dir = null;
            }
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /**
     * 拍照保存路径
     *
     * @param img_name
     * @return
     */
    public static String getShootPath(String img_name) {
        String filePath = "";
        // DCIM is neither created nor checked here. For example, img_name "001" gives
        // ".../DCIM/lantarix_shoot_001.jpg".
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        filePath = dir.getPath() + File.separator + SHOOT_PREFIX + img_name + ".jpg";
        return filePath;
    }

    /**
     * 获取路径，并保证已经创建该路径
     */
    public static String getLantarixPicturesDir(Context context) {
        // Returns null if the storage root is not a writable directory or the Pictures/Lantarix
        // folder cannot be made. On success the result ends with "Lantarix" plus a separator.
        String path = getStoragePath(context);
        // The storage root must already exist and be writable; nothing is created at that level.
        if (!isWritableDirPath(path)) {
            path = null;
        } else {
            path = path + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
            path = path + APP_DIR;
            File dir = new File(path);
            // An existing plain file with the same name rejects the path. An existing directory is
            // accepted without a writability check, and a missing one is created together with its
            // parents.
            if (!dir.isFile() && (dir.exists() || dir.mkdirs())) {
                path = path + File.separator;
            } else {
                path = null;
            }
        }
        return path;
    }

    /**
     * 检查目录是否有效
     *
     * @param path
     * @return 如果目录存在且可写
     */
    public static boolean isWritableDirPath(String path) {
        // Only checks and never creates, so a missing directory gives false.
        return checkDirectoryPath(path, false);
    }

    /**
     * 检查目录是否有效
     *
     * @param dir
     * @return 如果目录存在且可写
     */
    public static boolean isWritableDir(File dir) {
        return checkDirectory(dir, false);
    }

    /**
     * 检查目录是否有效
     *
     * @param path
     * @param create false-仅仅检查目录可用性 true-如目录不存在则自动创建目录
     * @return
     */
    public static boolean checkDirectoryPath(String path, boolean create) {
        // Null or empty paths are rejected before any File is built.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return checkDirectory(dir, create);
    }

    /**
     * 检查目录是否有效
     *
     * @param dir
     * @param create false-仅仅检查目录可用性 true-如目录不存在则自动创建目录
     * @return
     */
    public static boolean checkDirectory(File dir, boolean create) {
        // An existing entry passes only if it is a writable directory. A missing one is created
        // with its parents when create is true, and the mkdirs result alone then decides, with no
        // writability check afterwards. dir must not be null.
        if (dir.exists()) {
            return dir.isDirectory() && dir.canWrite();
        } else {
            if (create) {
                return dir.mkdirs();
            } else {
                return false;
            }
        }
    }

    /**
     * 创建目录
     *
     * @param path
     * @return
     */
    public static boolean createDirectoryPath(String path) {
        return checkDirectoryPath(path, true);
    }

    /**
     * 确保目录存在
     *
     * @param dir
     * @return
     */
    public static boolean ensureDirectory(File dir) {
        // Null gives false. An existing entry passes on writability alone, without an isDirectory
        // test, and a missing one passes if mkdirs creates it.
        return dir != null && ((dir.exists() && dir.canWrite()) || dir.mkdirs());
    }

    /**
     * 通知媒体扫描文件
     *
     * @param path
     */
    public static void scanFilePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            scanFile(new File(path));
        }
    }

    /**
     * 通知媒体扫描文件
     *
     * @param file
     */
    public static void scanFile(File file) {
        // Only existing regular files are sent; directories and missing paths are silently
        // ignored.
        if (file != null && file.exists() && file.isFile()) {
            notifyMediaScanner(Uri.fromFile(file));
        }
    }

    /**
     * 通知媒体扫描文件
     *
     * @param uri
     */
    public static void notifyMediaScanner(Uri uri) {
        if (uri != null) {
            Intent scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanner.setData(uri);
            // The broadcast goes out through the ContextHolder context, so no Activity is needed.
            ContextHolder.getInstance().getContext().sendBroadcast(scanner);
        }
    }

    /**
     * 拍照保存
     */
    private static final String SHOOT_PREFIX = "lantarix_shoot_";

    /**
     * 获取Uri地址（不适用FileProvider）
     *
     * @return
     */
    public static Uri getUri() {
        // skipExternal is true, so the name always sits directly in the internal files directory,
        // and the file itself is not created. For example, a clock of 1712345678901 gives that
        // directory plus "/1712345678901.jpg".
        File tempFile = getFilesDir(ContextHolder.getInstance().getContext(), true, HEADER_PREFIX);
        String fileName = tempFile.getPath() + "/" + System.currentTimeMillis() + ".jpg";
        return Uri.fromFile(new File(fileName));
    }

    /**
     * 生成图片文件路径
     *
     * @param path
     * @param extension 扩展名
     * @return
     */
    public static String createImageFilePath(String path, String extension) {
        // Two calls in the same millisecond give the same name. Extension "png" gives
        // "lantarix_1700000000000.png"; an empty extension adds no dot.
        String name = FILE_PREFIX + System.currentTimeMillis();
        if (!TextUtils.isEmpty(extension)) {
            name = name + "." + extension;
        }
        // java.io.File treats a null parent as absent, so a null path yields just the name,
        // resolved against the working directory.
        File file = new File(path, name);
        return file.getAbsolutePath();
    }

    /**
     * 根据uri获取文件路径
     *
     * @param uri
     * @return
     */
    public static String getRealPath(Uri uri) {
        return getRealPathFromUri(ContextHolder.getInstance().getContext(), uri);
    }

    /**
     * 根据uri获取文件路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // Never returns null: a null Uri, a failed lookup or a null getPath all end as "". Content
        // Uris go to the document-aware lookup on KitKat and later, and to a plain data column
        // query before it. File Uris and any other scheme use the Uri path as is.
        String path = "";
        if (uri == null) {
            // do nothing
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) { // android content://
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                path = getPathFromDocumentUri(context, uri);
            } else {
                path = getPathBeforeKitKat(context, uri);
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) { // 文件路径
            path = uri.getPath();
        } else {
            path = uri.getPath();
        }
        return path == null ? "" : path;
    }

    /**
     * 4.4以前
     *
     * @param context
     * @param uri
     * @return
     */
    private static String getPathBeforeKitKat(Context context, Uri uri) {
        String result;
        // Queries the Uri itself with no selection and takes the data column of its first row.
        result = queryDataColumn(context, uri, null, null);
        return result;
    }

    /**
     * 查询Uri指向文件的地址
     *
     * @param context
     * @param uri
     * @param selection
     * @param selectionArgs
     * @return
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Reads the MediaStore data column from the first row of the query. Any exception, a null
        // cursor or an empty result gives null. The finally block closes the cursor on every path,
        // including the early return from inside the try.
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 4.4开始
     *
     * @param context
     * @param uri
     * @return
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getPathFromDocumentUri(Context context, Uri uri) {
        // Document Uris from the media provider are resolved by looking up the part of the
        // document id after the colon in the external images table. Those from the downloads
        // provider are resolved by appending the id to the public downloads Uri, and other
        // document authorities leave the result null. Non-document content Uris are queried
        // directly, and file Uris return their path.
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 通过文件类型的Uri(如媒体，下载目录)
            String docId = DocumentsContract.getDocumentId(uri);
            if (FileUtil.isMediaDocument(uri)) {
                // A document id such as "image:42" splits into "image" and "42", and only "42" is
                // used as the _id argument.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (FileUtil.isDownloadsDocument(uri)) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // non-numeric document id: leave filePath null
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // 非文件目录的content Uri
            filePath = queryDataColumn(context, uri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // 直接访问本地文件
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Matches only the authority of the platform media documents provider.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
}
