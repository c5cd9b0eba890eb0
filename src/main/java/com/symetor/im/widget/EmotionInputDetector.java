/*
 * Coordinates the chat input bar: soft keyboard, a two-page panel area, a voice label, and the
 * send and add buttons. Setup is builder-style, from with() to build(), and most handlers read
 * fields set by other bind calls, so the emotion view, pager, content view, edit text and voice
 * text must all be bound before the user taps anything. While switching between keyboard and
 * panel, the chat list height is frozen and released 200 ms later so it does not jump as the
 * window resizes.
 */
package com.symetor.im.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.symetor.im.IMPlainStreamElement;
import com.symetor.im.adapter.ChatAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天输入区：在软键盘、表情面板（第 0 页）与功能面板（第 1 页）之间切换；
 * 发送时把输入的文字作为 IMPlainStreamElement 的 body 发到 EventBus，由聊天页补全收发方后发出。
 */
public class EmotionInputDetector {
    private Activity mActivity;
    private InputMethodManager mInputManager;
    private View mEmotionLayout;
    private ViewPager mViewPager;
    private View mContentView;
    private EditText mEditText;
    private EasyRecyclerView mRecyclerView;
    private ChatAdapter mChatAdapter;
    private View mAddButton;
    private View mSendButton;
    private TextView mVoiceText;

    /**
     * Entry point; caches the InputMethodManager used to show and hide the keyboard.
     */
    public static EmotionInputDetector with(Activity activity) {
        EmotionInputDetector detector = new EmotionInputDetector();
        detector.mActivity = activity;
        detector.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return detector;
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    public EmotionInputDetector bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up while the panel is open, swap the panel for the keyboard with the
                // list height frozen; returning false lets the EditText still take focus and place
                // the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.isShown()) {
                    lockContentHeight();
                    hideEmotionLayout(true);
                    unlockContentHeightDelayed();
                }
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the add button and hides send, any text does the reverse; the
                // null checks let these buttons be bound after the edit text.
                boolean empty = s.length() == 0;
                if (mSendButton != null) mSendButton.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (mAddButton != null) mAddButton.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToEasyRecyclerView(EasyRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public EmotionInputDetector bindToChatAdapter(ChatAdapter chatAdapter) {
        mChatAdapter = chatAdapter;
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(panelClick(0));
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        mAddButton = addButton;
        addButton.setOnClickListener(panelClick(1));
        return this;
    }

    public EmotionInputDetector bindToSendButton(View sendButton) {
        mSendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString();
                // Whitespace-only input is ignored, but non-blank text is sent untrimmed, so "  hi
                // " goes out as is.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                IMPlainStreamElement element = new IMPlainStreamElement();
                element.setBodyMessage(text);
                EventBus.getDefault().post(element);
                // Cleared only after posting; this also fires the watcher, which switches back to
                // the add button.
                mEditText.setText("");
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving voice mode brings back the edit text and keyboard; entering it closes
                // both the panel and the keyboard.
                if (mVoiceText.isShown()) {
                    mVoiceText.setVisibility(View.GONE);
                    mEditText.setVisibility(View.VISIBLE);
                    showSoftInput();
                } else {
                    hideEmotionLayout(false);
                    hideSoftInput();
                    mEditText.setVisibility(View.GONE);
                    mVoiceText.setVisibility(View.VISIBLE);
                }
            }
        });
        return this;
    }

    public EmotionInputDetector bindToVoiceText(TextView voiceText) {
        mVoiceText = voiceText;
        return this;
    }

    public EmotionInputDetector build() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which is why the content
        // height is locked during switches; ALWAYS_HIDDEN keeps the keyboard closed on entry.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftInput();
        return this;
    }

    /**
     * Returns true when the back press was used to close the panel, so the caller should not
     * handle it further.
     */
    public boolean interceptBackPress() {
        if (mEmotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the panel is already hidden, so the keyboard is not reopened in that case.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    public void hideSoftInput() {
        // Uses the edit text's window token, so bindToEditText must have run first.
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /** 点表情/加号：同一页已打开则收起回到键盘，否则打开该页 */
    private View.OnClickListener panelClick(final int page) {
        // Page 0 is the emotion panel, 1 the function panel; tapping the button of the page
        // already shown closes the panel and returns to the keyboard, otherwise the edit text
        // replaces the voice label, the page is selected, the keyboard hidden and the panel shown,
        // all inside the height lock.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockContentHeight();
                if (mEmotionLayout.isShown() && mViewPager.getCurrentItem() == page) {
                    hideEmotionLayout(true);
                } else {
                    mVoiceText.setVisibility(View.GONE);
                    mEditText.setVisibility(View.VISIBLE);
                    mViewPager.setCurrentItem(page);
                    hideSoftInput();
                    mEmotionLayout.setVisibility(View.VISIBLE);
                    scrollToBottom();
                }
                unlockContentHeightDelayed();
            }
        };
    }

    private void showSoftInput() {
        mEditText.requestFocus();
        // Posted so focus has settled before the keyboard is requested; the list then scrolls to
        // its last row.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
                scrollToBottom();
            }
        });
    }

    private void scrollToBottom() {
        // Skipped when the list or adapter is unbound or the list is empty, which avoids scrolling
        // to position -1.
        if (mRecyclerView != null && mChatAdapter != null && mChatAdapter.getCount() > 0) {
            mRecyclerView.scrollToPosition(mChatAdapter.getCount() - 1);
        }
    }

    /** 切换面板时固定聊天列表高度，避免键盘收起/弹出时列表跳动 */
    private void lockContentHeight() {
        // Freezes the content at its current pixel height with weight 0 so it keeps that size
        // while keyboard or panel change; the cast needs the content view to sit in a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0;
        mContentView.requestLayout();
    }

    private void unlockContentHeightDelayed() {
        // After 200 ms restores height 0 with weight 1 so the content again fills the leftover
        // space.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
                params.height = 0;
                params.weight = 1;
                mContentView.requestLayout();
            }
        }, 200);
    }
}
