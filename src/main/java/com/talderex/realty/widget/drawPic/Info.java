/*
 * Serializable holder for the content of one long picture: title, description, QR text, footer,
 * output file name, image path and an image list.
 */
package com.talderex.realty.widget.drawPic;

import java.io.Serializable;
import java.util.List;

public class Info implements Serializable {
    String title;
    private String qrContent;
    private String desc;
    /**
     * Has no setter, so only code in this package fills it; DrawLongPicUtil treats null as empty.
     */
    List<String> images;
    private String footer;//最底部
    /**
     * Stored without an extension; saveBitmap appends ".jpg".
     */
    private String fileName;//文件名称
    /**
     * When null, no image is drawn and no image height is reserved.
     */
    private String imagePath;//图片路劲

    public String getFooter() {
        return footer;
    }

    public String getQrContent() {
        return qrContent;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImages() {
        return images;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
