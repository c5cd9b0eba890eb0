// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three radio buttons of MyActivityActivity to fields and to the shared onViewClicked
 * handler, plus its XRecyclerView, and undoes all of it on unbind.
 */
public class MyActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyActivityActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View view2131297044;

  private View view2131297045;

  private View view2131297046;

  @UiThread
  public MyActivityActivity_ViewBinding(MyActivityActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityActivity_ViewBinding(final MyActivityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent, and the cast then checks that the view is a
    // RadioButton.
    view = Utils.findRequiredView(source, R.id.my_start_activity, "field 'mStartRadio' and method 'onViewClicked'");
    target.mStartRadio = Utils.castView(view, R.id.my_start_activity, "field 'mStartRadio'", RadioButton.class);
    view2131297044 = view;
    // Quick repeat taps are dropped. The handler receives the tapped view and must tell the three
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_support_activity, "field 'mSupportRadio' and method 'onViewClicked'");
    target.mSupportRadio = Utils.castView(view, R.id.my_support_activity, "field 'mSupportRadio'", RadioButton.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_join_activity, "field 'mJoinRadio' and method 'onViewClicked'");
    target.mJoinRadio = Utils.castView(view, R.id.my_join_activity, "field 'mJoinRadio'", RadioButton.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view gets a field only; no listener is set here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_activity_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyActivityActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartRadio = null;
    target.mSupportRadio = null;
    target.mJoinRadio = null;
    target.mRecyclerView = null;

    // The listeners come off so the buttons no longer hold the activity.
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    // The base cleanup runs after this class's own.
    super.unbind();
  }
}
