/*
 * Collects the inputs for an online notarization application and, once every required input is
 * present and the user's profile is complete, opens ChooseNotaryActivity. Purposes and matters can
 * each have several rows: the layout's built-in first row plus rows added at runtime, tracked in
 * parallel text and layout lists. Picking a purpose, matter, use place or language sends a
 * dictionary query, and the request code passed to the query (100 to 103) is the one Response
 * switches on to parse the reply and show a choice popup. Household and residence areas come back
 * from ChooseAreaActivity through onActivityResult. The next-step button validates the inputs,
 * fills the static selection fields and sends a login-user query (code 300), whose reply decides
 * whether to move on.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.notarization.bean.BusinessBean;
import com.symetor.activity.notarization.bean.CountryBean;
import com.symetor.activity.notarization.bean.MatterBean;
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能作用：公证在线申办
 */
public class OnlineBidActivity extends BaseActivity {

    /**
     * Public static so the values picked here can be read after this screen starts the next step.
     * loadData() resets mPurposes, mCheckedMatterList, mNotaryUsePlace and mLanguage each time the
     * activity is created, but mCopiesNum keeps its last value until it is overwritten.
     */
    public static StringBuilder mPurposes;//公证用途
    /**
     * Set only by the use-place popup in Response case 102, so it stays null until the user picks
     * one there.
     */
    public static String mNotaryUsePlace;
    /**
     * Set only by the language popup in Response case 103.
     */
    public static String mLanguage;
    /**
     * Raw text of the copies field, read only when the next-step button is pressed; the code
     * checks only that it is non-empty and does not parse it as a number.
     */
    public static String mCopiesNum;
    /**
     * Rebuilt at the next step from the matter rows whose text equals a name in the most recently
     * fetched matter dictionary.
     */
    public static List<MatterBean> mCheckedMatterList;//选中的公证事项

    /**
     * Request codes for ChooseAreaActivity; onActivityResult uses them to decide whether the
     * household or residence fields get the result. They are separate from the network codes 100
     * to 103 and 300.
     */
    private static final int REQUEST_HJD = 600;
    private static final int REQUEST_JZD = 800;

    @BindView(R.id.online_bid_hjd_text)
    TextView mHjdText;
    @BindView(R.id.online_bid_jzd_text)
    TextView mJzdText;
    @BindView(R.id.online_bid_nota_business_layout)
    RelativeLayout mBusinessLayout;
    @BindView(R.id.online_bid_syd_text)
    TextView mSydText;
    @BindView(R.id.online_bid_syyy_text)
    TextView mSyyyText;
    @BindView(R.id.online_bid_gzsfs_text)
    EditText mGzsfsText;
    @BindView(R.id.online_bid_add_business_linearlayout)
    LinearLayout mAddBusinessLinearlayout;
    @BindView(R.id.online_bid_nota_business_text)
    TextView mBusinessText;

    @BindView(R.id.online_bid_hjd_xxdz)
    EditText mHjdXxdzText;
    @BindView(R.id.online_bid_jzd_xxdz)
    EditText mJzdXxdzText;
    @BindView(R.id.online_bid_nota_matter_layout)
    RelativeLayout mMatterLayout;
    @BindView(R.id.online_bid_nota_matter_text)
    TextView mMatterText;
    @BindView(R.id.online_bid_add_matter_linearlayout)
    LinearLayout mAddMatterLinearlayout;
    /**
     * Kept parallel with mRelativeBusinessList: index x in both lists belongs to the same purpose
     * row, with index 0 always the built-in row.
     */
    private List<TextView> mTextViewBusinessList;
    private List<RelativeLayout> mRelativeBusinessList;
    /**
     * Index of the purpose row that the next purpose popup selection is written into; it must be
     * set before queryData(100, ...) is called.
     */
    private int mBusinessCount;
    /**
     * Replaced by each matter dictionary reply (case 101); empty until the first fetch, so no
     * matter bean can be collected before then.
     */
    private List<MatterBean> mMatterList;
    private List<TextView> mTextViewMatterList;
    private List<RelativeLayout> mRelativeMatterList;
    /**
     * Index of the matter row that the next matter popup selection fills, used the same way as
     * mBusinessCount.
     */
    private int mMatterCount;
    /**
     * Filled only by onActivityResult; a non-empty province name is taken as proof that the whole
     * area was picked, because city and county are always set together with it.
     */
    private String mProvinceNameHJD;
    private String mCityNameHJD;
    private String mCountryNameHJD;
    private String mProvinceNameJZD;
    private String mCityNameJZD;
    private String mCountryNameJZD;

