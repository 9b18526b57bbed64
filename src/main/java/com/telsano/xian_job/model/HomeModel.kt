/*
 * Holds the parsed home answer: a status code and message, then a data section with banners,
 * menus, rolls, a city flag and one page of rows. Every collection starts empty and every nested
 * object starts as a fresh instance, so a fresh object has no nulls except page.list. ListBean
 * carries both header fields and task fields, so one multi-type list can hold every kind of row.
 */
package com.telsano.xian_job.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen

/** The /index/index answer: banners, menus, rolls and one page of task rows. */
class HomeModel {
    var code = 0
    var msg: String? = null
    var data: DataBean = DataBean()

    class DataBean {
        var banners: MutableList<BannersBean> = ArrayList()
        var menus: MutableList<MenusBean> = ArrayList()
        var rolls: MutableList<Roll> = ArrayList()
        var isSpecialCity = false
        var page: PageBean = PageBean()

        class BannersBean {
            var url = ""
            var imgUrl = ""
            var jumpType = 0
            var type = ""
            var title = ""
        }

        class MenusBean {
            var type = ""
            var name = ""
            var icon = ""
        }

        class Roll {
            var content = ""
            var headImgUrl = ""
        }

        class PageBean {
            /**
             * Unlike the other lists here, this one is nullable, so check for null before
             * iterating it.
             */
            var list: MutableList<ListBean>? = null

            /** A task row, or (by itemType) the footer (1), header (2) or menu (3) row of the home list. */
            class ListBean : MultiItemEntity {
                /**
                 * MultiItemEntity reads this value to choose the row layout. It defaults to 0,
                 * which is none of the footer, header or menu values.
                 */
                override var itemType = 0
                var bannersBeanList: MutableList<BannersBean>? = null
                var menus: MutableList<MenusBean>? = null
                var rolls: MutableList<Roll>? = null
                var indexTopTasks: MutableList<HomeIndexTopTaskListBeen>? = null
                var id = ""
                var title = ""
                var award = ""
                var taskTypeName = ""
                var nickName = ""
                var remainCount = 0
            }
        }
    }
}
