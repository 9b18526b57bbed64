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
    // /home
    // me (issue 6)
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
