// Stand-in for B4A's core library (served by no registry): the key codes that B4A code compares with.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
