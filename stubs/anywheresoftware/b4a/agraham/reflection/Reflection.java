// Stand-in for agraham's Reflection library (served by no registry): calls methods on Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.util.HashMap;

public class Reflection {
    private static final HashMap<String, Class<?>> primitives = new HashMap<String, Class<?>>();
    static {
        primitives.put("java.lang.int", int.class);
        primitives.put("java.lang.boolean", boolean.class);
    }
    public Object Target;

    /** Calls the method of Target whose parameter types are named by typeNames. */
    public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] types = new Class<?>[typeNames.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> primitive = primitives.get(typeNames[i]);
            types[i] = primitive != null ? primitive : Class.forName(typeNames[i]);
        }
        return Target.getClass().getMethod(method, types).invoke(Target, args);
    }
}
