/*
 * Wires the four title-bar views to BaseActivity's click handlers, in the form ButterKnife binders
 * take. Each view is looked up under the given root and, when present, gets a debouncing listener
 * that forwards to the matching method, so a layout missing any of these views still binds. unbind
 * clears the target and every listener and may run only once.
 */
package com.symetor.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.symetor.activity.R;

/**
 * 标题栏的点击绑定：返回、右侧文字、右侧图片、搜索框，子类的绑定都从这里继承
 */
public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private BaseActivity target;

  private View view_back;
  private View view_right_text;
  private View view_right_image;
  private View view_search;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the whole window, so the title bar from activity_base is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    view_back = source.findViewById(R.id.title_back);
    if (view_back != null) {
      // ButterKnife's debouncing listener drops rapid repeat clicks, so one double tap does not
      // finish the page twice.
      view_back.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnLeftClick(p0);
        }
      });
    }
    view_right_text = source.findViewById(R.id.title_right_text);
    if (view_right_text != null) {
      view_right_text.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnRightClickText(p0);
        }
      });
    }
    view_right_image = source.findViewById(R.id.title_right_image);
    if (view_right_image != null) {
      view_right_image.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnRightClickImage(p0);
        }
      });
    }
    view_search = source.findViewById(R.id.title_search_edittext);
    if (view_search != null) {
      view_search.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditText(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Marked CallSuper so subclass binders chain here and the title-bar listeners are released
    // too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view_back != null) {
      view_back.setOnClickListener(null);
      view_back = null;
    }
    if (view_right_text != null) {
      view_right_text.setOnClickListener(null);
      view_right_text = null;
    }
    if (view_right_image != null) {
      view_right_image.setOnClickListener(null);
      view_right_image = null;
    }
    if (view_search != null) {
      view_search.setOnClickListener(null);
      view_search = null;
    }
  }
}
