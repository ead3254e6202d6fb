/*
 * Fragment that only inflates and shows the test_frag layout, with no logic of its own.
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrenia.honghecms.app.R;

public class TestFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout params on the layout's root element are not applied.
        View  view = inflater.inflate(R.layout.test_frag, null);
        return  view ;
    }
}
