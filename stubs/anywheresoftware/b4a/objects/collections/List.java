// Stand-in for B4A's core library (served by no registry): List, a wrapper of a java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private java.util.List<Object> list;

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    public void Add(Object item) {
        list.add(item);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public int getSize() {
        return list.size();
    }

    public void Clear() {
        list.clear();
    }
}
