// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.notarization.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's recycler view, its address row with text and image, and two click targets
 * that both call onViewClicked; unbind undoes every binding.
 */
public class SearchAndChooseNotaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that is already
   * cleared.
   */
  private SearchAndChooseNotaryActivity target;

  /**
   * Holds the address layout so unbind can remove its click listener.
   */
  private View view2131296555;

  /**
   * Holds the search view, which is bound only for its click and has no field on the activity.
   */
  private View view2131297232;

  @UiThread
  public SearchAndChooseNotaryActivity_ViewBinding(SearchAndChooseNotaryActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAndChooseNotaryActivity_ViewBinding(final SearchAndChooseNotaryActivity target,
      View source) {
    // The base binding runs first with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_choose_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296555 = view;
    // Both click targets call the same onViewClicked, which receives the clicked view and can tell
    // the two apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.search_choose_notary, "method 'onViewClicked'");
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAndChooseNotaryActivity target = this.target;
    // A second unbind fails here instead of reaching the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAddressLayout = null;
    target.mAddressText = null;
    target.mAddressImage = null;

    // Removing the listeners drops their references to the activity.
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;

    // The base class is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
