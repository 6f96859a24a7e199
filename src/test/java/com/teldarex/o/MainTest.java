/*
 * Robolectric tests of the main activity, each starting it through Start.launch and finding its
 * views by walking the decor view with Start.list and Start.texts. One test fixes the system clock
 * before launch so that the rows main builds are known in advance. Another presses back through
 * dispatchKeyEvent and idles the main looper so that toasts and the finish take effect. The last
 * checks that main.xorDecode works in place on the array and that a second pass with the same key
 * restores it.
 */
package com.teldarex.o;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startsAndShowsItsList() {
        main activity = Start.launch();
        ScrollView list = Start.list(activity.getWindow().getDecorView());
        assertNotNull(list);
        assertTrue(list.isShown());
        // Once launch has run the queued tasks, the loading label must be gone from the screen.
        assertFalse(Start.texts(activity.getWindow().getDecorView()).contains("Ricerca in corso..."));
    }

    /** The sample's draws, on 5 December 2026: those before 4 September are too old, and those whose two numbers are both or neither single digits give no row. */
    @Test
    @Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
    public void listsTheRowsOfTheLastThreeMonths() {
        // The clock is set before launch because main reads the current time while building its
        // list, and the expected rows below depend on that time.
        SystemClock.setCurrentTimeMillis(new GregorianCalendar(2026, Calendar.DECEMBER, 5, 12, 0).getTimeInMillis());
        main activity = Start.launch();
        assertEquals(Arrays.asList(
                "04/09/2026 9 19\n\n10 - 74     1 - 74\n\n1 - 10 - 73",
                "15/10/2026 6 72\n\n34 - 66     34 - 69\n\n33 - 66 - 69",
                "25/11/2026 7 35\n\n28 - 88     82 - 88\n\n28 - 82 - 87"),
                Start.texts(Start.list(activity.getWindow().getDecorView())));
    }

    @Test
    public void backTwiceLeaves() {
        main activity = Start.launch();
        back(activity);
        assertEquals("Premere di nuovo per uscire", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moves the looper's clock 3100 ms ahead, past the time within which a second back press
        // leaves, so the next press shows the toast again instead of finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        back(activity);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    private static void back(main activity) {
        // Only the key-down event is sent, and idle() then runs what main posted in response, such
        // as the toast.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void xorDecodeUndoesItselfAndAnglesMeet() throws Exception {
        Start.launch();
        byte[] text = "Lotto".getBytes("UTF8");
        byte[] coded = text.clone();
        // The array changes in place, so after this call coded no longer equals text, while text
        // itself is untouched because it was cloned.
        main.xorDecode(coded, 7);
        assertFalse(Arrays.equals(text, coded));
        assertEquals("Lotto", main.xorDecode(coded, 7));
        assertArrayEquals(text, coded);
        assertEquals(90, main._anglemid(10, 80));
        assertEquals(45, main._anglemid(30, 50));
    }
}
