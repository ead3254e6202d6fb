/*
 * Connects MineFragment to its layout: the constructor finds twenty-six views by id in source,
 * checks each against the expected class and stores it in its fragment field, and unbind later
 * releases them all. Each instance binds once, because unbind drops the target reference and
 * refuses to run again.
 */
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

import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // A required view that is absent or of another class makes the lookup throw, so the layout
    // must contain every one of these ids; the quoted field name only labels the field in that
    // error.
    target.ivMineSetting = Utils.findRequiredViewAsType(source, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    target.ivMineMsg = Utils.findRequiredViewAsType(source, R.id.iv_mine_msg, "field 'ivMineMsg'", ImageView.class);
    target.vMsgTip = Utils.findRequiredViewAsType(source, R.id.v_msg_tip, "field 'vMsgTip'", MsgView.class);
    target.rlMineMsg = Utils.findRequiredViewAsType(source, R.id.rl_mine_msg, "field 'rlMineMsg'", RelativeLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.ivMineLogo = Utils.findRequiredViewAsType(source, R.id.iv_mine_logo, "field 'ivMineLogo'", ImageView.class);
    // These text fields are checked as BaseTextView and the tip as MsgView, so the layout must
    // declare those ids with these classes or subclasses, not a plain TextView or View.
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", BaseTextView.class);
    target.tvMineFocus = Utils.findRequiredViewAsType(source, R.id.tv_mine_focus, "field 'tvMineFocus'", BaseTextView.class);
    target.rlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_mine_info, "field 'rlMineInfo'", RelativeLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "", ImageView.class);
    target.ivWb = Utils.findRequiredViewAsType(source, R.id.iv_wb, "", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "", ImageView.class);
    target.llMineLogout = Utils.findRequiredViewAsType(source, R.id.ll_mine_logout, "field 'llMineLogout'", LinearLayout.class);
    target.llMinePhone = Utils.findRequiredViewAsType(source, R.id.ll_mine_phone, "field 'llMinePhone'", LinearLayout.class);
    target.tvMineLogin = Utils.findRequiredViewAsType(source, R.id.tv_mine_login, "field 'tvMineLogin'", BaseTextView.class);
    target.llMineLogoutBtn = Utils.findRequiredViewAsType(source, R.id.ll_mine_logout_btn, "field 'llMineLogoutBtn'", LinearLayout.class);
    target.ivMineGiftLogo = Utils.findRequiredViewAsType(source, R.id.iv_mine_gift_logo, "field 'ivMineGiftLogo'", ImageView.class);
    target.tvInviteDoc = Utils.findRequiredViewAsType(source, R.id.tv_invite_doc, "field 'tvInviteDoc'", BaseTextView.class);
    target.tvInviteAction = Utils.findRequiredViewAsType(source, R.id.tv_invite_action, "field 'tvInviteAction'", BaseTextView.class);
    // Both lists are only looked up here; no adapter or layout manager is set by this binding.
    target.inCommonUseRv = Utils.findRequiredViewAsType(source, R.id.in_common_use_rv, "field 'inCommonUseRv'", RecyclerView.class);
    target.inCommonUseLayout = Utils.findRequiredViewAsType(source, R.id.in_common_use_layout, "field 'inCommonUseLayout'", LinearLayout.class);
    target.moreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'moreRv'", RecyclerView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.llMineContent = Utils.findRequiredViewAsType(source, R.id.ll_mine_content, "field 'llMineContent'", LinearLayout.class);
    target.ivMineV = Utils.findRequiredViewAsType(source, R.id.iv_mine_v, "field 'ivMineV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran, and that is reported as an IllegalStateException
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment keeps no reference to
    // views of a destroyed layout, and any fragment code that runs afterwards sees null.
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
