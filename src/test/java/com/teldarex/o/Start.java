/*
 * Test helpers and a test that starts main. launch builds the activity and drains the main looper.
 * list and texts walk the view tree depth-first to find the first ScrollView and the label texts
 * under it. The start test uses all three to print the rows and save a PNG of the screen.
 */
package com.teldarex.o;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts main as Android does, prints the rows of its list and saves a picture of its screen in target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts main and lets the main looper run until main's list is up. */
    static main launch() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Runs the tasks queued on the main looper, moving its clock ahead to reach delayed ones,
        // so that work main posts, such as a Sleep resume, is done before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity;
    }

    /** The texts of the labels under a view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // The TextView case is tested first, so a TextView subclass that is also a container is
        // read as one label and its children are skipped.
        if (view instanceof TextView)
            texts.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /**
     * The first ScrollView in depth-first order, or null when none is under the view.
     */
    static ScrollView list(View view) {
        if (view instanceof ScrollView)
            return (ScrollView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ScrollView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void start() throws Exception {
        main activity = launch();
        View screen = activity.getWindow().getDecorView();
        ScrollView list = list(screen);
        // A missing list gives no rows rather than an exception, so the message below can report
        // whether main closed.
        List<String> rows = list == null ? new ArrayList<String>() : texts(list);
        System.out.println(list == null ? "main's list is not up" + (activity.isFinishing() ? ": main closed" : "")
                : "main's list, " + rows.size() + " rows:");
        for (String row : rows)
            System.out.println("----\n" + row);
        // The picture takes the decor view's laid-out size, and Android's createBitmap throws if
        // that width or height is 0.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so a missing target folder makes this
        // throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("----\nscreen saved in target/screen.png");
    }
}
