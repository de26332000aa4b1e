// Stand-in for FloatMenu (com.noober.menu.FloatMenu) written from the app's callers: a PopupWindow
// listing text entries (from strings or MenuItems) in a white rounded box, shown at a screen point
// (kept inside the screen) and reporting the clicked entry's position; a touch outside closes it.
package com.noober.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FloatMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Activity activity;
    private final LinearLayout menuLayout;
    private final List<MenuItem> menuItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FloatMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        menuLayout = new LinearLayout(activity);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * density);
        menuLayout.setBackground(bg);
        menuLayout.setElevation(4 * density);
        int pad = Math.round(4 * density);
        menuLayout.setPadding(0, pad, 0, pad);
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void items(String... items) {
        List<MenuItem> list = new ArrayList<>();
        if (items != null) {
            for (String s : items) list.add(new MenuItem(s));
        }
        items(list);
    }

    public void items(List<MenuItem> items) {
        menuItems.clear();
        if (items != null) menuItems.addAll(items);
        buildRows();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void buildRows() {
        menuLayout.removeAllViews();
        float density = activity.getResources().getDisplayMetrics().density;
        int padH = Math.round(16 * density);
        int padV = Math.round(10 * density);
        for (int i = 0; i < menuItems.size(); i++) {
            final int position = i;
            TextView row = new TextView(activity);
            row.setText(menuItems.get(i).getItem());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            row.setMinWidth(Math.round(110 * density));
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onClick(v, position);
            });
            menuLayout.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows the menu with its top-left corner at the point (screen px), flipped to fit. */
    public void show(Point point) {
        if (activity.isFinishing()) return;
        menuLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int w = menuLayout.getMeasuredWidth();
        int h = menuLayout.getMeasuredHeight();
        int x = point == null ? 0 : point.x;
        int y = point == null ? 0 : point.y;
        if (x + w > dm.widthPixels) x = Math.max(0, x - w);
        if (y + h > dm.heightPixels) y = Math.max(0, y - h);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.START, x, y);
    }
}
