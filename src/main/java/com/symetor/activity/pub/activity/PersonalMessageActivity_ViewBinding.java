// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fourteen display views of PersonalMessageActivity to fields and sets click listeners on
 * twelve row layouts, all routed to onViewClicked; unbind clears both groups and then calls the
 * base class.
 */
public class PersonalMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalMessageActivity target;

  /**
   * One field per clickable row, kept only so that unbind can remove its listener; the rows
   * themselves get no field on the activity.
   */
  private View view2131297173;

  private View view2131297175;

  private View view2131297177;

  private View view2131297179;

  private View view2131297181;

  private View view2131297183;

  private View view2131297185;

  private View view2131297187;

  private View view2131297191;

  private View view2131297193;

  private View view2131297195;

  /**
   * The header row is bound last, after the other eleven rows.
   */
  private View view2131297171;

  @UiThread
  public PersonalMessageActivity_ViewBinding(PersonalMessageActivity target) {
    // Binds against the window's decor view, so every id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up all display views first, then takes each clickable row in turn, storing the row and
   * attaching its listener.
   */
  @UiThread
  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each display lookup throws if the id is missing or the type differs, and names the field in
    // the error.
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.personal_message_header_image, "field 'mHeaderImage'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.personal_message_nickname_text, "field 'mNickname'", TextView.class);
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.personal_message_signature_text, "field 'mSignature'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.personal_message_email_text, "field 'mEmail'", TextView.class);
    target.mQq = Utils.findRequiredViewAsType(source, R.id.personal_message_qq_text, "field 'mQq'", TextView.class);
    target.mWechat = Utils.findRequiredViewAsType(source, R.id.personal_message_wechat_text, "field 'mWechat'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.personal_message_name_text, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.personal_message_sex_text, "field 'mSex'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.personal_message_nation_text, "field 'mNation'", TextView.class);
    // The post and industry texts get fields, but their rows get no click binding here.
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.personal_message_post_text, "field 'mPostText'", TextView.class);
    target.mIndustryText = Utils.findRequiredViewAsType(source, R.id.personal_message_industry_text, "field 'mIndustryText'", TextView.class);
    target.mCardnumText = Utils.findRequiredViewAsType(source, R.id.personal_message_cardnum_text, "field 'mCardnumText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.personal_message_phone_text, "field 'mPhoneText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.personal_message_address_text, "field 'mAddressText'", TextView.class);
    // Bound for the method only, so no activity field receives this layout.
    view = Utils.findRequiredView(source, R.id.personal_message_nickname_layout, "method 'onViewClicked'");
    view2131297173 = view;
    // DebouncingOnClickListener ignores rapid repeat taps. All twelve rows share onViewClicked,
    // which receives the tapped row and must tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_signature_layout, "method 'onViewClicked'");
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_email_layout, "method 'onViewClicked'");
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_qq_layout, "method 'onViewClicked'");
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_wechat_layout, "method 'onViewClicked'");
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_name_layout, "method 'onViewClicked'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_sex_layout, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_nation_layout, "method 'onViewClicked'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card-number row follows the nation row directly; no post or industry row is bound
    // between them.
    view = Utils.findRequiredView(source, R.id.personal_message_cardnum_layout, "method 'onViewClicked'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_phone_layout, "method 'onViewClicked'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_message_address_layout, "method 'onViewClicked'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header layout is connected last, even though mHeaderImage is the first field assigned.
    view = Utils.findRequiredView(source, R.id.personal_message_header_layout, "method 'onViewClicked'");
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalMessageActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references its views after unbinding.
    target.mHeaderImage = null;
    target.mNickname = null;
    target.mSignature = null;
    target.mEmail = null;
    target.mQq = null;
    target.mWechat = null;
    target.mName = null;
    target.mSex = null;
    target.mNation = null;
    target.mPostText = null;
    target.mIndustryText = null;
    target.mCardnumText = null;
    target.mPhoneText = null;
    target.mAddressText = null;

    // Each row's listener is removed before its reference is dropped, in the same order in which
    // the rows were bound.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;

    // The base class releases its own bindings after this class's.
    super.unbind();
  }
}
