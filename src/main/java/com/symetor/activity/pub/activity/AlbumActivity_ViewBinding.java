// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an empty-album label, the album recycler view and a completion button onto the activity;
 * clicks on the button go to onViewClicked.
 */
public class AlbumActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, so a null value means the binding has already been released.
   */
  private AlbumActivity target;

  /**
   * Remembers the button so unbind can detach its listener.
   */
  private View view2131296569;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Looks up views from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.mAlbumNoPicture = Utils.findRequiredViewAsType(source, R.id.album_no_picture, "field 'mAlbumNoPicture'", TextView.class);
    target.mAlbumRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_recyclerview, "field 'mAlbumRecyclerView'", RecyclerView.class);
    // The button is fetched once as a plain view and then cast, because the same view also gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.album_completed, "field 'mAlbumCompleted' and method 'onViewClicked'");
    target.mAlbumCompleted = Utils.castView(view, R.id.album_completed, "field 'mAlbumCompleted'", Button.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumNoPicture = null;
    target.mAlbumRecyclerView = null;
    target.mAlbumCompleted = null;

    // Removing the listener releases its reference to the activity.
    view2131296569.setOnClickListener(null);
    view2131296569 = null;

    super.unbind();
  }
}
