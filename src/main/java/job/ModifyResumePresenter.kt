/*
 * Loads the user's résumé and base info for the résumé screen and saves edits to one résumé
 * section at a time. Each call goes through meRequest with a path, a body string and a lambda that
 * makes the api call. meRequest's last lambda gets the response text, which is parsed and handed
 * to the attached ModifyResumeView. A successful save calls loadResume again, so the view shows
 * the text as stored.
 */
package job

import android.app.Activity
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.VitaBeen
import com.mellano.relaxed_job.ui.pop.ModifyResumeRelaxedPop
import contract.ModifyResumeView

class ModifyResumePresenter : BasePresenter<ModifyResumeView>() {

    fun loadResume(activity: Activity) {
        meRequest(activity, "/goodSelect/getVita", "", { api(activity).getVita(it) }) {
            // A null parse result leaves the view untouched, and nothing is shown while no view is
            // attached.
            JSON.parseObject(it, VitaBeen::class.java)?.let { been -> view?.showResume(been) }
        }
    }

    fun loadUseBaseInfo(activity: Activity) {
        meRequest(activity, "/goodSelect/getBaseInfo", "", { api(activity).getBaseInfo(it) }) {
            JSON.parseObject(it, UseBaseInfoBeen::class.java)?.let { been -> view?.showUseBaseInfo(been) }
        }
    }

    /**
     * Opens the editor for section [index] (1 education, 2 work, 3 expectation, 4 skills, 5
     * self-assessment); the text it returns is saved and the résumé reloaded.
     */
    fun editExperience(activity: Activity, title: String, content: String, hint: String, index: Int) {
        // index must be 1 to 5 because it picks SECTIONS[index - 1]. For example, index 2 saves
        // the returned text as the one-key JSON object {"work_experience": text}.
        XPopup.Builder(activity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(ModifyResumeRelaxedPop(activity, title, content, hint, index) { text ->
                val body = JSON.toJSONString(mapOf(SECTIONS[index - 1] to text))
                meRequest(activity, "/goodSelect/saveVita", body, { api(activity).saveVita(body, it) }) {
                    loadResume(activity)
                }
            }).show()
    }

    companion object {
        private val SECTIONS = listOf(
            "edu_experience", "work_experience", "expect_experience", "skill_experience", "self_experience"
        )
    }
}
