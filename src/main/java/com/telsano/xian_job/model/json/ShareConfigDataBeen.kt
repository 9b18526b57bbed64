/*
 * Share settings: a link, a title and a text, each nullable and null by default.
 */
package com.telsano.xian_job.model.json

class ShareConfigDataBeen {
    var url: String? = null
    var title: String? = null
    var content: String? = null
}
