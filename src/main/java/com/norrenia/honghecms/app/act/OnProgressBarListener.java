package com.norrenia.honghecms.app.act;

/**
 * 进度条返回参数
 */

public interface OnProgressBarListener {

//进度条进度改变时调用
void onProgressChange(int max, int progress);

}
