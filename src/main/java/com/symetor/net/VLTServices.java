package com.symetor.net;

import com.symetor.base.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Function: 志愿点与评价接口（根地址 http://hn.12348.gov.cn/）
 **/
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public interface VLTServices {

    /** 志愿点首页：数量、最新与最受欢迎 */
    @POST("vlt/hostLikeCountNew")
    Observable<ResultBean<Object>> hostLikeCountNew(@Body Map<String, Object> params);

    /** 周边志愿点 */
    @POST("vlt/findVltMapLngLat")
    Observable<ResultBean<Object>> findVltMapLngLat(@Body Map<String, Object> params);

    /** 志愿点列表 */
    @POST("vlt/queryVpList")
    Observable<ResultBean<Object>> queryVpList(@Body Map<String, Object> params);

    /** 志愿点详情 */
    @POST("vlt/findVltSite")
    Observable<ResultBean<Object>> findVltSite(@Body Map<String, Object> params);

    /** 志愿点点击数加一 */
    @POST("vlt/addVolunteerClickNum")
    Observable<ResultBean<Object>> addVolunteerClickNum(@Body Map<String, Object> params);

    /** 志愿点点赞 */
    @POST("vlt/addVolunteerLike")
    Observable<ResultBean<Object>> addVolunteerLike(@Body Map<String, Object> params);

    /** 是否可以点赞 */
    @POST("vlt/judgeVolunteerSiteLike")
    Observable<ResultBean<Object>> judgeVolunteerSiteLike(@Body Map<String, Object> params);

    /** 律师认领志愿点 */
    @POST("vlt/claimVp")
    Observable<ResultBean<Object>> claimVp(@Body Map<String, Object> params);

    /** 志愿点图片上传 */
    @Multipart
    @POST("vlt/volunteerPointImage")
    Observable<ResultBean<Object>> volunteerPointImage(@Part MultipartBody.Part imgfile);

    /** 申请志愿点 */
    @POST("vlt/applyVp")
    Observable<ResultBean<Object>> applyVp(@Body Map<String, Object> params);

    /** 审核未通过后重新提交 */
    @POST("vlt/updateVltSite")
    Observable<ResultBean<Object>> updateVltSite(@Body Map<String, Object> params);

    /** 志愿点申请记录 */
    @POST("vlt/findVltRecord")
    Observable<ResultBean<Object>> findVltRecord(@Body Map<String, Object> params);

    /** 更新志愿点信息 */
    @POST("vlt/updateVp")
    Observable<ResultBean<Object>> updateVp(@Body Map<String, Object> params);

    /** 注销志愿点 */
    @POST("vlt/cancelVp")
    Observable<ResultBean<Object>> cancelVp(@Body Map<String, Object> params);

    /** 我的志愿点状态 */
    @POST("vlt/queryVpState")
    Observable<ResultBean<Object>> queryVpState(@Body Map<String, Object> params);

    /** 是否有未评价的咨询 */
    @POST("evaluate/check")
    Observable<ResultBean<Object>> check(@Body Map<String, Object> params);

    /** 评价项目 */
    @POST("evaluate/getAssessDataForMobil")
    Observable<ResultBean<Object>> getAssessDataForMobil(@Body Map<String, Object> params);

    /** 可评价的机关 */
    @POST("evaluate/queryOrgForMobil")
    Observable<ResultBean<Object>> queryOrgForMobil(@Body Map<String, Object> params);

    /** 保存评价 */
    @POST("evaluate/save")
    Observable<ResultBean<Object>> save(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);

    /** 评价详情 */
    @POST("evaluate/loadMobileData")
    Observable<ResultBean<Object>> loadMobileData(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);

    /** 按业务查评价 */
    @POST("evaluate/queryWorkEvlByBusiId")
    Observable<ResultBean<Object>> queryWorkEvlByBusiId(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);
}
