/*
 * An AppCompat edit field that reports it is not a text editor, so focusing it does not bring up
 * the soft keyboard.
 */
package com.priletec.sikhi.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }
}
