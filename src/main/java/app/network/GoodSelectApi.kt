package app.network

import ih.i_2
import jl.f_2
import jl.j_2
import okhttp3.ResponseBody

/**
 * Every entry in params is passed along with the getCitys request.
 */
interface GoodSelectApi {

    /**
     * 获取城市
     */
    @f_2("/goodSelect/getCitys")
    fun getCitys(@j_2 params: Map<String, String>): i_2<ResponseBody>
}
