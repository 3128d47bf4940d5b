/*
 * Builds a single-line numeric input that fills a horizontal LinearLayout, accepts at most six
 * digits and takes the layout's hint attribute. Everything is set up in the constructor. Callers
 * style the field through getEditText and read the typed digits through getEditContent.
 */
package com.syrator.garylianglib.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 短信验证码输入框（数字，最多 6 位）；android:hint 交给内部的 EditText
 */
public class SecurityCodeView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int MAX_LENGTH = 6;

    private final EditText editText;

    public SecurityCodeView(Context context) {
        // With null attrs, neither hint branch in the main constructor runs, so the field has no
        // hint.
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        editText.setSingleLine(true);
        editText.setBackground(null);
        // Converts 12 dp to pixels and truncates the result; at density 1.5 this gives 18 px on
        // each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        editText.setPadding(pad, 0, pad, 0);
        editText.setLetterSpacing(0.5f);
        // A hint given as a string resource is found here. A literal hint yields 0 and goes to the
        // raw-value branch below.
        int hint = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
        if (hint != 0) {
            editText.setHint(hint);
        } else if (attrs != null) {
            editText.setHint(attrs.getAttributeValue(ANDROID_NS, "hint"));
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * EditText text is an Editable, so before anything is typed this returns an empty string
     * rather than null.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }
}
