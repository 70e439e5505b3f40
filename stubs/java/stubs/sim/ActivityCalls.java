// Stand-in for the simulator: the objects of its one open activity (network, devices, command log, files, script engine, windows) and the calls each answers.
package stubs.sim;

import apicore.message.UUID;
import apicore.util.Pair;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object model over an Activity (see Activity for the file). From the root: network(),
 * appWindow(), commandLog(), ipcManager(), multiUserManager(), simulation(). Every object answers
 * getClassName with the name of its client proxy class; a call that reaches no object (a device
 * that is not there, the active file while none is open) gives no value, so getClassName answers
 * nothing. Each object answers only the calls listed in its answer(); any other call is an
 * UnknownCall, which the session turns into an IPC error.
 * <ul>
 * <li>Network: getDeviceCount, getDeviceAt(int), getDevice(name).
 * <li>Device ("CiscoDevice", routers and switches): getName, getType (0 router, 1 switch),
 * getModel, getCommandLine, enterCommand(command, mode) with mode user, enable or global; it answers
 * (0, output) or (1, error text), logs the command and adds it to the line's history. setName
 * renames the device. A renamed device fires Device/nameChanged(new, old), a logged command
 * CommandLog/entryAdded(index) (see Events); devices and the command log answer getObjectUuid.
 * <li>TerminalLine: getPrompt, getUserHistory (a CommandHistory data object).
 * <li>CommandLog: getEntryCount, getEntryAt(int), isEnabled, setEnabled, clear; CommandLogEntry:
 * getTimeToString, getDeviceName, getPrompt, getCommand.
 * <li>AppWindow: getActiveFile, fileOpen(path), fileOpenFromBytes(bytes, type), fileSaveToBytes,
 * fileSaveAs(path), exit, exitNoConfirm(save) (the stand-in ends), set/isPreventClose, setVisible,
 * and its menus, toolbars and dialogs (Widget), which keep what is set on them.
 * <li>ActivityFile: the instructions, the count-down time, timer type and dynamic feedback flag,
 * getActivityScriptEngine; the engine evaluates PROFICIENCY_MODEL.toXML(), .evaluateModel(),
 * .getLog(), .getOverallReport() and "return NAME" (an observable of the file) into a ScriptValue,
 * and its AssessmentModelScriptInterface answers getAssessmentItemValue("answer"|"user", name).
 * </ul>
 */
public class ActivityCalls extends Calls {
    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = 1;

    /** An object of the model: its class name and the calls it answers. */
    protected abstract static class Obj extends SimObject {
        public Obj(String className) {
            super(className);
        }

        protected abstract Object answer(Call call);

        protected UnknownCall unknown(Call call) {
            return new UnknownCall(className + " has no call " + call);
        }
    }

    /**
     * A window, dialog, menu or toolbar: set calls of the listed names are kept (setX(v), or
     * setX(item, v) per item), isX answers what was set (false before), and the listed children
     * are widgets of their own.
     */
    protected static class Widget extends Obj {
        protected final List<String> setters;
        protected final Map<String, Widget> children = new HashMap<String, Widget>();
        protected final Map<String, Object> state = new HashMap<String, Object>();

        public Widget(String className, String[] setters, String[][] children) {
            super(className);
            this.setters = java.util.Arrays.asList(setters);
            for (String[] child : children) {
                this.children.put(child[0], new Widget(child[1], child.length > 2 ? child[2].split(",") : new String[0], new String[0][]));
            }
        }

        @Override
        protected Object answer(Call call) {
            if (children.containsKey(call.name)) {
                return children.get(call.name);
            }
            if (setters.contains(call.name) && !call.args.isEmpty()) {
                String key = call.name.replaceFirst("^(set|show)", "") + (call.args.size() > 1 ? ":" + call.args.get(0) : "");
                state.put(key, call.args.get(call.args.size() - 1));
                return null;
            }
            if (call.name.startsWith("is") && setters.contains("set" + call.name.substring(2))) {
                Object value = state.get(call.name.substring(2) + (call.args.isEmpty() ? "" : ":" + call.args.get(0)));
                return value != null ? value : Boolean.FALSE;
            }
            throw unknown(call);
        }
    }

