package com.raldetix.xingpanapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (./start), not a test of a job: starts the backend stand-in, launches the
 * manifest's launcher activity through the Application class, prints what each screen shows and,
 * with native graphics (x86_64), saves it as a PNG under target/screens/. A first run shows the
 * consent dialog; after agreeing, the main screen as a guest.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.host());
        Activity welcome = J01LaunchTest.launch();
        Dialog consent = latestDialog();
        show(welcome, consent, "1-consent");

        consent.findViewById(R.id.agreement_agreement).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(cls, next).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            await(() -> true);
            Thread.sleep(50);
        }
        Dialog guide = latestDialog() != consent && latestDialog() != null && latestDialog().isShowing() ? latestDialog() : null;
        show(main, guide, "2-main");
        // a first run shows the new-user guide: three images, each closed by a tap
        for (int i = 0; i < 3 && latestDialog() != null && latestDialog().isShowing(); i++) {
            View step = latestDialog().findViewById(R.id.iv_yindao);
            if (step == null) {
                break;
            }
            step.performClick();
            await(() -> true);
        }
        show(main, null, "3-home");
    }

    private static void show(Activity activity, Dialog dialog, String name) throws Exception {
        System.out.println("== screen: " + activity.getClass().getName());
        System.out.println("   texts: " + texts(activity));
        if (dialog != null) {
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            // laid out again at its content's own size, as the window manager would place it
            d.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   png: " + out.getAbsolutePath());
    }
}
