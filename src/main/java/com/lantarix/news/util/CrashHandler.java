/*
 * Acts as an uncaught-exception handler that turns a crash into a text report and then ends the
 * process. uncaughtException fills one StringBuilder in order: a header and device fields from
 * appendDeviceInfo, then exception fields and the stack trace from appendException, then
 * saveLogFile writes it under a "log" directory. One Date is captured first so the file name and
 * the crash_time field agree. Any failure while reporting is swallowed, and the finally block
 * kills the process in every case.
 */
package com.lantarix.news.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final String LINE_BREAK = "\r\n";

    private final Context context;

    public CrashHandler(Context context) {
        // Keeping the application context avoids holding whichever Activity or other context was
        // passed in, since the handler can live as long as the process.
        this.context = context.getApplicationContext();
    }

    private static void appendField(StringBuilder sb, String fieldName, String fieldValue) {
        sb.append(fieldName).append(": ").append(fieldValue).append(LINE_BREAK);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Date date = new Date();

        StringBuilder sbDevice = new StringBuilder();
        try {
            appendDeviceInfo(sbDevice);
            appendException(sbDevice, date, thread, ex);
            saveLogFile(sbDevice, date);
        } catch (Exception e1) {
            // ignored
        } finally {
            // Runs even when building or saving the report throws, so the process always ends
            // after a crash.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private void saveLogFile(StringBuilder sbLog, Date date) throws IOException {
        // Millisecond precision in the name keeps apart reports written within the same second.
        SimpleDateFormat sdfFileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault());
        String fileName = "error-" + sdfFileName.format(date) + ".log";
        // 保存到外部存储
        File fileDir = context.getExternalFilesDir("log");
        // 保存到内部存储
        if (fileDir == null) {
            fileDir = new File(context.getFilesDir(), "log");
        }
        // If the directory is missing and cannot be created, the report is dropped without any
        // error.
        if (!(fileDir.exists() || fileDir.mkdirs())) {
            return;
        }
        File file = new File(fileDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(sbLog.toString().getBytes(Charset.forName("utf-8")));
        }
    }

    private void appendException(StringBuilder sbDevice, Date date, Thread thread, Throwable ex) {
        String exceptionName = ex.getClass().getSimpleName();
        String msg = ex.getMessage();
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String crashTime = sdfDate.format(date);

        appendField(sbDevice, "exception_name", exceptionName);
        appendField(sbDevice, "exception_message", msg);
        // The crash page field is always written empty.
        appendField(sbDevice, "crash_in_page", "");
        appendField(sbDevice, "crash_time", crashTime);

        Log.e(TAG, exceptionName + LINE_BREAK + msg);

        StringWriter errors = new StringWriter();
        ex.printStackTrace(new PrintWriter(errors));

        String stackTrace = errors.toString();
        sbDevice.append("stack_trace").append(": ").append(LINE_BREAK);
        sbDevice.append(stackTrace);
        Log.e(TAG, stackTrace);
    }

    private void appendDeviceInfo(StringBuilder sbDevice) {
        String deviceModel = Build.MANUFACTURER + "-" + Build.MODEL;
        String cpuName = Build.CPU_ABI;
        String sysVersion = Build.VERSION.RELEASE;
        int sysSdkVersion = Build.VERSION.SDK_INT;

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        long versionCode = 0;
        if (packageInfo != null) {
            // getLongVersionCode exists only from Android P; older releases read the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        }

        // The first lines form a header of a fixed label, package name, version code, device model
        // and SDK level, followed by a blank line before the key-value fields.
        sbDevice.append("海豚 ").append("Android ").append(context.getPackageName()).append(" ")
                .append(versionCode).append(LINE_BREAK)
                .append(deviceModel).append(" SDK ").append(sysSdkVersion).append(LINE_BREAK)
                .append(LINE_BREAK);

        appendField(sbDevice, "device_model", deviceModel);
        appendField(sbDevice, "cpu", cpuName);
        appendField(sbDevice, "system_type", "Android");
        appendField(sbDevice, "system_version", sysVersion);
    }
}
