/*
 * Builds a two-tab screen in which a video tab and a radio tab share one content area. The tabs
 * carry only placeholder content. On each tab change the listener uses the child fragment manager
 * to show the chosen player fragment in the container tagged "tabContainer". It adds that fragment
 * the first time and re-attaches it afterwards, while detaching the other fragment and stopping or
 * pausing its playback. Both fragments are looked up again by their tags on every change, so no
 * reference to them is kept between switches.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.adapter.DummyTabContent;
import com.norrenia.honghecms.app.model.Account;

public class LiveFragment extends Fragment {
    private Activity act;
    private Context context;
    Account mUserAccount;
    private View rootView;
    View tabContainer;
    TabHost tabHost;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        act = getActivity();
        context = getContext();
        rootView = inflater.inflate(R.layout.frag_live, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tab =  view.findViewById(R.id.LiveTabHost);
        // The child view tagged "tabContainer" holds the sub-fragments; its id is the container id
        // for both add calls, so that view must have an id.
        tabContainer = tab.findViewWithTag("tabContainer");
        tabHost = (TabHost) tab;
        // setup() must run before any tab is added, since it finds the tab widget and content
        // frame inside this TabHost.
        tabHost.setup();

        TabHost.OnTabChangeListener tabChangeListener=new TabHost.OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                FragmentManager fm = getChildFragmentManager();
                LiveRadioSubFragment radioSubFragment = (LiveRadioSubFragment) fm.findFragmentByTag("LiveRadioSubFragment");
                LiveVideoSubFragment videoSubFragment = (LiveVideoSubFragment)fm.findFragmentByTag("LiveVideoSubFragment");
                FragmentTransaction ft = fm.beginTransaction();
                // The comparison ignores case, and every other tab id, here only "radio", takes
                // the radio branch.
                if(tabId.equalsIgnoreCase("video"))
                {
                    //隐藏音乐
                    if(radioSubFragment != null) ft.detach(radioSubFragment);
                    //显示视频
                    if(videoSubFragment == null)
                    {
                        videoSubFragment = new LiveVideoSubFragment();
                        ft.add(tabContainer.getId(), videoSubFragment, "LiveVideoSubFragment");
                    }
                    else
                    {
                        // Radio is paused only when the video fragment already exists; on the
                        // first switch to video the radio fragment is detached without a pause
                        // call.
                        if(radioSubFragment != null && radioSubFragment.isPlaying()) {
                            radioSubFragment.pause();
                        }
                        ft.attach(videoSubFragment);
                    }
                    // The player calls run directly on the fragment objects, before the
                    // ft.commit() at the end applies the detach, add and attach steps.
                    videoSubFragment.restartPlayer();
                }
                else
                {
                    //隐藏视频
                   if(videoSubFragment != null){
                       // Playback is stopped before the video fragment is detached, within the
                       // same listener call.
                       videoSubFragment.stopPlayBack();
                       ft.detach(videoSubFragment);
                   }
                    //显示音乐
                   if(radioSubFragment == null)
                   {
                       radioSubFragment = new LiveRadioSubFragment();
                       ft.add(tabContainer.getId(), radioSubFragment, "LiveRadioSubFragment");
                   }
                   else ft.attach(radioSubFragment);
                    radioSubFragment.startPlay();
                }
                // All detach, add and attach steps of one tab switch go through this single
                // transaction.
                ft.commit();
            }
        };

        // The listener is registered before the tabs are added, so the selection TabHost makes
        // when the first tab is added already runs through it and shows the video fragment.
        tabHost.setOnTabChangedListener(tabChangeListener);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        TabHost.TabSpec tSpecViedo = tabHost.newTabSpec("video");
        View tabVideo = inflater
                .inflate(R.layout.tab_custom, null);
        tSpecViedo.setIndicator(tabVideo);
        // The tab content comes from DummyTabContent; what the user sees is the sub-fragment that
        // the listener places in tabContainer.
        tSpecViedo.setContent(new DummyTabContent(tab.getContext()));
        tabHost.addTab(tSpecViedo);

        View tabRadio = inflater
                .inflate(R.layout.tab_custom, null);
        TabHost.TabSpec tSpecRadio = tabHost.newTabSpec("radio");
        tSpecRadio.setIndicator(tabRadio);
        tSpecRadio.setContent(new DummyTabContent(tab.getContext()));
        tabHost.addTab(tSpecRadio);
        TabWidget tabWidget = tabHost.getTabWidget();

        // Indicator views are the tab widget's children in the order the tabs were added, so index
        // 0 is the video tab and index 1 the radio tab.
        TextView textVideo = (TextView) ((ViewGroup)tabWidget.getChildAt(0)).findViewById(R.id.tab_label);
        textVideo.setText(getString(R.string.live_tv));
        // The new params keep the width from tab_custom and wrap the height. The video label is
        // pinned to the right edge of its indicator and centred vertically, and the radio label
        // below is pinned to the left edge.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(textVideo.getLayoutParams().width,RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        textVideo.setLayoutParams(lp);


        TextView textRadio = (TextView) ((ViewGroup)tabWidget.getChildAt(1)).findViewById(R.id.tab_label);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(textRadio.getLayoutParams().width,RelativeLayout.LayoutParams.WRAP_CONTENT);
        textRadio.setText(getString(R.string.live_radio));
        rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rp.addRule(RelativeLayout.CENTER_VERTICAL);
        textRadio.setLayoutParams(rp);

        tabHost.setCurrentTab(0); //选中第一个tab作为默认选中
    }
}
