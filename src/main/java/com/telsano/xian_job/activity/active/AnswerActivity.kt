/*
 * Runs a short quiz one question at a time. The presenter loads the questions and passes them to
 * bindAnswers, which shows the current question's options and wires the Next button. currentIndex
 * tracks the shown question. Next needs a selected option before it advances, and it relabels
 * itself on the last question. On the last question with an answer chosen, it posts
 * AnswerRefreshBus and closes.
 */
package com.telsano.xian_job.activity.active

import adapter.AnswerAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.AnswerRefreshBus
import com.telsano.xian_job.model.json.AnswerBeen
import org.greenrobot.eventbus.EventBus
import presenter.AnswerPresenter
import view.AnswerView

class AnswerActivity : BaseBackActivity<AnswerView , AnswerPresenter > () , AnswerView {


    /**
     * Index into the list given to bindAnswers of the question now on screen.
     */
    private var currentIndex = 0

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_answer
    }

    /**
     * Messages from the presenter are ignored.
     */
    override fun showMessage(msg: String) {

    }

    override fun createPresenter(): AnswerPresenter {
       return AnswerPresenter()
    }


    override fun initViews() {
        super.initViews()
        // Loading starts before the RecyclerView gets its adapter; because answerAdapter is lazy,
        // bindAnswers fills the same instance either way.
        presenter?.loadAnswers()
        setToolbarTitle("做单小测试")

        // This layout manager refuses vertical scrolling, so the option list never scrolls.
        val layoutManager = object: LinearLayoutManager(this@AnswerActivity) {
            override  fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rvAnswerList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvAnswerList).adapter = answerAdapter

    }

    /**
     * The adapter is created on first access by AnswerAdapterFactory and then shared by initViews
     * and bindAnswers.
     */
    private val answerAdapterLazy: Lazy<AnswerAdapter> = lazy(AnswerAdapterFactory)
    private val answerAdapter: AnswerAdapter by answerAdapterLazy

    override fun bindAnswers(list: MutableList<AnswerBeen>) {
        var rightAnswer = 0
        if (!list.isEmpty()) {
            rightAnswer = list[currentIndex].rightAnswer
            answerAdapter.setList(list[currentIndex].answsers)
            answerAdapter.setRightAnswer(rightAnswer)
            findViewById<TextView>(R.id.tvAnswerTitle).text = list[currentIndex].title
        }

        // The counter shows 1 of the list size even when the list is empty.
        findViewById<AppCompatTextView>(R.id.tvAnswerNum).text = "1/" + list.size

        answerAdapter.setOnItemClickListener { adapter, view, position ->
            // 选择后的回调
            answerAdapter.setChecked(true, position)
        }
        findViewById<AppCompatButton>(R.id.butNext).setOnClickListener {
            // On the last question with an answer chosen, Next posts AnswerRefreshBus and closes;
            // without one it falls through to the selection check.
            if (currentIndex >= list.size - 1 && answerAdapter.hasChecked()) {
                // 最后一题：通知刷新并关闭页面
                EventBus.getDefault().post(AnswerRefreshBus())
                finish()
                return@setOnClickListener
            }

            if (!answerAdapter.hasChecked()) {
                this@AnswerActivity.showToast("请选择答案")
                return@setOnClickListener
            }
            // With 3 questions, going from index 0 to 1 shows 2/3; from 1 to 2 it shows 3/3 and
            // relabels Next as "提交"; the next press with an answer finishes.
            currentIndex++
            if (currentIndex < list.size) {
                findViewById<AppCompatTextView>(R.id.tvAnswerNum).text = (currentIndex + 1).toString() + "/" + list.size
                rightAnswer = list[currentIndex].rightAnswer
                answerAdapter.setList(list[currentIndex].answsers)
                answerAdapter.setRightAnswer(rightAnswer)
                findViewById<TextView>(R.id.tvAnswerTitle).text = list[currentIndex].title
                // The selection is cleared so the new question needs its own answer.
                answerAdapter.setChecked(false, -1)
                if (currentIndex == list.size - 1) {
                    findViewById<AppCompatButton>(R.id.butNext).text = "提交"
                }
            }
        }
    }

}
