// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.GifView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fifteen view fields of the video detail screen and sends clicks on seven views to a single
 * handler, onViewClicked. unbind nulls the fields first and then removes the seven listeners.
 */
public class VideoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoDetailActivity target;

  /**
   * The seven kept-view fields hold every clickable view, three of which are also bound to
   * activity fields. unbind can therefore reach each listener even after the activity fields have
   * been nulled.
   */
  private View view2131297305;

  private View view2131297312;

  private View view2131297310;

  private View view2131297318;

  private View view2131297317;

  private View view2131297321;

  private View view2131297320;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The search root is the window's decor view, so the activity's content view must be set
    // before this constructor or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mContentWebView = Utils.findRequiredViewAsType(source, R.id.video_detail_content, "field 'mContentWebView'", WebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click listener. findRequiredView fetches the view,
    // castView checks its type, and the description names both uses so a failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.player_view_layout, "field 'mPlayerViewLayout' and method 'onViewClicked'");
    target.mPlayerViewLayout = Utils.castView(view, R.id.player_view_layout, "field 'mPlayerViewLayout'", RelativeLayout.class);
    view2131297305 = view;
    // Every clickable view gets its own listener object, but all of them call the same
    // onViewClicked, which must branch on the view it receives. Each listener also ignores a click
    // that follows too closely on the last.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'mCurrentTime'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_video, "field 'mSeekBar'", SeekBar.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", TextView.class);
    // Same pattern as the player layout: one lookup both sets mFullScreenVideoImage and attaches
    // the click handler.
    view = Utils.findRequiredView(source, R.id.full_screen_video, "field 'mFullScreenVideoImage' and method 'onViewClicked'");
    target.mFullScreenVideoImage = Utils.castView(view, R.id.full_screen_video, "field 'mFullScreenVideoImage'", ImageView.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.cover_image_view, "field 'mCoverImageView'", ImageView.class);
    // The start button is both a field and a click source, bound the same way.
    view = Utils.findRequiredView(source, R.id.start_video, "field 'mStartVideoImage' and method 'onViewClicked'");
    target.mStartVideoImage = Utils.castView(view, R.id.start_video, "field 'mStartVideoImage'", ImageView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gifview, "field 'mGifView'", GifView.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_comment_recycler_view, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mProblemRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_problem_recycler_view, "field 'mProblemRecyclerView'", RecyclerView.class);
    // The four views from comment_more to problem_submit are bound for clicks only. The activity
    // has no field for them, so the kept views are the only references this binding holds.
    view = Utils.findRequiredView(source, R.id.comment_more, "method 'onViewClicked'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_submit, "method 'onViewClicked'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.problem_more, "method 'onViewClicked'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.problem_submit, "method 'onViewClicked'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // target was nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. The order among these
    // assignments has no effect.
    target.mTitleLayout = null;
    target.mContentWebView = null;
    target.mScrollView = null;
    target.mControlLayout = null;
    target.mPlayerViewLayout = null;
    target.mSurfaceView = null;
    target.mCurrentTime = null;
    target.mSeekBar = null;
    target.mTotalTime = null;
    target.mFullScreenVideoImage = null;
    target.mCoverImageView = null;
    target.mStartVideoImage = null;
    target.mGifView = null;
    target.mCommentRecyclerView = null;
    target.mProblemRecyclerView = null;

    // Listeners are removed through the kept views. For example, mPlayerViewLayout is already null
    // at this point, but the kept field for the same view still reaches it.
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;

    // The base binding releases its own views last.
    super.unbind();
  }
}
