/*
 * Connects SearchVolunteerActivity's annotated fields to views found by id in a source view, and
 * sends clicks on the address layout to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that source. unbind clears the fields
 * and the listener and may run only once; a second call throws IllegalStateException.
 */
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class SearchVolunteerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchVolunteerActivity target;

  /**
   * Holds the address layout so that unbind can remove its click listener.
   */
  private View view2131296638;

  @UiThread
  public SearchVolunteerActivity_ViewBinding(SearchVolunteerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVolunteerActivity_ViewBinding(final SearchVolunteerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    // The address layout is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_volunteer_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchVolunteerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views.
    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mRecyclerView = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;

    super.unbind();
  }
}
