/*
 * Declares callbacks to show a list of common phrases, an error text, and a visibility toggle.
 */
package app.view

import com.telsano.xian_job.model.json.ReplyCommonPhrasesBeen
import base.BaseView

/**
 * 客服返回  UI
 */
interface CommonPhrasesView: BaseView{

    /**
     * 客服返回
     */
    fun showCommonPhrases(data: List<ReplyCommonPhrasesBeen>)

    fun showPhrasesError(error: String)

    fun setPhrasesVisible(isVisible: Boolean)
}
