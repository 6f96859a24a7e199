// Stand-in for B4A's core library (served by no registry): the interface that a B4A activity implements.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
