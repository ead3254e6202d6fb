/*
 * Caps editable text at mMax chars as an InputFilter. Inserted text is trimmed to what still fits,
 * and a toast built from toastStart, the limit and toastEnd appears only when nothing at all fits.
 */
package com.base.common.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

public class MyLengthFilter implements InputFilter {
    private final int mMax;
    private String toastStart = "最多只能填写";
    private String toastEnd = "个字";
    private Context context;

    public MyLengthFilter(int max,Context context) {
        mMax = max;
        this.context = context;
    }

    public MyLengthFilter(Context context,int max, String toastStart,String toastEnd) {
        mMax = max;
        this.toastStart = toastStart;
        this.toastEnd = toastEnd;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed. For example, with max 10, current text 8
        // and no selection, keep is 2, so pasting "abcd" returns "ab" without a toast.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            ToastUtil.showToast(toastStart + mMax + toastEnd);
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Backs off one char when the cut would fall just after a high surrogate, so a
            // surrogate pair is never split. If that leaves nothing, the insertion is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) return "";
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMax() {
        return mMax;
    }
}
