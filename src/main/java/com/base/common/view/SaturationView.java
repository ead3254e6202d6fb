/*
 * A single shared instance filters a whole view through a colour matrix, by drawing the view and
 * its children into a hardware layer whose paint carries the filter.
 */
package com.base.common.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a view (and all in it) with a given colour saturation: 0 is grey, 1 is normal.
 */
public class SaturationView {

    private static final SaturationView INSTANCE = new SaturationView();

    public static SaturationView getInstance() {
        return INSTANCE;
    }

    public void saturationView(View view, float saturation) {
        if (view == null) {
            return;
        }
        // At full saturation or above, the layer is removed and the view draws normally again.
        if (saturation >= 1f) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
