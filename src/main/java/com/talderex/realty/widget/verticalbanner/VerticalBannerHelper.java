package com.talderex.realty.widget.verticalbanner;

/**
 * VerticalBannerView 助手
 */
public final class VerticalBannerHelper {
}
