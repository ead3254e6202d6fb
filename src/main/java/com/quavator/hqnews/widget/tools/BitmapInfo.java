/*
 * Reads a drawable resource's pixel size without decoding its pixels: the constructor runs a
 * bounds-only decode, and the getters return the sizes it stored in options.
 */
package com.quavator.hqnews.widget.tools;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * 图片信息 获取
 */
public class BitmapInfo {

    /**
     * 图片选项
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    /**
     * 创建 图片信息
     *
     * @param context 上下文
     * @param res     资源id
     */
    public BitmapInfo(Context context, int res) {
        // With inJustDecodeBounds set, decodeResource returns no bitmap and only fills outWidth
        // and outHeight.
        this.options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), res, options);
    }

    /**
     * 获取图片高度
     */
    public int getHeight() {
        return options.outHeight;
    }

    /**
     * 获取图片宽度
     */
    public int getWidth() {
        return options.outWidth;
    }

}
