/*
 * Shows a completion or honour certificate chosen by the "type" extra, and lets the user keep a
 * copy on external storage. init builds a per-user file path under a rufawang folder. If that file
 * already exists, Glide shows it; otherwise printAward asks the server for the certificate, and
 * Response decodes the Base64 reply into mBitmap and shows it. The save click writes mBitmap to
 * the same file only when that file is absent. mFile is set only in init, so init must run in
 * onCreate before any click or response uses it.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 证书展示界面  结业证书/荣誉证书
 */
public class LawCertificateActivity extends BaseActivity {

    @BindView(R.id.certificate_image)
    ImageView mCertificateImage;
    /**
     * Any value other than "0", including null when the extra is absent, takes the honour branch
     * in init, while printAward still sends the raw value.
     */
    private String mType;/*类型 0结业证书 1荣誉证书*/
    /**
     * Fixed once in init; the load path and the save click both test whether it exists, so an
     * existing file skips the network request entirely.
     */
    private File mFile;
    /**
     * Null until a 1000 reply decodes; the save click treats null as a failure.
     */
    private Bitmap mBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_certificate);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent!= null){
            mType = intent.getStringExtra("type");
        }
        init();
    }

    private void init() {
        File mFilePath = new File(Environment.getExternalStorageDirectory()+"/rufawang");
        if (!mFilePath.exists()){
            mFilePath.mkdir();
        }
        // For example, name "abc" with type "0" gives rufawang/abc结业证书.png, so each user keeps
        // separate certificate files.
        String user_name = (String) SharePreferencesUtil.getData(this, "user_name", "");
        if ("0".equals(mType)){
            setTitleTitle("结业证书");
            mFile =  new File(mFilePath.getAbsolutePath() , user_name+"结业证书.png");
        }else {
            setTitleTitle("荣誉证书");
            mFile =  new File(mFilePath.getAbsolutePath() , user_name+"荣誉证书.png");
        }
        setRightGone();
        if (mFile.exists()){
            Glide.with(this)
                    .load(mFile)
                    .error(R.drawable.image_default)
                    .crossFade()
                    .placeholder(R.drawable.image_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(mCertificateImage);
        }else {
            printAward();
        }

    }

    /**
     * 获取证书
     */
    private void printAward() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mBodyHashMap = new HashMap<>();
        mBodyHashMap.put("type",mType);
        // The request body is {"paramBody": {"type": mType}}; 1000 is the request code the success
        // consumer hands back to Response.
        mHashMap.put("paramBody",mBodyHashMap);
        NetFactory.getLawSensibleServicesInstance().printAward(Rufa.getApplication().getHeadMap(),mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1000, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        super.Response(requestCode, response);
        switch (requestCode){
            case 1000:
                // stringToBitmap returns null for text it cannot decode, which clears the image
                // and leaves the save click showing its failure toast.
                mBitmap = stringToBitmap(response.toString());
                mCertificateImage.setImageBitmap(mBitmap);
                break;
            case 10000:
                // Code 10000 repeats the certificate request; other codes are ignored.
                printAward();
                break;
            default:break;
        }
    }

    /**
     * Decodes Base64 text to bytes and then to a Bitmap. An exception is printed and yields null,
     * and BitmapFactory itself returns null for bytes that are not an image.
     */
    private Bitmap stringToBitmap(String string){
        Bitmap bitmap = null;
        try {
            byte[] bitmapByteArray = Base64.decode(string,  Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存在本地
     */
    private  void saveBitmap(Bitmap bitmap){
        try {
            mFile.getParentFile().mkdirs();
            // mkdirs covers a missing folder; the result of createNewFile is not needed, because
            // the output stream opened next writes the file either way.
            mFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(mFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(mFile);
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent intent_broadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
            sendBroadcast(intent_broadcast);
            Toast.makeText(this,"证书保存地址："+mFile.getAbsolutePath(),Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,"保存失败!",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.load_image)
    public void onViewClicked() {
        // An existing file is never rewritten; the click only reports its path.
        if (mFile.exists()){
            Toast.makeText(this,"证书保存地址："+mFile.getAbsolutePath(),Toast.LENGTH_SHORT).show();
        }else {
            if (mBitmap!= null){
                saveBitmap(mBitmap);
            }else {
                Toast.makeText(this,"保存失败!",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
