package adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R

/**
 * The answers of one quiz question. Once one is chosen, it turns green when right and red when
 * wrong, and the right answer turns green.
 */
class AnswerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_answer) {
    private var rightAnswer = -1
    private var checkedPosition = -1

    fun setRightAnswer(rightAnswer: Int) {
        this.rightAnswer = rightAnswer
    }

    /** checked false clears the choice. */
    fun setChecked(checked: Boolean, position: Int) {
        checkedPosition = if (checked) position else -1
        notifyDataSetChanged()
    }

    fun hasChecked(): Boolean = checkedPosition >= 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.layoutPosition
        val color = when {
            checkedPosition < 0 -> Color.WHITE
            position == rightAnswer -> Color.parseColor("#8BD48B")
            position == checkedPosition -> Color.parseColor("#F08A8A")
            else -> Color.WHITE
        }
        holder.setText(R.id.tvAnswer, item).setBackgroundColor(R.id.tvAnswer, color)
    }
}
