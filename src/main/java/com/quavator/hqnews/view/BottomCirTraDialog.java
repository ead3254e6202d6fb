/*
 * Builds a bottom sheet whose grid labels come from names(), so cell i stands for actions.get(i).
 * A cell tap closes the sheet first and then passes the cell position, not the action code, to the
 * listener. Cancel only closes the sheet. PosterDialog reuses names() for its own grid.
 */
package com.quavator.hqnews.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom share/action sheet: one grid cell per action code (share targets of ShareUtil, font size,
 * poster, refresh). A tap reports the cell's position to the listener and closes the sheet.
 */
public class BottomCirTraDialog {

    private Dialog dialog;

    public BottomCirTraDialog(Activity activity, SelectDialogListener listener, List<Integer> actions) {
        // Inflated without a parent, so the size is set on the window below instead of by the
        // layout root.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_cir_tra, null);
        GridView gridView = contentView.findViewById(R.id.gv_dialog_actions);
        gridView.setAdapter(new ArrayAdapter<>(activity, R.layout.item_dialog_action, names(actions)));
        // The lambda reads the dialog field at tap time, after the constructor has assigned it.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(view -> dialog.dismiss());

        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /** Label of each action code, in the given order. */
    static List<String> names(List<Integer> actions) {
        List<String> names = new ArrayList<>();
        for (Integer action : actions) {
            switch (action) {
                case 1: names.add("微信好友"); break;
                case 2: names.add("朋友圈"); break;
                case 3: names.add("微博"); break;
                case 4: names.add("QQ"); break;
                case 5: names.add("复制链接"); break;
                case 6: names.add("举报"); break;
                case 7: names.add("字体设置"); break;
                case 8: names.add("生成海报"); break;
                case 10: names.add("保存图片"); break;
                case 11: names.add("刷新"); break;
                default: names.add(String.valueOf(action)); break;
            }
        }
        return names;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
