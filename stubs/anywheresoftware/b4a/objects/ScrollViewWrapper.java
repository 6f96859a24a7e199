// Stand-in for B4A's core library (served by no registry): a vertical ScrollView over one inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int innerHeight) {
        view = new ScrollView(ba.context);
        panel.Initialize(ba, "");
        ((ScrollView) view).addView((android.view.View) panel.getObject(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
