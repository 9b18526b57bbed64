/*
 * Holds the menu and tag lists, both empty until assigned.
 */
package com.mellano.relaxed_job.been

class IndexNewABeen {
    var menus: List<MenusNewABeen> = ArrayList()
    var tags: List<TagsNewABeen> = ArrayList()
}
