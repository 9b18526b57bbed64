/*
 * Declares two callbacks: one receives a page of examine record data, the other an error text.
 */
package app.view

import com.telsano.xian_job.model.json.examine.record_all.ExamineRecordData
import base.BaseView

/**
 * 返回任务打款记录分页
 */
interface ExamineRecordView: BaseView{

    /**
     * 返回任务打款记录分页
     * @param examineRecordData ExamineRecordData
     */
    fun showExamineRecord(examineRecordData: ExamineRecordData)


    fun showExamineError(error: String)
}
