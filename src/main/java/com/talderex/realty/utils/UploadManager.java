/*
 * Uploads local images through the Qiniu SDK to the app's own backend and reports keys, progress
 * and served URLs back through UploadCallback. Each upload method resets the shared counters,
 * sends every path through compression on an io thread, and then starts one SDK upload per file on
 * the main thread. The SDK's completion handlers feed handleCommentResult or handleImageResult,
 * which count finished files against the input size. uploadComments reports joined keys via
 * onSingleUrl, while uploadImages collects backend file URLs for onAllUploaded. The counters, key
 * list and URL array live on the singleton, so one batch should finish before another starts.
 */
package com.talderex.realty.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.common.FixedZone;
import api.ApiClient;

/**
 * @function 上传图片到七牛
 */

public class UploadManager {

    /**
     * Successful uploads counted in the current multi-file batch; the batch is done when this
     * equals the input list size.
     */
    private int uploadedCount;
    /**
     * Keys of successful uploads in completion order, joined for onSingleUrl once a comment batch
     * finishes or fails.
     */
    private List<String> keys = new ArrayList<>();
    private Context context;

    /**
     * Key from the most recent successful response.
     */
    private String lastKey;

    private UploadManager(Context context) {
        this.context = context;
    }

    /**
     * Created lazily under the class lock; later calls reuse it and only swap its context.
     */
    private static UploadManager instance;

