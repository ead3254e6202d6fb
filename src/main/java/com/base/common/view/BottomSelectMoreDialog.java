/*
 * Shows a full-width multi-select dialog pinned to the bottom of the screen, where each tap flips
 * one row's select flag in the caller's list and redraws that row. The title bar is always shown
 * and the bottom bar always hidden. Rows come from setBottomData, and myShow opens the dialog.
 */
package com.base.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.R;
import com.base.common.adapter.BottomSelectMoreDialogAdapter;
import com.base.common.bean.BottomDataBean;

import java.util.List;

public class BottomSelectMoreDialog {

    private Activity context;
    private Dialog dialog;

    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvCancelLeft;
    private TextView tvSureRight;
    private RelativeLayout rl_title;
    private LinearLayout ll_bottom;

    private RecyclerView mRecyclerView;
    private BottomSelectMoreDialogAdapter adapter;
    private List<BottomDataBean> listData;

    bottomDialogOnClickListener mListener;

    public BottomSelectMoreDialog(Activity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog, null);
        tvCancel = view.findViewById(R.id.tv_dialog_bottom_cancel);
        tvTitle = view.findViewById(R.id.tv_bottom_dialog_title);
        tvCancelLeft = view.findViewById(R.id.tv_dialog_bottom_left);
        tvSureRight = view.findViewById(R.id.tv_dialog_bottom_right);
        rl_title = view.findViewById(R.id.rl_dialog_bottom_title);
        ll_bottom = view.findViewById(R.id.ll_dialog_bottom);
        // Unlike the single-select dialog there is no type switch; tvTitle keeps whatever
        // visibility the layout gives it.
        ll_bottom.setVisibility(View.GONE);
        rl_title.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(v -> myDismiss());
        tvCancelLeft.setOnClickListener(v -> myDismiss());
        tvSureRight.setOnClickListener(v -> selectData());
        mRecyclerView = view.findViewById(R.id.rv_dialog_bottom);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomSelectMoreDialogAdapter(context);
        mRecyclerView.setAdapter(adapter);
        // Changes are made to the BottomDataBean objects of the list passed to setBottomData, so
        // the caller sees them without any callback.
        adapter.mSetOnItemClickListener(new BottomSelectMoreDialogAdapter.onItemClickListener() {
            @Override
            public void click(int item) {
                // 切换选中状态（0/1）
                int select = listData.get(item).getSelect();
                // Math.abs(select - 1) maps 0 to 1 and 1 to 0; values outside that pair are not
                // kept, e.g. 2 becomes 1 and -1 becomes 2.
                listData.get(item).setSelect(Math.abs(select-1));
                // Rebinds only the tapped row instead of the whole list.
                adapter.notifyItemChanged(item);
            }
        });
        // No dismiss listener is set, so closing the dialog sends nothing to mListener.
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private void selectData() {
        StringBuffer stringBuffer = new StringBuffer();
    }

    /**
     * A null or empty title leaves the current text unchanged.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void hideTitle() {
        if (tvTitle != null) {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The list is kept by reference; the row click handler toggles flags in it.
     */
    public void setBottomData(List<BottomDataBean> listData) {
        this.listData = listData;
        adapter.setData(listData);
    }

    /**
     * Forwards the index to the adapter; how it is drawn is decided there.
     */
    public void setSelect(int select) {
        adapter.setSelect(select);
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    public void setBottomDialogOnClickListener(bottomDialogOnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface bottomDialogOnClickListener {

        void onClicked(String data);
    }
}
