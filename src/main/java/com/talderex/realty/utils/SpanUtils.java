package com.talderex.realty.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * Text helpers: coloured and highlighted spans, HTML pages for web views, and a few small
 * conversions.
 */
public class SpanUtils {

    /** The colour prices and other highlighted figures are shown in. */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#D93515");
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1\\d{10}$");

    private SpanUtils() {
    }

    /** The text with [start, end) in the colour given as "#RRGGBB" or "#AARRGGBB". */
    public static SpannableStringBuilder colorize(String text, int start, int end, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** The text with [start, end) highlighted: in the price colour and a little larger. */
    public static SpannableStringBuilder highlight(String text, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A whole HTML page around a fragment, sized for the phone's width: images never grow wider
     * than the page.
     */
    public static String formatHtml(String body) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + body + "</body></html>";
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE_NUMBER.matcher(phone).matches();
    }

    /** The device's Android id, sent with SMS code requests. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device and system the feedback is sent from, e.g. "Android 10; Pixel 3". */
    public static String getClientInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The date part ("yyyy-MM-dd") of a time the server sends as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(String createTime) {
        if (createTime == null) {
            return "";
        }
        return createTime.length() > 10 ? createTime.substring(0, 10) : createTime;
    }

    /**
     * Copies a raw image resource (a city's QR code) into the pictures folder as
     * "&lt;cityCode&gt;.png" and adds it to the gallery.
     */
    public static void saveQrCode(Context context, String cityCode, int rawResId) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, cityCode + ".png");
            InputStream in = context.getResources().openRawResource(rawResId);
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8 * 1024];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null) == null) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            ToastUtils.showShortToast(context, "已保存到相册");
        } catch (Exception e) {
            ToastUtils.showShortToast(context, "保存失败");
        }
    }
}
