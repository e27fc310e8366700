/*
 * Binds a list of flash cards to a RecyclerView, one flashcard_item row each, with the question
 * and answer copied from cards at the row's position.
 */
package soltelin.gcecombsci.adapters

import soltelin.gcecombsci.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import model.FlashCard

/**
 * One card per flash card, with its question and answer.
 */
class FlashCardAdapter(val context: Context, val cards: List<FlashCard>) : RecyclerView.Adapter<FlashCardAdapter.CardHolder>() {

    /**
     * Looks up the two TextViews once per inflated row, so rebinding only sets text.
     */
    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(R.id.question)
        val answer: TextView = view.findViewById(R.id.answer)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(context).inflate(R.layout.flashcard_item, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.question.text = cards[position].question
        holder.answer.text = cards[position].answer
    }

    override fun getItemCount() = cards.size
}
