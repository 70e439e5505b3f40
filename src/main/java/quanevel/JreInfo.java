package quanevel;

import java.util.function.Supplier;

/**
 * What the applet knows of the machine it runs on: the browser, the operating system and the
 * simulator's folder and version, and the applet build accepted by the page. A value the machine
 * can tell is read when asked for (getDynamicValue); the others hold what the workers set.
 */
public class JreInfo {
    /**
     * Created on first call of soleInstance, under the class lock.
     */
    protected static JreInfo soleInstance;

    /**
     * Has no source, so getDynamicValue always returns the value set.
     */
    protected Value ptaBuild = new Value(null);

    // The applet host publishes the browser as these system properties.
    protected Value browserName = new Value(() -> System.getProperty("browser"));

    protected Value browserVersion = new Value(() -> System.getProperty("browser.version"));

    protected Value osName = new Value(() -> System.getProperty("os.name"));

    protected Value osVersion = new Value(() -> System.getProperty("os.version"));

    /**
     * With no folder setting, getHomeDirectory returns null and getPath throws. getDynamicValue
     * catches that and returns the set value.
     */
    protected Value ptDirectory = new Value(() -> new PacketTracerLocator().getHomeDirectory().getPath());

    /**
     * Has no source, like ptaBuild.
     */
    protected Value ptVersion = new Value(null);

    public static synchronized JreInfo soleInstance() {
        if (soleInstance == null) {
            soleInstance = new JreInfo();
        }

        return soleInstance;
    }

    public Value ptaBuild() {
        return this.ptaBuild;
    }

    public Value browserName() {
        return this.browserName;
    }

    public Value browserVersion() {
        return this.browserVersion;
    }

    public Value osName() {
        return this.osName;
    }

    public Value osVersion() {
        return this.osVersion;
    }

    public Value ptDirectory() {
        return this.ptDirectory;
    }

    public Value ptVersion() {
        return this.ptVersion;
    }


    /**
     * One item: the value set, whether it was set as checked and okay, and where a live value
     * comes from, if anywhere.
     */
    public static class Value {
        protected Supplier<String> source;

        protected String value;

        /**
         * True only after setValueOkay. Calling setValue clears it.
         */
        protected boolean okay;

        public Value(Supplier<String> source) {
            this.source = source;
        }

        /**
         * Synchronized so value and okay always change together.
         */
        public synchronized void setValue(String value) {
            this.value = value;
            this.okay = false;
        }

        public synchronized void setValueOkay(String value) {
            this.value = value;
            this.okay = true;
        }

        /**
         * The live value where the machine can tell it, else the value set.
         */
        public synchronized String getDynamicValue() {
            // A live value wins over the set value. A null or failing source falls back to the set
            // value.
            if (this.source != null) {
                try {
                    String dynamicValue = this.source.get();
                    if (dynamicValue != null) {
                        return dynamicValue;
                    }
                } catch (Throwable t) {
                    // If checkSwallow returns, the set value is returned.
                    Utilities.checkSwallow(t);
                }
            }

            return this.value;
        }
    }
}
