/*
 * Lists required materials; each row holds a title and a nested 4-column image grid driven by a
 * MaterialUploadAdapter. Per-row state lives in static lists on MaterialUploadActivity (image
 * paths, request codes, grid adapters, image material records), all read at one shared index that
 * this adapter derives from the material type and the row position. Each bind builds a fresh grid
 * adapter and registers it in mAdapterList at that index. Grid clicks either open the picture
 * chooser or preview existing images, and deletions edit the matching upload record.
 */
package com.symetor.activity.notarization.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.MaterialUploadActivity;
import com.symetor.activity.notarization.bean.ImageMaterialBean;
import com.symetor.activity.notarization.bean.RequiredMaterialBean;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.util.ShowChooseView;

import java.util.List;

public class RequiredMaterialAdapter
  extends RecyclerView.Adapter<RequiredMaterialAdapter.ViewHolder>
{
  private static final int MAX_IMAGE_COUNT = 9;
  private Context mContext;
  private String mMaterialType;
  private List<RequiredMaterialBean> mList;
  
  public RequiredMaterialAdapter(Context context, String materialType, List<RequiredMaterialBean> list)
  {
    this.mContext = context;
    this.mList = list;
    this.mMaterialType = materialType;
  }
  
  public RequiredMaterialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(this.mContext).inflate(R.layout.required_material_recyclerview_item, parent, false);
    return new ViewHolder(view);
  }
  
  public void onBindViewHolder(RequiredMaterialAdapter.ViewHolder holder, int position)
  {
    RequiredMaterialBean bean = this.mList.get(position);
    holder.mTitle.setText(bean.getMaterialName());
    // A new layout manager and grid adapter are set on every bind; with nested scrolling off, the
    // inner grid does not scroll on its own inside the outer list.
    holder.mRecyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 4));
    holder.mRecyclerView.setNestedScrollingEnabled(false);
    // Type "1" maps a row straight to its shared index; for other types, with 3 public materials,
    // row 0 uses index 3.
    if ("1".equals(this.mMaterialType))
    {
      loadData(holder, bean, position);
      return;
    }
    // Other material types are stored after the public materials in the shared lists
    loadData(holder, bean, MaterialUploadActivity.mPublicList.size() + position);
  }
  
  public int getItemCount()
  {
    return this.mList.size();
  }
  
  class ViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView(R.id.required_material_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.required_material_item_title)
    TextView mTitle;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
  
  private void loadData(RequiredMaterialAdapter.ViewHolder holder, final RequiredMaterialBean bean, final int posit)
  {
    // The grid gets the path list at shared index posit, the same list object the click handler
    // below hands to the chooser and preview.
    MaterialUploadAdapter adapter = new MaterialUploadAdapter(this.mContext, 9, MaterialUploadActivity.mImagePathList.get(posit), new OnRecycViewItemClickListener()
    {
      public void onRecycViewItemClick(View view, int position)
      {
        // The slot after the last image is the "add picture" button
        if (position == MaterialUploadActivity.mImagePathList.get(posit).size())
        {
          // With two images, slots 0 and 1 open the preview and slot 2 opens the chooser, which
          // gets this row's path list and the album and take-photo request codes stored at the
          // same index.
          ShowChooseView.chooseCamera(RequiredMaterialAdapter.this.mContext, 9, MaterialUploadActivity.mImagePathList.get(posit), MaterialUploadActivity.mRequestCodeList.get(posit).getAlbumCode(), MaterialUploadActivity.mRequestCodeList.get(posit).getTakePhoto());
          return;
        }
        Intent intent = new Intent(RequiredMaterialAdapter.this.mContext, PicturePreviewActivity.class);
        intent.putStringArrayListExtra("picture_preview", MaterialUploadActivity.mImagePathList.get(posit));
        // The preview gets the whole path list plus the tapped index under the key "position".
        intent.putExtra("position", position);
        RequiredMaterialAdapter.this.mContext.startActivity(intent);
      }
    }, new OnDeleteImageListener()
    {
      public void onDeleteImage(int position)
      {
        // Every image record whose material name equals this row's name is edited, not only the
        // first.
        String name = bean.getMaterialName();
        for (ImageMaterialBean imageBean : MaterialUploadActivity.mImageMaterialList)
        {
          if (name.equals(imageBean.getMateralName()))
          {
            String code = imageBean.getUploadCode();
            String remark = imageBean.getRemark();
            // code is split with the default limit, which drops trailing empty entries, while
            // remark keeps them through -1; remarks must hold at least as many entries as codes.
            // Example: code "a;b;c", remark "x;;z", position 1 gives "a;c" and "x;z".
            String[] codes = code.split(";");
            String[] remarks = remark.split(";", -1);
            StringBuilder codeSB = new StringBuilder();
            StringBuilder remarkSB = new StringBuilder();
            // Separators are written only between kept entries, so removing entry 0 leaves no
            // leading ';'; removing the only entry leaves both strings empty.
            boolean appended = false;
            for (int x = 0; x < codes.length; x++)
            {
              if (x != position)
              {
                if (appended)
                {
                  codeSB.append(";");
                  remarkSB.append(";");
                }
                codeSB.append(codes[x]);
                remarkSB.append(remarks[x]);
                appended = true;
              }
            }
            imageBean.setUploadCode(codeSB.toString());
            imageBean.setRemark(remarkSB.toString());
          }
        }
      }
    });
    // Replaces the entry for this row when it already exists, so rebinding keeps indices stable.
    if (posit < MaterialUploadActivity.mAdapterList.size())
    {
      MaterialUploadActivity.mAdapterList.set(posit, adapter);
    }
    else
    {
      // List.add accepts posit only up to the current size, so this branch expects new indices to
      // be reached in order.
      MaterialUploadActivity.mAdapterList.add(posit, adapter);
    }
    holder.mRecyclerView.setAdapter(adapter);
  }
}
