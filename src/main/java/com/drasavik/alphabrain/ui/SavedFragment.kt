/*
 * Shows saved media files in a list, filtered by a source-folder chip and by a videos or music
 * tab, and lets the user open, delete or rename each file. A chip click calls fetchFiles. It lists
 * the folder through StorageHelper on a background coroutine, sorts the files newest first, caches
 * them in listofFiles and then calls loadVideosContent for the current tab. loadVideosContent
 * filters that cache into a new list, and setAdapter builds a fresh adapter over it and decides
 * whether a native ad is loaded. A rename fetches the current folder again, while a delete edits
 * the cache and the shown list in place. Links passed to the routeNewLinks callback go through
 * routeLink and, after delays, open the browser fragment.
 */
package com.drasavik.alphabrain.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.adapter.SavedFileRecycleView
import com.drasavik.alphabrain.ads.AdConstants
import com.drasavik.alphabrain.ads.AppConstants
import com.drasavik.alphabrain.ads.InterstitialHelper
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.databinding.DeleteDialogBinding
import com.drasavik.alphabrain.databinding.FragmentSavedBinding
import com.drasavik.alphabrain.databinding.RenameFileDialogBinding
import com.drasavik.alphabrain.models.DataViewModel
import com.drasavik.alphabrain.models.FileItem
import com.drasavik.alphabrain.ui.activities.HowToUseActivity
import com.drasavik.alphabrain.ui.video_player.VideoPlayer
import com.drasavik.alphabrain.util.ImageViewer
import com.drasavik.alphabrain.util.StorageHelper
import com.drasavik.alphabrain.util.routeLink
import com.drasavik.alphabrain.util.routeNewLinks
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedFragment : Fragment() {

    /**
     * Created on first access in onCreateView and kept for the life of the fragment instance, not
     * of its view.
     */
    val binding by lazy { FragmentSavedBinding.inflate(layoutInflater) }
    /**
     * Stays null until the first fetch finishes, so loadVideosContent returns early before then.
     * Each fetch replaces it, and a delete removes the deleted item from it.
     */
    var listofFiles : ArrayList<FileItem>? = null
    /**
     * Name of the folder whose chip was clicked last, used by the rename dialog to fetch the shown
     * folder again. It starts as "All" to match the first fetchFiles call.
     */
    var selectedFolder: String = "All"
    lateinit var savedFileAdapter: SavedFileRecycleView
    /**
     * The chips whose backgrounds setSelectedBg switches between selected and unselected.
     */
    var listOfViews = ArrayList<TextView>()
    private val viewModel: DataViewModel by activityViewModels()
    /**
     * True shows the .mp4 tab and false shows the .mp3 tab. fetchFiles reads it when its result
     * arrives, so a tab switched during a fetch still applies.
     */
    var isVideosSelected = true
    /**
     * The fetch coroutine that is running, kept so the next fetchFiles call can cancel it.
     */
    private var fetchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View  {

        // Tapping the tab that is already selected does nothing, so the list and adapter are not
        // rebuilt for it.
        binding.cardMusic.setOnClickListener {
            if (isVideosSelected) {
                isVideosSelected = false
                updateButtonStates(false)
            }
        }
        binding.cardVideos.setOnClickListener {
            if (!isVideosSelected) {
                isVideosSelected = true
                updateButtonStates(true)
            }
        }

        // Each link passed to this callback goes to checkURlAndLaunch, which waits and then routes
        // it.
        routeNewLinks(viewModel) { newLink ->
            checkURlAndLaunch(newLink)
        }

        listOfViews.addAll(listOf(binding.whatsavideos, binding.instvideos, binding.facevideos, binding.all,
            binding.pinsvideos, binding.imdbvideos, binding.twittervideos))

        val setOfButtons = listOf(binding.whatsavideos, binding.instvideos, binding.facevideos, binding.all,
            binding.pinsvideos, binding.imdbvideos, binding.twittervideos )

        setOfButtons.forEach { chip ->
            chip.setOnClickListener {

                // This local name hides the field, which is updated two lines below. The "All"
                // chip falls to else. In fetchFiles, the six names listed pick one folder, and any
                // other string lists all files.
                val selectedFolder = when (chip) {
                    binding.whatsavideos -> "WhatsApp"
                    binding.instvideos -> "Instagram"
                    binding.facevideos -> "Facebook"
                    binding.pinsvideos -> "Pinterest"
                    binding.imdbvideos -> "IMDB"
                    binding.twittervideos -> "Twitter"
                    else -> "All"
                }

                fetchFiles(selectedFolder)
                this.selectedFolder = selectedFolder
                setSelectedBg(chip)
            }
        }

        // setSelectedBg is not called here, so the chips start with the backgrounds the layout
        // gives them.
        fetchFiles("All")
        binding.recyclerViewFiles.hasFixedSize()
        binding.btnDownload.setOnClickListener {
            val intent = Intent(requireContext(), HowToUseActivity::class.java)
            startActivity(intent)
        }
        return binding.root
    }

    /**
     * Example: false paints the music card primary and the video card gray, swaps both icons, then
     * loads the .mp3 list.
     */
    private fun updateButtonStates(isVideosSelected: Boolean) {
        // Update card backgrounds
        binding.cardVideos.setCardBackgroundColor(
            resources.getColor(
                if (isVideosSelected) R.color.primary else R.color.card_gray
            )
        )
        binding.cardMusic.setCardBackgroundColor(
            resources.getColor(
                if (isVideosSelected) R.color.card_gray else R.color.primary
            )
        )

        // Update icons
        binding.videoIcon.setImageResource(
            if (isVideosSelected) R.drawable.all_video_icon
            else R.drawable.all_video_icon_unselected
        )
        binding.musicIcon.setImageResource(
            if (isVideosSelected) R.drawable.all_music_icon
            else R.drawable.all_music_icon_selected
        )

        // Load content
        loadVideosContent(isVideosSelected)
    }

    /**
     * Works only on the cached listofFiles without reading storage, so switching tabs needs no new
     * fetch. Example: for paths a.mp4, b.MP3 and c.jpg, the video tab shows a.mp4, the music tab
     * shows b.MP3, and c.jpg shows in neither.
     */
    fun loadVideosContent(isVideo: Boolean ) {
        if (isVideo) {
            // Before fetchFiles has filled listofFiles nothing is shown yet; its end loads the
            // selected tab. Matching is a case-insensitive substring anywhere in the path, not
            // only the extension.
            val listOfVideos = ArrayList((listofFiles ?: return).filter {
                it.filePath.contains(".mp4", ignoreCase = true)
            })
            setAdapter(listOfVideos)
        } else {
            val listOfAudios = ArrayList((listofFiles ?: return).filter {
                it.filePath.contains(".mp3", ignoreCase = true)
            })
            setAdapter(listOfAudios)
        }

    }

    /**
     * A native ad is requested only when progressNative is "on", the network is available and the
     * list holds at least three items. In every other case the ad container is hidden. The list is
     * shown after this, whatever the ad outcome.
     */
    private fun setAdapter(list: ArrayList<FileItem>) {
        if (AppConstants.progressNative=="on") {
            if (InterstitialHelper.isNetworkAvailable(requireContext())) {
                if (list.size > 2) {
                    NativeAds.loadAndShowNativeAd(
                        requireContext(),
                        AdConstants.progress_native
                    ) { ads, error ->
                        NativeAds.inflateAdmobAdSmall1(requireContext(), binding.adContainer, ads)
                    }
                } else {
                    binding.adContainer.visibility = View.GONE
                }

            } else {
                binding.adContainer.visibility = View.GONE
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }



            // An empty list shows the empty layout over the emptied list.
            if (list.isNotEmpty()) {
                binding.recyclerViewFiles.visibility = View.VISIBLE
                binding.emptylayout.visibility = View.GONE
            } else {
                binding.emptylayout.visibility = View.VISIBLE
            }

            // The list passed in is a filtered copy, so a deleted item is also taken out of
            // listofFiles, from which the tabs build their lists again.
            savedFileAdapter = SavedFileRecycleView(requireContext(),
                list,
                onItemClick = {
                    if (it.filePath.endsWith(".jpg")) {
                        ImageViewer.showImageDialog(requireContext(), it.filePath)
                    } else {
                        val intent = Intent(requireContext(), VideoPlayer::class.java)
                        intent.putExtra("VIDEO_PATH", it.filePath)
                        startActivity(intent)
                    }
                },
                onPopupMenuAction =  { position, rename ->
                    if (!rename) {
                        // The callback runs only after the user confirms. The item is removed only
                        // if the file existed and File.delete returned true; otherwise nothing
                        // changes and no message is shown.
                        showDeleteCofirmation { deleted ->
                            if (File(
                                    list[position].filePath
                                ).exists() && File(list[position].filePath).delete()
                            ) {
                                // This runs before removeAt because it reads list[position] again,
                                // and that index would point at the next item after removal.
                                listofFiles?.remove(list[position])
                                list.removeAt(position)
                                savedFileAdapter.notifyItemRemoved(position)
                                savedFileAdapter.notifyDataSetChanged()
                                if (list.isEmpty()) {
                                    binding.emptylayout.visibility = View.VISIBLE
                                }
                                Toast.makeText(requireContext(), "File Deleted", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    } else {
                        // The dialog does the rename and the fetch that follows. The adapter list
                        // is not edited here.
                        val file = File(list[position].filePath)
                        showRenameDialog(file)
                    }
                }
            )

            binding.recyclerViewFiles.adapter = savedFileAdapter
    }

    /**
     * Matches by view id. Every chip gets white text, and only the chip whose id matches gets the
     * rounded_selected background.
     */
    fun setSelectedBg(textView: TextView) {
        listOfViews.forEach {
            if (it.id == textView.id) {
                it.setTextColor(Color.WHITE)
                it.background = resources.getDrawable(R.drawable.rounded_selected)
            } else {
                it.setTextColor(Color.WHITE)
                it.background = resources.getDrawable(R.drawable.rounded_border)
            }
        }
    }

    /**
     * Example: "Twitter" calls getIndividualFiles("Twitter"), while "All" or any unknown string
     * calls getAllFiles with the fragment's context.
     */
    private fun fetchFiles(fileType: String) {

        // Listing and sorting by lastModified run off the main thread; the list is kept and shown
        // on Main. The job ends with the view, and a newer fetch cancels an older one, so only the
        // latest folder is shown.
        fetchJob?.cancel()
        fetchJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {

            val fetchedList = when (fileType) {
                "WhatsApp","Instagram", "Facebook", "Pinterest","IMDB","Twitter" -> {
                    StorageHelper.getIndividualFiles(fileType)
                }
                else -> {
                    StorageHelper.getAllFiles(requireContext())
                }
            }

            // File.lastModified returns 0 for a path that no longer exists, so such an entry sorts
            // to the end.
            val sortedList = fetchedList.sortedByDescending { File(it.filePath).lastModified() }

            withContext(Dispatchers.Main) {
                // A fresh list replaces the cache, so what is on disk now decides the contents,
                // not earlier in-place deletes.
                listofFiles = ArrayList()
                listofFiles!!.addAll(sortedList)
                // delay suspends rather than blocks the main thread. If this job is cancelled
                // during the wait, the load below is skipped.
                delay(50)
                if (listofFiles != null) {
                    loadVideosContent(isVideosSelected)
                }
            }
        }

    }


    /**
     * onDelete is called, always with true, only from the delete button. Cancel or any other
     * dismissal never calls it. The transparent window background leaves only the dialog layout's
     * own drawing visible.
     */
    private fun showDeleteCofirmation(onDelete: (Boolean) -> Unit) {
        val dbinding = DeleteDialogBinding.inflate(layoutInflater)
        //  Create the dialog
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dbinding.root)


        dbinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dbinding.deleteBtn.setOnClickListener {
            dialog.dismiss()
            onDelete(true)
        }
        dialog.show()
    }

    /**
     * The new name is the typed text plus the extension, chosen by the file's current ending and
     * written in lowercase. Example: /x/clip.MP4 with "trip" typed becomes /x/trip.mp4. On a
     * failed rename the dialog stays open so the user can try again. Text of only spaces counts as
     * not empty and is accepted.
     */
    private fun showRenameDialog(file: File) {
        val dbinding = RenameFileDialogBinding.inflate(layoutInflater)

        //  Create the dialog
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(dbinding.root)

        dbinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dbinding.renameBtn.setOnClickListener {

            if (dbinding.linkField.text.isNotEmpty()) {

                // The endsWith checks ignore case, as the list's filter does; a path with none of
                // these three endings matches no branch, so the dialog stays open with no message.
                when {
                    file.absolutePath.endsWith(".jpg", ignoreCase = true) -> {
                        val renamed = file.renameTo(File(file.parent, "${dbinding.linkField.text}.jpg"))
                        if (renamed) {
                            dialog.dismiss()
                            // Fetching the shown folder again lists the file under its new name
                            // and sorts it again by modification time.
                            fetchFiles(selectedFolder)
                            Toast.makeText(requireContext(), "File renamed", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(requireContext(), "File renamed failed", Toast.LENGTH_SHORT).show()
                        }
                    }
                    file.absolutePath.endsWith(".mp4", ignoreCase = true) -> {
                        val renamed = file.renameTo(File(file.parentFile?.absolutePath, "${dbinding.linkField.text}.mp4"))
                        if (renamed) {
                            dialog.dismiss()
                            fetchFiles(selectedFolder)
                            Toast.makeText(requireContext(), "File renamed", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(requireContext(), "File renamed failed", Toast.LENGTH_SHORT).show()
                        }
                    }
                    file.absolutePath.endsWith(".mp3", ignoreCase = true) -> {
                        val renamed = file.renameTo(File(file.parentFile?.absolutePath, "${dbinding.linkField.text}.mp3"))
                        if (renamed) {
                            dialog.dismiss()
                            fetchFiles(selectedFolder)
                            Toast.makeText(requireContext(), "File renamed", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(requireContext(), "File renamed failed", Toast.LENGTH_SHORT).show()
                        }
                    }
                }



            } else {
                Toast.makeText(requireContext(), "Please enter a valid name", Toast.LENGTH_SHORT).show()
            }



        }
        dialog.show()

    }

    /**
     * Declared inside the fragment so it can use the fragment's lifecycleScope and isAdded. The
     * coroutine is tied to the fragment, not its view. After 500 ms, if the destination is no
     * longer savedFragment, the link is dropped without a message.
     */
    fun NavController.safeNavigateToBrowserFrag(url: String) {
        lifecycleScope.launch {
            delay(500)
            val currentDestination = currentDestination
            if (currentDestination != null) {
                // Only navigate if we're currently on the correct destination
                if (currentDestination.id == R.id.savedFragment && isAdded) {
                    navigate(
                        SavedFragmentDirections.actionSavedFragmentToBrowserFragment(url)
                    )
                }
            }
        }
    }

    /**
     * Waits 1000 ms, then lets routeLink decide whether to call back. Together with the 500 ms in
     * safeNavigateToBrowserFrag, navigation comes at least 1.5 s after the link arrives.
     * findNavController is looked up only when routeLink calls back.
     */
    fun checkURlAndLaunch(pastedData: String ) {
        lifecycleScope.launch {
            delay(1000)

            routeLink(pastedData) {
                findNavController().safeNavigateToBrowserFrag(it)
            }
        }

    }

}
