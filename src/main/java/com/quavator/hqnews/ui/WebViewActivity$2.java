package com.quavator.hqnews.ui;

import com.base.common.net.ResultCallback;
import com.base.common.util.ThreadManagerBackMain;
import com.quavator.hqnews.Bean.JsCallBackBean;

/**
 * Receives actions decoded from JavaScript bridge calls and routes each to the activity, mostly by
 * posting a runnable to the UI thread.
 */
class WebViewActivity$2 implements ResultCallback<JsCallBackBean>
{
  final WebViewActivity activity;

  WebViewActivity$2(WebViewActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(JsCallBackBean bean)
  {
    // Branches are tested top to bottom, so the first matching action wins; an action constant
    // reaching none falls to the final else.
    if (bean.getAction() == JsCallBackBean.SELECT_MEDIA_FILES) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$1(this, bean));
    } else if (bean.getAction() == JsCallBackBean.SHARE) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$2(this, bean));
    } else if (bean.getAction() == JsCallBackBean.OPEN_WECHAT_APPLET) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$3(this, bean));
    } else if (bean.getAction() == JsCallBackBean.OPEN_VOLUNTEER) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$4(this, bean));
    } else if (bean.getAction() == JsCallBackBean.START_EDITOR) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$5(this, bean));
    } else if (bean.getAction() == JsCallBackBean.PLAY_VIDEO) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$6(this, bean));
    } else if (bean.getAction() == JsCallBackBean.TOLOCATION) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$7(this, bean));
    } else if (bean.getAction() == JsCallBackBean.PREVIEW_IMAGE) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$8(this, bean));
    } else if (bean.getAction() == JsCallBackBean.SHARE_IMAGE) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$9(this, bean));
    } else if (bean.getAction() == JsCallBackBean.SHARE) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$10(this, bean));
    } else if (bean.getAction() == JsCallBackBean.UPDATA_USERINFO) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$11(this));
    } else if (bean.getAction() == JsCallBackBean.PLAY_AUDIO) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$12(this));
    } else if (bean.getAction() == JsCallBackBean.POSTLOG_START) {
      this.activity.startParam(bean.getData());
    } else if (bean.getAction() == JsCallBackBean.POSTLOG_END) {
      this.activity.endParam(bean.getData());
    } else if (bean.getAction() == JsCallBackBean.OPEN_POSTER) {
      ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$13(this, bean));
    } else {
      this.activity.mHandle = bean.getHandler();
      this.activity.fileUrl = bean.getData();
      this.activity.commonCode = bean.getAction();
    }
  }
  
  /**
   * Failures are ignored, so a failed bridge call leaves the activity unchanged.
   */
  @Override
  public void onFail(String errorMsg) {}
}