    /**
     * The latest caller's application context is kept (a new Application under tests), so the
     * api_base_url setting is read from the running app.
     */
    public static UploadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager(context);
                }
            }
        }
        // Runs on every call, so even the first caller's context is replaced by its application
        // context before any use.
        instance.context = context.getApplicationContext();
        return instance;
    }

    private JSONObject fileInfo;

    /**
     * File URLs of successful uploads, replaced with an empty array at the start of uploadImages
     * and handed to onAllUploaded; uploadComments does not reset it.
     */
    private JSONArray urls;

    /**
     * 压缩图片
     */
    private Publisher<String> buildObservable(String string) {
        //图片需要压缩
        string = compressIfNeeded(string);
        // Compresses on every API level and wraps the single resulting path so flatMap can merge
        // it back into the stream.
        return Flowable.fromArray(new String[]{string});
    }

    /**
     * Compresses only below API level 29; from 29 on, the original path is uploaded as is.
     */
    private Publisher<String> toUploadObservable(String string) {
        if (Build.VERSION.SDK_INT < 29) {
            //图片需要压缩
            string = compressIfNeeded(string);
        }
        Log.e("cx","mList=" + string);
        return Flowable.fromArray(new String[]{string});
    }

    /**
     * Returns either the original path or whatever ImageCompressUtils returns; a missing file has
     * length 0 and so is passed through unchanged.
     */
    private String compressIfNeeded(String path) {
        File file = new File(path);

        // 仅当文件大小大于 200KB 时才压缩
        if (file.length() > 200 * 1024) {
            // The current time in milliseconds is passed as the third argument; e.g. a 300 KB file
            // (307200 bytes) exceeds the 204800-byte limit and is compressed.
            long size = System.currentTimeMillis();
            return ImageCompressUtils.compressImage(context, path, size);
        }
        // 文件小于等于 200KB，直接返回原始路径
        return path;
    }

    public interface UploadCallback {
        void onSingleUrl(String url); // 上传完成后的 key
        void onProgress(int current, int total); // 上传进度
        void onAllUploaded(JSONArray urls); // 全部上传成功
    }

    /**
     * Paths are compressed on an io thread and each result starts its own upload on the main
     * thread, so uploads overlap and finish in any order. A compression error is only logged and
     * the callback hears nothing.
     */
    @SuppressLint("CheckResult")
    public void uploadComments(List<String> stringArrayList, Configuration uploadOptions, String token, UploadCallback callback) {
        //压缩图片
        keys.clear();
        uploadedCount = 0;
        Flowable.fromIterable(stringArrayList).flatMap(value -> toUploadObservable(value))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mList -> {
            uploadCommentFile(uploadOptions, token, stringArrayList, callback, mList);
        }, throwable -> Log.e("qiniu", "Upload Fail", throwable));
    }


    /**
     * Same pipeline as uploadComments, but compression is unconditional and results go to
     * handleImageResult; an IOException from uploadImageFile reaches the error consumer and is
     * only logged.
     */
    @SuppressLint("CheckResult")
    public void uploadImages(List<String> stringArrayList, Configuration uploadOptions, String token, UploadCallback callback,String url) {
        keys.clear();
        uploadedCount = 0;
        // A fresh array per batch, so URLs from an earlier batch are not reported again.
        urls = new JSONArray();
        Flowable.fromIterable(stringArrayList)//输入一组数据源
                // 将输入值转换为新的值 --- 这里相当于压缩图片操作
                .flatMap(value -> buildObservable(value))
                //subscribeOn：通过调度器来指定observable自身在那个调度器上执行
                .subscribeOn(Schedulers.io())
                //observeOn：通过调度器来指定observer观察在哪个调度器上观察observable
                .observeOn(AndroidSchedulers.mainThread())
                //subscribe 观察订阅
                .subscribe(mList -> {
                    uploadImageFile(uploadOptions, token, stringArrayList, callback, mList);

                }, throwable -> Log.e("qiniu", "Upload Fail", throwable));
    }

    /**
     * Runs once per finished comment upload. With several files it waits until the count reaches
     * the list size before reporting keys; with one file it reports the key and then progress 1 of
     * 1.
     */
    private void handleCommentResult(List<String> stringArrayList, UploadCallback callback, String key, ResponseInfo responseInfo, JSONObject response) {
        if (responseInfo.isOK()) {
            //上传成功
            // 解析回调结果json
            Log.i("qiniu", "Upload Success");
            try {
                // A response without a key throws here and lands in the catch, so that file is
                // neither counted nor reported.
                lastKey = response.getString("key");
                Log.e("cx", "mList长度=" + stringArrayList.size());
                if (stringArrayList.size() > 1) {
                    // 当文件为多个的时候无序上传, 同步回调. 所以我得判断一下是否最后一个文件也上传解析成功了.
                    keys.add(lastKey);
                    uploadedCount++;
                    Log.e("cx", "positon=" + uploadedCount);
                    callback.onProgress(uploadedCount, stringArrayList.size());

                    if (stringArrayList.size() == uploadedCount) {
                        //全部上传成功
                        String keyStr = keys.toString();
                        // keys.toString() gives e.g. "[a, b]"; cutting the first and last
                        // characters leaves "a, b".
                        callback.onSingleUrl(keyStr.substring(1, keyStr.length() - 1));
                    }
                } else {
                    // 单个文件上传.
                    Log.i("qiniu", lastKey);
                    callback.onSingleUrl(lastKey);
                    callback.onProgress(1, stringArrayList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            //上传失败
            Log.i("qiniu", "Upload Fail");
            //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
            String keyStr = keys.toString();
            // Reports whatever keys succeeded so far, which is an empty string when none did ("[]"
            // trimmed); later completions of the same batch still run this handler.
            callback.onSingleUrl(keyStr.substring(1, keyStr.length() - 1));
        }
        Log.i("qiniu", key + ",\r\n " + responseInfo + ",\r\n " + response);
    }

    /**
     * Runs once per finished image upload; each success appends the key's backend URL to urls
     * before counting, so the array is complete by the time the last file is counted.
     */
    private void handleImageResult(List<String> stringArrayList, UploadCallback callback, String key, ResponseInfo responseInfo, JSONObject response) {
        if (responseInfo.isOK()) {
            //上传成功
            // 解析回调结果json
            Log.i("qiniu", "Upload Success");
            try {
                lastKey = response.getString("key");
                Log.e("cx", "mList长度=" + stringArrayList.size());
                fileInfo = new JSONObject();
                fileInfo.put("key", lastKey);
                fileInfo.put("filename", lastKey);
                urls.put(fileUrl(lastKey));
                if (stringArrayList.size() > 1) {
                    keys.add(lastKey);
                    uploadedCount++;
                    Log.e("cx", "positon=" + uploadedCount);
                    callback.onProgress(uploadedCount, stringArrayList.size());

                    // Only the completion that brings the count to the list size fires
                    // onAllUploaded, once per batch.
                    if (stringArrayList.size() == uploadedCount) {
                        //全部上传成功
                        String keyStr = keys.toString();
                        keyStr.substring(1, keyStr.length() - 1);
                        callback.onAllUploaded(urls);
                    }
                } else {
                    // 单个文件上传.
                    Log.i("qiniu", lastKey);
                    callback.onAllUploaded(urls);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            // A failure only logs: the callback is not called and the count never reaches the list
            // size, so onAllUploaded does not fire for this batch.
            Log.i("qiniu", "Upload Fail");

        }
        Log.i("qiniu", key + ",\r\n " + responseInfo + ",\r\n " + response);
    }




    /** The backend's base URL (the api_base_url setting): it takes Qiniu's form upload and serves the files. */
    private String backend() {
        return ApiClient.getInstance(context).baseUrl();
    }

    /** Where the backend serves the file uploaded under key. */
    public String fileUrl(String key) {
        // Plain concatenation, so the base URL must end with a slash; key k becomes the base
        // followed by "files/upload/k".
        return backend() + "files/upload/" + key;
    }

    /** Points the caller's configuration at the backend's host as Qiniu's upload host. */
    private Configuration toBackend(Configuration uploadOptions) {
        // Mutates and returns the caller's Configuration, so every later upload made with it also
        // goes to the backend host.
        Uri base = Uri.parse(backend());
        // The encoded authority keeps any port, e.g. host:8080, as the single fixed upload host.
        uploadOptions.zone = new FixedZone(new String[]{base.getEncodedAuthority()});
        // Any scheme other than https turns HTTPS off.
        uploadOptions.useHttps = "https".equals(base.getScheme());
        return uploadOptions;
    }

    /**
     * 上传文件回调 -- 动态监听
     *
     */
    private void uploadCommentFile(Configuration uploadOptions, String token,List<String> stringArrayList, UploadCallback callback,String mList) {
        Log.e("cx",mList);
        //开始上传图片
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(toBackend(uploadOptions));
        // A new SDK UploadManager is built per file, configured for the backend; mList is the path
        // emitted by the pipeline, possibly a compressed copy.
        File croppedFile = new File(mList);
        String name = croppedFile.getName();
        // The object key is the prefix, the current milliseconds and the file name; no upload
        // options are passed.
        uploadManager.put(croppedFile, "loushi_comment_" + System.currentTimeMillis() + name, token,
                (key,responseInfo, response)-> handleCommentResult(stringArrayList, callback, key, responseInfo, response), null);
    }

    private void uploadImageFile(Configuration uploadOptions, String token,List<String> stringArrayList, UploadCallback callback,String mList) throws IOException {
        Log.e("cx",mList);
        //开始上传图片
        com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(toBackend(uploadOptions));
        File croppedFile = new File(mList);
        // The key is built from Md5Utils.getFileMd5 of the file rather than from the time of
        // upload.
        String md5 = Md5Utils.getFileMd5(croppedFile);

        uploadManager.put(croppedFile, "loushi_comment_" + md5, token,
                (key,responseInfo, response)-> handleImageResult(stringArrayList, callback, key, responseInfo, response), null);
    }
}
