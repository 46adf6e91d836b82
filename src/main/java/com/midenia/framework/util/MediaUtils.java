/*
 * Inspects media behind a Uri: whether it is an image, its MIME type, a video's duration, its size
 * and duration packed into a MediaMetadata, and a file's length on disk. Content lookups go
 * through the application context held by ContextHolder, and each MediaMetadataRetriever is
 * released in a finally block after use. Parsing and retrieval failures are swallowed, so callers
 * get 0, an empty string or a partly filled MediaMetadata instead of an exception.
 */
package com.midenia.framework.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.midenia.framework.ContextHolder;
import com.midenia.framework.media.MediaMetadata;

import java.io.File;

public class MediaUtils {

    /**
     * 判断是否是图片
     *
     * @param uri 文件Uri
     * @return 如果是图片返回true，否则false
     */
    public static boolean isImage(Uri uri) {
        // The extension test ignores case; for a content Uri with a path the answer depends only
        // on whether the path lies under the media store's image collection, and the MIME lookup
        // below runs only when the path is null or another scheme lacks an image extension.
        String path = uri.getPath();
        if (path != null) {
            if (path.toLowerCase().endsWith(".png")
                    || path.toLowerCase().endsWith(".jpg")
                    || path.toLowerCase().endsWith(".jpeg")) {
                return true;
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                return uri.getPath().contains("/images/media/");
            }
        }
        // getMimeType never returns null, so startsWith needs no null check here.
        String mimeType = getMimeType(uri);
        return mimeType.startsWith("image");
    }

    /**
     * 获取文件MIME类型
     *
     * @param uri 文件Uri
     * @return MIME类型
     */
    public static String getMimeType(Uri uri) {
        String type;
        // Content Uris ask the ContentResolver; any other scheme is judged only by the extension
        // in the Uri string, so a name without a known extension gives no type.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = ContextHolder.getInstance().getContext().getContentResolver();
            type = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        // Null becomes an empty string so callers can test the result without a null check.
        if (type == null) {
            type = "";
        }
        return type;
    }

    /**
     * 获取视频时长
     *
     * @param uri 视频uri
     * @return 视频时长
     */
    public static long getVideoDuration(Uri uri) {
        long duration = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(ContextHolder.getInstance().getContext(), uri);
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes parseLong throw NumberFormatException, which is swallowed
            // and leaves duration at 0.
            duration = Long.parseLong(durationStr);
        } catch (NumberFormatException ignore) {
        } finally {
            try { mmr.release(); } catch (java.io.IOException ignore) { }
        }

        Cursor cursor = MediaStore.Video.query(ContextHolder.getInstance().getContext().getContentResolver(), uri, new String[]{MediaStore.Video.Media.DURATION});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return duration;
    }

    /**
     * 获取资源信息
     *
     * @param uri 资源uri
     * @return 资源信息实体{@link MediaMetadata}
     */
    public static MediaMetadata getMediaInfo(Uri uri) {
        MediaMetadata mediaInfo = new MediaMetadata();
        // A null Uri returns an empty MediaMetadata instead of throwing.
        if (uri == null) {
            return mediaInfo;
        }
        mediaInfo.setUri(uri);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(ContextHolder.getInstance().getContext(), uri);
            mediaInfo.setDuration(CommonUtils.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            int rotation = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                rotation = CommonUtils.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            }
            String videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Rotations of 90 or 270 swap the sides so width and height describe the picture as
            // displayed; for example rotation 90 with a 1920 by 1080 stream stores width 1080 and
            // height 1920, while 0 or 180 keeps them.
            if (rotation / 90 % 2 == 0) {
                mediaInfo.setWidth(CommonUtils.parseLong(videoWidth));
                mediaInfo.setHeight(CommonUtils.parseLong(videoHeight));
            } else {
                mediaInfo.setWidth(CommonUtils.parseLong(videoHeight));
                mediaInfo.setHeight(CommonUtils.parseLong(videoWidth));
            }
        } catch (Exception ignore) {
        } finally {
            try { mmr.release(); } catch (java.io.IOException ignore) { }
        }
        return mediaInfo;
    }

    /**
     * 获取文件大小，若不存在返回0
     *
     * @param path 文件路径
     * @return 文件大小
     */
    public static long getFileSize(String path) {
        // An empty path, a missing file or an unreadable one all give 0.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        long fileSize = 0;
        File file = new File(path);
        if (file.exists() && file.canRead()) {
            try {
                fileSize = file.length();
            } catch (Exception ignore) {
            }
        }
        return fileSize;
    }
}
