/*
 * Callbacks for a job publish screen: the tag choices and the publish outcome.
 */
package contract

import base.BaseView

interface JobPublishView : BaseView {
    fun showTags(tags: List<String>)

    fun showPublished(ok: Boolean)
}
