/*
 * Extends WebView so that, when a text-selection action mode starts, the system menu is cut down
 * to a fixed set of editing entries and the caller's own titles are added after them. Both
 * startActionMode overloads pass the new mode to resolveActionMode whenever the action list is
 * non-empty. That method also remembers the mode, so releaseAction and finishAction can later hide
 * or end it. Taps on the added titles go to the ActionSelectListener. setActionList must be called
 * before selection starts for the custom menu to appear.
 */
package com.quavator.hqnews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.quavator.hqnews.util.ActionSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CustomActionWebViewN extends WebView {

    static String TAG = "CustomActionWebViewN";

    /**
     * Titles added to the selection menu, in this order. An empty or null list leaves the system
     * menu unchanged.
     */
    List<String> mActionList = new ArrayList<>();   //ActionItem list  你可以在这里定义actionItem 的顺序

    ActionSelectListener mActionSelectListener;   //actionItem 监听事物
    ActionMode mActionMode;    //actionMode  用来隐藏和删除acitonMode

    private actionClickListener mListener;  //acitonMode 监听事件

    public CustomActionWebViewN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionWebViewN(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomActionWebViewN(Context context) {
        super(context);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        ActionMode mode = super.startActionMode(callback);
        // The menu is rewritten only when there is at least one custom title.
        if (mActionList != null && mActionList.size() > 0) {
            return resolveActionMode(mode);
        } else {
            return super.startActionMode(callback);
        }

    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        ActionMode mode = super.startActionMode(callback, type);
        if (mActionList != null && mActionList.size() > 0) {
            return resolveActionMode(mode);
        } else {
            return super.startActionMode(callback, type);
        }

    }


    /**
     *  处理actionMode
     * @param mode
     */
    private ActionMode resolveActionMode(ActionMode mode) {

        if (mode != null) { //如果有mode 才执行，否则不执行
            final Menu menu = mode.getMenu();
            mActionMode = mode;
            Log.i("tagg","menu.size()="+menu.size());
            // Removing an item shifts the later items down by one, so i is decremented to check
            // the same index again. For example, with three items where only the middle one is
            // removed, the third moves to index 1 and is checked next.
            for (int i = 0; i <menu.size(); i++) {
                MenuItem mItem =menu.getItem(i);
                // Items whose title matches one of these five strings are kept; every other entry
                // is removed.
                if("复制".equals(mItem.getTitle().toString())||
                        "粘贴".equals(mItem.getTitle().toString())||
                        "剪切".equals(mItem.getTitle().toString())||
                        "全选".equals(mItem.getTitle().toString())||
                        "以纯文本形式粘贴".equals(mItem.getTitle().toString())){

                }else {
                    menu.removeItem(mItem.getItemId());
                    i--;
                }

            }
            Log.i("tagg","menu.size()==="+menu.size());
            for (int i = 0; i <mActionList.size(); i++) {
               menu.add(mActionList.get(i));
            }

            // The listener is set on every item, including the kept system ones. Returning false
            // for a title that is not in the action list lets that item keep its normal handling.
            for (int i = 0; i <menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (!mActionList.contains((String) menuItem.getTitle())) {
                            return false;  //如果不包含该事件 没处理 false
                        }
                        // The chosen title is passed with an empty second argument. The click
                        // counts as handled even when no listener is set.
                        if (mActionSelectListener != null)
                            mActionSelectListener.onClick((String) menuItem.getTitle(),"");
                        return true;
                    }
                });

            }
        }
        this.mActionMode = mode;
        return mode;
    }


    /**
     *    隐藏actionMode
     */
    public void releaseAction() {
        if (null != mActionMode) {  //如果mActionMod 不为空
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //6.0以上系统
                // ActionMode.hide exists only from API 23, so on older systems nothing happens and
                // the mode stays visible. The argument is the hide duration in milliseconds.
                mActionMode.hide(2000);  //隐藏
            }
        }

    }

    /**
     * 移除mActionMode
     */
    public void finishAction() {
        if (null != mActionMode) {
            mActionMode.finish();
            // Cleared so that a second call does nothing and later calls don't act on a finished
            // mode.
            mActionMode = null;
        }
    }


    /**
     * 设置ActionList
     *
     * @param mActionList
     */
    public void setActionList(List<String> mActionList) {
        this.mActionList = mActionList;
    }


    /**
     * 设置监听者接口  告诉用户选中的是哪一个item
     *
     * @param listener
     */
    public void setActionSelectListener(ActionSelectListener listener) {
        this.mActionSelectListener = listener;
    }

    /**
     * actionItem 点击监听
     */
    public void onActionClickListener(actionClickListener listener) {
        this.mListener = listener;
    }

    /**
     * actionMode 单击监听
     */
    public interface actionClickListener {

        /**
         * actionItem 被单击的时候回掉这个方法
         */
        void actionItemClickListener();
    }
}
