/*
 * Shows a fixed grid of life-service shortcuts, each opening a web page inside SliderMenuActivity.
 * Three parallel static arrays supply the icon, title and address for each index.
 * CustomItemAdapter builds one CustomItem per index in its constructor and binds the items into
 * recycled grid cells. A tap plays a click animation on the cell and, when it ends, passes the
 * cell's current item to JumpToSubMenu.
 */
package com.norrenia.honghecms.app.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.SliderMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceFragment extends Fragment{
    static String TAG = "LifeServiceFragment";
    GridView mGridView;
    CustomItemAdapter mCustomItemAdapter;

    /**
     * iconArray, nameArray and urlArray are read with the same index; init loops over iconArray's
     * length, so a shorter name or address array would throw.
     */
    static int[] iconArray = {
            R.drawable.bm_weather,
            R.drawable.buiness_icon,
            R.drawable.traffic_violation,
            R.drawable.bm_ticket,
            R.drawable.bm_air,
            R.drawable.bm_mail,
            R.drawable.bm_travel,
            R.drawable.bm_caiticket
    };
    static String[] nameArray = {"天气预报","公交查询","违章查询","电影票","机票火车票","快递查询","旅游","彩票"};
    /**
     * Addresses are stored without a scheme; init adds it in front.
     */
    static String[] urlArray = {
            "m.cncn.com/tianqi/honghe",
            "mbus.mapbar.com/honghe",
            "m.weizhang8.cn/yunnan/honghehanizuyizu/",
            "m.maoyan.com/?city=honghe#type=movies",
            "touch.qunar.com",
            "m.kuaidi100.com",
            "m.tuniu.com/hhz",
            "caipiao.163.com"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching; the fragment manager adds the view.
        View view = inflater.inflate(R.layout.frag_colgrid, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGridView = view.findViewById(R.id.itemGridView);
        // The adapter fills its items in its constructor, so the grid is complete as soon as it is
        // set.
        mCustomItemAdapter = new CustomItemAdapter(getActivity());
        mGridView.setAdapter(mCustomItemAdapter);
    }

    /**
     * One grid entry: index is its position in the static arrays and also serves as the item id,
     * and url holds the full address built in init. visible is changed only by onCheckedChanged.
     */
    protected static class CustomItem {
        public int index;
        public int subIndex;
        public int icon;
        public String title;
        public String url;
        public Boolean visible;
    }

    protected class CustomItemAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

        private LayoutInflater mLayoutInflater = null;
        private boolean bInit = false;

        protected List<CustomItem> mCustomItemList = new ArrayList<CustomItem>();

        public CustomItemAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
            this.bInit = false;
            init();
        }

        private void init() {
            for (int i = 0; i < iconArray.length; i++) {
                CustomItem item = new CustomItem();
                item.index = i;
                item.icon = iconArray[i];
                item.title = nameArray[i];
                item.url = "http://" + LifeServiceFragment.urlArray[i];
                mCustomItemList.add(item);
            }
        }

        public boolean isInited() {
            return bInit;
        }

        @Override
        public int getCount() {
            return mCustomItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCustomItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the array index, which equals position because items are added in index
            // order.
            return mCustomItemList.get(position).index;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomItem item = mCustomItemList.get(position);
            ViewHolder viewHolder;
            // The click listener is attached once per inflated cell and reads the ViewHolder from
            // the tag when the animation ends. Since getView rebinds customItem on reuse, a
            // recycled cell opens the item it currently shows.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.navigation_custom_item, null);

                viewHolder = new ViewHolder();
                viewHolder.itemTextView = convertView.findViewById(R.id.itemTextView);
                viewHolder.itemImageView = convertView.findViewById(R.id.itemImageView);

                convertView.setTag(viewHolder);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Animation animation = AnimationUtils.loadAnimation(LifeServiceFragment.this.getActivity(), R.anim.image_click);
                        animation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ViewHolder vh = (ViewHolder) v.getTag();
                                LifeServiceFragment.this.JumpToSubMenu(vh.customItem);
                            }
                        });
                        // Navigation happens in onAnimationEnd, so it waits for the image_click
                        // animation to finish.
                        v.startAnimation(animation);
                    }
                });
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
            }
            viewHolder.customItem = item;
            viewHolder.itemTextView.setText(item.title);
            viewHolder.itemImageView.setImageResource(item.icon);
            return convertView;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ViewHolder viewHolder = (ViewHolder) buttonView.getTag();
            viewHolder.customItem.visible = isChecked;
            viewHolder.itemTextView.setSelected(isChecked);
        }

        protected class ViewHolder {
            public TextView itemTextView;
            public ImageView itemImageView;
            public CustomItem customItem;
        }
    }

    /**
     * Ignores a null item; otherwise it opens SliderMenuActivity with the title, the full address
     * and the web fragment's class name, using request code 0.
     */
    public void JumpToSubMenu(CustomItem item) {
        if (item != null) {
            Intent intent = new Intent(getActivity(), SliderMenuActivity.class);
            intent.putExtra("fragment_title", item.title);
            intent.putExtra("fragment_url", item.url);
            intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
            startActivityForResult(intent, 0);
        }
    }
}
