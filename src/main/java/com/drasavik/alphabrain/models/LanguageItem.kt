package com.drasavik.alphabrain.models

/** A row of the language list; [selected] marks the chosen one. */
data class LanguageItem(
    val name: String,
    val countryCode: String,
    val languageCode: String,
    var selected: Boolean
)
