/*
 * A Material bottom sheet that inflates fragment_bottom_dialog, binds it with ButterKnife and
 * forces the sheet fully expanded each time it is shown. newInstance stores an int type in the
 * arguments, and onCreate reads it back. onCreateView sets the binder that onDestroyView releases,
 * so the view must have been created before it is destroyed. Callers can register a listener that
 * takes a url.
 */
package com.quavator.hqnews.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavator.hqnews.R;

public class BottomDialogFragment extends BottomSheetDialogFragment {
    

    private int type;

    public static BottomDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        BottomDialogFragment fragment = new BottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance.
        type = getArguments().getInt("type");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Expanding runs in the show listener because the sheet container, design_bottom_sheet
        // from the Material library, exists only once the dialog is laid out. Without it the sheet
        // opens at its peek height.
        dialog.setOnShowListener(shownDialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) shownDialog;
            //拿到对应Dialog
            View bottomSheet =
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            //获取此控件的行为
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_bottom_dialog, container, false);
        bind = ButterKnife.bind(this, inflate);


        return inflate;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier instance of this fragment before showing again. Any exception
            // from the transaction or from show is printed and ignored, so a failed show leaves no
            // dialog and no error reaches the caller.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private bottomDialogFormOnClickListener formListener;

    public void setBottomDialogFormOnClickListener(bottomDialogFormOnClickListener formListener) {
        this.formListener = formListener;
    }

    public interface bottomDialogFormOnClickListener {
        void onClicked(String url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }
}
