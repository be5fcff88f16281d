package com.drasavik.alphabrain.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the main screen and its fragments: the last link found on the clipboard. */
class DataViewModel : ViewModel() {
    val newLink = MutableLiveData<String>()
}
