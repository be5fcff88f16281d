/*
 * Shows languages as rows with a flag, a name and a radio mark, and lets the user choose one. The
 * choice is kept in the items' own selected flags, so the caller's list is changed in place. A tap
 * clears every flag, sets the tapped item's flag, redraws all rows and reports that item's
 * language code.
 */
package com.drasavik.alphabrain.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.databinding.LangItemBinding
import com.drasavik.alphabrain.models.LanguageItem

/** Language rows; a tapped row becomes the only marked one and its language code is reported. */
class LangRecycleView(
    val context: Context,
    val list: List<LanguageItem>,
    val onSelected: (String) -> Unit
) : RecyclerView.Adapter<LangRecycleView.LangHolder>() {

    class LangHolder(val binding: LangItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LangHolder(LangItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged", "DiscouragedApi")
    override fun onBindViewHolder(holder: LangHolder, position: Int) {
        val item = list[position]
        val b = holder.binding
        b.languageName.text = item.name
        // The flag is found by drawable name at run time: for example, country code "IN" gives
        // flag_in. getIdentifier returns 0 when no such drawable exists.
        b.flagIcon.setImageResource(
            context.resources.getIdentifier(
                "flag_" + item.countryCode.lowercase(), "drawable", context.packageName
            )
        )
        b.radioChecked.isChecked = item.selected
        b.language.strokeColor = ContextCompat.getColor(
            context, if (item.selected) R.color.primary else R.color.card_gray
        )
        b.language.setCardBackgroundColor(
            ContextCompat.getColor(context, if (item.selected) R.color.lang_selected_bg else R.color.white)
        )
        b.language.setOnClickListener {
            list.forEach { it.selected = false }
            item.selected = true
            // Every row is redrawn because the row marked before can be anywhere, and its colors
            // must be reset too.
            notifyDataSetChanged()
            onSelected(item.languageCode)
        }
    }
}
