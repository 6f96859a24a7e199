// Stand-in for B4A's core library (served by no registry): starts the Starter service before an activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app has no Starter service, so the activity goes on at once. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b4aActivity) {
            return true;
        }
    }
}
