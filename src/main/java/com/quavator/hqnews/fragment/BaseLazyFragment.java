/*
 * Defers loading until the fragment resumes. lazyLoadData runs on the first onResume and again on
 * a later resume if setDataChanged flagged the data while not resumed. When already resumed,
 * setDataChanged loads at once.
 */
package com.quavator.hqnews.fragment;

import androidx.lifecycle.Lifecycle;

public abstract class BaseLazyFragment extends BaseFragment {
    private boolean isLoaded = false;
    private boolean isDataChanged = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded || isDataChanged) {
            lazyLoadData();
            isLoaded = true;
            isDataChanged = false;
        }
    }

    protected void setDataChanged(boolean isDataChanged) {
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            lazyLoadData();
        } else {
            this.isDataChanged = isDataChanged;
        }
    }

    abstract void lazyLoadData();
}
