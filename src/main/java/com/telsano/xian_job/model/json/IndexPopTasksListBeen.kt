/*
 * One pop task; NowEarnPop shows its title and award.
 */
package com.telsano.xian_job.model.json

class IndexPopTasksListBeen {
    var id = ""
    var title = ""
    var award = ""
}
