/*
 * Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth.ui, a vendor AAR not
 * served by Maven Central), written from the app's calls: binds the views of a custom auth page
 * layout. This build never shows the SDK's auth page, so no layout is inflated for it.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        // No auth page layout is ever inflated, so there is no view to find.
        return null;
    }
}
