/*
 * Declares two callbacks: a non-null list of novice zone entries, and an error.
 */
package app.view

import com.telsano.xian_job.model.json.NoviceZoneMainBeen
import base.BaseView

interface NoviceZoneView: BaseView{


    fun showNoviceZone(data: List<NoviceZoneMainBeen>)

    fun showNoviceError(error: String)

}
