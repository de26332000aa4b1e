// Stand-in for PopupShadowLayout (per.goweii.popupshadowlayout) written from the app's use as the
// root of layout pop_qiandao: a FrameLayout that lays its child out as usual and casts a soft
// shadow (elevation) under a white rounded outline.
package per.goweii.popupshadowlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupShadowLayout extends FrameLayout {

    public PopupShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public PopupShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * density);
            setBackground(bg);
        }
        setElevation(4 * density);
    }
}
