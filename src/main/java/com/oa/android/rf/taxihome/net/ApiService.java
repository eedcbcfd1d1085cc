/*
 * Declares each server call as a Retrofit method that returns an unstarted Call, which can be run
 * with enqueue and an ApiCallBack. The URL comes from the relative path in the annotation,
 * resolved against the base URL of the Retrofit instance that creates this interface. Renaming a
 * Java method changes nothing on the wire, while editing a path string does. @Query values go in
 * the URL, @Field values in a form body, @Part and @PartMap values as multipart parts, and @Body
 * as the whole request body.
 */
package com.oa.android.rf.taxihome.net;

import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.BaseListEntity;
import com.oa.android.rf.taxihome.bean.AppBean;
import com.oa.android.rf.taxihome.bean.AppointmentBean;
import com.oa.android.rf.taxihome.bean.ApplyInvoiceBean;
import com.oa.android.rf.taxihome.bean.CysqBean;
import com.oa.android.rf.taxihome.bean.DeclareBean;
import com.oa.android.rf.taxihome.bean.DocumentLearningBean;
import com.oa.android.rf.taxihome.bean.DocumentListBean;
import com.oa.android.rf.taxihome.bean.DriverCheckInfo;
import com.oa.android.rf.taxihome.bean.DriverComplainInfo;
import com.oa.android.rf.taxihome.bean.DriverVideoMonitorBean;
import com.oa.android.rf.taxihome.bean.DriverYywzInfo;
import com.oa.android.rf.taxihome.bean.EducationApplyRecordBean;
import com.oa.android.rf.taxihome.bean.EducationPaymentListBean;
import com.oa.android.rf.taxihome.bean.EducationSchoolApplyBean;
import com.oa.android.rf.taxihome.bean.EducationSchoolApplyStudentBean;
import com.oa.android.rf.taxihome.bean.EducationTrainInfo;
import com.oa.android.rf.taxihome.bean.ExamCollectBean;
import com.oa.android.rf.taxihome.bean.ExamResultBean;
import com.oa.android.rf.taxihome.bean.FileInfo;
import com.oa.android.rf.taxihome.bean.GetPayMsgInfoBean;
import com.oa.android.rf.taxihome.bean.GetPayMsgInfoListBean;
import com.oa.android.rf.taxihome.bean.ImgCodeBean;
import com.oa.android.rf.taxihome.bean.MessageTypeListBean;
import com.oa.android.rf.taxihome.bean.NewsListBean;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.bean.PayBean;
import com.oa.android.rf.taxihome.bean.PayCostBean;
import com.oa.android.rf.taxihome.bean.PayUserBean;
import com.oa.android.rf.taxihome.bean.PlaceBean;
import com.oa.android.rf.taxihome.bean.ScoreInfo;
import com.oa.android.rf.taxihome.bean.SysParamBean;
import com.oa.android.rf.taxihome.bean.TalentInformationInfo;
import com.oa.android.rf.taxihome.bean.TestInfo;
import com.oa.android.rf.taxihome.bean.TravelBean;
import com.oa.android.rf.taxihome.bean.User;
import com.oa.android.rf.taxihome.bean.VaccineInfoBean;
import com.oa.android.rf.taxihome.bean.VehicleBean;
import com.oa.android.rf.taxihome.bean.VideoListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The app server's API: each path is api/ and the method's name, reads are GET with query
 * parameters, changes are POST forms.
 */
public interface ApiService {
    // 登录、注册、密码
    @FormUrlEncoded
    @POST("api/login")
    Call<BaseEntity<User>> login(@Field("password") String password, @Field("timestamp") long timestamp, @Field("loginType") String loginType,
                                 @Field("username") String username, @Field("clientType") String clientType, @Field("code") String code);

    /**
     * Each distinct timestamp makes a distinct URL, so an HTTP cache cannot return an earlier
     * image for a new request.
     */
    @GET("api/sendImgCode")
    Call<BaseEntity<ImgCodeBean>> sendImgCode(@Query("timestamp") long timestamp);

    /**
     * Uses a raw BaseEntity, as every Call<BaseEntity> here does: no data type is declared, so
     * only the success flag and message come back typed.
     */
    @FormUrlEncoded
    @POST("api/sendSMSCode")
    Call<BaseEntity> sendSMSCode(@Field("mobile") String mobile);

