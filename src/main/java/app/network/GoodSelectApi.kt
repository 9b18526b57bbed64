/*
 * Declares the server calls the app makes through Retrofit. Each method returns an RxJava
 * Observable of the raw ResponseBody, so callers parse the response themselves. Nothing is sent
 * until something subscribes, and each new subscription sends the request again. GET methods take
 * only a header map. POST methods take a String body that the caller builds, plus the same
 * headers; the multipart upload is the one exception. Retrofit writes only RequestBody bodies by
 * itself, so sending a String needs a converter on the Retrofit instance that can handle String.
 */
package app.network

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Instances come from Retrofit.create. Every path here starts with "/", so it is resolved against
 * the host of the base URL, and any path segments in the base URL are dropped.
 */
interface GoodSelectApi {

    /**
     * 获取城市
     */
    @GET("/goodSelect/getCitys")
    fun getCitys(@HeaderMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * These GET calls take no query or path parameters, so the header map is the only input the
     * server receives for each call.
     */
    @GET("/goodSelect/index")
    fun getIndex(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    /**
     * Callers serialize the request themselves. The String is not checked here, so its format must
     * match what the endpoint expects.
     */
    @POST("/goodSelect/getJobList")
    fun getJobList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    /**
     * The methods hold no state. The thread that runs the request depends on the call adapter: a
     * synchronous adapter runs it on the thread that subscribes, so callers choose that thread
     * with subscribeOn.
     */
    @POST("/goodSelect/getJobDetail")
    fun getJobDetail(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/collect")
    fun collect(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/applyJob")
    fun applyJob(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/sendCode")
    fun sendCode(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    /**
     * As with every method here, a non-2xx status makes the Observable signal an HttpException
     * instead of emitting a body, so errors have to be handled in onError.
     */
    @POST("/user/login")
    fun login(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getBaseInfo")
    fun getBaseInfo(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getVita")
    fun getVita(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/saveVita")
    fun saveVita(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getPacketConfig")
    fun getPacketConfig(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getValidInfo")
    fun getValidInfo(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getCollectList")
    fun getCollectList(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/user/getUserAccount")
    fun getUserAccount(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/user/getBindPaySet")
    fun getBindPaySet(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/saveUserBaseInfo")
    fun saveUserBaseInfo(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/addSuggestion")
    fun addSuggestion(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/file/delFile")
    fun delFile(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @Multipart
    @POST("/file/upload")
    fun upload(@Part file: MultipartBody.Part, @Part("type") type: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/cancelAccount")
    fun cancelAccount(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/getApplyList")
    fun getApplyList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/cancelApply")
    fun cancelApply(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/validCompany")
    fun validCompany(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getQualification")
    fun getQualification(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getTags")
    fun getTags(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/pubJob")
    fun pubJob(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/goodSelect/getMyPub")
    fun getMyPub(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    // (POST, the JSON body and the common headers; the answer is the envelope)
    @POST("/user/getNoticeList") fun getNoticeList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getSysMsgList") fun getSysMsgList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/task/getAnswers") fun getAnswers(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getShieldList") fun getShieldList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/cancelShield") fun cancelShield(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/checkUserIdExist") fun checkUserIdExist(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/checkOpenChat") fun checkOpenChat(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getCustomerUserId") fun getCustomerUserId(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/task/getTaskGroupList") fun getTaskGroupList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getSpreadData") fun getSpreadData(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getApprenticeList") fun getApprenticeList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getInvitePoster") fun getInvitePoster(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/task/getPendingList") fun getPendingList(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    /**
     * Only the request is sent; nothing in this interface touches local session data.
     */
    @POST("/user/logout") fun logout(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/bindWechat") fun bindWechat(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getBindInfo") fun getBindInfo(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/bindPhone") fun bindPhone(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/setPassword") fun setPassword(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/changePassword") fun changePassword(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @POST("/user/getUnreadCount") fun getUnreadCount(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
}
