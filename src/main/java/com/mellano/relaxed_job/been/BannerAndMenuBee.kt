/*
 * Groups a city's name and id with its menu and banner lists, both starting empty.
 */
package com.mellano.relaxed_job.been

class BannerAndMenuBee {
     var cityName = ""
     var cityId = ""
     var menus: List<MenusNewABeen> = ArrayList()
     var banners: List<BannerBeen> = ArrayList()
}
