/*
 * Draws a custom bottom navigation bar: a white filled shape with a drop shadow behind a row of
 * tab items built from BottomNavDataBean entries. setMainBottomData inflates one item per entry,
 * sizes the third item's icon by its bar model type, loads icons from a local file or their URL,
 * and tags each item with its index. A tap passes that index to the registered OnItemClickListener
 * and then calls selectTab, which restyles every item. The selected index lives in currentItem,
 * and setMainBottomData also uses it to colour a rebuilt bar. Colours and the curved top edge
 * depend on values read from the default MMKV store.
 */
package com.quavator.hqnews.components;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.LocalPathUtil;
import com.base.common.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppModelListBean;
import com.quavator.hqnews.Bean.BottomNavDataBean;
import com.quavator.hqnews.R;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 类说明：自定义BottomNavLayout
 */
public class NavLinearLayout extends SkinCompatLinearLayout {

    private Paint paint;
    private Path path;
    private Context mContext;
    /**
     * Screen width in pixels, read once at construction. All x coordinates in onDraw use it rather
     * than the view's measured width.
     */
    private float width;
    /**
     * These nine mutable points are recomputed on every draw. They define the three quadratic
     * curve segments of the raised middle section.
     */
    private PointF leftStartPoint;
    private PointF leftControlPoint;
    private PointF leftEndPoint;
    private PointF centerStartPoint;
    private PointF centerControlPoint;
    private PointF centerEndPoint;
    private PointF rightStartPoint;
    private PointF rightControlPoint;
    private PointF rightEndPoint;
    private LinearLayout llRootBottomNav;
    /**
     * Index of the selected tab. It persists across setMainBottomData calls, so a rebuilt bar
     * highlights the same position.
     */
    private int currentItem = 0;
    private OnItemClickListener mListener;
    List<BottomNavDataBean> bottomNavDatas;

    public NavLinearLayout(Context context) {
        super(context);
        mContext = context;
        getWidget();
    }

