/*
 * Holds five String share settings with plain getters and setters and no logic.
 */
package com.talderex.realty.entity;

/**
 * 分享界面的分享配置参数数据实体
 */
public class ShareInfoEntity {
    /**
     * All five fields are declared on one line and stay null until their setters run; shareWays is
     * a single String, not a collection.
     */
    private String shareSubTitle,shareTitle,shareUrl,shareIcon,shareWays;

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareWays() {
        return shareWays;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareWays(String shareWays) {
        this.shareWays = shareWays;
    }
}