    /**
     * All eight values go as form fields; along with the account data it sends the device model,
     * app version and OS version.
     */
    @FormUrlEncoded
    @POST("api/register")
    Call<BaseEntity> register(@Field("code") String code, @Field("sfzh") String sfzh, @Field("password") String password, @Field("mobile") String mobile,
                              @Field("username") String username, @Field("model") String model, @Field("appVersion") String appVersion, @Field("osVersion") String osVersion);

    /**
     * Sends the SMS code with the ID number and mobile but no new password; resetPwd sends the
     * password separately, keyed by username.
     */
    @FormUrlEncoded
    @POST("api/forgetPwd")
    Call<BaseEntity> forgetPwd(@Field("code") String code, @Field("sfzh") String sfzh, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/resetPwd")
    Call<BaseEntity> resetPwd(@Field("username") String username, @Field("password") String password);

    /**
     * Needs the current password in oldPassword alongside the new one, while verifyPwd sends a
     * single password for the same cardId field.
     */
    @FormUrlEncoded
    @POST("api/modifypwd")
    Call<BaseEntity> modifypwd(@Field("cardId") String cardId, @Field("oldPassword") String oldPassword, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/verifyPwd")
    Call<BaseEntity> verifyPwd(@Field("cardId") String cardId, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/gesturePwd")
    Call<BaseEntity> gesturePwd(@Field("gesture") String gesture, @Field("oldGesture") String oldGesture, @Field("type") String type);

    // 公共
    @GET("api/getAppInfo")
    Call<BaseEntity<AppBean>> getAppInfo();

    @GET("api/getUser")
    Call<BaseEntity<PayUserBean>> getUser(@Query("cardId") String cardId);

    /**
     * Uses the BaseListEntity envelope instead of BaseEntity, so its reply is read into a
     * different wrapper from most calls here.
     */
    @GET("api/messageCenterTypeList")
    Call<BaseListEntity<MessageTypeListBean>> messageCenterTypeList(@Query("cardId") String cardId);

    // 缴费、发票
    @GET("api/getPayByIdCard")
    Call<BaseEntity<List<ApplyInvoiceBean>>> getPayByIdCard(@Query("cardId") String cardId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * An overload of getPayByIdCard above, told apart by its extra String type argument. It calls
     * api/getPayRecordByIdCard and reads a BaseListEntity, so the two share only a Java name.
     */
    @GET("api/getPayRecordByIdCard")
    Call<BaseListEntity<GetPayMsgInfoListBean>> getPayByIdCard(@Query("cardId") String cardId, @Query("type") String type,
                                                               @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Returns the unpaid item for one card and type as a single GetPayMsgInfoBean, not a list.
     */
    @GET("api/getWaitPayByIdCardAndType")
    Call<BaseEntity<GetPayMsgInfoBean>> getWaitPayByIdCardAndType(@Query("cardId") String cardId, @Query("type") String type);

    /**
     * Starts a payment for trainerNo with the given payWay and tradeType and reads the reply as a
     * PayBean; CanclePay below takes a paymentId instead.
     */
    @FormUrlEncoded
    @POST("api/PrePay")
    Call<BaseEntity<PayBean>> PrePay(@Field("payWay") String payWay, @Field("tradeType") String tradeType, @Field("trainerNo") String trainerNo);

    @FormUrlEncoded
    @POST("api/CanclePay")
    Call<BaseEntity> CanclePay(@Field("paymentId") String paymentId);

    /**
     * Paged like getPayByIdCard: pageNo and pageSize go as query values, for example
     * pageNo=2&pageSize=10 in the URL.
     */
    @GET("api/payRecord")
    Call<BaseEntity<EducationPaymentListBean>> payRecord(@Query("cardId") String cardId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 教育培训
    @GET("api/getTrainList")
    Call<BaseEntity<EducationTrainInfo>> getTrainList(@Query("cardId") String cardId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") String type);

    /**
     * Keyed by the same trainerNo that getTrainerApply, getVideoList and the two-argument
     * getDocumentList send.
     */
    @GET("api/getTrainerBaseInfo")
    Call<BaseEntity<EducationSchoolApplyStudentBean>> getTrainerBaseInfo(@Query("trainerNo") String trainerNo);

    /**
     * Sends no user data, so every caller makes the same request.
     */
    @GET("api/getSchoolList")
    Call<BaseEntity<List<EducationSchoolApplyBean>>> getSchoolList();

    /**
     * A POST form despite its get prefix, sending schoolNo, type and trainerNo.
     */
    @FormUrlEncoded
    @POST("api/getTrainerApply")
    Call<BaseEntity> getTrainerApply(@Field("schoolNo") String schoolNo, @Field("type") String type, @Field("trainerNo") String trainerNo);

    @GET("api/getSignRecord")
    Call<BaseEntity<List<EducationApplyRecordBean>>> getSignRecord(@Query("cardId") String cardId);

    @GET("api/getVideoList")
    Call<BaseEntity<List<VideoListBean>>> getVideoList(@Query("trainerNo") String trainerNo, @Query("type") String type);

    /**
     * This parameterless overload returns DocumentLearningBean items; the two-argument overload
     * below calls a different path and returns DocumentListBean items.
     */
    @GET("api/getDocum1entList")
    Call<BaseEntity<List<DocumentLearningBean>>> getDocumentList();

    @GET("api/getTrainerDocum1entList")
    Call<BaseEntity<List<DocumentListBean>>> getDocumentList(@Query("trainerNo") String trainerNo, @Query("type") String type);

    /**
     * api/getList takes no parameters and returns TestInfo items.
     */
    @GET("api/getList")
    Call<BaseEntity<List<TestInfo>>> getList();

    // 驾驶员服务
    @GET("api/getDriverCheckList")
    Call<BaseEntity<List<DriverCheckInfo>>> getDriverCheckList(@Query("cardId") String cardId, @Query("type") String type);

    /**
     * The form fields jg, name, ssly and xh are sent under exactly these names.
     */
    @FormUrlEncoded
    @POST("api/submitDriverCheck")
    Call<BaseEntity> submitDriverCheck(@Field("jg") String jg, @Field("name") String name, @Field("ssly") String ssly, @Field("xh") String xh);

    /**
     * Lists files for one xh value, the same field that submitDriverCheck sends.
     */
    @GET("api/getFileList")
    Call<BaseEntity<List<FileInfo>>> getFileList(@Query("xh") String xh);

    @GET("api/getBreakRulesQueryList")
    Call<BaseEntity<List<DriverYywzInfo>>> getBreakRulesQueryList(@Query("cardId") String cardId);

    @GET("api/getComplaintQueryList")
    Call<BaseEntity<List<DriverComplainInfo>>> getComplaintQueryList(@Query("cardId") String cardId);

    /**
     * Reads the card's channels as DriverVideoMonitorBean items; playVideoMonitor and
     * stopVideoMonitor each take a channel together with a plate number.
     */
    @GET("api/getVideoChannel")
    Call<BaseEntity<List<DriverVideoMonitorBean>>> getVideoChannel(@Query("cardId") String cardId);

    @FormUrlEncoded
    @POST("api/playVideoMonitor")
    Call<BaseEntity<DriverVideoMonitorBean>> playVideoMonitor(@Field("channel") String channel, @Field("plateNo") String plateNo);

    /**
     * Takes the same two fields as playVideoMonitor, but the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("api/stopVideoMonitor")
    Call<BaseEntity> stopVideoMonitor(@Field("channel") String channel, @Field("plateNo") String plateNo);

    /**
     * Multipart: the file goes as a ready MultipartBody.Part, which must carry its own form-data
     * name, and each map entry becomes a part named by its key.
     */
    @Multipart
    @POST("api/DirverHealthSubmit")
    Call<BaseEntity> DirverHealthSubmit(@Part MultipartBody.Part file, @PartMap Map<String, Object> maps);

    /**
     * Booleans are sent as the form strings true and false; first, second and third pair with
     * date1, date2 and date3.
     */
    @FormUrlEncoded
    @POST("api/DirverVaccineReportSubmit")
    Call<BaseEntity> DirverVaccineReportSubmit(@Field("cardId") String cardId, @Field("type") String type, @Field("all") boolean all,
                                               @Field("first") boolean first, @Field("date1") String date1, @Field("second") boolean second,
                                               @Field("date2") String date2, @Field("third") boolean third, @Field("date3") String date3);

    @GET("api/getVaccineInfo")
    Call<BaseEntity<VaccineInfoBean>> getVaccineInfo(@Query("cardId") String cardId);

    /**
     * These four methods hit the same api/getSysParam path with one type query and read the same
     * reply type; only the Java name differs, and the type value decides what comes back.
     */
    @GET("api/getSysParam")
    Call<BaseEntity<List<SysParamBean>>> getVaccineSelect(@Query("type") String type);

    @GET("api/getSysParam")
    Call<BaseEntity<List<SysParamBean>>> getFeedSelect(@Query("type") String type);

    @GET("api/getSysParam")
    Call<BaseEntity<List<SysParamBean>>> getRepairSelect(@Query("type") String type);

    @GET("api/getSysParam")
    Call<BaseEntity<List<SysParamBean>>> getSelectList(@Query("type") String type);

    /**
     * Same shape as ReSubmit: one file part plus string parts from the map.
     */
    @Multipart
    @POST("api/FeedSubmit")
    Call<BaseEntity> FeedSubmit(@Part MultipartBody.Part files, @PartMap Map<String, String> map);

    @Multipart
    @POST("api/ReSubmit")
    Call<BaseEntity> ReSubmit(@Part MultipartBody.Part files, @PartMap Map<String, String> map);

    /**
     * getFeedInfo and getRepairsInfo share the OilFillingBean item type, as getYbInfo does.
     */
    @GET("api/getFeedInfo")
    Call<BaseEntity<List<OilFillingBean>>> getFeedInfo(@Query("cardId") String cardId);

    @GET("api/getRepairsInfo")
    Call<BaseEntity<List<OilFillingBean>>> getRepairsInfo(@Query("cardId") String cardId);

    /**
     * zt is an int, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/YbSubmit")
    Call<BaseEntity<DeclareBean>> YbSubmit(@Field("ssly") String ssly, @Field("lsh") String lsh, @Field("zt") int zt);

    // 从业资格申报、考试
    @GET("api/getCysqInfo")
    Call<BaseEntity<CysqBean>> getCysqInfo(@Query("cardId") String cardId);

    /**
     * Reads one SysParamBean, not the list that the getSysParam calls return.
     */
    @GET("api/getXzInfo")
    Call<BaseEntity<SysParamBean>> getXzInfo(@Query("type") String type);

    /**
     * encoded = true makes Retrofit put param into the form body as given, without URL-encoding
     * it. The caller must supply an already encoded value, because a raw & or = would split it
     * into extra fields.
     */
    @FormUrlEncoded
    @POST("api/CysqSubmit")
    Call<BaseEntity> CysqSubmit(@Field(value = "param", encoded = true) String param);

    /**
     * The ID field is named idCard here, while other calls use cardId or sfzh; each name must
     * match what its endpoint expects.
     */
    @FormUrlEncoded
    @POST("api/JdSubmit")
    Call<BaseEntity> JdSubmit(@Field("idCard") String idCard);

    /**
     * Reads the reply as a DeclareBean, like RevYySubmit, ScoreSubmit, JfSubmit and KsYySubmit.
     */
    @FormUrlEncoded
    @POST("api/RevSqSubmit")
    Call<BaseEntity<DeclareBean>> RevSqSubmit(@Field("sfzh") String sfzh, @Field("name") String name);

    @GET("api/getKcInfo")
    Call<BaseEntity<AppointmentBean>> getKcInfo(@Query("cardId") String cardId, @Query("now") String now);

    @GET("api/getKsInfo")
    Call<BaseEntity<AppointmentBean>> getKsInfo(@Query("ksOrder") String ksOrder);

    /**
     * Sends the same cardId and lsh fields as KsYySubmit, on a different path.
     */
    @FormUrlEncoded
    @POST("api/RevYySubmit")
    Call<BaseEntity<DeclareBean>> RevYySubmit(@Field("cardId") String cardId, @Field("lsh") String lsh);

    /**
     * A POST carrying only cardId; the reply is read as a DeclareBean.
     */
    @FormUrlEncoded
    @POST("api/ScoreSubmit")
    Call<BaseEntity<DeclareBean>> ScoreSubmit(@Field("cardId") String cardId);

    @GET("api/getScoreList")
    Call<BaseEntity<List<ScoreInfo>>> getScoreList(@Query("cardId") String cardId);

    @FormUrlEncoded
    @POST("api/JfSubmit")
    Call<BaseEntity<DeclareBean>> JfSubmit(@Field("sfzh") String sfzh);

    /**
     * The timestamp query gives each request its own URL, as in sendImgCode.
     */
    @GET("api/getEwm")
    Call<BaseEntity<DeclareBean>> getEwm(@Query("sfzh") String sfzh, @Query("timestamp") long timestamp);

    /**
     * Asks by cardId and reads an AppointmentBean, the same type that getKcInfo and getKsInfo
     * return.
     */
    @GET("api/isPaySuccess")
    Call<BaseEntity<AppointmentBean>> isPaySuccess(@Query("cardId") String cardId);

    /**
     * Sends orderNo and outTradeNo together in one form; QueryPay looks up by orderNumber instead.
     */
    @FormUrlEncoded
    @POST("api/SaveOrderNoSubmit")
    Call<BaseEntity> SaveOrderNoSubmit(@Field("orderNo") String orderNo, @Field("outTradeNo") String outTradeNo);

    @GET("api/QueryPay")
    Call<BaseEntity> QueryPay(@Query("orderNumber") String orderNumber);

    @GET("api/getJfList")
    Call<BaseEntity<List<PayCostBean>>> getJfList(@Query("cardId") String cardId);

    @GET("api/getYyCCInfo")
    Call<BaseEntity<List<AppointmentBean>>> getYyCCInfo();

    @FormUrlEncoded
    @POST("api/isAppointmentSubmit")
    Call<BaseEntity<DeclareBean>> isAppointmentSubmit(@Field("cardId") String cardId);

    @FormUrlEncoded
    @POST("api/KsYySubmit")
    Call<BaseEntity<DeclareBean>> KsYySubmit(@Field("cardId") String cardId, @Field("lsh") String lsh);

    @GET("api/getOrderData")
    Call<BaseEntity<List<AppointmentBean>>> getOrderData(@Query("cardId") String cardId);

    /**
     * Takes pxzh and returns one DeclareBean rather than a list.
     */
    @GET("api/getZkzList")
    Call<BaseEntity<DeclareBean>> getZkzList(@Query("pxzh") String pxzh);

    // 存储过程调用（SM2加密）
    @POST("api/postProcedureObj")
    Call<BaseEntity<Object>> postProcedureObj(@Body String body);

    // 模拟考试、收藏
    @FormUrlEncoded
    @POST("api/submitExam")
    Call<BaseEntity<ExamResultBean>> submitExam(@Field("param") String param);

    @GET("api/getCollectList")
    Call<BaseEntity<List<ExamCollectBean>>> getCollectList(@Query("cardId") String cardId);

    @FormUrlEncoded
    @POST("api/cancelCollect")
    Call<BaseEntity> cancelCollect(@Field("cardId") String cardId, @Field("quesId") String quesId);

    // 人才信息：驾驶员人才列表
    @GET("api/getTalentList")
    Call<BaseEntity<List<TalentInformationInfo>>> getTalentList();

    // 加油补贴、周边车辆与场所、乘客出行
    @GET("api/getYbInfo")
    Call<BaseEntity<List<OilFillingBean>>> getYbInfo(@Query("cardId") String cardId);

    @GET("api/getNearVehicle")
    Call<BaseEntity<List<VehicleBean>>> getNearVehicle(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Sends the same coordinates as getNearVehicle plus a type string.
     */
    @GET("api/getAroundPlace")
    Call<BaseEntity<List<PlaceBean>>> getAroundPlace(@Query("type") String type, @Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("api/getTravelList")
    Call<BaseEntity<List<TravelBean>>> getTravelList(@Query("cardId") String cardId);

    // 通知消息：驾驶员的全部消息，最新的在前
    @GET("api/getNewsList")
    Call<BaseEntity<List<NewsListBean>>> getNewsList(@Query("cardId") String cardId);

    // 信息修改：手机号
    @FormUrlEncoded
    @POST("api/updateTel")
    Call<BaseEntity> updateTel(@Field("cardId") String cardId, @Field("tel") String tel);

    // 申请开票：param 为开票信息及所选费用的 JSON
    @FormUrlEncoded
    @POST("api/applyInvoice")
    Call<BaseEntity> applyInvoice(@Field("cardId") String cardId, @Field("param") String param);
}
