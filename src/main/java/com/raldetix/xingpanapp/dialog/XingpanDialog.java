/*
 * Shows a bottom-anchored picker with two tag rows: six colour styles in a six-column grid and two
 * text styles in a horizontal list. Each tap turns the position into a one-based string code,
 * passes the zero-based position to the adapter's setCount and reports the code through
 * EventListener. setType goes the other way, turning stored codes back into zero-based positions
 * for the adapters.
 */
package com.raldetix.xingpanapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.XingpanTag1Adapter;
import com.raldetix.xingpanapp.aui.adapter.XingpanTag2Adapter;
import com.raldetix.xingpanapp.utils.Y;

import java.util.ArrayList;
import java.util.List;

public class XingpanDialog extends Dialog {
    private RecyclerView rv1, rv2;
    private XingpanTag1Adapter tag1Adapter;
    private XingpanTag2Adapter tag2Adapter;
    private EventListener listener;
    /**
     * One-based string codes: color_type runs from "1" to "6", and style_type is "1" or "2".
     */
    private String color_type, style_type;
    private XingpanDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public XingpanDialog(Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }


    /**
     * Full width, content height, bottom gravity and the bottom-to-top animation, applied when the
     * dialog is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        setContentView(R.layout.dialog_xingpan);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        initTag1();
        initTag2();
    }

    private void initTag1() {
        List<String> list = new ArrayList<>();
        list.add("度数");
        list.add("经典");
        list.add("灰色");
        list.add("清爽");
        list.add("可爱");
        list.add("夜空");

        tag1Adapter = new XingpanTag1Adapter(R.layout.item_xingpan_dialog);
        rv1.setLayoutManager(new GridLayoutManager(getContext(),6));
        rv1.setAdapter(tag1Adapter);
        tag1Adapter.setNewInstance(list);
        // Until setType runs, the colour row is given position 1 and the text row position 0,
        // while color_type and style_type are still null.
        tag1Adapter.setCount(1);
        tag1Adapter.setOnItemClickListener((adapter, view, position) -> {
            // Codes are one-based: tapping the third entry (position 2) gives "3" while setCount
            // receives 2. listener must be set before any tap, since it is called here without a
            // null check.
            color_type = String.valueOf(position+1);
            tag1Adapter.setCount(position);
            listener.color(color_type);
        });
    }

    private void initTag2() {
        List<String> list = new ArrayList<>();
        list.add("文字");
        list.add("符号");

        tag2Adapter = new XingpanTag2Adapter(R.layout.item_xingpan_dialog2);
        rv2.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rv2.setAdapter(tag2Adapter);
        tag2Adapter.setNewInstance(list);
        tag2Adapter.setCount(0);
        tag2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // There are only two entries, so any position other than 0 maps to "2".
            if (position == 0){
                style_type = "1";
            }else {
                style_type = "2";
            }
            tag2Adapter.setCount(position);
            listener.text(style_type);
        });
    }


    /**
     * Call after construction. Subtracting one from each code means that color_type "3" selects
     * position 2 again, matching the mapping the click handlers use.
     */
    public void setType(String color_type,String style_type){
        this.color_type=color_type;
        tag1Adapter.setCount(Y.getInt(color_type)-1);
        this.style_type = style_type;
        tag2Adapter.setCount(Y.getInt(style_type)-1);
    }


    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public interface EventListener{
        void color(String type);
        void text(String type);
    }


}
