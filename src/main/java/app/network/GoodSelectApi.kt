package app.network

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import okhttp3.ResponseBody

/**
 * Every entry in params is passed along with the getCitys request.
 */
interface GoodSelectApi {

    /**
     * 获取城市
     */
    @GET("/goodSelect/getCitys")
    fun getCitys(@HeaderMap params: Map<String, String>): Observable<ResponseBody>

    @GET("/goodSelect/index")
    fun getIndex(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/getJobList")
    fun getJobList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/getJobDetail")
    fun getJobDetail(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/collect")
    fun collect(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/applyJob")
    fun applyJob(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/sendCode")
    fun sendCode(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/login")
    fun login(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getBaseInfo")
    fun getBaseInfo(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getVita")
    fun getVita(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/saveVita")
    fun saveVita(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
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
    @retrofit2.http.POST("/goodSelect/saveUserBaseInfo")
    fun saveUserBaseInfo(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/addSuggestion")
    fun addSuggestion(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/file/delFile")
    fun delFile(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.Multipart
    @retrofit2.http.POST("/file/upload")
    fun upload(@retrofit2.http.Part file: okhttp3.MultipartBody.Part, @retrofit2.http.Part("type") type: okhttp3.RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/cancelAccount")
    fun cancelAccount(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/getApplyList")
    fun getApplyList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/cancelApply")
    fun cancelApply(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/validCompany")
    fun validCompany(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getValidInfo")
    fun getValidCompanyInfo(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getQualification")
    fun getQualification(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @GET("/goodSelect/getTags")
    fun getTags(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/pubJob")
    fun pubJob(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/goodSelect/getMyPub")
    fun getMyPub(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    // (POST, the JSON body and the common headers; the answer is the envelope)
    @retrofit2.http.POST("/user/getNoticeList") fun getNoticeList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getSysMsgList") fun getSysMsgList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/task/getAnswers") fun getAnswers(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getShieldList") fun getShieldList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/cancelShield") fun cancelShield(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/checkUserIdExist") fun checkUserIdExist(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/checkOpenChat") fun checkOpenChat(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getCustomerUserId") fun getCustomerUserId(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/task/getTaskGroupList") fun getTaskGroupList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getSpreadData") fun getSpreadData(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getApprenticeList") fun getApprenticeList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getInvitePoster") fun getInvitePoster(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/task/getPendingList") fun getPendingList(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/logout") fun logout(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/bindWechat") fun bindWechat(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getBindInfo") fun getBindInfo(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/bindPhone") fun bindPhone(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/setPassword") fun setPassword(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/changePassword") fun changePassword(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
    @retrofit2.http.POST("/user/getUnreadCount") fun getUnreadCount(@retrofit2.http.Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
}
