// Stand-in for B4A's core library (served by no registry): a Label, a TextView whose text size is
// set and read in one unit (sp).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper {

    public void Initialize(BA ba, String eventName) {
        view = new TextView(ba.context);
    }

    private TextView textView() {
        return (TextView) view;
    }

    public void setText(CharSequence text) {
        textView().setText(text);
    }

    public String getText() {
        return textView().getText().toString();
    }

    public void setTextSize(float size) {
        textView().setTextSize(size);
    }

    public float getTextSize() {
        return textView().getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextColor(int color) {
        textView().setTextColor(color);
    }

    public void setGravity(int gravity) {
        textView().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        textView().setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return textView().getTypeface();
    }
}
