/*
 * Holds fixed dp sizes for the card body, the catalog height and the width of each catalog item.
 */
package com.quavator.hqnews.view.flycard;

/**
 * 应用的Config
 */
public class CardConfig {
    /**
     * 卡片主体界面的宽高
     */
    public static final int CARD_WIDTH_DP = (283);
    public static final int CARD_HEIGHT_DP = (480);
    /**
     * 卡片目录高度
     */
    public static final int CATALOG_HEIGHT_DP = 120;

    /**
     * 卡片目录中子Item宽度
     */
    public static final int CATALOG_ITEM_WIDTH_DP = (80);
}
