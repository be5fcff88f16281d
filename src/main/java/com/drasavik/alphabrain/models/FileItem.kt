package com.drasavik.alphabrain.models

/** One saved file; filePath is its absolute path on disk. */
data class FileItem(val filePath: String)
