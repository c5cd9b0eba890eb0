/*
 * Builds a PopupWindow through chained setters: setContentView stores the context and inflated
 * view, the other setters store size and flags, and apply copies them into the window. apply
 * creates the PopupWindow on its first call and reapplies size and flags on every call. The
 * showing methods call apply themselves, then dim the window behind when that is enabled.
 * setContentView has to come first, since apply, findViewById, the dimming and showAtAnchorView
 * all read the view or context it stores.
 */
package com.symetor.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 链式设置的 PopupWindow：create().setContentView(..)...apply()，再 findViewById / 显示
 */
public class EasyPopup {

    private Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.mContext = context;
        this.mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    /**
     * 是否可获得焦点、点击外部消失
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    /**
     * 显示时是否让后面变暗
     */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.mBackgroundDimEnable = enable;
        return this;
    }

    public EasyPopup apply() {
        if (mPopupWindow == null) {
            // The content view is passed only here, so a setContentView after the first apply does
            // not change the popup's content.
            mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        }
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        // On older platform versions a PopupWindow needs a background drawable to react to outside
        // touches, so a transparent one is set whenever they are enabled.
        mPopupWindow.setBackgroundDrawable(mFocusAndOutsideEnable ? new ColorDrawable(Color.TRANSPARENT) : null);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Returns null before setContentView; the unchecked cast means that a wrong target type
        // fails with ClassCastException at the caller.
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        apply();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        // Runs after showing, because the popup's root view carries WindowManager.LayoutParams
        // only once it is attached to a window.
        dimBehind();
    }

    /**
     * 没有锚点时显示在所在窗口的中间
     */
    public void showAtAnchorView() {
        Context context = mContext;
        // Unwraps ContextWrapper layers until an Activity is found; a chain without one makes the
        // cast below throw ClassCastException.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void dimBehind() {
        if (!mBackgroundDimEnable) {
            return;
        }
        View container = mPopupWindow.getContentView().getRootView();
        if (container.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, params);
        }
    }
}
