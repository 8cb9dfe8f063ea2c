package org.weltadex.proxylist.ui.activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import app.network.ProxyApiTest;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (`mvn -B test -Pstart`), not a test: starts the API server stand-in,
 * launches the app from its launcher activity, runs the looper and clock until the main screen
 * shows, prints the texts it shows and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    @Test
    public void start() throws Exception {
        // Serves id 31 (the tests' hosts file): the first host the app tries, id 30's, fails and it moves on.
        ApiServer api = ProxyApiTest.startServer(443, "31");
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to its host.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity main = MainActivityTest.launch();
        // Waits for the list so the screenshot shows content rather than an empty screen.
        MainActivityTest.waitFor(() -> main.homeAdapter.getItemCount() > 0);
        // The content covers the side menu; the server's notice shows over it in its dialog.
        print(main.parentView);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // A dialog has its own window, outside the activity's decor view, so it is drawn
        // separately.
        if (main.noticeDialog != null && main.noticeDialog.isShowing()) {
            View notice = main.noticeDialog.getWindow().getDecorView();
            print(notice);
            // Centres the dialog: a 1080-px-wide screen and a 900-px-wide dialog give an x offset
            // of 90.
            canvas.translate((screen.getWidth() - notice.getWidth()) / 2f, (screen.getHeight() - notice.getHeight()) / 2f);
            notice.draw(canvas);
        }
        // The path is relative to the working directory, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        // Frees port 443 for later runs in the same JVM.
        api.server.stop(0);
    }

    /** Prints the texts of the shown views, in the order they are drawn. */
    static void print(View view) {
        // A view that is not visible hides its whole subtree, so its children are not visited
        // either.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // For a view that is not a group the loop condition is false at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
