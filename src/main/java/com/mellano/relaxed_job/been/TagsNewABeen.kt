package com.mellano.relaxed_job.been

/**
 * 首页标签: name is shown, searchVal is sent when the tag is chosen, choice marks the chosen one.
 */
class TagsNewABeen {
    var name = ""
    var searchVal = ""
    var choice = false
}
