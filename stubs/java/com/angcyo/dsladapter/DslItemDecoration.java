// Stand-in for DslAdapter (com.angcyo.dsladapter.DslItemDecoration) written from the app's callers:
// the RecyclerView.ItemDecoration that gives each DslAdapterItem its top/bottom spacing
// (itemTopInsert / itemBottomInsert) and paints itemDecorationColor there, indented by
// itemLeftOffset / itemRightOffset (also behind the row unless onlyDrawOffsetArea).
package com.angcyo.dsladapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DslItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static DslAdapterItem itemOf(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!(adapter instanceof DslAdapter)) return null;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return null;
        return ((DslAdapter) adapter).getItem(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        DslAdapterItem item = itemOf(view, parent);
        if (item == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, item.getItemTopInsert(), 0, item.getItemBottomInsert());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            DslAdapterItem item = itemOf(child, parent);
            if (item == null || Color.alpha(item.getItemDecorationColor()) == 0) continue;
            paint.setColor(item.getItemDecorationColor());
            int left = child.getLeft() + item.getItemLeftOffset();
            int right = child.getRight() - item.getItemRightOffset();
            if (item.getItemTopInsert() > 0) {
                c.drawRect(left, child.getTop() - item.getItemTopInsert(), right, child.getTop(), paint);
            }
            if (item.getItemBottomInsert() > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + item.getItemBottomInsert(), paint);
            }
            if (!item.getOnlyDrawOffsetArea()) {
                c.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
