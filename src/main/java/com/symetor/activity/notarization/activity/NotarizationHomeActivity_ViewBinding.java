// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the three RecyclerView fields of NotarizationHomeActivity and wires four buttons to one
 * click handler. Each button is kept in its own field so unbind can detach it.
 */
public class NotarizationHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotarizationHomeActivity target;

  private View view2131297087;

  private View view2131297088;

  private View view2131297090;

  private View view2131297089;

  @UiThread
  public NotarizationHomeActivity_ViewBinding(NotarizationHomeActivity target) {
    // Uses the window's decor view as the root, which holds the views only after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotarizationHomeActivity_ViewBinding(final NotarizationHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view is not a
    // RecyclerView, so the layout and these fields must change together.
    target.mNotarizationInformation = Utils.findRequiredViewAsType(source, R.id.notarization_information, "field 'mNotarizationInformation'", RecyclerView.class);
    target.mNearbyNotaryOffice = Utils.findRequiredViewAsType(source, R.id.nearby_notary_office, "field 'mNearbyNotaryOffice'", RecyclerView.class);
    target.mConsultedNotaryOffice = Utils.findRequiredViewAsType(source, R.id.consulted_notary_office, "field 'mConsultedNotaryOffice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.notarization_guide, "method 'onViewClicked'");
    view2131297087 = view;
    // The guide, do-notarization, more-info and find buttons all call onViewClicked(View). The
    // handler can tell them apart only by the view passed in, so a new button here needs a
    // matching branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_notarization, "method 'onViewClicked'");
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notarization_info_more, "method 'onViewClicked'");
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_notarization, "method 'onViewClicked'");
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotarizationHomeActivity target = this.target;
    // Throws on a second call, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotarizationInformation = null;
    target.mNearbyNotaryOffice = null;
    target.mConsultedNotaryOffice = null;

    // Listeners are removed before the references are dropped. After this the activity's bound
    // view fields are null and must not be used.
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;

    super.unbind();
  }
}
