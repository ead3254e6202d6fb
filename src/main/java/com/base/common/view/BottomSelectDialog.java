/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists BottomDataBean rows in a
 * RecyclerView and reports a tapped row to a registered listener. The constructor builds the whole
 * view tree once; callers then pass data with setBottomData, may set the title or the initial
 * selection, and call myShow. Any dismissal, including the one after a row tap, also sends ("",
 * -1) to the listener, so a tap gives two callbacks in order: first the row, then the dismissal.
 */
package com.base.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.base.common.adapter.BottomSelectDialogAdapter;
import com.base.common.bean.BottomDataBean;

import java.util.List;

public class BottomSelectDialog {

    private Activity context;
    private Dialog dialog;

    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvCancelLeft;
    private TextView tvSureRight;
    private RelativeLayout rl_title;
    private LinearLayout ll_bottom;

    private RecyclerView mRecyclerView;
    private BottomSelectDialogAdapter adapter;
    private List<BottomDataBean> listData;

    /**
     * Optional; every callback checks it for null, so a dialog with no listener just closes.
     */
    bottomDialogOnClickListener mListener;
    /**
     * 0：显示标题和底部栏  其他：显示标题栏
     */
    private int type = 0;
    /**
     * Only passed to the adapter's constructor; it is not read anywhere else in this class.
     */
    private boolean isCall = false;

    public BottomSelectDialog(Activity context, boolean isCall,int type) {
        this.context = context;
        this.isCall = isCall;
        this.type = type;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog, null);
        tvCancel = view.findViewById(R.id.tv_dialog_bottom_cancel);
        tvTitle = view.findViewById(R.id.tv_bottom_dialog_title);
        tvCancelLeft = view.findViewById(R.id.tv_dialog_bottom_left);
        tvSureRight = view.findViewById(R.id.tv_dialog_bottom_right);
        rl_title = view.findViewById(R.id.rl_dialog_bottom_title);
        ll_bottom = view.findViewById(R.id.ll_dialog_bottom);
        // Type 0 shows the title text and the bottom bar and hides the title bar; any other value
        // does the opposite.
        tvTitle.setVisibility(this.type == 0 ? View.VISIBLE : View.GONE);
        ll_bottom.setVisibility(this.type == 0 ? View.VISIBLE : View.GONE);
        rl_title.setVisibility(this.type == 0 ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> myDismiss());
        tvCancelLeft.setOnClickListener(v -> myDismiss());
        tvSureRight.setOnClickListener(v -> {

        });
        mRecyclerView = view.findViewById(R.id.rv_dialog_bottom);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomSelectDialogAdapter(context, this.isCall);
        mRecyclerView.setAdapter(adapter);
        // The listener gets the row first and the dialog is dismissed after, which in turn fires
        // the dismiss callback below.
        adapter.mSetOnItemClickListener(new BottomSelectDialogAdapter.onItemClickListener() {
            @Override
            public void click(String data, int item) {
                if (mListener != null) {
                    mListener.onClicked(data, item);
                }
                myDismiss();
            }
        });
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // Runs on every dismissal: the cancel buttons, back or outside touch (the dialog is
        // cancelable) and a row tap; -1 marks that no row comes with this call.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mListener != null) {
                    mListener.onClicked("", -1);
                }
            }
        });
        // Stretches the window to screen width and pins it to the bottom edge; its height follows
        // the content.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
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

    public void setBottomData(List<BottomDataBean> listData) {
        this.listData = listData;
        adapter.setData(listData);
    }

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

        void onClicked(String data, int position);
    }
}
