// Stand-in for B4A's core library (served by no registry): a Panel, a BALayout that holds other views.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper {

    public void Initialize(BA ba, String eventName) {
        view = new BALayout(ba.context);
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ((BALayout) view).addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        ((BALayout) view).removeAllViews();
    }
}
