package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

/**
 * Connects TransactionDescriptionActivity's WebView field to its view after the base-class
 * bindings run. The one-argument constructor uses the window's decor view as the search root.
 * findRequiredViewAsType looks up the id and casts the view to WebView. unbind nulls the field,
 * throws IllegalStateException if called a second time, then lets the base class clear its own
 * bindings.
 */
public class TransactionDescriptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransactionDescriptionActivity target;

  @UiThread
  public TransactionDescriptionActivity_ViewBinding(TransactionDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDescriptionActivity_ViewBinding(TransactionDescriptionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTranDesWebView = Utils.findRequiredViewAsType(source, R.id.transaction_description_webview, "field 'mTranDesWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    TransactionDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTranDesWebView = null;

    super.unbind();
  }
}
