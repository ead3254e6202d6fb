/*
 * Builds the pages of an introduction ViewPager. Page i shows imageResIds[i] and descriptions[i].
 * The page count follows the image array, so descriptions needs at least as many entries. Tapping
 * a page's text opens MainActivity and ends the hosting activity.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.MainActivity;

public class IntroductionAdapter extends PagerAdapter {
    private Activity context;
    private int[] imageResIds;
    private String[] descriptions;

    public IntroductionAdapter(Activity context, int[] imageResIds, String[] descriptions) {
        this.context = context;
        this.imageResIds = imageResIds;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because addView below attaches the page. Attaching it here as well
        // would make the container the returned view.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_intro,
                container,
                false
        );

        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.textView);

        imageView.setImageResource(imageResIds[position]);
        textView.setText(descriptions[position]);

        // 在这里设置点击事件监听器
        textView.setOnClickListener(v -> {
            // 跳转到 MainActivity
            MainActivity.startActivity(context, MainActivity.class);
            // Finishing keeps the introduction off the back stack, so Back from MainActivity does
            // not return to it.
            context.finish();
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }
}