    protected Activity activity;
    protected final Obj network = new NetworkObj();
    protected final Obj commandLog = new CommandLogObj();
    protected final UUID commandLogUuid = UUID.makeRandom();
    protected final Obj ipcManager = new Widget("IPCManager", new String[0], new String[0][]);
    protected final Obj multiUserManager = new Widget("MultiUserManager", new String[0], new String[0][]);
    protected final Obj simulation = new Widget("Simulation", new String[0], new String[0][]);
    protected final Widget window = new Widget("AppWindow", new String[] {"setPreventClose", "setVisible"}, new String[][] {
        {"getMenuBar", "MenuBar"}, {"getToolBar", "ToolBar", "setItemEnabled"},
        {"getInstructionDlg", "InstructionDlg", "setVisible,setDisabled,setWidgetDisable,setEditInstructionsLocked,showAnswerPage"},
        {"getActiveDialog", "ActiveDialog", "setDisable"}, {"getActivityWizard", "ActivityWizard", "setDisabled"},
        {"getAdminDialog", "AdministrativeDialog", "setDisabled"}, {"getCommonToolbar", "CommonToolbar", "setDisabled"},
        {"getInfoDialog", "InfoDialog", "setDisabled"}, {"getLogicalToolbar", "LogicalToolbar", "setDisabled"},
        {"getNetworkComponentBox", "NetworkComponentBox", "setDisabled"}, {"getPaletteDialog", "PaletteDialog", "setDisabled"},
        {"getPDUListWindow", "PDUListWindow", "setVisible,setDisabled"}, {"getPLSwitch", "PLSwitch", "setDisabled"},
        {"getPhysicalLocationDialog", "PhysicalLocationDialog", "setDisabled"}, {"getPhysicalToolbar", "PhysicalToolbar", "setDisabled"},
        {"getRSSwitch", "RSSwitch", "setDisabled"}, {"getRealtimeToolbar", "RealtimeToolbar", "setDisabled"},
        {"getSimulationPanel", "SimulationPanel", "setDisabled"}, {"getSimulationToolbar", "SimulationToolbar", "setDisabled"},
        {"getUserCreatedPDU", "UserCreatedPDU", "setDisabled"}});
    protected final ActivityFileObj activeFile = new ActivityFileObj();
    protected final Map<String, List<String>> histories = new HashMap<String, List<String>>();
    protected boolean isLogEnabled = true;

    public ActivityCalls(String file) throws IOException {
        Widget menuBar = window.children.get("getMenuBar");
        for (String menu : new String[] {"File", "Edit", "Options", "Extensions", "Help", "View", "Tools"}) {
            menuBar.children.put("get" + menu + "PopupMenu", new Widget("PopupMenu", new String[] {"setItemEnabled"}, new String[0][]));
        }
        if (file != null) {
            open(Files.readAllBytes(Paths.get(file)));
        }
    }

    protected void open(byte[] bytes) throws IOException {
        activity = Activity.read(bytes);
        histories.clear();
    }

    @Override
    protected Object call(Object target, Call call) {
        if (call.name.equals("getClassName") && call.args.isEmpty()) {
            return target == null ? null : ((SimObject) target).className;
        }
        if (target == null) {
            throw new UnknownCall("no object for " + call);
        }
        if (target == root) {
            switch (call.name) {
            case "network": return network;
            case "appWindow": return window;
            case "commandLog": return commandLog;
            case "ipcManager": return ipcManager;
            case "multiUserManager": return multiUserManager;
            case "simulation": return simulation;
            }
        } else if (target == window) {
            return windowCall(call);
        } else if (target instanceof Obj) {
            return ((Obj) target).answer(call);
        }
        return super.call(target, call);
    }

