/*
 * Renders one Info record as a single tall bitmap and saves it as a JPEG file. The constructor
 * inflates a layout that is never added to this view and measures it once. That layout's views
 * supply text paints and fixed sizes. setData must store the Info before createLongPic starts a
 * worker thread running composePic. composePic first works out the canvas height from the title,
 * the optional description, the measured container and the scaled image. It then draws top to
 * bottom: image, title, grey description box, QR code, two resource images and footer, each placed
 * by the heights summed so far. The saved path, or null, goes to the listener on that worker
 * thread.
 */
package com.talderex.realty.widget.drawPic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderex.realty.R;
import com.talderex.realty.utils.QrCodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import util.ImageUtils;
import util.DisplayUtils;

/**
 * 生成长图，竖着排列的
 */
public class DrawLongPicUtil extends LinearLayout {
    private Context context;
    private View rootView;
    private List<String> imageList;//图片list
    private TextView titleView;
    private int descHeight = 0;//描述高度
    private int titleHeight = 0;//标题高度
    private RelativeLayout container;
    private ImageView imageView;
    private LinearLayout bottomLayout;
    private TextView descView;

    /**
     * Set by setData; composePic, getAllImageHeight and saveBitmap all read it, so setData must
     * run before createLongPic.
     */
    private Info info;
    /**
     * Read once in initView; it is both the output bitmap width and the base for image scaling.
     */
    private int screenWidth;
    /**
     * Horizontal inset for the image; initView sets 0, so the image spans the full width.
     */
    private int padding = 0;
    public PicClickListener picClickListener;

    public DrawLongPicUtil(Context context) {
        this(context, null);
    }

