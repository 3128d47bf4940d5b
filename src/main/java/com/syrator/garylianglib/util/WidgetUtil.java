/*
 * Turns on strike-through and anti-aliasing for a TextView's paint, replacing any flags it had.
 */
package com.syrator.garylianglib.util;

import android.graphics.Paint;
import android.widget.TextView;

public class WidgetUtil {

    public static void setStrikeThruText(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                Paint.ANTI_ALIAS_FLAG);
    }
}
