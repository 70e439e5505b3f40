package panther.util.general;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps command-line options "-name value" onto the target's setName(..). The value is converted
 * through the target's getNameMeta() where it has one, else by the setter's type (String or int).
 * A bad option is reported and leaves the count at zero, so that the caller shows the usage.
 */
public class Argumatic {

    /** the target's options: name to setter */
    protected Map<String, Method> setters = new TreeMap<String, Method>();

    protected Object target;

    /** the number of options set, zero after an error */
    protected int argCount = 0;

    public Argumatic(String[] args, Object target) {
        this.target = target;
        for (Method m : target.getClass().getMethods()) {
            String name = m.getName();
            // Only setters with a meta become options: a String or int parameter, or a
            // getNameMeta() on the target. setFoo is offered as option foo.
            if (name.startsWith("set") && name.length() > 3 && m.getParameterTypes().length == 1
                    && getMeta(decapitalize(name.substring(3)), m) != null) {
                setters.put(decapitalize(name.substring(3)), m);
            }
        }
        try {
            for (int i = 0; i < args.length; i++) {
                // Each option's value is consumed below, so a bare word here has no option before
                // it.
                if (!args[i].startsWith("-")) {
                    throw new IllegalArgumentException("Unexpected argument: " + args[i]);
                }
                String name = args[i].substring(1);
                Method setter = setters.get(name);
                if (setter == null) {
                    throw new IllegalArgumentException("Unknown option: " + args[i]);
                }
                // Steps onto the value; a trailing option without one is an error.
                if (++i == args.length) {
                    throw new IllegalArgumentException("Missing value for " + args[i - 1]);
                }
                // A bad value makes convert throw IllegalArgumentException, caught below. An
                // IllegalArgumentException thrown by the setter itself arrives wrapped in
                // InvocationTargetException and becomes an Error.
                setter.invoke(target, getMeta(name, setter).convert(args[i]));
                argCount++;
            }
        } catch (IllegalArgumentException e) {
            UserOut.println(e.getMessage());
            // Stops at the first bad argument; options set before it keep their values, but the
            // count reports none.
            argCount = 0;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new Error("Unable to set an option on " + target, e);
        }
    }

    public int getArgCount() {
        return argCount;
    }

    public void displayUsage() {
        UserOut.println("Usage: " + target.getClass().getSimpleName() + " [-option value]...");
        for (Map.Entry<String, Method> e : setters.entrySet()) {
            Meta meta = getMeta(e.getKey(), e.getValue());
            UserOut.println("  -" + e.getKey() + " " + meta.getTypeStr()
                    + (meta.arg == null ? "" : "  " + meta.arg));
        }
    }

    /** the meta of an option: the target's getNameMeta(), else one for the setter's type */
    protected Meta getMeta(String name, Method setter) {
        try {
            Method m = target.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0))
                    + name.substring(1) + "Meta");
            // Invoked on every lookup: once per candidate setter in the constructor, again per
            // option given and per usage line.
            return (Meta) m.invoke(target);
        } catch (NoSuchMethodException e) {
            Class<?> type = setter.getParameterTypes()[0];
            if (type == String.class) return new StringMeta(null);
            if (type == int.class || type == Integer.class) {
                return Meta.getIntMeta(null, Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
            // Any other parameter type gets no meta, so its setter is not offered as an option.
            return null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new Error("Unable to get the meta of option " + name, e);
        }
    }

    protected static String decapitalize(String s) {
        // Lowers only the first character: setIPCPort becomes option iPCPort, and getMeta turns it
        // back into getIPCPortMeta.
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Converts an option's text to the value its setter takes, throwing IllegalArgumentException
     * for a bad value.
     */
    public static abstract class Meta {

        /** a description of the option shown in the usage, or null */
        protected String arg;

        public Meta(String arg) {
            this.arg = arg;
        }

        public abstract Object convert(String value);

        public abstract String getTypeStr();

        /** an int between min and max, both included */
        public static Meta getIntMeta(String arg, final int min, final int max) {
            return new Meta(arg) {
                public Object convert(String value) {
                    int i;
                    try {
                        i = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("Not a number: " + value);
                    }
                    if (i < min || i > max) {
                        throw new IllegalArgumentException(value + " is not in " + min + ".." + max);
                    }
                    return Integer.valueOf(i);
                }

                public String getTypeStr() {
                    // getIntMeta(null, 1, 10) shows INT(1..10) and rejects 0 with "0 is not in
                    // 1..10".
                    return min == Integer.MIN_VALUE && max == Integer.MAX_VALUE
                            ? "INT" : "INT(" + min + ".." + max + ")";
                }
            };
        }
    }

}
