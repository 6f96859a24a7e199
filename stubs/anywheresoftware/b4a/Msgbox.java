// Stand-in for B4A's core library (served by no registry): the modal dialogs, of which this app opens none.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyIfActivityFinishing) {
    }
}