    public NavLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getWidget();
    }

    private void getWidget() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        LayoutInflater.from(mContext).inflate(R.layout.view_nav_layout, this, true);

        setBackgroundColor(Color.TRANSPARENT);

        setGravity(Gravity.BOTTOM);
        llRootBottomNav = findViewById(R.id.ll_main_bottom_nav);

        // ViewGroups skip onDraw by default. Without this line, the background shape would never
        // be painted.
        setWillNotDraw(false);

        width = getResources().getDisplayMetrics().widthPixels;

        leftStartPoint = new PointF(0, 0);
        leftControlPoint = new PointF(0, 0);
        leftEndPoint = new PointF(0, 0);

        centerStartPoint = new PointF(0, 0);
        centerControlPoint = new PointF(0, 0);
        centerEndPoint = new PointF(0, 0);

        rightStartPoint = new PointF(0, 0);
        rightControlPoint = new PointF(0, 0);
        rightEndPoint = new PointF(0, 0);


    }

    /**
     * Traced on a 1080 px wide screen at density 3: leftStart is (400, 90) and leftEnd is (415,
     * 81). The center control is (540, -8), so the curve peaks above the row of tabs. centerEnd is
     * (665, 81) and rightEnd is (680, 90). The right half mirrors the left half about width/2.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Log.d("onDraw", "width:" + width);
        Log.d("onDraw", "width:" + dip2px(120));
        Log.d("onDraw", "width:" + dip2px(130));
        Log.d("onDraw", "width:" + dip2px(140));

        leftStartPoint.x = (int) (width / 2.7);
        leftStartPoint.y = dip2px(30);

        leftControlPoint.x = (int) (width / 2.7);
        leftControlPoint.y = dip2px(30);

        leftEndPoint.x = (int) (width / 2.6);
        leftEndPoint.y = dip2px(27);

        centerStartPoint.x = leftEndPoint.x;
        centerStartPoint.y = leftEndPoint.y;

        centerControlPoint.x = width / 2;
        centerControlPoint.y = dip2px(-3);

        centerEndPoint.x = width - leftEndPoint.x;
        centerEndPoint.y = dip2px(27);

        rightStartPoint.x = centerEndPoint.x;
        rightStartPoint.y = centerEndPoint.y;

        rightControlPoint.x = width - leftControlPoint.x;
        rightControlPoint.y = dip2px(30);

        rightEndPoint.x = width - leftStartPoint.x;
        rightEndPoint.y = dip2px(30);

        paint.setColor(Color.WHITE);
        // The shadow is offset 20 px downward with a 40 px blur radius.
        paint.setShadowLayer(40, 0, 20, Color.parseColor("#646566"));
        // start from an empty path so that repeated draws do not keep appending
        path.reset();
        path.moveTo(0, dip2px(30));
        // The raised curve is drawn only when the stored bar model type is 2 or 4. For any other
        // value, the top edge stays a straight line at 30dp.
        if(MMKV.defaultMMKV().decodeInt("config_data_bottombarmodeltype") == 2 || MMKV.defaultMMKV().decodeInt("config_data_bottombarmodeltype") == 4){
            path.lineTo(leftStartPoint.x, leftStartPoint.y);
            path.quadTo(leftControlPoint.x, leftControlPoint.y, leftEndPoint.x, leftEndPoint.y);
            path.quadTo(centerControlPoint.x, centerControlPoint.y, centerEndPoint.x, centerEndPoint.y);
            path.quadTo(rightControlPoint.x, rightControlPoint.y, rightEndPoint.x, rightEndPoint.y);
        }
        // The path runs down the right side to 90dp, back along the bottom and closes, giving a
        // filled band from 30dp to 90dp.
        path.lineTo(width, dip2px(30));
        path.lineTo(width, dip2px(90));
        path.lineTo(0, dip2px(90));
        path.close();
        // The shape is painted in onDraw, before the children are dispatched, so the tab items
        // appear on top of it.
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    /**
     * Adds 0.5 before casting to round positive values. At density 3, 30dp becomes 90 px. A
     * negative value is truncated toward zero instead, so -3dp becomes (int)(-8.5) = -8.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Restyles every item so that only the given position shows its selected icon, a bold label
     * and the highlight colour. Other items show their unselected icon and the normal colour.
     */
    @SuppressLint("CheckResult")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void selectTab(int position) {
        currentItem = position;
        for (int i = 0; i < llRootBottomNav.getChildCount(); i++) {
            ViewGroup viewGroup = (ViewGroup) llRootBottomNav.getChildAt(i);
            // Each item is expected to hold the selected icon at child 0, the unselected icon at
            // child 1 and the label TextView at child 2.
            TextView textView = (TextView) viewGroup.getChildAt(2);
            if (i == position) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewGroup.getChildAt(0).setVisibility(View.VISIBLE);
                viewGroup.getChildAt(1).setVisibility(View.GONE);
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewGroup.getChildAt(0).setVisibility(View.GONE);
                viewGroup.getChildAt(1).setVisibility(View.VISIBLE);
            }
            // When stored base config JSON exists, the selected label uses its colour, falling
            // back to the normal colour if that colour is empty. Without config, the selected
            // label uses main_color.
            if(!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_base"))){
                AppModelListBean appModelListBean = new Gson().fromJson(MMKV.defaultMMKV().decodeString("config_data_base"), AppModelListBean.class);

                textView.setTextColor((i == currentItem) ? (!TextUtils.isEmpty(appModelListBean.getColor())?Color.parseColor(appModelListBean.getColor()):getResources().getColor(R.color.txt_main_navigation_normal))  : getResources().getColor(R.color.txt_main_navigation_normal));
            }else{
                textView.setTextColor(i == currentItem ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.txt_main_navigation_normal));

            }
        }
    }

    /**
     * Rebuilds the bar from the given entries. Each item's icons and label colour are set
     * according to currentItem at the time of the call.
     */
    public void setMainBottomData(List<BottomNavDataBean> bottomNavDatas) {
        this.bottomNavDatas = bottomNavDatas;

        // Clearing first lets repeated calls replace the items rather than add to them.
        llRootBottomNav.removeAllViews();

        for (int i = 0; i < this.bottomNavDatas.size(); i++) {
            View bottomNavView = LayoutInflater.from(mContext).inflate(R.layout.view_main_bottom_item_layout, llRootBottomNav, false);

            final TextView tvBottomNav = bottomNavView.findViewById(R.id.tv_main_nav);
            tvBottomNav.setText(this.bottomNavDatas.get(i).getButtonName());
            if(!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_base"))){
                AppModelListBean appModelListBean = new Gson().fromJson(MMKV.defaultMMKV().decodeString("config_data_base"), AppModelListBean.class);

                tvBottomNav.setTextColor((i == currentItem) ? (!TextUtils.isEmpty(appModelListBean.getColor())?Color.parseColor(appModelListBean.getColor()):getResources().getColor(R.color.txt_main_navigation_normal)) : getResources().getColor(R.color.txt_main_navigation_normal));
            }else{
                tvBottomNav.setTextColor(i == currentItem ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.txt_main_navigation_normal));
            }

            final ImageView imLiteNav = bottomNavView.findViewById(R.id.iv_main_nav);
            final ImageView imLiteUnselectNav = bottomNavView.findViewById(R.id.iv_main_nav_unselect);

            LinearLayout.LayoutParams paramImLiteNav = (LinearLayout.LayoutParams) imLiteNav.getLayoutParams();
            LinearLayout.LayoutParams paramImLiteUnselectNav = (LinearLayout.LayoutParams) imLiteUnselectNav.getLayoutParams();

            // Only the item at index 2 can become an enlarged centre button. Type 3 makes the icon
            // 40dp, type 2 makes it 50dp with a 10dp bottom margin, and type 4 makes it 60dp with
            // a 10dp bottom margin. In these cases the label is hidden. Every other item gets a
            // 21dp icon and a visible label.
            if(i == 2 && ( bottomNavDatas.get(i).getBottomBarModelType()== 2 ||  bottomNavDatas.get(i).getBottomBarModelType() == 3 ||  bottomNavDatas.get(i).getBottomBarModelType() == 4)){
                if( bottomNavDatas.get(i).getBottomBarModelType() == 3){
                    paramImLiteNav.width = Utils.dp2px(40);
                    paramImLiteNav.height = Utils.dp2px(40);

                    paramImLiteUnselectNav.width = Utils.dp2px( 40);
                    paramImLiteUnselectNav.height = Utils.dp2px(40);
                }else if( bottomNavDatas.get(i).getBottomBarModelType() == 2){
                    paramImLiteNav.bottomMargin = Utils.dp2px(10);
                    paramImLiteUnselectNav.bottomMargin = Utils.dp2px(10);

                    paramImLiteNav.width = Utils.dp2px( 50);
                    paramImLiteNav.height = Utils.dp2px(50);

                    paramImLiteUnselectNav.width = Utils.dp2px( 50);
                    paramImLiteUnselectNav.height = Utils.dp2px(50);
                }else if( bottomNavDatas.get(i).getBottomBarModelType() == 4){
                    paramImLiteNav.bottomMargin = Utils.dp2px(10);
                    paramImLiteUnselectNav.bottomMargin = Utils.dp2px(10);

                    paramImLiteNav.width = Utils.dp2px( 60);
                    paramImLiteNav.height = Utils.dp2px(60);

                    paramImLiteUnselectNav.width = Utils.dp2px( 60);
                    paramImLiteUnselectNav.height = Utils.dp2px(60);
                }
                tvBottomNav.setVisibility(View.GONE);
            }else{
                paramImLiteNav.width = Utils.dp2px( 21);
                paramImLiteNav.height = Utils.dp2px(21);

                paramImLiteUnselectNav.width = Utils.dp2px( 21);
                paramImLiteUnselectNav.height = Utils.dp2px(21);
                tvBottomNav.setVisibility(View.VISIBLE);
            }
            imLiteNav.setLayoutParams(paramImLiteNav);
            imLiteUnselectNav.setLayoutParams(paramImLiteUnselectNav);


            final String buttonIcon = this.bottomNavDatas.get(i).getButtonIcon();
            final String unselectButtonIcon = this.bottomNavDatas.get(i).getUnselectButtonIcon();

            // Both icon views are always inflated. Only one of the pair is shown, depending on
            // whether this index is the current selection.
            imLiteNav.setVisibility((i == currentItem) ? View.VISIBLE : View.GONE);
            imLiteUnselectNav.setVisibility((i == currentItem) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(buttonIcon)) {
                // Takes the text after the last slash as the file name: "icons/home.png" gives
                // "home.png". A string with no slash is used whole, since lastIndexOf returns -1.
                String realName = buttonIcon.substring(buttonIcon.lastIndexOf("/") + 1);
                // A copy already saved under the bottom navigation image folder is preferred.
                // Otherwise Glide loads the original URL.
                if (DownLoadImageUtils.fileIsExists(LocalPathUtil.getBottomNavImagePath()+ realName)) {
                    Glide.with(this).load(LocalPathUtil.getBottomNavImagePath() + realName)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(imLiteNav);
                } else {
                    Glide.with(this)
                            .load(buttonIcon)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(imLiteNav);
                }
            }

            if (!TextUtils.isEmpty(unselectButtonIcon)) {
                String realName = unselectButtonIcon.substring(unselectButtonIcon.lastIndexOf("/") + 1);
                if (DownLoadImageUtils.fileIsExists(LocalPathUtil.getBottomNavImagePath() + realName)) {
                    Glide.with(this).load(LocalPathUtil.getBottomNavImagePath() + realName)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(imLiteUnselectNav);
                } else {
                    Glide.with(this)
                            .load(unselectButtonIcon)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(imLiteUnselectNav);
                }
            }


            LinearLayout llBottomNavItemRoot = bottomNavView.findViewById(R.id.linear_main_nav);
            // The child count before addView equals this item's index, so the tag holds position i
            // for the click handler.
            llBottomNavItemRoot.setTag(llRootBottomNav.getChildCount());
            llBottomNavItemRoot.setOnClickListener(onClickListener);
            llRootBottomNav.addView(bottomNavView);
        }
        // The first item is marked selected and its label bolded. With an empty list there is no
        // child 0, so this line needs at least one entry.
        llRootBottomNav.getChildAt(0).setSelected(true);
        TextView textView = (TextView) (((ViewGroup) llRootBottomNav.getChildAt(0))).getChildAt(2);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Shared by every item. It reads the position from the tag set in setMainBottomData.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof LinearLayout) {
                int position = (Integer) v.getTag();
                if (mListener != null) {
                    // The outer listener is notified before selectTab updates the item styling.
                    mListener.onClick(position);
                }
                selectTab(position);
            }
        }
    };

    /**
     * Registers the single tap listener, replacing any previous one.
     */
    public void OnBottomItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
