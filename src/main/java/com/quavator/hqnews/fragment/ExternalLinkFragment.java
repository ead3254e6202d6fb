/*
 * A column page for an external link. newInstance puts the column id and link into the arguments
 * Bundle, and onCreateView inflates the special-column layout. lazyLoadData, called by the base
 * class on first resume, does nothing here.
 */
package com.quavator.hqnews.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavator.hqnews.R;

public class ExternalLinkFragment extends BaseLazyFragment {

    private String columnId = "";// 栏目ID
    private String externalLink = "";// 外链地址

    /**
     * Stored under "columnId" and "externalLink", the keys a reader of these arguments must use.
     */
    public static ExternalLinkFragment newInstance(String columnId, String externalLink) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        args.putString("externalLink", externalLink);
        ExternalLinkFragment fragment = new ExternalLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_column, container, false);

        return view;
    }

    @Override
    void lazyLoadData() {

    }
}
