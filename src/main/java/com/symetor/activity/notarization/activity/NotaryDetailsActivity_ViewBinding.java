// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NotaryDetailsActivity's header, three record lists, image, text rows and action buttons.
 * Four of those views are wired to a shared onViewClicked(View).
 */
public class NotaryDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotaryDetailsActivity target;

  private View view2131297099;

  private View view2131297097;

  private View view2131297101;

  private View view2131297113;

  @UiThread
  public NotaryDetailsActivity_ViewBinding(NotaryDetailsActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotaryDetailsActivity_ViewBinding(final NotaryDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every required lookup throws with the quoted description if its id is missing or its view
    // has the wrong type. Binding therefore fails at once, not later on a null field.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.notary_details_title, "field 'mTitleText'", TextView.class);
    target.mRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.notary_details_reward, "field 'mRewardRecyclerView'", RecyclerView.class);
    target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.notary_details_assessment, "field 'mAssessmentRecyclerView'", RecyclerView.class);
    target.mPunishRecyclerView = Utils.findRequiredViewAsType(source, R.id.notary_details_punish, "field 'mPunishRecyclerView'", RecyclerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.notary_details_image, "field 'mImageView'", ImageView.class);
    // A view that is both a field and a click source is looked up once. It is then cast to the
    // field's type and also kept as a plain View for listener removal.
    view = Utils.findRequiredView(source, R.id.notary_details_zan, "field 'mDetailsZan' and method 'onViewClicked'");
    // castView throws, naming mDetailsZan, if the view under notary_details_zan is not a
    // ContentTextIconButton.
    target.mDetailsZan = Utils.castView(view, R.id.notary_details_zan, "field 'mDetailsZan'", ContentTextIconButton.class);
    view2131297099 = view;
    // Taps that arrive in quick succession reach the handler only once, so one tap on this button
    // leads to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.notary_details_sex, "field 'mSexText'", TextView.class);
    // The phone text is clickable as well as displayed. Its handler is the same onViewClicked used
    // by the like, expand and consult views.
    view = Utils.findRequiredView(source, R.id.notary_details_phone, "field 'mPhoneText' and method 'onViewClicked'");
    target.mPhoneText = Utils.castView(view, R.id.notary_details_phone, "field 'mPhoneText'", TextView.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.notary_details_address, "field 'mAddressText'", TextView.class);
    target.mSummaryText = Utils.findRequiredViewAsType(source, R.id.notary_details_summary, "field 'mSummaryText'", TextView.class);
    // mOpenCloseText is both a label and a click source, and its clicks go to the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.notary_details_open_close, "field 'mOpenCloseText' and method 'onViewClicked'");
    target.mOpenCloseText = Utils.castView(view, R.id.notary_details_open_close, "field 'mOpenCloseText'", TextView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text fields have no listener, so unbind only has to null them.
    target.mZyzbhText = Utils.findRequiredViewAsType(source, R.id.notary_details_zyzbh, "field 'mZyzbhText'", TextView.class);
    target.mZyztText = Utils.findRequiredViewAsType(source, R.id.notary_details_zyzt, "field 'mZyztText'", TextView.class);
    target.mZyzcText = Utils.findRequiredViewAsType(source, R.id.notary_details_zyzc, "field 'mZyzcText'", TextView.class);
    target.mGzkqsjText = Utils.findRequiredViewAsType(source, R.id.notary_details_gzkqsj, "field 'mGzkqsjText'", TextView.class);
    target.mZzmmText = Utils.findRequiredViewAsType(source, R.id.notary_details_zzmm, "field 'mZzmmText'", TextView.class);
    target.mXlxwText = Utils.findRequiredViewAsType(source, R.id.notary_details_xlxw, "field 'mXlxwText'", TextView.class);
    target.mSsdqText = Utils.findRequiredViewAsType(source, R.id.notary_details_ssdq, "field 'mSsdqText'", TextView.class);
    target.mSwzzText = Utils.findRequiredViewAsType(source, R.id.notary_details_swzz, "field 'mSwzzText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notary_details_consultation, "field 'mConsultation' and method 'onViewClicked'");
    // mConsultation must be a Button; if the layout uses another widget type, binding fails here
    // with the field name in the message.
    target.mConsultation = Utils.castView(view, R.id.notary_details_consultation, "field 'mConsultation'", Button.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotaryDetailsActivity target = this.target;
    // target marks the bound state. Clearing it first makes a repeated unbind throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty bound fields are set to null, so the activity must not use them after unbind.
    target.mTitleText = null;
    target.mRewardRecyclerView = null;
    target.mAssessmentRecyclerView = null;
    target.mPunishRecyclerView = null;
    target.mImageView = null;
    target.mDetailsZan = null;
    target.mSexText = null;
    target.mPhoneText = null;
    target.mAddressText = null;
    target.mSummaryText = null;
    target.mOpenCloseText = null;
    target.mZyzbhText = null;
    target.mZyztText = null;
    target.mZyzcText = null;
    target.mGzkqsjText = null;
    target.mZzmmText = null;
    target.mXlxwText = null;
    target.mSsdqText = null;
    target.mSwzzText = null;
    target.mConsultation = null;

    // The four listeners are detached, so the click views no longer hold the activity through
    // their anonymous listener classes.
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