    public DrawLongPicUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 启动生成图片的线程
     */
    private void startDrawTask() {
        // Drawing, decoding and file writing run off the calling thread; createLongPic returns at
        // once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                composePic();//生成长图
            }
        }).start();
    }

    /**
     * @DESCRIPTION：生成图片
     */
    private void composePic() {
        String titleText = info.getTitle();

        // This is titleView's own paint, so setting red and 70 px here also changes that view's
        // paint.
        TextPaint textPaintTitle = titleView.getPaint();//获得这个View的画笔用来算高度
        textPaintTitle.setColor(Color.rgb(0XFF, 0, 0));
        textPaintTitle.setTextSize(70f);
        // Wrap width is screen width minus 300 px, with line spacing ×1.2 plus 1 px; the resulting
        // height drives every later y offset.
        StaticLayout staticLayoutTitle = new StaticLayout(titleText, textPaintTitle, DisplayUtils.getScreenWidth(context) - 300, Layout.Alignment.ALIGN_CENTER, 1.2f, 1.0f, false);
        titleHeight = staticLayoutTitle.getHeight();
        StaticLayout staticLayoutDesc = null;

        // getDesc() must be non-null here. An empty description after trimming skips both its
        // layout and its grey box, and sets descHeight to 0.
        String descText = info.getDesc().trim();
        descHeight = 0;
        if (descText.length() > 0) {
            TextPaint textPaintDesc = descView.getPaint();//获得这个View的画笔用来算高度
            staticLayoutDesc = new StaticLayout(descText, textPaintDesc, DisplayUtils.getScreenWidth(context) - 300, Layout.Alignment.ALIGN_CENTER, 1.2f, 1.0f, false);
            descHeight = staticLayoutDesc.getHeight();
        }

        int totalHeight;
        // Uses the same scaling rule as loadSingleBitmap so the canvas has room for the image;
        // with no image path, no space is reserved.
        int imageHeight = info.getImagePath() != null ? getAllImageHeight() : 0;
        // The measured container height, a fixed 360 px and the 15 dp added next are reserved on
        // top of the text and image heights.
        totalHeight = titleHeight + containerHeight + imageHeight + descHeight + 360;
        totalHeight += DisplayUtils.dip2px(context, 15);
        Log.e("cx", "画布高度=" + "bbb" + titleHeight + "bbb" + containerHeight + "bbb" + imageHeight + "des" + descHeight + "最下面的高度");
        Bitmap bitmap;
        try {
            // ARGB_8888 takes 4 bytes per pixel; after an OutOfMemoryError it retries with RGB_565
            // at 2 bytes. A second failure is not caught.
            bitmap = Bitmap.createBitmap(screenWidth, totalHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = Bitmap.createBitmap(screenWidth, totalHeight, Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(bitmap);
        //生成图片的背景颜色
        canvas.drawColor(Color.WHITE);//画布背景为白色
        Paint paint = new Paint();
        paint.setAntiAlias(true);//去锯齿
        paint.setDither(true);//设置防抖动
        paint.setFilterBitmap(true);//设置对位图进行滤波处理
        int rvPadding = padding;
        int count = 0;
        if (info.getImagePath() != null) {
            int round = DisplayUtils.dip2px(context, 5);
            // count keeps the scaled image height without the 6 dp getAllImageHeight adds;
            // everything below the image is offset by it. When decoding fails, count stays 0.
            Bitmap singleBitmap = loadSingleBitmap(info.getImagePath());
            if (singleBitmap != null) {
                Bitmap roundBitmap = roundCorners(singleBitmap, round);
                count = singleBitmap.getHeight();//图片高度

                if (roundBitmap != null) {
                    canvas.drawBitmap(roundBitmap, rvPadding, 0, paint);
                    // roundCorners hands back its input when it fails, so only a distinct rounded
                    // copy is recycled here before the source.
                    if (roundBitmap != singleBitmap) {
                        roundBitmap.recycle();
                    }
                }
                singleBitmap.recycle();
            }
        }

        canvas.save();//保存画布状态
        // The title origin is 45 dp from the left and 150 px below the image; the save lets the
        // description branch restore an untranslated canvas.
        canvas.translate(DisplayUtils.dip2px(context, 45), count + 150);
        staticLayoutTitle.draw(canvas);

        if (descText.length() > 0) {
            // A fresh Canvas on the same bitmap has no translation, so the box coordinates are
            // absolute. Example: titleHeight 200 and count 2160 put the box from y 2590 to 2630 +
            // descHeight, with the text starting at 2610, 20 px inside.
            Canvas rectCanvas = new Canvas(bitmap);

            Paint paint2 = new Paint();
            paint2.setColor(Color.rgb(238, 239, 240));

            RectF rectF = new RectF();
            rectF.top = titleHeight + count + 230;
            rectF.right = titleWidth - DisplayUtils.dip2px(context, 35);
            rectF.left = DisplayUtils.dip2px(context, 40);
            rectF.bottom = titleHeight + count + 270 + descHeight;
            rectCanvas.drawRoundRect(rectF, 10, 10, paint2);
            // Undoes the title translation so the next translate is measured from the bitmap
            // origin.
            canvas.restore();
            canvas.translate(DisplayUtils.dip2px(context, 45), titleHeight + count + 250);
            staticLayoutDesc.draw(canvas);
            canvas.save();
        }

        Bitmap code;
        // Replaces the canvas so the following coordinates are absolute whether or not the
        // description branch ran.
        canvas = new Canvas(bitmap);
        code = QrCodeUtils.createQrCode(info.getQrContent(), 300, 300);//二维码

        // The 300×300 px code sits 20 px from the right edge, at y = count + titleHeight +
        // descHeight + 400.
        canvas.drawBitmap(code, screenWidth - 320, titleHeight + count + descHeight + 400, paint);//二维码
        code.recycle();

        Bitmap ercode = BitmapFactory.decodeResource(getResources(), R.mipmap.didi_erweima);
        // The two decoded resource images stack at the left: the first at +500, the second 20 px
        // below the first one's bottom.
        canvas.drawBitmap(ercode, 70, titleHeight + count + descHeight + 500, paint);

        Bitmap ewehome = BitmapFactory.decodeResource(getResources(), R.mipmap.erweima_name);
        canvas.drawBitmap(ewehome, 40, titleHeight + count + descHeight + 500 + ercode.getHeight() + 20, paint);//往下移动


        ercode.recycle();
        ewehome.recycle();

        Paint black = new Paint();
        black.setTextSize(50);
        black.setStrokeWidth(4);
        black.setStyle(Paint.Style.STROKE);
        black.setColor(Color.rgb(0, 0, 0));
        // Outline text, 50 px with a 4 px stroke; the y value is the text baseline.
        canvas.drawText(info.getFooter(), 230, count + titleHeight + descHeight + 570, black);

        // Runs after all drawing, so the file holds the finished picture.
        String filePath = saveBitmap(context, bitmap);//生成统一添加图标的长图
        if (picClickListener != null) {
            picClickListener.onPicSaved(filePath);
        }
    }

    /**
     * 设置四个角的弧度
     */
    private Bitmap roundCorners(Bitmap background, float widthDipPixels) {
        // Null in gives null out; any exception during rounding returns the input unchanged.
        if (null == background) {
            return null;
        }
        try {
            Bitmap bitmap2;
            bitmap2 = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            final Paint paintRound = new Paint();
            final Rect rect = new Rect(0, 0, background.getWidth(), background.getHeight());
            final RectF rectf = new RectF(new Rect(0, 0, background.getWidth(), background.getHeight()));
            paintRound.setAntiAlias(true);
            paintRound.setDither(true);
            canvas.drawARGB(0, 0, 0, 0);
            paintRound.setColor(Color.BLACK);
            // The black rounded rectangle acts as a mask; the radius is in pixels.
            canvas.drawRoundRect(rectf, widthDipPixels, widthDipPixels, paintRound);
            // SRC_IN keeps source pixels only where the mask is opaque, so the corners stay
            // transparent.
            paintRound.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(), background.getHeight()), rect, paintRound);
            Log.d("cx", "getRoundedCornerBitmap w h = " + bitmap2.getWidth() + " × " + bitmap2.getHeight());
            background = bitmap2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return background;
    }


    /**
     * 加载单张图片
     */
    @SuppressLint("CheckResult")
    private Bitmap loadSingleBitmap(String path) {
        int[] imageSize = ImageUtils.getImageSize(path);//读取图片原始宽高
        int width = imageSize[0], height = imageSize[1];
        // Integer arithmetic; example: screen 1080 and a 1000×2000 file give 1080×2160.
        int targetWidth = screenWidth - padding * 2;
        imageSize[0] = targetWidth;
        imageSize[1] = targetWidth * height / width;//按宽度等比缩放高度
        Bitmap bitmap = null;

        try {
            float ratio = (float) height / width;
            // Caps height at 3× width. Example: 1000×4000 becomes 1080×3240, and scaleBitmap
            // squashes the picture to that size rather than cropping it.
            if (ratio > maxImageRatio) {
                imageSize[1] = targetWidth * maxImageRatio;//高度不超过最大比例
                Log.d("cx", "getSingleBitmap w h > maxSingleImageRatio = " + Arrays.toString(imageSize));
            }

            // decodeFile gives null for an unreadable file; the NullPointerException from
            // scaleBitmap lands in the generic catch, and this method returns null.
            bitmap = scaleBitmap(BitmapFactory.decodeFile(path), imageSize[0], imageSize[1]);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 调整大小缩放Bitmap的大小
     *
     * @param bitmap    原图
     * @param newWidth  目标宽
     * @param newHeight 目标高
     * @return Bitmap
     */
    public static Bitmap scaleBitmap(android.graphics.Bitmap bitmap, int newWidth, int newHeight) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        android.graphics.Matrix m = new android.graphics.Matrix();
        // X and y factors are independent, so the aspect ratio follows the target size; filtering
        // is on for smoother scaling.
        float sx = (float) newWidth / (float) w, sy = (float) newHeight / (float) h;
        m.postScale(sx, sy);
        return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
    }

    /*
     * 初始化
     */
    private void initView(Context context) {
        this.context = context;
        screenWidth = DisplayUtils.getScreenWidth(context);
        padding = 0;

        // Not attached to this layout; it exists only to be measured and to lend its paints.
        rootView = LayoutInflater.from(context).inflate(R.layout.pic_info_image, this, false);

        findViews();//初始化控件
    }

    /**
     * Must stay in step with loadSingleBitmap's sizing or the canvas height will not match what is
     * drawn; it adds 6 dp of spacing.
     */
    private int getAllImageHeight() {
        int allImageHeight = 0;
        int[] imageSize = ImageUtils.getImageSize(info.getImagePath());
        int width = imageSize[0], height = imageSize[1];
        int targetWidth = screenWidth - padding * 2;
        imageSize[0] = targetWidth;
        imageSize[1] = targetWidth * height / width;
        float ratio = (float) height / width;
        if (ratio > maxImageRatio) {
            imageSize[1] = targetWidth * maxImageRatio;
        }
        allImageHeight += imageSize[1] + DisplayUtils.dip2px(context, 6f);//加上高度和上下间距
        return allImageHeight;
    }

    /**
     * Set once by findViews at construction, from the layout's default content, not from the
     * current Info.
     */
    int containerHeight;
    int titleWidth;
    int containerWidth;
    int bottomWidth;

    /**
     * 找到View并计算尺寸
     */
    private void findViews() {
        container = rootView.findViewById(R.id.information_detail_tv_title_relative_layout);
        titleView = rootView.findViewById(R.id.information_detail_tv_title);//标题

        imageView = rootView.findViewById(R.id.information_detail_tv_title_image);

        bottomLayout = rootView.findViewById(R.id.information_detail_tv_title_linear_layout);
        descView = rootView.findViewById(R.id.information_detail_tv_title_text_left);

        // Each view is measured at exactly screen width with an effectively unbounded height.
        measureView(titleView);//需要测量的title
        measureView(container);
        measureView(bottomLayout);

        titleWidth = titleView.getMeasuredWidth();
        containerWidth = container.getMeasuredWidth();
        containerHeight = container.getMeasuredHeight();

        imageView.getMeasuredWidth();
        imageView.getMeasuredHeight();

        bottomWidth = bottomLayout.getMeasuredWidth();
    }

    /*
     * 计算View的宽高
     */
    private void measureView(View view) {
        int w = DisplayUtils.getScreenWidth(context);//获得宽
        view.layout(0, 0, w, DisplayUtils.getScreenHeight(context));//布局
        int widthMS = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);//测量规则MeasureSpec.EXACTLY
        // A very large AT_MOST bound lets the view take its natural height.
        int heightMS = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);//高度不限
        view.measure(widthMS, heightMS);//测量
        // Lays out at the measured size so the view's width and height match its measurements.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());//布局大小
    }

    /**
     * 将bitmap保存到指定路径
     */
    public String saveBitmap(Context context, Bitmap mBitmap) {
        File savePath;
        // The output goes under the external storage root in a fixed folder. The file is named
        // from info.getFileName() plus ".jpg", and an existing file is overwritten.
        String path = Environment.getExternalStorageDirectory().getPath() + "/sampleapp";

        try {
            savePath = new File(path + "/" + info.getFileName() + ".jpg");

            if (!savePath.exists()) {
                File directory = savePath.getParentFile();
                directory.mkdirs();//创建父目录
                savePath.createNewFile();
            }

            // The stream is closed in the finally block even when compress or flush throws; any
            // IOException makes the method return null.
            FileOutputStream fos = new FileOutputStream(savePath);
            try {
                // Quality 100, the highest JPEG setting.
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return savePath.getAbsolutePath();
    }

    /**
     * 启动子线程，生成图片
     */
    public void createLongPic() {
        startDrawTask();//启动生成图片的线程
    }

    private LinkedHashMap<String, String> imageCache;
    private int maxImageRatio = 3;//图片最大高宽比例

    /**
     * 设置要生成长图的数据
     */
    public void setData(Info info) {
        // Replaces the previous record; a null image list becomes empty, and the cache is reset.
        this.info = info;
        imageList = info.getImages();//图片列表
        // composePic uses only this view's paint; the text it draws comes from info.
        descView.setText(info.getDesc());//描述回显
        if (imageList == null) {
            imageList = new ArrayList<String>();//创建一个空数据集合
        }
        if (imageCache != null) {
            imageCache.clear();//清除数据
        } else {
            imageCache = new LinkedHashMap<String, String>();//创建一个新的
        }
    }

    /**
     * Passing null turns the callback off.
     */
    public void setPicOnclick(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    /**
     * onPicSaved runs on the drawing thread, so UI updates must be posted to the main thread; the
     * path is null when the file write fails.
     */
    public interface PicClickListener {
        void onPicSaved(String path);
    }

}
