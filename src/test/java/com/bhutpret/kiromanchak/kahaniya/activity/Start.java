package com.bhutpret.kiromanchak.kahaniya.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bhutpret.kiromanchak.kahaniya.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: opens the launcher activity, prints the titles
 * that its list shows and saves the screen to target/home.png. With -Dtap=N it then taps row N
 * and prints the story screen that opens. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ListView list = home.findViewById(R.id.Title_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.print(i + ": " + ((TextView) row).getText());
        }
        save(home, "target/home.png");
        String tap = System.getProperty("tap");
        if (tap != null) {
            list.getAdapter().getView(Integer.parseInt(tap), null, list).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            FullDeatailsActivity story = Robolectric.buildActivity(FullDeatailsActivity.class, next).setup().visible().get();
            System.out.print("story screen: " + ((TextView) story.findViewById(R.id.story_text)).getText());
            save(story, "target/story.png");
        }
    }

    private static void save(Activity activity, String path) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + path);
    }
}
