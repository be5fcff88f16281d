/*
 * Lists saved files, each row showing the file's name and a thumbnail that Glide loads from its
 * path. A row tap passes its item to onItemClick. The menu button opens a popup whose entries
 * report the row's position and whether rename was picked.
 */
package com.drasavik.alphabrain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.models.FileItem
import java.io.File

/** One row per saved file: thumbnail, name, and a menu reporting (position, rename = true/false). */
class SavedFileRecycleView(
    val context: Context,
    val list: List<FileItem>,
    val onItemClick: (FileItem) -> Unit,
    val onPopupMenuAction: (position: Int, rename: Boolean) -> Unit
) : RecyclerView.Adapter<SavedFileRecycleView.FileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved_file, parent, false))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = list[position]
        // Only the last path segment is shown: for example, /files/clip.mp4 shows clip.mp4.
        holder.name.text = File(item.filePath).name
        Glide.with(context).load(File(item.filePath)).placeholder(R.drawable.file_placeholder).into(holder.thumb)
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.menu.setOnClickListener { anchor ->
            val popup = PopupMenu(context, anchor)
            popup.menuInflater.inflate(R.menu.saved_file_menu, popup.menu)
            popup.setOnMenuItemClickListener {
                // The position is read when an entry is picked, not when the row is bound, so a
                // row that has moved since is reported where it now is. A row removed in the
                // meantime gives NO_POSITION (-1). Any entry other than menu_rename reports false.
                onPopupMenuAction(holder.bindingAdapterPosition, it.itemId == R.id.menu_rename)
                true
            }
            popup.show()
        }
    }

    override fun getItemCount(): Int = list.size

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.thumbnail)
        val name: TextView = view.findViewById(R.id.fileName)
        val menu: ImageView = view.findViewById(R.id.menuBtn)
    }
}
