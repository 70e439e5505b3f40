// Stand-in for the simulator: the IPC calls it answers, each chain of calls walked from the root object.
package stubs.sim;

import java.util.List;

/**
 * The object model of the stand-in. An IPC message is a chain of calls: the first is made on the
 * root, each next one on what the previous one returned, and the last one's result is the answer.
 * call() knows, per object, the calls it answers; any other call is an UnknownCall, which the
 * session answers with an IPC error. Grow the model by adding objects and their calls here.
 */
public class Calls {
    public static final String VERSION = "7.2.1";

    /** An object of the simulator, known by its class name. */
    public static class SimObject {
        public final String className;

        public SimObject(String className) {
            this.className = className;
        }

        @Override
        public String toString() {
            return className;
        }
    }

    /** One call of a chain: the method name and its arguments, decoded from their type tags. */
    public static class Call {
        public final String name;
        public final List<Object> args;

        public Call(String name, List<Object> args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public String toString() {
            return name + args.toString().replace('[', '(').replace(']', ')');
        }
    }

    public static class UnknownCall extends RuntimeException {
        static final long serialVersionUID = 1L;

        public UnknownCall(String message) {
            super(message);
        }
    }

    /** The event subscriptions of the sessions; the objects fire their events through it. */
    public final Events events = new Events();

    protected final SimObject root = new SimObject("IPC");
    protected final SimObject appWindow = new SimObject("AppWindow");

    public synchronized Object answer(List<Call> chain) {
        Object target = root;
        for (Call call : chain) {
            target = call(target, call);
        }
        return target;
    }

    protected Object call(Object target, Call call) {
        if (target == root && call.name.equals("appWindow")) {
            return appWindow;
        }
        if (target == appWindow && call.name.equals("getVersion")) {
            return VERSION;
        }
        throw new UnknownCall(target + " has no call " + call.name);
    }
}
