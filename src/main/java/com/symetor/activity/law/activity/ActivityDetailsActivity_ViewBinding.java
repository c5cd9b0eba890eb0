// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ActivityDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose 24 view fields this class fills. unbind resets it to null so a second
   * unbind can be detected.
   */
  private ActivityDetailsActivity target;

  /**
   * Convenience form: the decor view is the root of the window, so every id in the activity layout
   * resolves from it.
   */
  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View source) {
    // The base binding runs first, so the fields it owns are set before the lookups below.
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent or the
    // view has another type. A layout change therefore fails at bind time instead of surfacing
    // later as a null field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The volunteer and participant layouts are bound as LinearLayout, so those ids must be that
    // type in the layout.
    target.mVolunteerLayout = Utils.findRequiredViewAsType(source, R.id.volunteer_registration_layout, "field 'mVolunteerLayout'", LinearLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitle'", TextView.class);
    target.linbottom = Utils.findRequiredViewAsType(source, R.id.linbottom, "field 'linbottom'", LinearLayout.class);
    target.activityDetailsLiu = Utils.findRequiredViewAsType(source, R.id.activity_details_liu, "field 'activityDetailsLiu'", TextView.class);
    // famous and collect use the project's ContentTextIconButton type, so these ids must point at
    // that custom view.
    target.famous = Utils.findRequiredViewAsType(source, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ContentTextIconButton.class);
    // Only the two CheckBox views are bound here; no change listeners are set on them.
    target.activityDetailsCyactivity = Utils.findRequiredViewAsType(source, R.id.activity_details_cyactivity, "field 'activityDetailsCyactivity'", CheckBox.class);
    target.activityDetailsZycactivty = Utils.findRequiredViewAsType(source, R.id.activity_details_zycactivty, "field 'activityDetailsZycactivty'", CheckBox.class);
    target.activityDetailsType = Utils.findRequiredViewAsType(source, R.id.activity_details_type, "field 'activityDetailsType'", TextView.class);
    target.activityDetailsDate = Utils.findRequiredViewAsType(source, R.id.activity_details_date, "field 'activityDetailsDate'", TextView.class);
    target.activityDetailsForPerson = Utils.findRequiredViewAsType(source, R.id.activity_details_for_person, "field 'activityDetailsForPerson'", TextView.class);
    target.activityDetailsRaea = Utils.findRequiredViewAsType(source, R.id.activity_details_raea, "field 'activityDetailsRaea'", TextView.class);
    target.activityDetailsPersonCount = Utils.findRequiredViewAsType(source, R.id.activity_details_person_count, "field 'activityDetailsPersonCount'", TextView.class);
    target.activityDetailsVolunteerCount = Utils.findRequiredViewAsType(source, R.id.activity_details_volunteer_count, "field 'activityDetailsVolunteerCount'", TextView.class);
    target.activityDetailsPersonSumcount = Utils.findRequiredViewAsType(source, R.id.activity_details_person_sumcount, "field 'activityDetailsPersonSumcount'", TextView.class);
    target.activityDetailsVolunteerSumcount = Utils.findRequiredViewAsType(source, R.id.activity_details_volunteer_sumcount, "field 'activityDetailsVolunteerSumcount'", TextView.class);
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activity_details_address, "field 'activityAddress'", TextView.class);
    target.activityDetailsPublicsher = Utils.findRequiredViewAsType(source, R.id.activity_details_publicsher, "field 'activityDetailsPublicsher'", TextView.class);
    target.activityIamge = Utils.findRequiredViewAsType(source, R.id.activity_iamge, "field 'activityIamge'", ImageView.class);
    // The two registration time TextViews are plain lookups like the rest.
    target.mRegisterStartTime = Utils.findRequiredViewAsType(source, R.id.activity_details_register_start_time, "field 'mRegisterStartTime'", TextView.class);
    target.mRegisterEndTime = Utils.findRequiredViewAsType(source, R.id.activity_details_register_end_time, "field 'mRegisterEndTime'", TextView.class);
    // This class makes no click bindings, so it keeps no view fields of its own for unbind to
    // detach.
    target.mParticipantLayout = Utils.findRequiredViewAsType(source, R.id.participant_registration_layout, "field 'mParticipantLayout'", LinearLayout.class);
  }

  /**
   * Releases every field set by the constructor, then the base bindings.
   */
  @Override
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity holds no views after unbinding. Any field read
    // after this point is null.
    target.webView = null;
    target.mVolunteerLayout = null;
    target.actionBarLayout = null;
    target.mTitle = null;
    target.linbottom = null;
    target.activityDetailsLiu = null;
    target.famous = null;
    target.collect = null;
    target.activityDetailsCyactivity = null;
    target.activityDetailsZycactivty = null;
    target.activityDetailsType = null;
    target.activityDetailsDate = null;
    target.activityDetailsForPerson = null;
    target.activityDetailsRaea = null;
    target.activityDetailsPersonCount = null;
    target.activityDetailsVolunteerCount = null;
    target.activityDetailsPersonSumcount = null;
    target.activityDetailsVolunteerSumcount = null;
    target.activityAddress = null;
    target.activityDetailsPublicsher = null;
    target.activityIamge = null;
    target.mRegisterStartTime = null;
    target.mRegisterEndTime = null;
    target.mParticipantLayout = null;

    // Base bindings are released last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
