/*
 * Wraps an options object by passing fixed string keys to helpers inherited from IPCObject. Each
 * getter hands one key to getBool or getObject and returns the answer. Each setter hands a key and
 * its arguments to send or sendQ and returns nothing. No value is cached in this class, so every
 * call invokes the helper again. A read that follows a write returns whatever the helper reports
 * at that moment. The BufferFullAction methods convert the enum to and from an int at this
 * boundary.
 */
package bellador.generated.system;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.BufferFullAction;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class Options extends IPCObject {

    /**
     * Passes the factory, session and message straight to IPCObject; this class adds no fields of
     * its own.
     */
    public Options(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    /**
     * The boolean getters below each pass one literal key to getBool and return its answer. The
     * string literal, not the Java method name, is what goes out, so renaming a method leaves the
     * call unchanged.
     */
    public boolean isAnimation() {
        return getBool("isAnimation");
    }


    public boolean isSound() {
        return getBool("isSound");
    }


    public boolean isDockFirst() {
        return getBool("isDockFirst");
    }


    public boolean isLoggingEnabled() {
        return getBool("isLoggingEnabled");
    }


    public boolean isPortShown() {
        return getBool("isPortShown");
    }


    public boolean isPortNotShownOnMouseOver() {
        return getBool("isPortNotShownOnMouseOver");
    }


    public boolean isChallenge_PDUInfo() {
        return getBool("isChallenge_PDUInfo");
    }


    public boolean isDeviceModelShown() {
        return getBool("isDeviceModelShown");
    }


    public boolean isLinkLightsShown() {
        return getBool("isLinkLightsShown");
    }


    public boolean isAccessible() {
        return getBool("isAccessible");
    }


    public boolean isPhysicalTabShown() {
        return getBool("isPhysicalTabShown");
    }


    public boolean isConfigTabShown() {
        return getBool("isConfigTabShown");
    }


    public boolean isCLITabShown() {
        return getBool("isCLITabShown");
    }


    public boolean isDesktopTabShown() {
        return getBool("isDesktopTabShown");
    }


    public boolean isGUITabShown() {
        return getBool("isGUITabShown");
    }


    public boolean isHideDevLabel() {
        return getBool("isHideDevLabel");
    }


    /**
     * getObject's result is returned as a String through its inferred generic type. If a value of
     * another type comes back, the assignment throws ClassCastException.
     */
    public String getConfigFilePath() {
        return getObject("getConfigFilePath");
    }


    /**
     * Setters from here pass their flag to send under their own literal key. Some set keys differ
     * in form from the getter key, for example setIsDockFirst against isDockFirst.
     */
    public void setAnimation(boolean enabled) {
        send("setAnimation", enabled);
    }


    public void setSound(boolean enabled) {
        send("setSound", enabled);
    }


    public void setIsDockFirst(boolean enabled) {
        send("setIsDockFirst", enabled);
    }


    public void setIsLoggingEnabled(boolean enabled) {
        send("setIsLoggingEnabled", enabled);
    }


    public void setIsPortShown(boolean enabled) {
        send("setIsPortShown", enabled);
    }


    public void setPortNotShownOnMouseOver(boolean enabled) {
        send("setPortNotShownOnMouseOver", enabled);
    }


    public void setIsChallenge_PDUInfo(boolean enabled) {
        send("setIsChallenge_PDUInfo", enabled);
    }


    public void setAccessible(boolean enabled) {
        send("setAccessible", enabled);
    }


    public void setIsDeviceModelShown(boolean enabled) {
        send("setIsDeviceModelShown", enabled);
    }


    public void setIsLinkLightShown(boolean enabled) {
        send("setIsLinkLightShown", enabled);
    }


    /**
     * Both strings go to sendQ in the order given, device name first.
     */
    public void addBackgroundImage(String deviceName, String imagePath) {
        sendQ("addBackgroundImage", deviceName, imagePath);
    }


    public void removeBackgroundImage(String deviceName) {
        sendQ("removeBackgroundImage", deviceName);
    }


    public void setPhysicalTabShown(boolean enabled) {
        send("setPhysicalTabShown", enabled);
    }


    public void setConfigTabShown(boolean enabled) {
        send("setConfigTabShown", enabled);
    }


    public void setCLITabShown(boolean enabled) {
        send("setCLITabShown", enabled);
    }


    public void setDesktopTabShown(boolean enabled) {
        send("setDesktopTabShown", enabled);
    }


    public void setGUITabShown(boolean enabled) {
        send("setGUITabShown", enabled);
    }


    /**
     * Both flags are forwarded in order, checked first. The matching getter isHideDevLabel takes
     * no arguments.
     */
    public void setHideDevLabel(boolean checked, boolean doRemove) {
        send("setHideDevLabel", checked, doRemove);
    }


    /**
     * Sends the enum's integer form from getIntValue. A null action throws NullPointerException
     * before send is reached.
     */
    public void setBufferFullAction(BufferFullAction action) {
        send("setBufferFullAction", action.getIntValue());
    }


    /**
     * Reads an int and maps it back to the enum with BufferFullAction.fromIntValue, the
     * counterpart of the conversion in setBufferFullAction.
     */
    public BufferFullAction getBufferFullAction() {
        return BufferFullAction.fromIntValue(getInt("getBufferFullAction"));
    }


    public void saveFile(String fileName) {
        sendQ("saveFile", fileName);
    }


}
