/*
 * Declares Retrofit POST endpoints of the chat-support service, resolved against BASE_URL. Unlike
 * the other services, none of them takes a header map. Bodies are maps written as JSON, except
 * uploadFile, which sends a single multipart part. Some names differ from their paths:
 * getLeaveConsultPage posts to getMobileLeaveAndOnlineConsultPage and getFromUserName posts to
 * getUserNameAndConsultId.
 */
package com.symetor.net;

import com.symetor.base.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IMServices {

    /**
     * NetFactory passes this through url(), so setting app.server swaps only the scheme and host
     * and keeps rufachat/abutment/. The trailing slash lets a path like saveConsult resolve to
     * abutment/saveConsult.
     */
    public String BASE_URL = "http://hn.12348.gov.cn/rufachat/abutment/";
    /**
     * im客服管理-保存接口
     * @param map
     * @return
     */
    @POST("saveConsult")
    Observable<ResultBean<Object>> saveConsult(@Body Map<String, Object> map);

    /**
     * 存储固定格式字段，以对接环信透传消息
     * @return
     */
    @POST("getLeaveConsultInfo")
    Observable<ResultBean<Object>> getLeaveConsultInfo(@Body Map<String, Object> map);

    /**
     * 获取移动端留言+在线
     * @return
     */
    @POST("getMobileLeaveAndOnlineConsultPage")
    Observable<ResultBean<Object>> getLeaveConsultPage(@Body Map<String, Object> map);

    /**
     * 获取在线咨询人列表
     * @return
     */
    @POST("getContactsPage")
    Observable<ResultBean<Object>> getContactsPage(@Body Map<String, Object> map);

    /**
     * 绑定用户名与咨询ID  根据 客服用户账号 | 用户账号 or 坐席接入时间仅能保留 最新的咨询id， 其他的将 被删除
     * @return
     */
    @POST("getUserNameAndConsultId")
    Observable<ResultBean<Object>> getFromUserName(@Body Map<String, Object> map);

    /**
     * 判断客服是否在线
     * @return
     */
    @POST("isOnline")
    Observable<ResultBean<Object>> isOnline(@Body Map<String, Object> map);

    /**
     * 根据移动端留言+在线 获取 留言消息id
     * @return
     */
    @POST("getSFJDLeaveConsultID")
    Observable<ResultBean<Object>> getSFJDLeaveConsultID(@Body Map<String, Object> map);

    /**
     * 注册用户名与密码
     * @return
     */
    @POST("registerOfuser")
    Observable<ResultBean<Object>> registerOfuser(@Body Map<String, Object> map);

    /**
     * 存储离线消息
     * @return
     */
    @POST("saveLeaveConsult")
    Observable<ResultBean<Object>> saveLeaveConsult(@Body Map<String, Object> map);

    /**
     * 上传文件
     * @param file
     * @return
     */
    @Multipart
    @POST("uploadFile")
    Observable<ResultBean<Object>> uploadFile(@Part MultipartBody.Part file);

}
