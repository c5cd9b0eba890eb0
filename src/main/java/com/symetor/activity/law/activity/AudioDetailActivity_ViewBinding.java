/*
 * Binds the views of the audio detail screen into an AudioDetailActivity's fields by layout id,
 * and clears them again on unbind. The constructor looks up every view under one root and casts it
 * to the field's declared type. unbind() nulls those same fields and then hands off to the base
 * binding, so each binding object can be torn down only once. Both methods run on the UI thread,
 * as the annotations require.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.CommListView;
import com.symetor.view.ContentTextIconButton;

public class AudioDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; it is set to null by unbind(), and that null is how a
   * second unbind call is detected.
   */
  private AudioDetailActivity target;

  @UiThread
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so any view anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    // The base binding runs first and binds the fields it declares, so the fields set below are
    // only the ones this subclass adds.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field in the quoted string if the id is absent
    // from the layout or the view is not of the given class. A missing view therefore shows up
    // here, when the screen opens, and not later as a null field.
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleContentText'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'titleRightImage'", ImageView.class);
    target.titleRightLin = Utils.findRequiredViewAsType(source, R.id.title_right_lin, "field 'titleRightLin'", LinearLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.titleSearchImageview = Utils.findRequiredViewAsType(source, R.id.title_search_imageview, "field 'titleSearchImageview'", ImageView.class);
    // The audio_details_view_* ids fill the metadata row: date, publisher, industry and area as
    // text, plus the play/pause image and the SeekBar that shows audio progress.
    target.audioDetailsViewData = Utils.findRequiredViewAsType(source, R.id.audio_details_view_data, "field 'audioDetailsViewData'", TextView.class);
    target.audioDetailsViewPublicsher = Utils.findRequiredViewAsType(source, R.id.audio_details_view_publicsher, "field 'audioDetailsViewPublicsher'", TextView.class);
    target.audioDetailsViewIndustry = Utils.findRequiredViewAsType(source, R.id.audio_details_view_industry, "field 'audioDetailsViewIndustry'", TextView.class);
    target.audioDetailsViewArea = Utils.findRequiredViewAsType(source, R.id.audio_details_view_area, "field 'audioDetailsViewArea'", TextView.class);
    target.audioDetailsViewSee = Utils.findRequiredViewAsType(source, R.id.audio_details_view_see, "field 'audioDetailsViewSee'", TextView.class);
    target.audioDetailsViewStartorstop = Utils.findRequiredViewAsType(source, R.id.audio_details_view_startorstop, "field 'audioDetailsViewStartorstop'", ImageView.class);
    target.audioDetailsViewAudioPro = Utils.findRequiredViewAsType(source, R.id.audio_details_view_audio_pro, "field 'audioDetailsViewAudioPro'", SeekBar.class);
    target.yasnDetailsViewThereTitlename = Utils.findRequiredViewAsType(source, R.id.yasn_details_view_there_titlename, "field 'yasnDetailsViewThereTitlename'", TextView.class);
    target.audioDetailsRecycleview = Utils.findRequiredViewAsType(source, R.id.audio_details_recycleview, "field 'audioDetailsRecycleview'", CommListView.class);
    // famous, treads and collect share the ContentTextIconButton type, so each is a checkable
    // icon-and-text button and not a plain view.
    target.famous = Utils.findRequiredViewAsType(source, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    target.treads = Utils.findRequiredViewAsType(source, R.id.treads, "field 'treads'", ContentTextIconButton.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ContentTextIconButton.class);
    target.audioDetailsDateStart = Utils.findRequiredViewAsType(source, R.id.audio_details_date_start, "field 'audioDetailsDateStart'", TextView.class);
    target.audioDetailsDateEnd = Utils.findRequiredViewAsType(source, R.id.audio_details_date_end, "field 'audioDetailsDateEnd'", TextView.class);
    // The content body is a WebView, so the activity renders it as HTML rather than setting text.
    target.audioDetailsContent = Utils.findRequiredViewAsType(source, R.id.audio_details_content, "field 'audioDetailsContent'", WebView.class);
    target.audioDetailsSubmit = Utils.findRequiredViewAsType(source, R.id.audio_details_submit, "field 'audioDetailsSubmit'", Button.class);
    // mTitle is bound to the detail_title id, which the consulting detail screen also uses, so
    // layouts that share that id share this field name.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target;
    // A second unbind() fails loudly here instead of silently nulling fields on an activity that
    // has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding stops holding the activity
    // even if a later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so views from a
    // destroyed layout are not kept alive through this activity.
    target.titleContentText = null;
    target.titleRightText = null;
    target.titleRightImage = null;
    target.titleRightLin = null;
    target.actionBarLayout = null;
    target.titleSearchImageview = null;
    target.audioDetailsViewData = null;
    target.audioDetailsViewPublicsher = null;
    target.audioDetailsViewIndustry = null;
    target.audioDetailsViewArea = null;
    target.audioDetailsViewSee = null;
    target.audioDetailsViewStartorstop = null;
    target.audioDetailsViewAudioPro = null;
    target.yasnDetailsViewThereTitlename = null;
    target.audioDetailsRecycleview = null;
    target.famous = null;
    target.treads = null;
    target.collect = null;
    target.audioDetailsDateStart = null;
    target.audioDetailsDateEnd = null;
    target.audioDetailsContent = null;
    target.audioDetailsSubmit = null;
    target.mTitle = null;

    // The base binding is cleared last, after this subclass's own fields, in the reverse order of
    // the constructor.
    super.unbind();
  }
}