    /**
     * ButterKnife.bind must run before loadData, because loadData puts the bound built-in row
     * views into the row lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_bid);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("在线申办");
        setRightGone();
    }

    /**
     * Each row list starts with the built-in first row, so index 0 always refers to it and added
     * rows are appended after it.
     */
    private void loadData() {
        mPurposes = new StringBuilder();
        mNotaryUsePlace = null;
        mLanguage = null;
        mTextViewBusinessList = new ArrayList<>();
        mTextViewBusinessList.add(mBusinessText);
        mRelativeBusinessList = new ArrayList<>();
        mRelativeBusinessList.add(mBusinessLayout);

        mMatterList = new ArrayList<>();
        mCheckedMatterList = new ArrayList<>();
        mTextViewMatterList = new ArrayList<>();
        mTextViewMatterList.add(mMatterText);
        mRelativeMatterList = new ArrayList<>();
        mRelativeMatterList.add(mMatterLayout);
    }

    private void event() {

    }

    /**
     * Any handled click first hides the soft keyboard if a view has focus. The null check matters
     * because getCurrentFocus returns null when nothing is focused.
     */
    @OnClick({R.id.online_bid_nota_business_layout, R.id.online_bid_syd_layout, R.id.online_bid_syyy_layout,
            R.id.onlin_bid_next_step, R.id.online_bid_add_business,
            R.id.online_bid_hjd_layout, R.id.online_bid_jzd_layout, R.id.online_bid_nota_matter_layout, R.id.online_bid_add_matter})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        switch (view.getId()) {
            case R.id.online_bid_nota_business_layout:
                // Resetting to 0 makes the built-in first row the target. Added rows set their own
                // index in their click listener instead.
                mBusinessCount = 0;
                queryData(100, "gzywxt_yt");
                break;
            case R.id.online_bid_nota_matter_layout:
                mMatterCount = 0;
                queryMatter(101);
                break;
            case R.id.online_bid_syd_layout:
                // The reply to this query is parsed as a CountryBean list in Response case 102.
                queryData(102, "GJ");
                break;
            case R.id.online_bid_syyy_layout:
                queryData(103, "gzywxt_gzyw");
                break;
            case R.id.online_bid_hjd_layout:
                //户籍地
                Intent intent_hjd = new Intent(this, ChooseAreaActivity.class);
                // Both area pickers start ChooseAreaActivity with the same extras; only the
                // request code differs, and that code decides which fields the result fills.
                intent_hjd.putExtra("count", 3);
                intent_hjd.putExtra("area_bean", new AreaBean("system_manage_sfdq", "中国"));
                startActivityForResult(intent_hjd, REQUEST_HJD);
                break;
            case R.id.online_bid_jzd_layout:
                //居住地
                Intent intent_jzd = new Intent(this, ChooseAreaActivity.class);
                intent_jzd.putExtra("count", 3);
                intent_jzd.putExtra("area_bean", new AreaBean("system_manage_sfdq", "中国"));
                startActivityForResult(intent_jzd, REQUEST_JZD);
                break;
            case R.id.onlin_bid_next_step:
                // Cleared first so pressing the button again does not add to the previous text.
                mPurposes.delete(0, mPurposes.length());
                boolean purposeUnpicked = false;
                // Joins the row texts with commas after every row except the last. For example,
                // rows showing A and B give "A,B".
                for (int x = 0; x < mTextViewBusinessList.size(); x++) {
                    purposeUnpicked |= "请选择公证用途".equals(mTextViewBusinessList.get(x).getText().toString());
                    if (x == mTextViewBusinessList.size() - 1) {
                        mPurposes.append(mTextViewBusinessList.get(x).getText());
                    } else {
                        mPurposes.append(mTextViewBusinessList.get(x).getText());
                        mPurposes.append(",");
                    }
                }
                // This matches when any purpose row still shows the placeholder, meaning that row
                // was never picked.
                if (purposeUnpicked) {
                    Toast.makeText(this, "请选择公证用途！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks only the built-in first matter row for its placeholder text.
                if ("请选择公证事项".equals(mMatterText.getText())) {
                    Toast.makeText(this, "请选择公证事项！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mProvinceNameHJD)) {
                    Toast.makeText(this, "请选择户籍地！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mProvinceNameJZD)) {
                    Toast.makeText(this, "请选择居住地！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mNotaryUsePlace)) {
                    Toast.makeText(this, "请选择使用地！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mLanguage)) {
                    Toast.makeText(this, "请选择使用语言！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field is read only here, so edits made after an earlier press are picked up
                // on the next press.
                mCopiesNum = mGzsfsText.getEditableText().toString();
                if (TextUtils.isEmpty(mCopiesNum)) {
                    Toast.makeText(this, "公证书份数不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For each matter row, every dictionary bean whose name equals the row's text is
                // added. A row whose text matches no name adds nothing, and two rows with the same
                // name add that bean once per row.
                mCheckedMatterList.clear();
                for (TextView tv : mTextViewMatterList) {
                    for (MatterBean bean : mMatterList) {
                        if (bean.getMatterName().equals(tv.getText())) {
                            mCheckedMatterList.add(bean);
                        }
                    }
                }
                // Moving to the next screen waits for the reply to this query, which is handled in
                // Response case 300.
                queryLoginUser();
                break;
            case R.id.online_bid_add_business:
                addBusinessChildView();
                break;
            case R.id.online_bid_add_matter:
                addMatterChildView();
                break;
            default:
                break;
        }
    }

    /**
     * 查询数据
     *
     * @param code  请求码
     * @param value 传入数值
     */
    private void queryData(int code, String value) {
        // Sends {paramBody: {code: value}, pubParam: getPubMap()}. The request runs on the io
        // scheduler and its results are observed on the main thread, so the popup code in Response
        // can touch views.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("code", value);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryDataDictionary(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * 查询公证事项
     *
     * @param code 请求码
     */
    private void queryMatter(int code) {
        // Sends an empty paramBody, so the whole matter dictionary is requested rather than one
        // code.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().getMatterDictAll(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * 查询登录用户
     */
    private void queryLoginUser() {
        // Code 300 is fixed here and matches the profile check in Response.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLoginUser(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(300, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // Each payload is turned back into JSON and then parsed into the bean type its branch
        // expects.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 100:
                List<BusinessBean> businessBeanList = gson.fromJson(json, new TypeToken<List<BusinessBean>>() {
                }.getType());
                final List<String> business = new ArrayList<>();
                for (BusinessBean bean : businessBeanList) {
                    business.add(bean.getName());
                }
                ShowChooseView.chooseMorType(this, business, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        // The selection goes into the row chosen by mBusinessCount; the popup
                        // position is not used.
                        mTextViewBusinessList.get(mBusinessCount).setText(str);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 101:
                // Stored in a field, not a local, because the next-step matching reads the latest
                // fetched list.
                mMatterList = gson.fromJson(json, new TypeToken<List<MatterBean>>() {
                }.getType());
                final List<String> matter = new ArrayList<>();
                for (MatterBean bean : mMatterList) {
                    matter.add(bean.getMatterName());
                }
                ShowChooseView.chooseMorType(this, matter, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        mTextViewMatterList.get(mMatterCount).setText(str);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 102:
                List<CountryBean> countryList = gson.fromJson(json, new TypeToken<List<CountryBean>>() {
                }.getType());
                final List<String> country = new ArrayList<>();
                for (CountryBean bean : countryList) {
                    country.add(bean.getName());
                }
                ShowChooseView.chooseMorType(this, country, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        // Updating both the static field and the label is the only way
                        // mNotaryUsePlace becomes non-empty and passes validation.
                        mNotaryUsePlace = str;
                        mSydText.setText(str);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 103:
                // Language entries are parsed with the same CountryBean type as the use-place
                // entries and show only their names.
                List<CountryBean> languageList = gson.fromJson(json, new TypeToken<List<CountryBean>>() {
                }.getType());
                final List<String> language = new ArrayList<>();
                for (CountryBean bean : languageList) {
                    language.add(bean.getName());
                }
                ShowChooseView.chooseMorType(this, language, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        mLanguage = str;
                        mSyyyText.setText(str);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 300:
                UserBean userBean = gson.fromJson(json, UserBean.class);
                // The user must have a name, mobile number and ID number on their profile;
                // otherwise a toast is shown and the screen stays open.
                if (TextUtils.isEmpty(userBean.getName()) || TextUtils.isEmpty(userBean.getMobile())
                        || TextUtils.isEmpty(userBean.getIdNumber())) {
                    Toast.makeText(this, "请先去个人中心填写姓名、手机号码、身份证再来办理公证！", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the six area names travel as extras; the other selections are left in
                    // the static fields.
                    Intent intent = new Intent(this, ChooseNotaryActivity.class);
                    intent.putExtra("province_name_hjd", mProvinceNameHJD);
                    intent.putExtra("city_name_hjd", mCityNameHJD);
                    intent.putExtra("country_name_hjd", mCountryNameHJD);
                    intent.putExtra("province_name_jzd", mProvinceNameJZD);
                    intent.putExtra("city_name_jzd", mCityNameJZD);
                    intent.putExtra("country_name_jzd", mCountryNameJZD);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the previous area selection and label
        // unchanged.
        if (resultCode == RESULT_OK) {
            String code = data.getStringExtra("selected_code");
            String name = data.getStringExtra("selected_name");
            String[] codeArr = code.split(",");
            String[] nameArr = name.split(",");
            String provinceName = "";
            String cityName = "";
            String countryName = "";
            // Three names map to province, city and county. Otherwise the first name is used as
            // both province and city and the second as county; for example "A,B" gives A, A, B.
            if (nameArr.length == 3) {
                provinceName = nameArr[0];
                cityName = nameArr[1];
                countryName = nameArr[2];
            } else {
                provinceName = nameArr[0];
                cityName = nameArr[0];
                countryName = nameArr[1];
            }
            if (requestCode == REQUEST_HJD) {
                mProvinceNameHJD = provinceName;
                mCityNameHJD = cityName;
                mCountryNameHJD = countryName;
                // The label joins the names without a separator, so A, A, B is shown as "AAB".
                mHjdText.setText(mProvinceNameHJD + mCityNameHJD + mCountryNameHJD);
            } else if (requestCode == REQUEST_JZD) {
                mProvinceNameJZD = provinceName;
                mCityNameJZD = cityName;
                mCountryNameJZD = countryName;
                mJzdText.setText(mProvinceNameJZD + mCityNameJZD + mCountryNameJZD);
            }
        }
    }


    /**
     * Adds a removable purpose row at the end of the container and of both row lists, so its list
     * index matches its position.
     */
    private void addBusinessChildView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final View view = LayoutInflater.from(this).inflate(R.layout.notary_add_business_layout, null);
        view.setLayoutParams(lp);

        final RelativeLayout layout = view.findViewById(R.id.online_bid_nota_business_layout);
        final TextView textView = view.findViewById(R.id.online_bid_nota_business_text);
        ImageView imageView = view.findViewById(R.id.online_bid_remove_business);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the row from the view and from both lists keeps the lists aligned, and
                // every later row moves down one index.
                mAddBusinessLinearlayout.removeView(view);
                mTextViewBusinessList.remove(textView);
                mRelativeBusinessList.remove(layout);
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row looks up its index at click time instead of storing it, because removing
                // earlier rows shifts indexes. For example, after row 1 of rows 0, 1, 2 is
                // removed, the old row 2 is found at index 1.
                for (int x = 0; x < mRelativeBusinessList.size(); x++) {
                    if (layout.equals(mRelativeBusinessList.get(x))) {
                        mBusinessCount = x;
                        queryData(100, "gzywxt_yt");
                    }
                }
            }
        });

        mAddBusinessLinearlayout.addView(view);
        mTextViewBusinessList.add(textView);
        mRelativeBusinessList.add(layout);

    }

    /**
     * Works like addBusinessChildView but for matter rows, using mMatterCount and queryMatter.
     */
    private void addMatterChildView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final View view = LayoutInflater.from(this).inflate(R.layout.notary_add_matter_layout, null);
        view.setLayoutParams(lp);

        final RelativeLayout layout = view.findViewById(R.id.online_bid_nota_matter_layout);
        final TextView textView = view.findViewById(R.id.online_bid_nota_matter_text);
        // Looked up inside the inflated row, so this is the row's remove icon even though it
        // shares the id of the activity's add-matter button.
        ImageView imageView = view.findViewById(R.id.online_bid_add_matter);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddMatterLinearlayout.removeView(view);
                mTextViewMatterList.remove(textView);
                mRelativeMatterList.remove(layout);
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is found at click time here too, so removing rows leaves later rows
                // pointing at the right entry.
                for (int x = 0; x < mRelativeMatterList.size(); x++) {
                    if (layout.equals(mRelativeMatterList.get(x))) {
                        mMatterCount = x;
                        queryMatter(101);
                    }
                }
            }
        });

        mAddMatterLinearlayout.addView(view);
        mTextViewMatterList.add(textView);
        mRelativeMatterList.add(layout);

    }

}
