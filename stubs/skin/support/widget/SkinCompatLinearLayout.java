/*
 * Stand-in for skin-support's SkinCompatLinearLayout (skin.support.widget, not served by Maven
 * Central), written from the app's subclass. The app loads no skins, so it is a plain LinearLayout.
 */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SkinCompatLinearLayout extends LinearLayout {

    public SkinCompatLinearLayout(Context context) {
        super(context);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
