// Stand-in for AndroidFilePicker (me.rosuh.filepicker.config.FilePickerManager): entry point of the file picker.
// FilePickerManager.from(activity or fragment).maxSelectable(n).showCheckBox(b).forResult(requestCode) opens
// me.rosuh.filepicker.FilePickerActivity (must be declared in the manifest); once the user has picked, the caller's
// onActivityResult gets RESULT_OK and FilePickerManager.obtainData() (or INSTANCE.obtainData()) the picked paths.
package me.rosuh.filepicker.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilePickerManager {

    /** Kotlin-object style access, FilePickerManager.INSTANCE.obtainData(). */
    public static final FilePickerManager INSTANCE = new FilePickerManager();

    private static final List<String> sPicked = new ArrayList<>();

    private FilePickerManager() {
    }

    public static FilePickerConfig from(Activity activity) {
        return new FilePickerConfig(activity, null);
    }

    public static FilePickerConfig from(Fragment fragment) {
        return new FilePickerConfig(fragment.requireActivity(), fragment);
    }

    /** Paths picked in the last picker that returned RESULT_OK (a copy; empty before any pick). */
    public static List<String> obtainData() {
        synchronized (sPicked) {
            return new ArrayList<>(sPicked);
        }
    }

    /** Called by the picker when the user confirms a selection. */
    public static void saveData(List<String> paths) {
        synchronized (sPicked) {
            sPicked.clear();
            sPicked.addAll(paths == null ? Collections.emptyList() : paths);
        }
    }
}