    protected Object windowCall(Call call) {
        try {
            switch (call.name) {
            case "getVersion":
                return super.call(appWindow, call);
            case "getActiveFile":
                return activity != null ? activeFile : null;
            case "fileOpen":
                open(Files.readAllBytes(Paths.get((String) call.args.get(0))));
                return true;
            case "fileOpenFromBytes":
                byte[] bytes = new byte[((List<?>) call.args.get(0)).size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (Byte) ((List<?>) call.args.get(0)).get(i);
                }
                open(bytes);
                return true;
            case "fileSaveToBytes":
                List<Byte> list = new ArrayList<Byte>();
                for (byte b : activity().toBytes()) {
                    list.add(b);
                }
                return list;
            case "fileSaveAs":
                Files.write(Paths.get((String) call.args.get(0)), activity().toBytes());
                return true;
            case "exit":
            case "exitNoConfirm":
                exitSoon();
                return null;
            }
        } catch (UnknownCall e) {
            throw e;
        } catch (Exception e) {
            System.out.println(call.name + " failed: " + e);
            return false;
        }
        return window.answer(call);
    }

    /** Ends the stand-in once this call's answer is out, as the simulator quits. */
    protected void exitSoon() {
        Thread exit = new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // exit now
            }
            System.exit(0);
        });
        exit.setDaemon(true);
        exit.start();
    }

    protected Activity activity() {
        if (activity == null) {
            throw new UnknownCall("no file is open");
        }
        return activity;
    }

    protected class NetworkObj extends Obj {
        public NetworkObj() {
            super("Network");
        }

        @Override
        protected Object answer(Call call) {
            List<Activity.Device> devices = activity == null ? new ArrayList<Activity.Device>() : activity.devices;
            switch (call.name) {
            case "getDeviceCount":
                return devices.size();
            case "getDeviceAt":
                int index = (Integer) call.args.get(0);
                return index >= 0 && index < devices.size() ? new DeviceObj(devices.get(index)) : null;
            case "getDevice":
                Activity.Device device = activity == null ? null : activity.device((String) call.args.get(0));
                return device != null ? new DeviceObj(device) : null;
            }
            throw unknown(call);
        }
    }

    protected class DeviceObj extends Obj {
        protected final Activity.Device device;

        public DeviceObj(Activity.Device device) {
            super("CiscoDevice");
            this.device = device;
        }

        @Override
        protected Object answer(Call call) {
            switch (call.name) {
            case "getName":
                return device.name;
            case "getType":
                return device.type.equals("switch") ? 1 : 0;
            case "getModel":
                return device.model;
            case "getCommandLine":
                return new TerminalLineObj(device);
            case "getObjectUuid":
                return device.uuid;
            case "setName":
                String oldName = device.name;
                device.name = (String) call.args.get(0);
                events.fire("Device", device.uuid, "nameChanged", device.name, oldName);
                return null;
            case "enterCommand":
                return enterCommand(device, (String) call.args.get(0), (String) call.args.get(1));
            }
            throw unknown(call);
        }
    }

    /** user: enable; enable: show running-config, configure terminal, disable; global: end, exit. */
    protected Pair<Integer, String> enterCommand(Activity.Device device, String command, String mode) {
        // Only the commands named above pass, and a shortened keyword passes if it has at least
        // two letters. Any other command, such as show version, gets the invalid-input error,
        // whereas a real router or switch command line would run it.
        String prompt = device.name + (mode.equals("user") ? ">" : mode.equals("global") ? "(config)#" : "#");
        if (isLogEnabled) {
            Activity.LogEntry entry = new Activity.LogEntry();
            entry.device = device.name;
            entry.time = new SimpleDateFormat("HH:mm:ss").format(new Date());
            entry.prompt = prompt;
            entry.command = command;
            activity.log.add(entry);
            events.fire("CommandLog", commandLogUuid, "entryAdded", activity.log.size() - 1);
        }
        history(device.name).add(command);
        String[] words = command.trim().split("\\s+");
        boolean ok;
        String output = "";
        if (mode.equals("user")) {
            ok = is(words, "enable");
        } else if (mode.equals("enable")) {
            ok = is(words, "disable") || is(words, "configure", "terminal");
            if (is(words, "show", "running-config")) {
                ok = true;
                output = device.runningConfig;
            }
        } else if (mode.equals("global")) {
            ok = is(words, "end") || is(words, "exit");
        } else {
            ok = false;
        }
        return ok ? new Pair<Integer, String>(STATUS_OK, output)
                : new Pair<Integer, String>(STATUS_ERROR, "% Invalid input detected at '^' marker.");
    }

    /** Each word typed is a prefix of at least two letters of the keyword (or the whole keyword). */
    protected static boolean is(String[] words, String... keywords) {
        if (words.length != keywords.length) {
            return false;
        }
        for (int i = 0; i < words.length; i++) {
            String word = words[i].toLowerCase();
            if (!keywords[i].startsWith(word) || word.length() < Math.min(2, keywords[i].length())) {
                return false;
            }
        }
        return true;
    }

    protected List<String> history(String device) {
        if (!histories.containsKey(device)) {
            histories.put(device, new ArrayList<String>());
        }
        return histories.get(device);
    }

    protected class TerminalLineObj extends Obj {
        protected final Activity.Device device;

        public TerminalLineObj(Activity.Device device) {
            super("TerminalLine");
            this.device = device;
        }

        @Override
        protected Object answer(Call call) {
            switch (call.name) {
            case "getPrompt":
                // The prompt always ends in ">", even after enable or configure terminal has been
                // entered, because no mode is kept per line here. A real terminal line's prompt
                // follows its current mode, for example "R1#" in enable mode.
                return device.name + ">";
            case "getUserHistory":
                return new Values.Data("CommandHistory", new ArrayList<String>(history(device.name)));
            }
            throw unknown(call);
        }
    }

    protected class CommandLogObj extends Obj {
        public CommandLogObj() {
            super("CommandLog");
        }

        @Override
        protected Object answer(Call call) {
            List<Activity.LogEntry> log = activity == null ? new ArrayList<Activity.LogEntry>() : activity.log;
            switch (call.name) {
            case "getEntryCount":
                return log.size();
            case "getEntryAt":
                int index = (Integer) call.args.get(0);
                return index >= 0 && index < log.size() ? new LogEntryObj(log.get(index)) : null;
            case "getObjectUuid":
                return commandLogUuid;
            case "isEnabled":
                return isLogEnabled;
            case "setEnabled":
                isLogEnabled = (Boolean) call.args.get(0);
                return null;
            case "clear":
                log.clear();
                return null;
            }
            throw unknown(call);
        }
    }

    protected class LogEntryObj extends Obj {
        protected final Activity.LogEntry entry;

        public LogEntryObj(Activity.LogEntry entry) {
            super("CommandLogEntry");
            this.entry = entry;
        }

        @Override
        protected Object answer(Call call) {
            switch (call.name) {
            case "getTimeToString": return entry.time;
            case "getDeviceName": return entry.device;
            case "getPrompt": return entry.prompt;
            case "getCommand": return entry.command;
            }
            throw unknown(call);
        }
    }

    protected class ActivityFileObj extends Obj {
        protected int countDownTime = 0;
        protected int timerType = 2;
        protected boolean isDynamicPF = true;
        protected final List<String> scriptLog = new ArrayList<String>();

        public ActivityFileObj() {
            super("ActivityFile");
        }

        @Override
        protected Object answer(Call call) {
            List<String> instructions = activity().instructions;
            switch (call.name) {
            case "getInstructionCount": return instructions.size();
            case "getInstruction": return instructions.get((Integer) call.args.get(0));
            case "setCountDownTime": countDownTime = (Integer) call.args.get(0); return null;
            case "getCountDownTime": return countDownTime;
            case "setTimerType": timerType = (Integer) call.args.get(0); return null;
            case "getTimerType": return timerType;
            case "setDynamicPF": isDynamicPF = (Boolean) call.args.get(0); return null;
            case "isDynamicPercentageFeedback": return isDynamicPF;
            case "getActivityScriptEngine": return new ScriptEngineObj();
            }
            throw unknown(call);
        }

        protected class ScriptEngineObj extends Obj {
            public ScriptEngineObj() {
                super("ActivityScriptEngine");
            }

            @Override
            protected Object answer(Call call) {
                switch (call.name) {
                case "evaluate":
                    return new ScriptValueObj(evaluate(((String) call.args.get(0)).trim().replaceAll(";$", "").trim()));
                case "getAssessmentModelScriptInterface":
                    return new AssessmentObj();
                }
                throw unknown(call);
            }
        }

        /** The value of a script: a String, Double, Boolean, null (undefined) or an Exception (error). */
        protected Object evaluate(String script) {
            scriptLog.add(script);
            Activity a = activity();
            switch (script) {
            case "PROFICIENCY_MODEL.toXML()":
                return a.proficiencyModel;
            case "PROFICIENCY_MODEL.evaluateModel()":
                return a.proficiencyModel.isEmpty() ? new Exception("no proficiency model") : Boolean.TRUE;
            case "PROFICIENCY_MODEL.getLog()":
                return String.join("\n", scriptLog);
            case "PROFICIENCY_MODEL.getOverallReport()":
                StringBuilder report = new StringBuilder();
                for (Map.Entry<String, String> observable : a.observables.entrySet()) {
                    report.append(observable.getKey()).append('=').append(observable.getValue()).append('\n');
                }
                return report.toString();
            }
            if (script.startsWith("return ")) {
                String value = a.observables.get(script.substring(7).trim());
                if (value == null || value.equals("true") || value.equals("false")) {
                    return value == null ? null : (Object) Boolean.valueOf(value);
                }
                try {
                    return Double.valueOf(value);
                } catch (NumberFormatException e) {
                    return value;
                }
            }
            return new Exception("the script engine does not run " + script);
        }
    }

    protected static class ScriptValueObj extends Obj {
        protected final Object value;

        public ScriptValueObj(Object value) {
            super("ScriptValue");
            this.value = value;
        }

        @Override
        protected Object answer(Call call) {
            switch (call.name) {
            case "isError": return value instanceof Exception;
            case "isValid": return !(value instanceof Exception);
            case "isUndefined": return value == null;
            case "isNull": return false;
            case "isString": return value instanceof String;
            case "isNumber": return value instanceof Double;
            case "isBoolean": return value instanceof Boolean;
            case "isObject":
            case "isFunction":
            case "isArray": return false;
            case "toString": return value instanceof Exception ? ((Exception) value).getMessage() : value == null ? "undefined"
                    : value instanceof Double && (Double) value == Math.rint((Double) value) ? Long.toString(((Double) value).longValue()) : value.toString();
            case "toBoolean": return value instanceof Boolean ? (Boolean) value : value instanceof Double ? (Double) value != 0 : value instanceof String && !((String) value).isEmpty();
            case "toInt32": return value instanceof Double ? ((Double) value).intValue() : 0;
            }
            throw unknown(call);
        }
    }

    protected class AssessmentObj extends Obj {
        public AssessmentObj() {
            super("AssessmentModelScriptInterface");
        }

        @Override
        protected Object answer(Call call) {
            if (call.name.equals("getAssessmentItemValue")) {
                String[] item = activity().items.get((String) call.args.get(1));
                if (item == null) {
                    throw new UnknownCall("no assessment item " + call.args.get(1));
                }
                return call.args.get(0).equals("answer") ? item[0] : item[1];
            }
            throw unknown(call);
        }
    }
}
