/*
 * Declares the Retrofit endpoints of the fxintf service, each a POST to a path relative to
 * BASE_URL. NetFactory builds the single implementation with a Gson converter and the RxJava2 call
 * adapter, so each body map is sent as a JSON object and each reply is parsed into a ResultBean.
 * Every method returns a cold Observable: nothing is sent until something subscribes, and each new
 * subscription sends the request again. The header map is supplied per call, because the shared
 * client's interceptors add no headers.
 */
package com.symetor.net;

import com.symetor.base.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Several Java method names differ from their paths, so look an endpoint up by its path string.
 * For example, answerList posts to examination/submitAnswer and getExamList posts to lphome/exam.
 * Retrofit rejects a null header map or a null body with an IllegalArgumentException and sends
 * nothing. sendSMS, checkSMSCode and registerM take no header map, so those requests carry only
 * the headers OkHttp adds itself. The reply's type argument is Object, which gives Gson no
 * concrete class for that part. It therefore returns nested maps, lists, strings, booleans or
 * doubles, so a JSON 3 arrives as 3.0.
 */
public interface ExaminationServices {

    /**
     * Interface fields are implicitly public static final, so this value is fixed and shared.
     * NetFactory passes it through url(): if app.server holds a value S ending in a slash, the
     * base becomes S followed by fxintf/. The trailing slash must stay, because Retrofit requires
     * a base URL that ends in one. The paths below have no leading slash, so they are appended
     * after fxintf/. A leading slash on a path would drop fxintf/ and resolve from the host root.
     */
    public String BASE_URL="http://hn.12348.gov.cn/fxintf/";

    //在线考试开始接口
    @POST("examination/queryExamList")
    Observable<ResultBean<Object>> queryExamList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //答案列表保存接口
    @POST("examination/submitAnswerList")
    Observable<ResultBean<Object>> submitAnswerList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //前端答题定时器提交接口
    @POST("examination/submitBootstrap")
    Observable<ResultBean<Object>> submitBootstrap(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //禁止交卷接口
    @POST("examination/forbidAnswer")
    Observable<ResultBean<Object>> forbidAnswer(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //提交答案接口
    @POST("examination/submitAnswer")
    Observable<ResultBean<Object>> answerList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //交卷接口
    @POST("examination/handPaper")
    Observable<ResultBean<Object>> handPaper(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    ////收藏列表
    @POST("personal/personalCollectionList")
    Observable<ResultBean<Object>> personalCollectionList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //收藏接口
    @POST("collection/state")
    Observable<ResultBean<Object>> state(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //取消收藏接口
    @POST("collection/cancelCollectFunction")
    Observable<ResultBean<Object>> cancelCollectFunction(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //收藏提交接口
    @POST("collection/collectFunction")
    Observable<ResultBean<Object>> collectFunction(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //点赞提交接口
    @POST("collection/praiseFunction")
    Observable<ResultBean<Object>> praiseFunction(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //踩提交接口
    @POST("collection/treadFunction")
    Observable<ResultBean<Object>> treadFunction(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //学习历史接口
    @POST("study/studyHistoryList")
    Observable<ResultBean<Object>> studyHistoryList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //志愿者报名接口
    @POST("volunteerEnroll/queryVolunteerEnroll")
    Observable<ResultBean<Object>> queryVolunteerEnroll(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);



    //积分兑换接口
    @POST("intergration/queryIntergration")
    Observable<ResultBean<Object>> queryIntergration(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //睿答详情接口
    @POST("rediateDetail/queryRediateDetail")
    Observable<ResultBean<Object>> queryRediateDetail(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //党建统计详情接口
    @POST("interpretDetail/queryInterpreList")
    Observable<ResultBean<Object>> queryInterpreList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //党建统计详情行业详情接口
    @POST("interpretDetail/queryIndustryDetail")
    Observable<ResultBean<Object>> queryIndustryDetail(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //读党字详情章节列表接口
    @POST("readPaperDetail/queryReadPaperCatelogList")
    Observable<ResultBean<Object>> queryReadPaperCatelogList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //读党字章节详情接口
    @POST("readPaperDetail/queryReadPaperChapterList")
    Observable<ResultBean<Object>> queryReadPaperChapterList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //读党字列表详情接口
    @POST("readPaperDetail/queryReadPaperList")
    Observable<ResultBean<Object>> queryReadPaperList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //法规列表接口
    @POST("regulations/queryRegulationsList")
    Observable<ResultBean<Object>> queryRegulationsList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //消息列表接口
    @POST("information/queryInformationNewsList")
    Observable<ResultBean<Object>> queryInformationNewsList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //消息列表详情接口
    @POST("information/queryInformationNewsDetail")
    Observable<ResultBean<Object>> queryInformationNewsDetail(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //个人中心我的学习接口
    @POST("study/queryPersonalStudy")
    Observable<ResultBean<Object>> queryPersonalStudy(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //党员报名列表接口
    @POST("partyEnroll/queryPartyEnrollList")
    Observable<ResultBean<Object>> queryPartyEnrollList(@HeaderMap Map<String, String> headerMap,@Body Map<String, Object> parames);

    //首页列表接口
    @POST("lphome/queryHomeList")
    Observable<ResultBean<Object>> queryHomeList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //法规微视频列表接口
    @POST("movie/queryMovieList")
    Observable<ResultBean<Object>> queryMovieList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //法规微视频方列表详情接口
    @POST("movie/queryMovieDetail")
    Observable<ResultBean<Object>> queryMovieDetail(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //节目单列表详情接口
    @POST("programDetail/queryProgramDetail")
    Observable<ResultBean<Object>> queryProgramDetail(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //节目单列表接口
    @POST("programDetail/queryProgramList")
    Observable<ResultBean<Object>> queryProgramList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //在线考试列表接口
    @POST("lphome/exam")
    Observable<ResultBean<Object>> getExamList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //首页活动列表接口
    @POST("activity/queryActivityList")
    Observable<ResultBean<Object>> queryActivityList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //首页活动详情列表接口
    @POST("activity/queryActivityDetail")
    Observable<ResultBean<Object>> queryActivityDetail(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //睿答详情列表接口
    @POST("rediateDetail/queryRediateList")
    Observable<ResultBean<Object>> queryRediateList(@HeaderMap Map<String, String> headerMap, @Body Map<String, Object> parames);

    //发送短信接口
    @POST("sms/sendSMS")
    Observable<ResultBean<Object>> sendSMS(@Body Map<String, Object> parames);

    //短信验证码验证接口
    @POST("sms/checkSMSCode")
    Observable<ResultBean<Object>> checkSMSCode(@Body Map<String, Object> parames);

    //注册接口
    @POST("sms/registerM")
    Observable<ResultBean<Object>> registerM(@Body Map<String, Object> parames);

}
