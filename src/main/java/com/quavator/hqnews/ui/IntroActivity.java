/*
 * Intro pager that shows three images with captions through IntroductionAdapter, plus a row of dot
 * indicators, one per page. initView creates one 100x100 dot for each adapter page and marks the
 * first as current. A page listener then repaints every dot so only the selected page's dot uses
 * the current drawable. onCreate also stores an "install" entry in the default MMKV store.
 */
package com.quavator.hqnews.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.IntroductionAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.dotLayout)
    LinearLayout dotLayout;
    @BindView(R.id.dotScrollView)
    HorizontalScrollView dotScrollView;
    private List<ImageView> dots;
    /**
     * imageResIds and descriptions are handed to the adapter together and line up by index, three
     * entries each.
     */
    private int[] imageResIds = {R.drawable.advert,
            R.drawable.test_intro,
            R.mipmap.thumb_bg};
    private String[] descriptions = {
            "",
            "",
            "下一步"


    };

    @Override
    protected int initLayout() {
        return R.layout.activity_intro;
    }

    @Override
    public void initView() {
        // Looks the pager up directly, replacing whatever value the field held.
        viewPager = findViewById(R.id.viewPager);
        IntroductionAdapter adapter = new IntroductionAdapter(this, imageResIds, descriptions);
        viewPager.setAdapter(adapter);
        dots = new ArrayList<>();
         // The dot count comes from the adapter, so it follows the page count. Index 0 starts with
         // dot1, the current-page drawable.
         for (int i=0; i<viewPager.getAdapter().getCount();i++)
        {
            ImageView image = new ImageView(this);
            if(i==0){
                image.setImageResource(R.drawable.dot1);
            }else{
                image.setImageResource(R.drawable.dot);
            }

//设置图片的填充方式
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
          // LinearLayout.LayoutParams takes pixels, so each dot is 100 by 100 pixels whatever the
          // screen density.
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100,100);
            image.setLayoutParams(params);
            dots.add(image);
            dotLayout.addView(image);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                        // Every dot is reset first and then the selected one is highlighted.
                        // position indexes dots directly, so the adapter's count must equal
                        // dots.size().
                        for(int i = 0;i < dots.size(); i++)
                        {
                            dots.get(i).setEnabled(false);
                            dots.get(i).setImageResource(R.drawable.dot);//设计好的一个原点图样式
                        }
                        dots.get(position).setImageResource(R.drawable.dot1);//设计好的一个原点图样式
                        dots.get(position).setEnabled(true);
                    }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // Writes the value "install" under the key "install" each time this screen is created.
        MMKV.defaultMMKV().encode("install", "install");

    }

    @Override
    public void initData() {

    }

}
