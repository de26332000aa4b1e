/*
 * Inflates its layout into itself, then sets up the input as a top-aligned, wrapping field at
 * least four lines tall. A TextWatcher calls showCount after every edit, so the counter follows
 * the text. applyMax installs the length filter, trims any existing text and refreshes the
 * counter. After construction, setMaxCount is the only way the limit changes. Focus calls are
 * passed on to the input, so focusing the view focuses the text.
 */
package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.LayoutLinesEditViewBinding;

/**
 * Multi-line question box (layout_lines_edit_view): the text field, a "count/max" counter that
 * caps the text at maxCount characters, and the "悄悄问" (ask privately) check box with its label.
 * isShowQiao() tells whether the private box is ticked.
 */
public class LinesEditView extends LinearLayout {
    /**
     * Limit used until setMaxCount is called with a positive value.
     */
    private static final int DEFAULT_MAX = 200;

    private final LayoutLinesEditViewBinding binding;
    /**
     * Current character limit, at least 1, because setMaxCount rejects smaller values.
     */
    private int mMaxCount = DEFAULT_MAX;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated views become children of this vertical
        // LinearLayout.
        binding = LayoutLinesEditViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.idEtInput.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        binding.idEtInput.setGravity(Gravity.TOP | Gravity.START);
        binding.idEtInput.setMinLines(4);
        binding.idEtInput.setHorizontallyScrolling(false);
        // A hint given in the layout is kept; the default string is applied only when the layout
        // gives none or an empty one.
        if (binding.idEtInput.getHint() == null || binding.idEtInput.getHint().length() == 0) {
            binding.idEtInput.setHint(R.string.lines_edit_hint);
        }
        binding.tvQiaoqiao.setText(R.string.lines_edit_private);
        // Tapping the label toggles the box too, so label and box act as one control.
        binding.tvQiaoqiao.setOnClickListener(v -> binding.etCheckbox.toggle());
        binding.idEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls in applyMax and
                // setContentText, so the counter never lags behind the text.
                showCount();
            }
        });
        // Called last, so the filter and counter exist before any caller reads or sets text; at
        // this point the counter reads "0/200".
        applyMax();
    }

    private void applyMax() {
        // setFilters replaces any filters set in the layout with this one length filter. The
        // filter only limits new input, so text already present is checked below.
        binding.idEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxCount)});
        CharSequence text = binding.idEtInput.getText();
        if (text != null && text.length() > mMaxCount) {
            // For example, 250 characters with a new max of 200 keeps the first 200.
            binding.idEtInput.setText(text.subSequence(0, mMaxCount));
        }
        showCount();
    }

    private void showCount() {
        // Counts chars (UTF-16 units), the same unit LengthFilter uses; 37 chars with max 200
        // shows "37/200".
        int len = binding.idEtInput.getText() == null ? 0 : binding.idEtInput.getText().length();
        binding.idTvInput.setText(len + "/" + mMaxCount);
    }

    public String getContentText() {
        return binding.idEtInput.getText() == null ? "" : binding.idEtInput.getText().toString();
    }

    public void setContentText(String text) {
        // null becomes empty text. setText passes through the length filter, so longer text is cut
        // to the limit.
        binding.idEtInput.setText(text == null ? "" : text);
        // Puts the cursor after the last character.
        binding.idEtInput.setSelection(binding.idEtInput.getText().length());
    }

    public String getHintText() {
        CharSequence hint = binding.idEtInput.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setHintText(String hint) {
        binding.idEtInput.setHint(hint);
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    /** Caps the text at max characters (longer text is cut); values below 1 are ignored. */
    public void setMaxCount(int max) {
        // Zero or negative limits leave the current limit unchanged.
        if (max < 1) {
            return;
        }
        mMaxCount = max;
        applyMax();
    }

    /** Ticks or clears the ask-privately box. */
    public void setCheckBoxStatus(boolean checked) {
        binding.etCheckbox.setChecked(checked);
    }

    /** Whether the question is to be asked privately (the box is ticked). */
    public boolean isShowQiao() {
        return binding.etCheckbox.isChecked();
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        // These overrides can run from the superclass constructor, before the final binding field
        // is assigned, hence the null check.
        if (binding != null) {
            binding.idEtInput.setFocusable(focusable);
        }
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
        if (binding != null) {
            binding.idEtInput.setFocusableInTouchMode(focusableInTouchMode);
        }
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus goes to the text field first; the layout itself takes focus only when the field
        // refuses it.
        if (binding != null && binding.idEtInput.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }
}
