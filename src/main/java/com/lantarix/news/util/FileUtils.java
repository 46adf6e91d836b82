/*
 * Static helpers for deleting directory trees, summing directory sizes, copying files, closing
 * streams quietly and writing a Bitmap as JPEG. deleteFile and calculateSizeWithDefault recurse
 * over listFiles. deleteSilently, getSize and getSizeSafe wrap them and turn any exception into a
 * fixed result. closeQuietly is shared by copyFile and saveBitmapAsJpeg to release streams without
 * throwing.
 */
package com.lantarix.news.util;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Utils for file manage.
 */
public class FileUtils {
    private static final long ZERO = 0L;

    /**
     * 创建一个处理异常的删除文件的方法
     */
    public static boolean deleteSilently(File element) {
        // Any exception from the recursive delete, including an IOException from the link check,
        // is reported as true, the same result as a successful delete.
        try {
            return deleteFile(element);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 递归删除文件
     */
    public static boolean deleteFile(File element) throws Exception {
        // A null element counts as nothing to delete and succeeds; an entry that is missing or not
        // writable returns false without being touched.
        if (element == null) {
            return true;
        } else if (element.exists() && element.canWrite()) {
            if (element.isDirectory()) {
                File[] files = element.listFiles();
                // listFiles returns null when the directory cannot be listed, which is reported as
                // failure before anything is deleted.
                if (files == null) {
                    return false;
                } else {
                    for (File file : files) {
                        // A linked entry is removed as a link only; its target is left untouched.
                        if (isSymlink(file) ? !file.delete() : !deleteFile(file)) {
                            // Stops at the first child that fails, leaving the remaining children
                            // and the directory itself in place.
                            return false;
                        }
                    }
                    return element.delete();
                }
            } else if (element.isFile()) {
                return element.delete();
            }
        }
        return false;
    }

    /**
     * Resolves the parent directory first so that only the last path element can differ. For
     * /a/link pointing at /b/target, the rebuilt path canonicalizes to /b/target, which differs
     * from its absolute form /a/link, so it counts as a link; an ordinary /a/file canonicalizes to
     * itself.
     */
    private static boolean isSymlink(File file) throws IOException {
        File parent = file.getParentFile();
        File inCanonicalDir = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
        return !inCanonicalDir.getCanonicalFile().equals(inCanonicalDir.getAbsoluteFile());
    }

    /**
     * 计算文件夹里的所有内容大小总和
     */
    public static long getSize(File file) {
        return getSizeSafe(file, ZERO);
    }

    public static long getSizeSafe(File file, long defaultValue) {
        try {
            return calculateSizeWithDefault(file, defaultValue);
        } catch (Exception e) {
            return ZERO;
        }
    }

    /**
     * 递归计算文件夹的总大小
     */
    public static long calculateSize(File element) throws Exception {
        return calculateSizeWithDefault(element, ZERO);
    }


    /**
     * 递归计算文件夹的总大小
     */
    public static long calculateSizeWithDefault(File element, long defaultValue) throws Exception {
        if (element == null) {
            return defaultValue;
        } else if (element.exists() && element.canRead()) {
            // For a plain file listFiles returns null, so passing a file rather than a directory
            // yields defaultValue, not the file's length.
            File[] files = element.listFiles();
            if (files == null) {
                return defaultValue;
            } else {
                long length = 0L;

                for (File file : files) {
                    long fileLength;
                    if (file != null && file.isDirectory()) {
                        // Subdirectories are summed through calculateSize, so their fallback is 0
                        // rather than the caller's defaultValue.
                        fileLength = calculateSize(file);
                        if (fileLength > ZERO) {
                            length += fileLength;
                        }
                    } else if (file != null && file.isFile()) {
                        fileLength = file.length();
                        length += fileLength;
                    }
                }
                return length;
            }
        } else {
            return defaultValue;
        }
    }

    @WorkerThread
    public static void copyFile(File from, File to) throws IOException {
        FileChannel src = null;
        FileChannel dst = null;
        try {
            src = new FileInputStream(from).getChannel();
            dst = new FileOutputStream(to).getChannel();
            // Copies src.size() bytes starting at position 0 into a destination that
            // FileOutputStream has just truncated, so any old content is replaced.
            dst.transferFrom(src, 0, src.size());
        } finally {
            closeQuietly(src);
            closeQuietly(dst);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // ignore
        }
    }

    /**
     * 将Bitmap保存到jpeg文件
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File file) {
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
        } catch (FileNotFoundException e) {
            // ignore;
        }
        // Failing to open the file for writing is the case that makes this method return false.
        if (out == null) {
            return false;
        }
        // 100 is the highest quality value compress accepts for JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        closeQuietly(out);
        return true;
    }

    public static boolean isExistingFile(File file) {
        return file != null && file.exists();
    }
}
