/*
 * Shows four image buttons, and each one opens WhiteTopLeftActivity with a fixed fragment class,
 * title and ColumnTYPE constant. onCreateView inflates the layout, and initView then finds the
 * buttons through rootView and registers the fragment as their shared click listener.
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.WhiteTopLeftActivity;

public class CarMeetingFragment extends Fragment implements View.OnClickListener{
    private View rootView;
    private ImageView mCarmeetingBtn;
    private ImageView mActiveBtn;
    private ImageView mCarFriendBtn;
    private ImageView mCarDaymeetingBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // The layout is inflated with no parent, so layout params from the container are not
         // applied to the root.
         rootView = inflater.inflate(R.layout.frag_carmeeting_layout, null);
             initView();
        return rootView;
    }

    /**
     * This must run after rootView is assigned, because the local findViewById looks views up
     * through rootView.
     */
    private void initView(){
        mCarmeetingBtn=(ImageView) findViewById(R.id.car_meeting_btn);
        mCarmeetingBtn.setOnClickListener(this);
        mActiveBtn=(ImageView) findViewById(R.id.car_active_btn);
        mActiveBtn.setOnClickListener(this);
        mCarFriendBtn=(ImageView) findViewById(R.id.car_friend_btn);
        mCarFriendBtn.setOnClickListener(this);
        mCarDaymeetingBtn=(ImageView) findViewById(R.id.car_day_meeting_btn);
        mCarDaymeetingBtn.setOnClickListener(this);
    }

    private View findViewById(int id){
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the stored views; a click from any other view
        // does nothing.
        if (v==mCarmeetingBtn){
            WhiteTopLeftActivity.start(getActivity(), HeadLineFragment.class.getName(), "车博会",ColumnTYPE.CAR_MEETING_TYPE);
        } else if (v==mActiveBtn){
            WhiteTopLeftActivity.start(getActivity(), HeadLineFragment.class.getName(),"活动",ColumnTYPE.CAR_ACTIVE_TYPE);
        } else if (v==mCarFriendBtn){
            WhiteTopLeftActivity.start(getActivity(), DisclosureAreaFragment.class.getName(),"车友圈",ColumnTYPE.CAR_FRIEND_TYPE);
        } else if (v==mCarDaymeetingBtn){
            WhiteTopLeftActivity.start(getActivity(), ImageGroupsUpFragment.class.getName(),"天天逛车展",ColumnTYPE.CAR_DAY_METTING_TYPE);
        }
    }
}
