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

    // home (issue 5)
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
    // /home
    // me (issue 6)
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
    // /me
    // me2 (issue 6)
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
    // /me2
    // message (issue 7)
    // /message
    // taskhome (issue 8)
    // /taskhome
    // taskscreens (issue 9)
    // /taskscreens
    // public (issue 10)
    // /public
}
