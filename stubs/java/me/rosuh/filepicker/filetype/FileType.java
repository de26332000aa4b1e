// Stand-in for AndroidFilePicker (me.rosuh.filepicker.filetype.FileType): a kind of file the picker can recognise,
// by file name, with a name and an icon. Declared in Java so Kotlin classes implement it with getter functions.
package me.rosuh.filepicker.filetype;

public interface FileType {
    String getFileType();

    int getFileIconResId();

    boolean verify(String fileName);
}
