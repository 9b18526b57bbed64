package com.telsano.xian_job.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityChatBinding

/**
 * The chat screen as far as its callers reach it (route /User/ChatActivity from the Message tab
 * and my applications, or started from the conversation list): the title they pass (GroupTitle,
 * else NickName) and the job summary JobInfoChat. Sending and receiving messages is not built.
 */
@Route(path = "/User/ChatActivity")
class ChatActivity : BaseJobXianVBActivity<ActivityChatBinding>() {
    private var chatTitle = ""
    private var jobInfo: String? = null

    override fun preInit() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
        chatTitle = intent.getStringExtra("GroupTitle") ?: intent.getStringExtra("NickName") ?: ""
        jobInfo = intent.getStringExtra("JobInfoChat")
    }

    override fun initViews() {
        bindTitleViews()
        setTitle(chatTitle)
        binding?.tvChatJobInfo?.text = jobInfo
        binding?.tvChatJobInfo?.visibility = if (jobInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
