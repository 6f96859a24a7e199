// Stand-in for B4A's core library (served by no registry): the Activity object, a panel over the activity's layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        view = ba.vg;
    }

    public void Finish() {
        ba.activity.finish();
    }
}
