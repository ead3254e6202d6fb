/*
 * Applies one shared font to every instance: each of the three constructors runs the parent
 * constructor, fills the field from BaseApplication.texttypeface and passes it to setTypeface, so
 * the text is drawn in that typeface.
 */
package com.base.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.base.common.BaseApplication;

/**
 * <p>
 * 描述：使用统一的字体
 */
@SuppressLint("AppCompatCustomView")
public class BaseTextView extends TextView {

    public BaseTextView(Context context) {
        super(context);
        // Field initializers run after super() returns, so the field is null at this point and is
        // filled from BaseApplication on every construction.
        if (texttypeface == null) {
            texttypeface = BaseApplication.texttypeface;
        }
        setTypeface(texttypeface);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (texttypeface == null) {
            texttypeface = BaseApplication.texttypeface;
        }
        setTypeface(texttypeface);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (texttypeface == null) {
            texttypeface = BaseApplication.texttypeface;
        }
        setTypeface(texttypeface);
    }


    // 应用统一的字体
    private Typeface texttypeface = null;

}
