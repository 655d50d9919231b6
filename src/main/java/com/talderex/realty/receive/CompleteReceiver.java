/*
 * Installs the app's own update once the system reports a finished download, using the download id
 * and file path that FragmentHomeV4 holds. onReceive checks that the id still resolves to a
 * downloaded file. isSignedLikeThisApp then compares the archive's package name and signatures
 * with the running app. Only after that is an install intent started. Any exception inside
 * onReceive is caught and printed, so a failure just ends the attempt.
 */
package com.talderex.realty.receive;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.talderex.realty.ui.mvp.threeVersion.home.FragmentHomeV4;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class CompleteReceiver extends BroadcastReceiver {
    /**
     * 将文件权限修改为777
     */
    public static void chmod(String path) {
        String command = "chmod 777 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the archive at path parses, has at least one signature, declares this
     * app's package name, and its signature array equals the installed app's array element by
     * element. If the installed package cannot be found, the result is also false.
     */
    private static boolean isSignedLikeThisApp(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null action throws here; the outer catch absorbs it, so such an intent is ignored.
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                //获取Manager
                DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                //判断这个ID是否存在
                Uri uri = dManager.getUriForDownloadedFile(FragmentHomeV4.downloadId);
                // Every completed download reaches this point. Only the id kept in
                // FragmentHomeV4.downloadId (the update download) is looked up, not the id carried by the broadcast.
                if (uri == null) {
                    return;
                }
                //开始执行安装
                String path = FragmentHomeV4.downloadApkPath(context);
                // An archive that fails the package-name or signature check ends handling without
                // any message.
                if (!isSignedLikeThisApp(context, path)) {
                    return;
                }
                chmod(path);
                Intent install = new Intent(Intent.ACTION_VIEW);
                // A receiver has no activity task of its own, so the installer screen has to start
                // in a new task.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addCategory(Intent.CATEGORY_DEFAULT);
                if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                    File apkFile = new File(path);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    uri = FileProvider.getUriForFile(context, "com.talderex.realty", apkFile);//通过FileProvider创建一个content类型的Uri
                } else {
                    uri = Uri.fromFile(new File(path));
                }

                // The package-archive MIME type is what routes this view intent to the system
                // package installer.
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(install);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
