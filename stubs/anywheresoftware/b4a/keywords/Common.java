// Stand-in for B4A's core library (served by no registry): Common, the keywords that B4A code calls,
// and the holders it reaches them through (File, DateTime, Regex, Gravity, Typeface, Colors, KeyCodes).
package anywheresoftware.b4a.keywords;

import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static final String TAB = "\t";
    /**
     * Stays at 1 unless BALayout.setDeviceScale changes it, so DipToCurrent returns its input
     * unchanged; in B4A, Density is the device's display scale.
     */
    public static float Density = 1f;
    public static final File File = new File();
    public static final KeyCodes KeyCodes = new KeyCodes();

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** The given share of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    /** The given share of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    /** Resumes the sub from the handler after the given milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    sub.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, milliseconds);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static class DateTime {
        private static String dateFormat = "MM/dd/yyyy";

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static String getDateFormat() {
            return dateFormat;
        }

        public static void setDateFormat(String pattern) {
            dateFormat = pattern;
        }

        public static long DateParse(String date) throws ParseException {
            return new SimpleDateFormat(dateFormat).parse(date).getTime();
        }

        public static long Add(long ticks, int years, int months, int days) {
            Calendar c = calendar(ticks);
            c.add(Calendar.YEAR, years);
            c.add(Calendar.MONTH, months);
            c.add(Calendar.DAY_OF_MONTH, days);
            return c.getTimeInMillis();
        }

        public static int GetYear(long ticks) {
            return calendar(ticks).get(Calendar.YEAR);
        }

        public static int GetMonth(long ticks) {
            return calendar(ticks).get(Calendar.MONTH) + 1;
        }

        public static int GetDayOfMonth(long ticks) {
            return calendar(ticks).get(Calendar.DAY_OF_MONTH);
        }

        private static Calendar calendar(long ticks) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            return c;
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static class Colors {
        public static final int Transparent = android.graphics.Color.TRANSPARENT;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }
    }
}
