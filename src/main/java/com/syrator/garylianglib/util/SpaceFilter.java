/*
 * Strips spaces from text being inserted into an editable field.
 */
package com.syrator.garylianglib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入空格
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // Returning null keeps the insertion unchanged; inserting "a b" is replaced by "ab".
        return text.contains(" ") ? text.replace(" ", "") : null;
    }
}
