/*
 * Lists downloads from Downloader in two recyclers, one for running tasks with their progress and
 * one for waiting tasks, plus an empty layout. The running and waiting LiveData each replace one
 * adapter's list and then call showState. showState uses both lists to decide which of the running
 * list, the waiting heading, the waiting list and the empty layout are visible. Links delivered by
 * the shared DataViewModel are routed to the browser from here, as on the home screen.
 */
package com.drasavik.alphabrain.ui.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.databinding.FragmentProgressBinding
import com.drasavik.alphabrain.databinding.WaitingLayoutBinding
import com.drasavik.alphabrain.download.DownloadTask
import com.drasavik.alphabrain.download.Downloader
import com.drasavik.alphabrain.models.DataViewModel
import com.drasavik.alphabrain.util.routeLink
import com.drasavik.alphabrain.util.routeNewLinks

/** Running downloads with their progress, the ones waiting for Wi-Fi, or the empty state. */
class ProgressFragment : Fragment() {

    private val viewModel: DataViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProgressBinding.inflate(inflater, container, false)
        val runningAdapter = RunningAdapter()
        val waitingAdapter = WaitingAdapter()
        binding.recyclerView.adapter = runningAdapter
        binding.waitingRecyclerview.adapter = waitingAdapter

        // Reads both adapters, so it runs after each observer stores its list; with running
        // holding one task and waiting empty, only the running list shows.
        fun showState() {
            val running = runningAdapter.items.isNotEmpty()
            val waiting = waitingAdapter.items.isNotEmpty()
            binding.recyclerView.isVisible = running
            binding.waitingText.isVisible = waiting
            binding.waitingRecyclerview.isVisible = waiting
            binding.emptylayout.isVisible = !running && !waiting
        }
        // The observers are tied to the view lifecycle, so each new view registers fresh ones and
        // the observers of a destroyed view stop.
        Downloader.running.observe(viewLifecycleOwner) {
            runningAdapter.items = it
            // The whole list is replaced, so every row is rebound rather than compared with the
            // old rows.
            runningAdapter.notifyDataSetChanged()
            showState()
        }
        Downloader.waiting.observe(viewLifecycleOwner) {
            waitingAdapter.items = it
            waitingAdapter.notifyDataSetChanged()
            showState()
        }

        binding.btnDownload.setOnClickListener {
            findNavController().navigate(ProgressFragmentDirections.actionProgressFragmentToHomeFragment())
        }

        routeNewLinks(viewModel) { open(it) }
        return binding.root
    }

    private fun open(link: String) = routeLink(link) {
        // Navigates only while this screen is current, so a link that arrives during another
        // navigation is dropped.
        if (findNavController().currentDestination?.id == R.id.progressFragment) {
            findNavController().navigate(ProgressFragmentDirections.actionProgressFragmentToBrowserFragment(it))
        }
    }

    private class RunningAdapter : RecyclerView.Adapter<RunningAdapter.Holder>() {
        /**
         * Replaced as a whole by the running observer before notifyDataSetChanged.
         */
        var items: List<DownloadTask> = emptyList()

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.progressName)
            val bar: ProgressBar = view.findViewById(R.id.progressBar)
            val percent: TextView = view.findViewById(R.id.progressPercent)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val task = items[position]
            holder.name.text = task.file.name
            // A total of zero or less means the size is unknown, so the bar spins instead of
            // showing a percentage.
            holder.bar.isIndeterminate = task.total <= 0
            holder.bar.progress = task.percent
            // With a known total the label is the task's percent, such as "42%"; otherwise it
            // shows integer KB, so 5,242,880 bytes gives "5120 KB" and 1000 bytes gives "0 KB".
            holder.percent.text = if (task.total > 0) "${task.percent}%" else "${task.bytes / 1024} KB"
        }
    }

    /**
     * Shows only each waiting task's file name, with no progress.
     */
    private class WaitingAdapter : RecyclerView.Adapter<WaitingAdapter.Holder>() {
        var items: List<DownloadTask> = emptyList()

        class Holder(val binding: WaitingLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(WaitingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.fileName.text = items[position].file.name
        }
    }
}
