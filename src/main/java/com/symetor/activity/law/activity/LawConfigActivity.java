/*
 * Lets the user choose an industry and a difficulty before a law-literacy test. Tapping the
 * industry row opens a grid popup, and the chosen code and name are stored and shown. Tapping the
 * difficulty row opens a drop-down of three options, and the chosen text is shown. The start
 * button only shows a "not yet available" toast. initDate posts a bootstrap request, and its 20021
 * reply is parsed into the static mTestBean before the activity hands over to TestRemindActivity
 * and finishes.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.TestBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.view.MyGridPopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LawConfigActivity extends BaseActivity {
    private static final String TAG = "LawConfigActivity";
    @BindView(R.id.indes)
    RelativeLayout indes;
    @BindView(R.id.nd_tview)
    TextView ndView;
    @BindView(R.id.nd)
    RelativeLayout nd;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.wh_view)
    TextView whView;

    /**
     * Set by the grid popup's item callback; null until the user picks an industry.
     */
    String industryCode;
    String industryName;
    private TextView nd1, nd2, nd3;
    private PopupWindow mPopupWindow;
    private MyGridPopwindView myGridPopwindView;
    /**
     * The text of the chosen difficulty option; null until one is tapped.
     */
    private String ndNmae;
    /**
     * The parsed test data is static, so it outlives this activity, which finishes right after
     * storing it.
     */
    public static TestBean mTestBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_config);
        ButterKnife.bind(this);
        setTitleTitle("法治素养测试配置");
        setRightGone();
        // This local view shadows the bound view field, which is why the click handlers below
        // write LawConfigActivity.this.view to anchor the popups on the bound view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_config, null);
        // The last argument makes the popup focusable, so it takes focus and a touch outside it
        // dismisses it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        nd1 = (TextView) view.findViewById(R.id.nd1);
        nd2 = (TextView) view.findViewById(R.id.nd2);
        nd3 = (TextView) view.findViewById(R.id.nd3);
        indes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid popup is built lazily on the first tap and reused afterwards.
                initIndestry();
                myGridPopwindView.showPopwindow(LawConfigActivity.this.view);
            }
        });
        nd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.showAsDropDown(LawConfigActivity.this.view);
            }
        });
        // The three difficulty options share one behaviour: store the option's text, close the
        // drop-down, and show the text in the difficulty row.
        nd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ndNmae = nd1.getText().toString();
                mPopupWindow.dismiss();
                ndView.setText(ndNmae);
            }
        });
        nd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ndNmae = nd2.getText().toString();
                mPopupWindow.dismiss();
                ndView.setText(ndNmae);
            }
        });
        nd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ndNmae = nd3.getText().toString();
                mPopupWindow.dismiss();
                ndView.setText(ndNmae);

            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(LawConfigActivity.this, "此功能暂未开放！", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * The request asks for range biz_intelorg at level 0, with the base class's shared parameters
     * and the application's header map. The success consumer tags the reply with 20021 for
     * Response.
     */
    private void initDate() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("range", "biz_intelorg");
        mbodyHashMap.put("level", "0");
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().submitBootstrap(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20021, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        switch (code) {
            case 20021:
                Gson mGson1 = new Gson();
                // The generic reply is written back to JSON and parsed as TestBean so that it
                // arrives as a typed object.
                mTestBean = mGson1.fromJson(mGson1.toJson(object),TestBean.class);
                Intent intent = new Intent(LawConfigActivity.this, TestRemindActivity.class);
                // Type "0" is the only value this screen passes to TestRemindActivity.
                intent.putExtra("type","0");
                startActivity(intent);
                // The activity is removed from the activity container before finish(), so the
                // container no longer lists it once the test screen takes over.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }

    public void initIndestry() {
        // Creating the popup only when the field is null keeps a single instance and its listener
        // for this activity.
        if (myGridPopwindView == null) {
            myGridPopwindView = new MyGridPopwindView(this, new MyGridPopwindView.OnGridpopWindowListent() {
                @Override
                public void popGridWindowDismiss() {

                }

                @Override
                public void onGridItemChildClick(String code, String name) {
                    industryCode = code;
                    industryName = name;
                    whView.setText(name);
                }
            });
        }
    }
}
