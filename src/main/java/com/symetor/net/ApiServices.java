package com.symetor.net;

import com.symetor.base.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Function: 地址存储类
 **/
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public interface ApiServices {
    // Interface fields are implicitly public static final, so this base URL is a compile-time
    // constant shared by every endpoint declared below.
    String BASE_URL ="https://legal-service.example/rufaintf/";

    /**
     * 登录
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("auth/loginM")
    Observable<ResultBean<Object>> loginM(@Body Map<String, Object> params);

    /**
     * 移动端注册
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("auth/registerMT")
    Observable<ResultBean<Object>> registerMT(@Body Map<String, Object> params);

    /**
     * 首页底部标签 | 法治学习
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("rufaHome/queryRufaHomeList")
    Observable<ResultBean<Object>> queryRufaHomeList(@Body Map<String, Object> params);

    /**
     * 首页图片
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("rufaHome/queryRufaPic")
    Observable<ResultBean<Object>> queryRufaPic(@Body Map<String, Object> params);

    /**
     * 全部资讯/政府文件/政策法规
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("information/queryAllInfomation")
    Observable<ResultBean<Object>> queryAllInfomation(@Body Map<String, Object> params);

    /**
     * 资讯列表/文件列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("information/queryInformationNewsList")
    Observable<ResultBean<Object>> queryInformationNewsList(@Body Map<String, Object> params);


    /**
     * 资讯详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("information/queryInformationNewsDetail")
    Observable<ResultBean<Object>> queryInformationNewsDetail(@Body Map<String, Object> params);

    /**
     * 点赞/取消点赞
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/praiseFunction")
    Observable<ResultBean<Object>> praiseFunction(@Body Map<String, Object> params);

    /**
     * 收藏/取消收藏
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/collectFunction")
    Observable<ResultBean<Object>> collectFunction(@Body Map<String, Object> params);

    /**
     * 踩
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/treadFunction")
    Observable<ResultBean<Object>> treadFunction(@Body Map<String, Object> params);


    /**
     * 查询收藏/点赞目录
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/colectMoblieMenu")
    Observable<ResultBean<Object>> colectMoblieMenu(@Body Map<String, Object> params);

    /**
     * 查询是否收藏/点赞
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/state")
    Observable<ResultBean<Object>> state(@Body Map<String, Object> params);

    /**
     * 具体收藏点赞列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("personal/personalCollectionList")
    Observable<ResultBean<Object>> personalCollectionList(@Body Map<String, Object> params);

    /**
     * 取消收藏
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/cancelCollectFunction")
    Observable<ResultBean<Object>> cancelCollectFunction(@Body Map<String, Object> params);

    /**
     * 投票接口
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("plan/queryPlanDetail")
    Observable<ResultBean<Object>> queryPlanDetail(@Body Map<String, Object> params);

    /**
     * 查询投票结果
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("result/queryPlanResultA")
    Observable<ResultBean<Object>> queryPlanResult(@Body Map<String, Object> params);

    /**
     * 投票列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("plan/queryPlanList")
    Observable<ResultBean<Object>> queryPlanList(@Body Map<String, Object> params);

    /**
     * 首页列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("lphome/queryHomeList")
    Observable<ResultBean<Object>> queryHomeList(@Body Map<String, Object> params);

    /**
     * 人民调解首页
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("hshomequery/query")
    Observable<ResultBean<Object>> queryMediationHomeList(@Body Map<String, Object> params);

    /**
     * 单位信息
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("company/queryCompanyDetail")
    Observable<ResultBean<Object>> queryCompanyDetail(@Body Map<String, Object> params);

    /**
     * 岗位招聘信息
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("home/queryPositionDetail")
    Observable<ResultBean<Object>> queryPositionDetail(@Body Map<String, Object> params);

    /**
     * 按条件查询岗位
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("home/queryPositionByConditions")
    Observable<ResultBean<Object>> queryPositionByConditions(@Body Map<String, Object> params);

    /**
     * 简历投递
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("resume/resumeDelivery")
    Observable<ResultBean<Object>> resumeDelivery(@Body Map<String, Object> params);

    /**
     * 公共法律服务首页
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("home/queryHomeList")
    Observable<ResultBean<Object>> queryLegalServiceHome(@Body Map<String, Object> params);

    /**
     * 活动类型
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("organization/queryActivityType")
    Observable<ResultBean<Object>> queryActivityType(@Body Map<String, Object> params);

    /**
     * 活动对象
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("organization/queryActivityObject")
    Observable<ResultBean<Object>> queryActivityObject(@Body Map<String, Object> params);

    /**
     * 法律援助首页
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("jaaid/queryHomeList")
    Observable<ResultBean<Object>> queryLegalHelpHome(@Body Map<String, Object> params);

    /**
     * 法律援助细化接口
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("jaaid/searchLawOfficeList")
    Observable<ResultBean<Object>> queryLegalList(@Body Map<String, Object> params);

    /**
     * 群众办事指南
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("jaaid/queryGuideInfo")
    Observable<ResultBean<Object>> queryGuideInfo(@Body Map<String, Object> params);

    /**
     * 社会志愿者个人信息编辑-手机端查询-根据登录人查(有头像)
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteer/queryLoginUser")
    Observable<ResultBean<Object>> queryLoginUser(@Body Map<String, Object> params);

    /**
     * 社会志愿者个人信息编辑-手机端修改-根据登录人
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("personal/updateLoginUser")
    Observable<ResultBean<Object>> updateLoginUser(@Body Map<String, Object> params);

    /**
     * 志愿者信息登记/修改接口
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteer/addVolunteer")
    Observable<ResultBean<Object>> applyVolunteer(@Body Map<String, Object> params);

    /**
     * '我的'-用户信息修改-修改密码
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("personal/updatePwd")
    Observable<ResultBean<Object>> updatePassword(@Body Map<String, Object> params);

    /**
     * 版本更新
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("version/updateVersion")
    Observable<ResultBean<Object>> updateVersion(@Body Map<String, Object> params);

    /**
     * 注销志愿者
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteer/cancellationVolunteer")
    Observable<ResultBean<Object>> cancellationVolunteer(@Body Map<String, Object> params);

    /**
     * 司法行政系统视频培训列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("training/train")
    Observable<ResultBean<Object>> queryTrainList(@Body Map<String, Object> params);

    /**
     * 行业风采详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("industryDetail/queryIndustry")
    Observable<ResultBean<Object>> queryNationName(@Body Map<String, Object> params);

    /**
     * 行业风采列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("industryDetail/queryIndustryList")
    Observable<ResultBean<Object>> queryNationList(@Body Map<String, Object> params);

    /**
     * 收藏的章节列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("readPaperDetail/queryReadPaperCatelogList")
    Observable<ResultBean<Object>> queryReadPaperCatelogList(@Body Map<String, Object> params);

    /**
     * '个人中心'-接口-我的条线知识
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("study/queryPersonalStudy")
    Observable<ResultBean<Object>> queryPersonalStudy(@Body Map<String, Object> params);

    /**
     * '个人中心'-接口-学习时长总时间
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("study/studyHistoryList")
    Observable<ResultBean<Object>> studyHistoryList(@Body Map<String, Object> params);

    /**
     * 我的志愿者登记查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerEnroll/queryVolunteerEnroll")
    Observable<ResultBean<Object>> queryVolunteerEnroll(@Body Map<String, Object> params);

    /**
     * 我的志愿者信息查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteer/queryVolunteerInfo")
    Observable<ResultBean<Object>> queryVolunteerInfo(@Body Map<String, Object> params);

    /**
     * 司法行政条线-查询具体的数据分类
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("organization/queryOrganization")
    Observable<ResultBean<Object>> queryOrganization(@Body Map<String, Object> params);

    /**
     * 司法行政条线-查询具体的数据分类-人员、单位、头部信息
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("organization/quueryOrganizationDetail")
    Observable<ResultBean<Object>> queryOrganizationDetail(@Body Map<String, Object> params);

    /**
     * 机构列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("organization/queryOrganizationList")
    Observable<ResultBean<Object>> queryOrganizationList(@Body Map<String, Object> params);

    /**
     * 志愿者登记-2
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteer/volunteerEducBg")
    Observable<ResultBean<Object>> queryEducationList(@Body Map<String, Object> params);

    /**
     * 志愿者登记-3
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteer/volunteerPoliStat")
    Observable<ResultBean<Object>> queryPolityList(@Body Map<String, Object> params);

    /**
     * 志愿者头像上传
     * @param file 图片
     * @return Observable<ResultBean<Object>>
     */
    @Multipart
    @POST("volunteer/volunteerImage")
    Observable<ResultBean<Object>> volunteerImage(@Part MultipartBody.Part file);

    /**
     * 司法协办系统是否正在调解案件
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("searchcommed/search")
    Observable<ResultBean<Object>> queryMediationList(@Body Map<String, Object> params);

    /**
     * 司法协办系统是否已经注册
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("peoplemediator/mediatordetail")
    Observable<ResultBean<Object>> queryMediatorDetail(@Body Map<String, Object> params);

    /**
     * 调解委员会详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("committee/committeedetail")
    Observable<ResultBean<Object>> queryCommitteeDetail(@Body Map<String, Object> params);

    /**
     * 立案申请
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("caseregistration/addcase")
    Observable<ResultBean<Object>> applyMediation(@Body Map<String, Object> params);

    /**
     * 点赞目录
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("collection/queryMobileMenu")
    Observable<ResultBean<Object>> queryMobileMenu(@Body Map<String, Object> params);

    /**
     * 常用法律资源目录
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("legal/queryLegalSiteList")
    Observable<ResultBean<Object>> queryLegalSiteList(@Body Map<String, Object> params);

    /**
     * 常用法律资源详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("legal/queryLegalSiteDetail")
    Observable<ResultBean<Object>> queryLegalSiteDetail(@Body Map<String, Object> params);

    /**
     * 司法鉴定首页
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("legal/queryHomeList")
    Observable<ResultBean<Object>> queryAppraisalHome(@Body Map<String, Object> params);

    /**
     * 党建活动报名
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("partyEnroll/queryPartyEnrollList")
    Observable<ResultBean<Object>> queryPartyEnrollList(@Body Map<String, Object> params);

    /**
     * 活动报名
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("activity/queryAllActivity")
    Observable<ResultBean<Object>> queryAllActivity(@Body Map<String, Object> params);

    /**
     * 活动列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("activity/queryActivityList")
    Observable<ResultBean<Object>> queryActivityList(@Body Map<String, Object> params);

    /**
     * 发布活动
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("personActivity/publishActivity")
    Observable<ResultBean<Object>> publishActivity(@Body Map<String, Object> params);

    /**
     * 宣传活动
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("personActivity/promotionalActivity")
    Observable<ResultBean<Object>> promotionalActivity(@Body Map<String, Object> params);

    /**
     * 志愿者系统申请入团
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/volunteerTeam")
    Observable<ResultBean<Object>> queryVolunteerTeamList(@Body Map<String, Object> params);

    /**
     * 志愿者系统查询团信息
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/teamdetails")
    Observable<ResultBean<Object>> queryVolunteerTeamDetail(@Body Map<String, Object> params);

    /**
     * 志愿者创建团
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/addVolunteerTeam")
    Observable<ResultBean<Object>> createVolunteerTeam(@Body Map<String, Object> params);

    /**
     * 志愿者加入团
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/teamdadds")
    Observable<ResultBean<Object>> joinVolunteerTeam(@Body Map<String, Object> params);

    /**
     * 志愿者系统维护团信息
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/modifyTeam")
    Observable<ResultBean<Object>> maintainTeamInfo(@Body Map<String, Object> params);

    /**
     * 志愿者系统累计参加活动次数
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/joinActivityNum")
    Observable<ResultBean<Object>> joinActivityNum(@Body Map<String, Object> params);

    /**
     * 志愿者系统活动补录
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/repairActivity")
    Observable<ResultBean<Object>> repairActivity(@Body Map<String, Object> params);

    /**
     * 志愿者退出团
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/signoutTeam")
    Observable<ResultBean<Object>> signOutTeam(@Body Map<String, Object> params);

    /**
     * 志愿者系统删除团、团员关系
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/deleteTeam")
    Observable<ResultBean<Object>> deleteTeamMember(@Body Map<String, Object> params);

    /**
     * 志愿者系统查询首页
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/volunteerHomeList")
    Observable<ResultBean<Object>> volunteerHomeList(@Body Map<String, Object> params);

    /**
     * 志愿者解散团
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("volunteerTeam/cancellationTeam")
    Observable<ResultBean<Object>> cancellationTeam(@Body Map<String, Object> params);

    /**
     * 仲裁查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("arbitrationHome/queryHomeList")
    Observable<ResultBean<Object>> queryArbitList(@Body Map<String, Object> params);

    /**
     * 仲裁委查询/根据名称查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("arbitrationSerach/serachCommission")
    Observable<ResultBean<Object>> searchArbitratCommiss(@Body Map<String, Object> params);

    /**
     * 仲裁员查询/根据名称查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("arbitrationStaff/serachCommissionStaff")
    Observable<ResultBean<Object>> searchArbitrator(@Body Map<String, Object> params);

    /**
     * 仲裁委信息
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("arbitrationSerach/queryArbitrationDetail")
    Observable<ResultBean<Object>> arbitrationCommissionInfo(@Body Map<String, Object> params);

    /**
     * 仲裁委信息-仲裁员
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("arbitrationSerach/queryArbitratorInfo")
    Observable<ResultBean<Object>> arbitrationCommissionArbitrator(@Body Map<String, Object> params);

    /**
     * 仲裁委信息-组成人员
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("arbitrationSerach/queryCommissionStaffInfo")
    Observable<ResultBean<Object>> arbitrationCommissionMember(@Body Map<String, Object> params);

    /**
     * 获取章节
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("readPaperDetail/queryReadPaperList")
    Observable<ResultBean<Object>> queryReadPaperList(@Body Map<String, Object> params);

    /**
     * 章节详情及上一章下一章
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("readPaperDetail/queryReadPaperChapterList")
    Observable<ResultBean<Object>> queryReadPaperChapterList(@Body Map<String, Object> params);

    /**
     * 行业风采-节目咨询-节目大类
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("programDetail/queryProgramList")
    Observable<ResultBean<Object>> queryProgramList(@Body Map<String, Object> params);

    /**
     * 节目详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("programDetail/queryProgramDetail")
    Observable<ResultBean<Object>> queryProgramDetail(@Body Map<String, Object> params);

    /**
     * 影视列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("movie/queryMovieList")
    Observable<ResultBean<Object>> queryMovieList(@Body Map<String, Object> params);

    /**
     * 影视详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("movie/queryMovieDetail")
    Observable<ResultBean<Object>> queryMovieDetail(@Body Map<String, Object> params);

    /**
     * 解读列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("interpretDetail/queryInterpreList")
    Observable<ResultBean<Object>> queryInterpreList(@Body Map<String, Object> params);

    /**
     * 解读详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("interpretDetail/queryIndustryDetail")
    Observable<ResultBean<Object>> queryIndustryDetail(@Body Map<String, Object> params);

    /**
     * 律所列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("lawOffice/queryLawofficeList")
    Observable<ResultBean<Object>> queryLawOfficeList(@Body Map<String, Object> params);

    /**
     * 特殊预约单位列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("visitSubscribeApp/getTsDwList")
    Observable<ResultBean<Object>> queryTsDwList(@Body Map<String, Object> params);

    /**
     * 被特殊预约单位列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("visitSubscribeApp/getBtsDwList")
    Observable<ResultBean<Object>> queryBtsDwList(@Body Map<String, Object> params);

    /**
     * 行业风采分类详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("industryDetail/queryIndustryList")
    Observable<ResultBean<Object>> queryIndustryList(@Body Map<String, Object> params);

    /**
     * 公证事项字典
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzOnlineBid/getMatterDictAll")
    Observable<ResultBean<Object>> getMatterDictAll(@Body Map<String, Object> params);

    /**
     * 公证员列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzGreffier/queryGreffierList")
    Observable<ResultBean<Object>> queryNotaryList(@Body Map<String, Object> params);

    /**
     * 公证员详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzGreffier/queryGreffierDetail")
    Observable<ResultBean<Object>> notaryDetail(@Body Map<String, Object> params);

    /**
     * 公证机构详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzNotarial/queryNotarialDetail")
    Observable<ResultBean<Object>> notaryOfficeDetail(@Body Map<String, Object> params);

    /**
     * 公证机构首页数据
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzHome/queryNzHomeList")
    Observable<ResultBean<Object>> queryNotaryHomeList(@Body Map<String, Object> params);

    /**
     * 公证机构列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzNotarial/queryNotarialList")
    Observable<ResultBean<Object>> queryNotaryOfficeList(@Body Map<String, Object> params);

    /**
     * 获取推荐公证处
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzNotarial/accordingAddressNotarial")
    Observable<ResultBean<Object>> getRecommendNotaryOffice(@Body Map<String, Object> params);

    /**
     * 根据事项Id查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzOnlineBid/queryWithaMatterId")
    Observable<ResultBean<Object>> queryWithMatterId(@Body Map<String, Object> params);

    /**
     * 添加咨询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("visitSubscribeApp/addTsyyInfo")
    Observable<ResultBean<Object>> addTsyyInfo(@Body Map<String, Object> params);

    /**
     * 获取知识点分类
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("examination/queryExamList")
    Observable<ResultBean<Object>> queryExamList(@Body Map<String, Object> params);

    /**
     * 提交答案
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("examination/submitAnswer")
    Observable<ResultBean<Object>> answerList(@Body Map<String, Object> params);

    /**
     * 暂停考试
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("examination/forbidAnswer")
    Observable<ResultBean<Object>> forbidAnswer(@Body Map<String, Object> params);

    /**
     * 交卷
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("examination/handPaper")
    Observable<ResultBean<Object>> handPaper(@Body Map<String, Object> params);

    /**
     * 查询需要自己提交的考试题目
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("examination/submitAnswerList")
    Observable<ResultBean<Object>> submitAnswerList(@Body Map<String, Object> params);

    /**
     * 继续考试
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("examination/submitBootstrap")
    Observable<ResultBean<Object>> submitBootstrap(@Body Map<String, Object> params);

    /**
     * 进行预约/onlineBid
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzOnlineBid/onlineBid")
    Observable<ResultBean<Object>> onlineBid(@Body Map<String, Object> params);

    /**
     * 数据字典
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("nzOnlineBid/queryDataDictionary")
    Observable<ResultBean<Object>> queryDataDictionary(@Body Map<String, Object> params);

    /**
     * 规范文件详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("regulations/queryRegulationsList")
    Observable<ResultBean<Object>> queryRegulationsList(@Body Map<String, Object> params);

    /**
     * 照片墙详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("rediateDetail/queryRediateList")
    Observable<ResultBean<Object>> queryRediateList(@Body Map<String, Object> params);

    /**
     * 照片墙图片详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("rediateDetail/queryRediateDetail")
    Observable<ResultBean<Object>> queryRediateDetail(@Body Map<String, Object> params);

    /**
     * 活动详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("activity/queryActivityDetail")
    Observable<ResultBean<Object>> queryActivityDetail(@Body Map<String, Object> params);

    /**
     * 律所详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("lawOffice/queryLawOfficeDetail")
    Observable<ResultBean<Object>> queryLawOfficeDetail(@Body Map<String, Object> params);

    /**
     * 律师列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("lawyer/queryLawyerList")
    Observable<ResultBean<Object>> queryLawyerList(@Body Map<String, Object> params);

    /**
     * 律师详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("lawyer/queryLawyerDetail")
    Observable<ResultBean<Object>> queryLawyerDetail(@Body Map<String, Object> params);

    /**
     * 我的促进就业
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("resume/resumeDeliveryFunction")
    Observable<ResultBean<Object>> resumeDeliveryFunction(@Body Map<String, Object> params);

    /**
     * 司法行政人员列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("organization/queryJudicalStaffList")
    Observable<ResultBean<Object>> queryJudicalStaffList(@Body Map<String, Object> params);

    /**
     * 法律服务人员列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("staff/queryLegalstaffList")
    Observable<ResultBean<Object>> queryLegalstaffList(@Body Map<String, Object> params);

    /**
     * 法律服务人员详情
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("staff/queryLegalStaffDetail")
    Observable<ResultBean<Object>> queryLegalStaffDetail(@Body Map<String, Object> params);

    /**
     * 我的投诉
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("handle/judicialComplainList")
    Observable<ResultBean<Object>> judicialComplainList(@Body Map<String, Object> params);

    /**
     * 我的办理
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("handle/judicialHandleList")
    Observable<ResultBean<Object>> judicialHandleList(@Body Map<String, Object> params);

    /**
     * 积分查询
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("intergration/queryIntergration")
    Observable<ResultBean<Object>> queryIntergration(@Body Map<String, Object> params);

    /**
     * 区域列表
     * @param params 参数
     * @return Observable<ResultBean<Object>>
     */
    @POST("region/queryRegionList")
    Observable<ResultBean<Object>> queryRegionList(@Body Map<String, Object> params);

}
