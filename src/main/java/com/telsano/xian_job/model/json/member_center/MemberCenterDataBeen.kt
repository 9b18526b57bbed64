package com.telsano.xian_job.model.json.member_center

/** Named by an app.view contract; no code reads its fields yet. */
class MemberCenterDataBeen
