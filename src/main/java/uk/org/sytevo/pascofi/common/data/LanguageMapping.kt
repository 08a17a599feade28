/*
 * Translates between language display names and language codes by position, so the two
 * string-array resources must list matching entries in the same order; both arrays load lazily on
 * first use.
 */
package uk.org.sytevo.pascofi.common.data

import android.content.Context
import uk.org.sytevo.pascofi.R

/**
 * Maps between language names and language codes using the paired string array resources.
 */
class LanguageMapping(private val context: Context) {


    private val names by lazy {
        context.resources.getStringArray(R.array.language_options)
    }

    private val codes by lazy {
        context.resources.getStringArray(R.array.language_options_codes)
    }


    /**
     * Finds the name's index and returns the code at that same index; an unknown name, or a code
     * array too short for that index, yields an empty string.
     */
    fun nameToCode(languageName: String): String {
        val index = names.indexOf(languageName)
        return if (index >= 0) {
            codes.getOrNull(index) ?: ""
        } else {
            ""
        }
    }

    fun codeToName(languageCode: String): String {
        val index = codes.indexOf(languageCode)
        return if (index >= 0) {
            names.getOrNull(index) ?: ""
        } else {
            ""
        }
    }
}
