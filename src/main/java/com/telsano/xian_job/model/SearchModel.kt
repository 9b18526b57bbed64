package com.telsano.xian_job.model

/** Named by app.view contracts; no code reads its fields yet. */
class SearchModel {
    class DataBean
}
