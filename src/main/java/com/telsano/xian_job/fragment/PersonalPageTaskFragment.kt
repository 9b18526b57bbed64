/*
 * Shows a list of tasks inside a load-state container and opens a task's details when its row is
 * tapped. The host supplies data through `addTasks` or `replaceTasks`, and `updateLoadingState`
 * chooses between the empty view and the content. The empty layout's tip text is set when that
 * layout is inflated. The RecyclerView neither scrolls nor takes focus.
 */
package com.telsano.xian_job.fragment

import adapter.PersonalTaskAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.base.BaseBindingFragment
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.databinding.FragmentPersonalHomePageTaskBinding
import com.telsano.xian_job.model.json.task_list.TaskListBeen

class PersonalPageTaskFragment :
    BaseBindingFragment<FragmentPersonalHomePageTaskBinding>() {
    private var adapter: PersonalTaskAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentPersonalHomePageTaskBinding {
        return FragmentPersonalHomePageTaskBinding.inflate(inflater, parent, false)
    }

    override fun onCreateFragment(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        // If `viewBinding` is null the whole setup is skipped and `adapter` stays null. `addTasks`
        // and `replaceTasks` then do nothing and `getItemCount` returns 0.
        viewBinding?.apply {
            loadListData!!.setEmpty(R.layout.include_empty_layout)
            // This listener gets the inflated empty layout and sets its tip text.
            loadListData!!.setOnEmptyInflateListener {
                bindEmptyView(it)
            }
            val layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            rvPublishTask.layoutManager = layoutManager
            adapter = PersonalTaskAdapter()
            rvPublishTask.adapter = adapter
            // With nested scrolling off and focus refused, the list leaves scrolling and focus to
            // its parent.
            rvPublishTask.isNestedScrollingEnabled = false
            rvPublishTask.isFocusable = false
            adapter!!.setOnItemClickListener { itemAdapter, _, position ->
                val data = itemAdapter.data[position] as TaskListBeen
                val intent = Intent(requireContext(), TaskDetailActivity::class.java)
                // The id is passed as a string, so id 42 becomes "42" and a null id becomes
                // "null".
                intent.putExtra("TaskId", "${data.id}")
                startActivity(intent)
            }
        }
    }

    fun updateLoadingState(taskList: List<TaskListBeen>) {
        // An empty list shows the empty view; any other list the content. The adapter's rows are
        // not changed here.
        if (taskList.isEmpty()) {
            viewBinding?.loadListData?.showEmpty()
        } else {
            viewBinding?.loadListData?.showContent()
        }
    }

    fun addTasks(taskList: List<TaskListBeen>) {
        // New tasks are appended after the existing rows. Callers still have to call
        // `updateLoadingState` to switch views.
        adapter?.addData(taskList)
    }

    fun replaceTasks(taskList: List<TaskListBeen>) {
        // Every existing row is replaced by `taskList`.
        adapter?.setList(taskList)
    }

    companion object {
        /**
         * Kept in the companion object because it needs only the inflated view and no fragment
         * state.
         */
        private fun bindEmptyView(view: View) {
            view.findViewById<TextView>(R.id.textTip).text = "暂无上架任务"
        }
    }

    fun getItemCount(): Int {
        // Returns 0 before the adapter exists, such as before `initView` has run.
        return adapter?.data?.size ?: 0
    }

    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
