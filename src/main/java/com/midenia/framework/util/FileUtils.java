/*
 * Static helpers for deleting directory trees, summing the bytes under a directory, copying one
 * file through channels, and closing streams while ignoring errors. deleteFile and calcSize
 * recurse into subdirectories, and deleteFile treats links as leaves so it never descends into
 * what they point to. deleteQuietly and getSizeOrDefault wrap them so exceptions become plain
 * return values. copyFile relies on closeQuietly so both channels are released even when the
 * transfer throws.
 */
package com.midenia.framework.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 文件工具类封装。
 */
public class FileUtils {

    private static final long ZERO_LENGTH = 0;

    /**
     * 静默删除文件，抑制任何异常
     *
     * @param f 要删除的文件
     * @return 文件是否被删除，如果发生异常将返回 true
     */
    public static boolean deleteQuietly(File f) {
        try {
            return deleteFile(f);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 删除文件，文件夹将递归删除
     *
     * @param f 要删除的文件
     * @return 文件是否被删除
     */
    public static boolean deleteFile(File f) throws Exception {
        // Null counts as already deleted, while a missing path or one this process cannot write
        // returns false.
        if (f == null) {
            return true;
        }
        if (!f.exists() || !f.canWrite()) {
            return false;
        }
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null) {
                return false;
            }
            // Children are deleted first so the directory is empty before its own delete. The
            // first failure stops the walk and leaves the remaining entries in place.
            // A linked entry is removed as a link only; its target is left untouched.
            for (File file : files) {
                if (isSymlink(file) ? !file.delete() : !deleteFile(file)) {
                    return false;
                }
            }
            return f.delete();
        } else if (f.isFile()) {
            return f.delete();
        } else {
            return false;
        }
    }

    /**
     * Canonicalises only the parent, then compares the entry's canonical and absolute forms, so
     * links higher up the path do not count; for example /a/link pointing at /b/t gives /b/t
     * versus /a/link and reports true.
     */
    private static boolean isSymlink(File file) throws IOException {
        File parent = file.getParentFile();
        File inCanonicalDir = parent == null ? file : new File(parent.getCanonicalFile(), file.getName());
        return !inCanonicalDir.getCanonicalFile().equals(inCanonicalDir.getAbsoluteFile());
    }

    public static long getSizeOrZero(File file) {
        return getSizeOrDefault(file, ZERO_LENGTH);
    }

    public static long getSizeOrDefault(File file, long defaultValue) {
        try {
            return calcSize(file, defaultValue);
        } catch (Exception e) {
            return ZERO_LENGTH;
        }
    }

    /**
     * 计算文件夹占用大小
     *
     * @param file 文件夹
     * @return 文件夹大小
     */
    public static long calcSize(File file) throws Exception {
        return calcSize(file, ZERO_LENGTH);
    }

    /**
     * A plain file has no listing and yields defaultValue; for a directory, file lengths are
     * summed and each subdirectory adds its own total, computed with a zero default so an
     * unreadable subdirectory adds nothing.
     */
    public static long calcSize(File file, long defaultValue) throws Exception {
        if (file == null) {
            return defaultValue;
        }
        long size = 0;
        if (!file.exists() || !file.canRead()) {
            return defaultValue;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return defaultValue;
        }
        for (File sub : files) {
            if (sub != null && sub.isDirectory()) {
                long subSize = calcSize(sub);
                if (subSize <= 0) {
                    continue;
                }
                size += subSize;
            } else if (sub != null && sub.isFile()) {
                size += sub.length();
            }
        }
        return size;
    }

    /**
     * 复制文件
     *
     * @param from 文件源
     * @param to   目标路径
     */
    public static void copyFile(File from, File to) throws IOException {
        FileChannel fin = null;
        FileChannel fout = null;
        try {
            // FileOutputStream replaces any existing content of the target, and the transfer asks
            // for the whole source size starting at position 0.
            fin = new FileInputStream(from).getChannel();
            fout = new FileOutputStream(to).getChannel();
            fout.transferFrom(fin, 0, fin.size());
        } finally {
            // Runs even when opening a stream failed; a channel still null is skipped by
            // closeQuietly.
            closeQuietly(fin);
            closeQuietly(fout);
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed, so a close in a finally block
     * cannot replace an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }
}
