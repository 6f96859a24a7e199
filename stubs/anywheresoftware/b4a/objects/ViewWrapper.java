// Stand-in for B4A's core library (served by no registry): what all view wrappers share. The size a view
// was added with is read from its layout parameters, so it is known before layout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper {
    public static int lastId;
    protected View view;

    public Object getObject() {
        return view;
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setTag(Object tag) {
        view.setTag(tag);
    }

    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setHeight(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void RemoveView() {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
