/*
 * One shared handler that routes emotion-grid taps into whichever EditText was attached last.
 */
package com.symetor.im.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * 表情面板的点击处理：把点中的表情插入到绑定的输入框光标处，点删除键则删除一个字符
 */
public class GlobalOnItemClickManagerUtils {
    /** 表情面板最后一格：删除键 */
    public static final String DELETE = "⌫";
    /**
     * Created lazily in getInstance; the context argument is not kept.
     */
    private static GlobalOnItemClickManagerUtils sInstance;
    private EditText mEditText;

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GlobalOnItemClickManagerUtils();
        }
        return sInstance;
    }

    /**
     * Replaces any earlier target; listeners already handed out use the new one, because they read
     * this field on each click.
     */
    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps before any EditText is attached are ignored.
                if (mEditText == null) {
                    return;
                }
                String item = (String) parent.getItemAtPosition(position);
                if (DELETE.equals(item)) {
                    // A DEL key event lets the EditText apply its own backspace, removing the
                    // selection or the character before the cursor.
                    mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // getSelectionStart is -1 when there is no cursor, so clamp to 0 and insert at
                    // the start; the item is inserted and does not replace a selection.
                    int start = Math.max(mEditText.getSelectionStart(), 0);
                    mEditText.getText().insert(start, item);
                }
            }
        };
    }
}
