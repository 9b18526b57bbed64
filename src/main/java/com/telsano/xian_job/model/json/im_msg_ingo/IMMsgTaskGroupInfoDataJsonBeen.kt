package com.telsano.xian_job.model.json.im_msg_ingo

/** Named by an app.view contract; no code reads its fields yet. */
class IMMsgTaskGroupInfoDataJsonBeen
