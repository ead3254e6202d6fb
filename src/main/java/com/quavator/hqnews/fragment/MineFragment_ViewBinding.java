package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.base.common.view.BaseTextView;
import com.base.common.view.MsgView;
import com.quavator.hqnews.R;

import unnamed.ViewFinder;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivMineSetting = ViewFinder.findRequiredViewAsType(source, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    target.ivMineMsg = ViewFinder.findRequiredViewAsType(source, R.id.iv_mine_msg, "field 'ivMineMsg'", ImageView.class);
    target.vMsgTip = ViewFinder.findRequiredViewAsType(source, R.id.v_msg_tip, "field 'vMsgTip'", MsgView.class);
    target.rlMineMsg = ViewFinder.findRequiredViewAsType(source, R.id.rl_mine_msg, "field 'rlMineMsg'", RelativeLayout.class);
    target.rlTopBar = ViewFinder.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.ivMineLogo = ViewFinder.findRequiredViewAsType(source, R.id.iv_mine_logo, "field 'ivMineLogo'", ImageView.class);
    target.tvMineName = ViewFinder.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", BaseTextView.class);
    target.tvMineFocus = ViewFinder.findRequiredViewAsType(source, R.id.tv_mine_focus, "field 'tvMineFocus'", BaseTextView.class);
    target.rlMineInfo = ViewFinder.findRequiredViewAsType(source, R.id.rl_mine_info, "field 'rlMineInfo'", RelativeLayout.class);
    target.ivPhone = ViewFinder.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivQq = ViewFinder.findRequiredViewAsType(source, R.id.iv_qq, "", ImageView.class);
    target.ivWb = ViewFinder.findRequiredViewAsType(source, R.id.iv_wb, "", ImageView.class);
    target.ivWx = ViewFinder.findRequiredViewAsType(source, R.id.iv_wx, "", ImageView.class);
    target.llMineLogout = ViewFinder.findRequiredViewAsType(source, R.id.ll_mine_logout, "field 'llMineLogout'", LinearLayout.class);
    target.llMinePhone = ViewFinder.findRequiredViewAsType(source, R.id.ll_mine_phone, "field 'llMinePhone'", LinearLayout.class);
    target.tvMineLogin = ViewFinder.findRequiredViewAsType(source, R.id.tv_mine_login, "field 'tvMineLogin'", BaseTextView.class);
    target.llMineLogoutBtn = ViewFinder.findRequiredViewAsType(source, R.id.ll_mine_logout_btn, "field 'llMineLogoutBtn'", LinearLayout.class);
    target.ivMineGiftLogo = ViewFinder.findRequiredViewAsType(source, R.id.iv_mine_gift_logo, "field 'ivMineGiftLogo'", ImageView.class);
    target.tvInviteDoc = ViewFinder.findRequiredViewAsType(source, R.id.tv_invite_doc, "field 'tvInviteDoc'", BaseTextView.class);
    target.tvInviteAction = ViewFinder.findRequiredViewAsType(source, R.id.tv_invite_action, "field 'tvInviteAction'", BaseTextView.class);
    target.inCommonUseRv = ViewFinder.findRequiredViewAsType(source, R.id.in_common_use_rv, "field 'inCommonUseRv'", RecyclerView.class);
    target.inCommonUseLayout = ViewFinder.findRequiredViewAsType(source, R.id.in_common_use_layout, "field 'inCommonUseLayout'", LinearLayout.class);
    target.moreRv = ViewFinder.findRequiredViewAsType(source, R.id.more_rv, "field 'moreRv'", RecyclerView.class);
    target.moreLayout = ViewFinder.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.llMineContent = ViewFinder.findRequiredViewAsType(source, R.id.ll_mine_content, "field 'llMineContent'", LinearLayout.class);
    target.ivMineV = ViewFinder.findRequiredViewAsType(source, R.id.iv_mine_v, "field 'ivMineV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineSetting = null;
    target.ivMineMsg = null;
    target.vMsgTip = null;
    target.rlMineMsg = null;
    target.rlTopBar = null;
    target.ivMineLogo = null;
    target.tvMineName = null;
    target.tvMineFocus = null;
    target.rlMineInfo = null;
    target.ivPhone = null;
    target.ivQq = null;
    target.ivWb = null;
    target.ivWx = null;
    target.llMineLogout = null;
    target.llMinePhone = null;
    target.tvMineLogin = null;
    target.llMineLogoutBtn = null;
    target.ivMineGiftLogo = null;
    target.tvInviteDoc = null;
    target.tvInviteAction = null;
    target.inCommonUseRv = null;
    target.inCommonUseLayout = null;
    target.moreRv = null;
    target.moreLayout = null;
    target.llMineContent = null;
    target.ivMineV = null;
  }
}
