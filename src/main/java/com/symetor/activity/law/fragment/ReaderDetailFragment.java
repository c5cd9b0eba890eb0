/*
 * Shows one chapter of reading material as HTML and, for users whose category allows it, a list of
 * questions whose answers can be submitted. The chapter comes in through the fragment arguments,
 * and initData requests its details. Every network result comes back through Response, keyed by
 * the integer code given to NetSuccessConsumer. The chain runs from 100 (chapter details) to 2000
 * (logged-in user), which decides whether the question list is built. Submitting runs 1000
 * (forbidAnswer) and, if that returns true, 101 (answerList), whose results are merged back into
 * the question objects.
 */
package com.symetor.activity.law.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ReaderDetailsActivity;
import com.symetor.activity.law.adapter.QuestionListViewAdapter;
import com.symetor.activity.law.bean.ChapterBean;
import com.symetor.activity.law.bean.QuestionsSubmit;
import com.symetor.activity.law.bean.ReaderDateilsBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.BaseFragment;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.MyWebViewClient;
import com.symetor.util.RufaUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.view.CommListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderDetailFragment extends BaseFragment {
    private static final String TAG = ReaderDetailFragment.class.getSimpleName();
    private CommListView mRecyclerView;
    private NestedScrollView mScrollView;
    private Button mSubmitAnswerButton;
    /**
     * Answers collected by the submit button as JSON objects holding "answer" and "questionId". It
     * is cleared at the start of each submit and read again when code 1000 returns true.
     */
    private List<JSONObject> mList = new ArrayList();
    private String chapterId;
    private ChapterBean mListBean;
    /**
     * Set by Response code 100. Codes 2000 and 101 read its question list, so they depend on 100
     * having arrived first.
     */
    private ReaderDateilsBean mReaderDateilsBean;
    /**
     * Stays null until code 2000 builds it, and the submit button does nothing while it is null.
     */
    private QuestionListViewAdapter mAdapter;
    private WebView html_cs;
    private int mCurrentChapter;
    /**
     * Static, so every instance of this fragment in the process shares the same map.
     */
    public static Map<String, List<String>> mAnswerMap = new HashMap();
    /**
     * Also static and shared. onVisible compares its size with this chapter's question count.
     */
    public static Map<Integer, Boolean> mCheckAnswerMap = new HashMap();
    private LinearLayout dateAnseerLL;

    /**
     * Stores the chapter bean (serialized) and its position as arguments, which onCreate reads
     * back. onCreateView dereferences the bean, so instances need these arguments.
     */
    public static ReaderDetailFragment newInstance(ChapterBean mListBean, int position) {
        ReaderDetailFragment newFragment = new ReaderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mListBean);
        bundle.putInt("currentChapter", position);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mMap = getArguments();
        if (mMap != null) {
            mListBean = (ChapterBean) mMap.getSerializable("bean");
            mCurrentChapter = mMap.getInt("currentChapter");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.reader_detail_fragment, null);
        chapterId = mListBean.getChapterId();
        // The title is set here only if the fragment is already visible; later visibility changes
        // set it in onVisible.
        if (getUserVisibleHint()) {
            ((BaseActivity) getActivity()).setTitleTitle(mListBean.getChapterName());
        }

        mRecyclerView = (CommListView) view.findViewById(R.id.reader_details_recycleview);
        mSubmitAnswerButton = (Button) view.findViewById(R.id.question_answer_submit);
        mScrollView = (NestedScrollView) view.findViewById(R.id.reader_details_scrollview);

        dateAnseerLL = (LinearLayout) view.findViewById(R.id.reader_details_ll);
        mScrollView.smoothScrollTo(0, 0);
        html_cs = (WebView) view.findViewById(R.id.html_cs);
        html_cs.setWebViewClient(new MyWebViewClient(html_cs));

        //提交试题按钮
        mSubmitAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are no answers to collect until code 2000 has built the adapter, so the
                // click is ignored before then.
                if (mAdapter != null) {
                    HashMap<String, String> mHashMap = mAdapter.getmHashMap();
                    // Cleared first so answers from an earlier submit are not sent again.
                    mList.clear();
                    // Each adapter entry maps a question id to an answer and becomes one JSON
                    // object; for example the entry (q1, A) becomes
                    // {"answer":"A","questionId":"q1"}.
                    if (mHashMap != null && mHashMap.size() != 0) {
                        Iterator<Map.Entry<String, String>> iter = mHashMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            JSONObject mJsonObject = new JSONObject();
                            Map.Entry<String, String> entry = iter.next();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            try {
                                mJsonObject.put("answer", value.toString());
                                mJsonObject.put("questionId", key.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mList.add(mJsonObject);
                        }

                        // The answers are not sent here. forbidAnswer's result, code 1000, decides
                        // whether answer is called with them.
                        forbidAnswer();
                    } else {
                        // A null or empty map means there is nothing to send, so only a toast is
                        // shown and no request is made.
                        Toast.makeText(mContext, "您本页面的答题都已答对或者您未做任何答题！", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });
        return view;
    }

    /**
     * Asks the exam service, with an empty body, whether answering is allowed; the reply arrives
     * in Response as code 1000.
     */
    private void forbidAnswer() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().forbidAnswer(
                Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1000, this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // The host must be a ReaderDetailsActivity for this cast; the title is refreshed and the
        // page scrolled back to the top.
        if (mContext != null) {
            ((ReaderDetailsActivity) mContext).setTitleTitle(mListBean.getChapterName());
            mScrollView.smoothScrollTo(0, 0);
            // The submit button is disabled only when the shared check map holds exactly as many
            // entries as this chapter has questions, for example 5 entries for 5 questions; any
            // other size leaves the button as it was.
            if (mReaderDateilsBean != null && mReaderDateilsBean.getLpInterpreQuestionDTOList() != null && mCheckAnswerMap != null && mCheckAnswerMap.size() == mReaderDateilsBean.getLpInterpreQuestionDTOList().size()) {
                mSubmitAnswerButton.setEnabled(false);
            }
        }

    }

    /**
     * Requests this chapter's details with isReadPaper "1"; the reply is handled as code 100.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("chapterID", chapterId);
        bodyParam.put("isReadPaper", "1");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryReadPaperChapterList(
                Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, getContext()), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Sends the collected answers under "detailID"; the only caller passes chapterId. The reply, a
     * list of per-question results, is handled as code 101.
     */
    private void answer(String detailId, List list) {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("detailID", detailId);
        bodyParam.put("isReadPaper", "1");
        bodyParam.put("list", list);
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().answerList(
                Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(101, this, getContext()), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Fetches the logged-in user and reports the result under the given code; unlike the exam
     * requests, it passes no header map.
     */
    private void queryLoginUser(int code) {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLoginUser(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Dispatches every network result by the code its request used; any other code gets only the
     * superclass handling.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson mGson = new Gson();
        switch (code) {
            case 100:
                // The generic result is turned into the bean by serializing it back to JSON and
                // parsing that text.
                mReaderDateilsBean = mGson.fromJson(mGson.toJson(object), ReaderDateilsBean.class);
                // With no stored loginID, the answer area is hidden and the user query is skipped;
                // otherwise code 2000 decides whether the area is shown.
                if (TextUtils.isEmpty((String) SharePreferencesUtil.getData(mContext, "loginID", ""))) {
                    dateAnseerLL.setVisibility(View.GONE);
                } else {
                    queryLoginUser(2000);
                }

                // JavaScript is enabled before the content is loaded as an HTML string with no
                // base URL.
                html_cs.getSettings().setJavaScriptEnabled(true);
                html_cs.loadDataWithBaseURL(null, mReaderDateilsBean.getContent(), "text/html", "utf-8", null);
                break;
            case 10001:
                // The result's text is split on commas and its first field parsed as an integer. A
                // first field of 100 replaces the page with the chapter name and hides the answer
                // area, and a non-numeric field throws NumberFormatException.
                int status = Integer.parseInt((object.toString().split(","))[0]);
                if (status == 100) {
                    html_cs.loadDataWithBaseURL(null, mListBean.getChapterName(), "text/html", "utf-8", null);
                    dateAnseerLL.setVisibility(View.GONE);

                }
                break;

            case 2000:
                UserBean bean = mGson.fromJson(mGson.toJson(object), UserBean.class);
                String category = bean.getCategory();
                // The first category code, or a chapter with no questions, hides the answer area.
                // Only the second code builds and shows the question list, and a category holding
                // neither code leaves the area's visibility unchanged.
                if (category.contains("pub_qtyhlb_gz") || mReaderDateilsBean.getLpInterpreQuestionDTOList() == null || mReaderDateilsBean.getLpInterpreQuestionDTOList().size() == 0) {
                    dateAnseerLL.setVisibility(View.GONE);
                } else if (category.contains("pub_qtyhlb_gjgzry")) {
                    dateAnseerLL.setVisibility(View.VISIBLE);
                    mAdapter = new QuestionListViewAdapter(mContext, mReaderDateilsBean.getLpInterpreQuestionDTOList());
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setDividerHeight(0);
                    RufaUtil.setListViewHeightBasedOnChildren(mRecyclerView);
                }
                break;
            case 101:
                // This local list shadows the field of the same name and holds the server's
                // per-question results.
                List<QuestionsSubmit> mList = mGson.fromJson(mGson.toJson(object), new TypeToken<List<QuestionsSubmit>>() {
                }.getType());
                // Each result is matched to the questions by questionId, and its correctness and
                // submitted answer are copied over. With n results and m questions this checks n×m
                // pairs, and a result with no matching id is ignored.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mReaderDateilsBean.getLpInterpreQuestionDTOList().size(); j++) {
                        if (mList.get(i).getQuestionId().equals(mReaderDateilsBean.getLpInterpreQuestionDTOList().get(j).getQuestionId())) {
                            mReaderDateilsBean.getLpInterpreQuestionDTOList().get(j).setTureAnswer(mList.get(i).isTrueAnswer());
                            mReaderDateilsBean.getLpInterpreQuestionDTOList().get(j).setAlreadAnswer(mList.get(i).getAnswer());
                        }
                    }
                }
                // The adapter gets the updated question list, so the list redraws showing the
                // results.
                mAdapter.setmQuestions(mReaderDateilsBean.getLpInterpreQuestionDTOList());
                mAdapter.notifyDataSetChanged();
                break;
            case 1000:
                // The result is serialized back to JSON and compared with the text true, so a
                // boolean true passes. Anything else shows a toast saying the day's credit limit
                // has been reached.
                String status1 = mGson.toJson(object);
                if ("true".equals(status1)) {
                    // this.mList is the field filled by the submit button, sent together with
                    // chapterId.
                    answer(chapterId, this.mList);
                } else {
                    Toast.makeText(mContext, "当天可获得学分已达上限，请明天再来答题！", Toast.LENGTH_SHORT).show();
                }
                break;
        }


    }
}
