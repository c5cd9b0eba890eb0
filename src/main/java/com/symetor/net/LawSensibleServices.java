/*
 * Declares Retrofit POST endpoints of the learning service, covering content study, question
 * paging, likes, comments, videos, exam papers, points, courses and certificate requests. Each
 * call takes a per-request header map and a body map that the Gson converter writes as JSON. Each
 * returns a cold Observable of ResultBean<Object>, which sends its request only when subscribed.
 * NetFactory supplies the one implementation through getLawSensibleServicesInstance.
 */
package com.symetor.net;

import com.symetor.base.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * queryExamList here resolves to examination/content/queryExamList under learning/, a different
 * endpoint from ExaminationServices' method of the same name. The service instance used therefore
 * decides which server answers. submitpaper posts to examination/content/submitPaperByAPP.
 */
public interface LawSensibleServices {
    /**
     * NetFactory passes this through url(), so app.server replaces only the scheme and host and
     * keeps learning/. The trailing slash makes ask/pageList resolve to learning/ask/pageList.
     */
    public String BASE_URL="http://hn.12348.gov.cn/learning/";

    /**
     * 内容学习接口
     * @type http_post
     */
    @POST("contentStudy/api/study")
    Observable<ResultBean<Object>> study(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 普法知识问答-分页查询接口
     * @type http_post
     */
    @POST("ask/pageList")
    Observable<ResultBean<Object>> askPageList(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 法治问答点赞数 & 评论数
     * @type http_post
     */
    @POST("ask/api/add")
    Observable<ResultBean<Object>> addAsk(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 查询法治视频
     * @type http_post
     */
    @POST("contentStudy/api/vodInfo")
    Observable<ResultBean<Object>> videoDetail(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 提交考试试卷
     * @type http_post
     */
    @POST("examination/content/submitPaperByAPP")
    Observable<ResultBean<Object>> submitpaper(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 更新用户考试积分
     * @type http_post
     */
    @POST("personInfo/updateAnswerPoints")
    Observable<ResultBean<Object>> updateAnswerPoints(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 根据用户账号+ 手机号查询用户信息
     * @type http_post
     */
    @POST("personInfo/queryLoginInfo")
    Observable<ResultBean<Object>> queryLoginInfo(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 普法APP-根据积分获取课程信息
     * @type http_post
     */
    @POST("personInfo/queryCourseByFlag")
    Observable<ResultBean<Object>> queryCourseByFlag(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * APP-申请证书
     * @type http_post
     */
    @POST("personInfo/printAward")
    Observable<ResultBean<Object>> printAward(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * APP-根据参数列表 获取 随机生成试卷列表
     * @type http_post
     */
    @POST("examination/content/queryExamList")
    Observable<ResultBean<Object>> queryExamList(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     *APP-评论(用户名 密码 问题ID 评论内容)
     * @type http_post
     */
    @POST("comment/api/add")
    Observable<ResultBean<Object>> addComment(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

    /**
     * 普法问答-评论list
     * @type http_post
     */
    @POST("comment/pageList")
    Observable<ResultBean<Object>> commentPageList(@HeaderMap Map<String, String> headerMap,  @Body Map<String, Object> map);

}
