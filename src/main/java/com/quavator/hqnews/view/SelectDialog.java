/*
 * Lists the names in a bottom dialog with the caller's theme; the reported position is the index
 * into names.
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
import android.widget.ListView;

import com.quavator.hqnews.R;

import java.util.List;

/**
 * Bottom list of choices with a cancel row; a tapped row is reported to the listener.
 */
public class SelectDialog {

    private Dialog dialog;

    public SelectDialog(Activity activity, int themeResId, SelectDialogListener listener, List<String> names) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);
        ListView listView = contentView.findViewById(R.id.lv_dialog_select);
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.item_dialog_action, names));
        // A row tap does not close the dialog, so the listener must call dismiss if it should go;
        // without a listener a tap does nothing.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        // Cancel closes the dialog without telling the listener.
        contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(view -> dismiss());

        dialog = new Dialog(activity, themeResId);
        dialog.setContentView(contentView);
        // Inflated without a parent, so the full width and the bottom placement are set on the
        // window.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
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
