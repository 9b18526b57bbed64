package com.telsano.xian_job.model.json

/** A quiz question: its text, the answer texts and the position of the right one. */
class AnswerBeen {
    var title: String = ""
    var answsers: List<String> = ArrayList()
    var rightAnswer: Int = 0
}
