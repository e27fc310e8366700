/*
 * Binds each QuizAnswer to a result_item row that shows the question, the given answer text and a
 * verdict. The holder finds its three TextViews once per inflated row.
 */
package soltelin.gcecombsci.adapters

import soltelin.gcecombsci.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import model.QuizAnswer

/**
 * One row per quiz answer: the question, the answer given and whether it was right.
 */
class ResultsAdapter(val context: Context, val answers: List<QuizAnswer>) : RecyclerView.Adapter<ResultsAdapter.AnswerHolder>() {

    class AnswerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.question)
        val answer: TextView = view.findViewById(R.id.answer)
        val result: TextView = view.findViewById(R.id.result)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnswerHolder(LayoutInflater.from(context).inflate(R.layout.result_item, parent, false))

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val answer = answers[position]
        holder.question.text = answer.question
        holder.answer.text = answer.answerText
        // The verdict comes only from the stored correct flag: true shows Correct, false shows
        // Wrong.
        holder.result.text = if (answer.correct) "Correct" else "Wrong"
    }

    override fun getItemCount() = answers.size
}
