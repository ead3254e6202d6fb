/*
 * Uses reflection to raise the touch slop of the RecyclerView inside a ViewPager2, so that a
 * longer drag is needed before a swipe starts.
 */
package com.quavator.hqnews.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ScrollReduceHelper {
    public static void reduceScrollSensitivity(ViewPager2 viewPager2) {
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            // The slop is multiplied by 1.8 and truncated, so 16 becomes 28; each further call
            // scales it again.
            int touchSlop = (int) touchSlopField.get(recyclerView);

            // 增大系统默认的触摸滑动阈值，降低用户横向滑动 ViewPager2 时的灵敏度
            touchSlopField.set(recyclerView, (int) (touchSlop * 1.8f));
        } catch (Exception e) {
            // If a private field cannot be found or read, the error is printed and the slop stays
            // unchanged.
            e.printStackTrace();
        }
    }
}
