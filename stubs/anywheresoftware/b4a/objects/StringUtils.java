// Stand-in for B4A's StringUtils library (served by no registry): text measures.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of the text wrapped to the width that the view was added with. */
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        int width = textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), Math.max(0, width))
                .setIncludePad(textView.getIncludeFontPadding()).build().getHeight();
    }
}
