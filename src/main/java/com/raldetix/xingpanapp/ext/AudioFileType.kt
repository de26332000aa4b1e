/*
 * Decides whether a file picker entry is audio by its extension, and supplies the label and icon
 * for that type.
 */
package com.raldetix.xingpanapp.ext

import com.raldetix.xingpanapp.R
import me.rosuh.filepicker.filetype.FileType

class AudioFileType : FileType {
    override fun getFileType(): String = "Audio"

    override fun getFileIconResId(): Int = R.drawable.ic_music_file_picker

    override fun verify(fileName: String): Boolean {
        if (!fileName.contains(".")) {
            return false
        }
        // Takes the text after the last dot, so "a.b.mp3" gives "mp3"; matching is case-sensitive,
        // and "track." gives an empty extension, which is rejected.
        val ext = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (ext) {
            "aif","ape","iff","m3u","m4a","mid","mp3","mpa","ogg","wav","wma","alac","flac"->{
                true
            }
            else -> {
                false
            }
        }
    }
}
