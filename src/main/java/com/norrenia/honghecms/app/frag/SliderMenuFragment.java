/*
 * Side-menu fragment: once its view exists it wires five menu rows to one click handler, which
 * plays a click animation on the tapped row and starts an Intent for that row only when the
 * animation ends. Rows that open a column list go through SliderMenuActivity, which receives the
 * name of the fragment class to host, a title and, for some rows, a ColumnTYPE value. The
 * ethnicCultureLayout row instead first stores its node as HomeMulitiyHelper's current node and
 * then opens HorialScrollAct, and the about row opens AboutActivity with no extras. A Handler
 * turns a GET_USERIMG message into the logged-on state.
 */
package com.norrenia.honghecms.app.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.AboutActivity;
import com.norrenia.honghecms.app.act.HorialScrollAct;
import com.norrenia.honghecms.app.act.SliderMenuActivity;
import com.norrenia.honghecms.app.business.HomeMulitiyHelper;
import com.norrenia.honghecms.app.model.GradItemEntity;

/**
 * Implements OnClickListener itself so one onClick serves all five rows, which it tells apart by
 * comparing the clicked view's reference with the stored fields.
 */
public class SliderMenuFragment extends Fragment implements View.OnClickListener{
    LinearLayout mBottomExistlay;
    private ImageView mSettingBtn;
    private TextView mSettingTx;
    private LinearLayout ethnicCultureLayout,lifeServiceLayout,eGovernmentLayout,disclosureLayout,aboutLayout;
    /**
     * Only the handler sets this, to true, when a GET_USERIMG message arrives; nothing in this
     * class sets it back to false.
     */
    boolean bLogon=false;
    private static final int GET_USERIMG = 49;
    private Handler myHander = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == GET_USERIMG) {
                bLogon = true;
                mBottomExistlay.setVisibility(View.VISIBLE);
                msg.obj.toString().trim();
            }
            // Returning false leaves the message unmarked as handled, so Handler.handleMessage
            // also runs, and that does nothing for a plain Handler.
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.slider_menu, container, false);

        return root;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All five ids must exist in slider_menu, or findViewById returns null and the
        // setOnClickListener call below throws a NullPointerException.
        ethnicCultureLayout = view.findViewById(R.id.slidrer_myhistory_layout);
        lifeServiceLayout = view.findViewById(R.id.live_service_layout);
        eGovernmentLayout = view.findViewById(R.id.ericcty_affvie_layout);
        disclosureLayout = view.findViewById(R.id.slidrer_disclure_layout);
        aboutLayout = view.findViewById(R.id.slidrer_abount_layout);
        ethnicCultureLayout.setOnClickListener(this);
        lifeServiceLayout.setOnClickListener(this);
        eGovernmentLayout.setOnClickListener(this);
        disclosureLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
    }
    @Override
    public void onClick(final View v) {
        // A fresh animation and listener are made per click, so each listener captures its own v.
        final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.image_click);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The intent is built here rather than in onClick, so the click animation plays
                // fully before the next screen opens.
                Intent intent=new Intent();
                if(v==ethnicCultureLayout){
                     // The node is looked up by the same title string that is passed as
                     // fragment_title, and it must be set as the helper's current node before
                     // startActivity runs.
                     GradItemEntity entre = HomeMulitiyHelper.getInstance().findNodeInfo("民族文化");
                    HomeMulitiyHelper.getInstance().setCurrentNodeInfo(entre);
                     intent.setClass(getActivity(),HorialScrollAct.class);
                    intent.putExtra("fragment_title","民族文化");
                 }else if(v==lifeServiceLayout){
                    // SliderMenuActivity learns which fragment to host from fragment_name and its
                    // header text from fragment_title.
                    intent.setClass(getActivity(),SliderMenuActivity.class);
                    intent.putExtra("fragment_title","生活服务");
                    intent.putExtra("fragment_name", LifeServiceFragment.class.getName());
                }else if(v==eGovernmentLayout){
                    intent.setClass(getActivity(),SliderMenuActivity.class);
                     intent.putExtra("fragment_title","电子政务");
                     // type carries a ColumnTYPE constant that selects which column
                     // HeadLineFragment shows.
                     intent.putExtra("type",ColumnTYPE.ELEMNET_OFFICE);
                    intent.putExtra("fragment_name", HeadLineFragment.class.getName());
                }else if(v==disclosureLayout){
                    intent.setClass(getActivity(),SliderMenuActivity.class);
                    intent.putExtra("fragment_title","爆料");
                    intent.putExtra("type",ColumnTYPE.BAOLIAO_TYPE);
                     // The same text goes into both fragment_title and title.
                     intent.putExtra("title","爆料");
                    intent.putExtra("fragment_name", DisclosureAreaFragment.class.getName());
                }else if(v==aboutLayout){
                    // AboutActivity is launched with no extras.
                    intent.setClass(getActivity(),AboutActivity.class);
                }
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting the animation is the only thing that leads to navigation; the click itself
        // launches nothing.
        v.startAnimation(anim);
    }

}
