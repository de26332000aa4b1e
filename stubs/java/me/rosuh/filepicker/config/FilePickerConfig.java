// Stand-in for AndroidFilePicker (me.rosuh.filepicker.config): the options of one picker launch, built from
// FilePickerManager.from(..); forResult(requestCode) starts the picker activity for a result.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import me.rosuh.filepicker.FilePickerActivity;

public final class FilePickerConfig {

    private final Activity mActivity;
    private final Fragment mFragment;
    private int mMaxSelectable = Integer.MAX_VALUE;
    private boolean mShowCheckBox = true;
    private String mRootPath;

    FilePickerConfig(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /** At most this many files may be picked (at least 1). */
    public FilePickerConfig maxSelectable(int max) {
        mMaxSelectable = Math.max(1, max);
        return this;
    }

    /** With check boxes the user ticks files and confirms; without them a tap on a file picks it and returns. */
    public FilePickerConfig showCheckBox(boolean show) {
        mShowCheckBox = show;
        return this;
    }

    /** Folder the picker opens at and cannot leave; default the app's external files folder. */
    public FilePickerConfig storageRoot(String path) {
        mRootPath = path;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(mActivity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MAX, mMaxSelectable)
                .putExtra(FilePickerActivity.EXTRA_CHECKBOX, mShowCheckBox);
        if (mRootPath != null) intent.putExtra(FilePickerActivity.EXTRA_ROOT, mRootPath);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
