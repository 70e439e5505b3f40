/*
 * Entry point for driving the main application window. Accessors for toolbars, dialogs, panels,
 * the active workspace and the active file each ask the factory for a wrapper, passing this
 * window. Mode and text queries go through getBool and getObject. File, window-state and exit
 * commands go through send, sendQ, getBool or getBoolQ. Several file operations come in two forms:
 * one returns a boolean, the other carries an Async suffix and returns void. Only the boolean form
 * gives the caller a result.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.sim.PrintDialogPT4;
import bellador.generated.system.NetworkFile;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

import java.util.ArrayList;
import java.util.List;

public class AppWindow extends IPCObject {

    public AppWindow(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    /**
     * Each accessor from here to getCommonToolbar calls the factory method of the same name with
     * this window. Nothing is cached here, so every call asks the factory again.
     */
    public MenuBar getMenuBar() {
        return getFactory().getMenuBar(this);
    }


    public ToolBar getToolBar() {
        return getFactory().getToolBar(this);
    }


    public RSSwitch getRSSwitch() {
        return getFactory().getRSSwitch(this);
    }


    public PLSwitch getPLSwitch() {
        return getFactory().getPLSwitch(this);
    }


    public LogicalToolbar getLogicalToolbar() {
        return getFactory().getLogicalToolbar(this);
    }


    public PhysicalToolbar getPhysicalToolbar() {
        return getFactory().getPhysicalToolbar(this);
    }


    public SimulationToolbar getSimulationToolbar() {
        return getFactory().getSimulationToolbar(this);
    }


    public RealtimeToolbar getRealtimeToolbar() {
        return getFactory().getRealtimeToolbar(this);
    }


    public PhysicalLocationDialog getPhysicalLocationDialog() {
        return getFactory().getPhysicalLocationDialog(this);
    }


    public SimulationPanel getSimulationPanel() {
        return getFactory().getSimulationPanel(this);
    }


    public UserCreatedPDU getUserCreatedPDU() {
        return getFactory().getUserCreatedPDU(this);
    }


    public NetworkComponentBox getNetworkComponentBox() {
        return getFactory().getNetworkComponentBox(this);
    }


    public PDUListWindow getPDUListWindow() {
        return getFactory().getPDUListWindow(this);
    }


    public ActivityWizard getActivityWizard() {
        return getFactory().getActivityWizard(this);
    }


    public InfoDialog getInfoDialog() {
        return getFactory().getInfoDialog(this);
    }


    public CommonToolbar getCommonToolbar() {
        return getFactory().getCommonToolbar(this);
    }


    /**
     * The four mode queries are separate getBool calls; nothing in this class ties their answers
     * to one another.
     */
    public boolean isSimulationMode() {
        return getBool("isSimulationMode");
    }


    public boolean isRealtimeMode() {
        return getBool("isRealtimeMode");
    }


    public boolean isLogicalMode() {
        return getBool("isLogicalMode");
    }


    public boolean isPhysicalMode() {
        return getBool("isPhysicalMode");
    }


    public Workspace getActiveWorkspace() {
        return getFactory().getActiveWorkspace(this);
    }


    public ActiveDialog getActiveDialog() {
        return getFactory().getActiveDialog(this);
    }


    public AdministrativeDialog getAdminDialog() {
        return getFactory().getAdminDialog(this);
    }


    public PaletteDialog getPaletteDialog() {
        return getFactory().getPaletteDialog(this);
    }


    /**
     * Returns PrintDialogPT4 from the sim package, unlike the ui-package types around it.
     */
    public PrintDialogPT4 getPrintDialog() {
        return getFactory().getPrintDialog(this);
    }


    public InstructionDlg getInstructionDlg() {
        return getFactory().getInstructionDlg(this);
    }


    public WebViewManager getWebViewManager() {
        return getFactory().getWebViewManager(this);
    }


    /**
     * Returns a NetworkFile from the system package, built by the factory for this window.
     */
    public NetworkFile getActiveFile() {
        return getFactory().getActiveFile(this);
    }


    public void exit() {
        send("exit");
    }


    /**
     * Forwards the save flag through send; exit above sends the bare command with no arguments.
     */
    public void exitNoConfirm(boolean save) {
        send("exitNoConfirm", save);
    }


    public DialogManager getDialogManager() {
        return getFactory().getDialogManager(this);
    }


    public void writeToPT(String text) {
        sendQ("writeToPT", text);
    }


    public String getVersion() {
        return getObject("getVersion");
    }


    public String getBasePath() {
        return getObject("getBasePath");
    }


    /**
     * Uses the argument form of getBool, sending the check flag and returning the boolean answer.
     */
    public boolean fileNew(boolean check) {
        return getBool("fileNew", check);
    }


    /**
     * Returns the boolean from getBoolQ for the given file name unchanged.
     */
    public boolean fileOpen(String fileName) {
        return getBoolQ("fileOpen", fileName);
    }


    public boolean fileSave() {
        return getBool("fileSave");
    }


    /**
     * Returns nothing, so unlike fileSave the caller gets no result from this call.
     */
    public void fileSaveAsync() {
        send("fileSaveAsync");
    }


    public boolean fileSaveAs(String fileName) {
        return getBoolQ("fileSaveAs", fileName);
    }


    public void fileSaveAsAsync(String fileName) {
        sendQ("fileSaveAsAsync", fileName);
    }


    public boolean fileSaveAsPkz(String fileName) {
        return getBoolQ("fileSaveAsPkz", fileName);
    }


    public void fileSaveAsPkzAsync(String fileName) {
        sendQ("fileSaveAsPkzAsync", fileName);
    }


    public void fileActivityWizard() {
        send("fileActivityWizard");
    }


    /**
     * The data is a list of boxed Byte values, the same type fileSaveToBytes returns. fileType is
     * sent after the data.
     */
    public boolean fileOpenFromBytes(List<Byte> fileData, String fileType) {
        return getBoolQ("fileOpenFromBytes", fileData, fileType);
    }


    /**
     * Copies getObject's list into a new ArrayList one element at a time. The caller gets its own
     * list and can change it without touching the one getObject returned. An empty result gives an
     * empty list, and a null result throws NullPointerException in the loop.
     */
    public List<Byte> fileSaveToBytes() {
        List<Byte> result = getObject("fileSaveToBytes");
        List<Byte> result2 = new ArrayList<>();
        for (Byte item : result) {
            result2.add(item);
        }
        return result2;
    }


    /**
     * Returns no bytes; only fileSaveToBytes hands data back to the caller.
     */
    public void fileSaveToBytesAsync() {
        send("fileSaveToBytesAsync");
    }


    public boolean isPreventClose() {
        return getBool("isPreventClose");
    }


    /**
     * Forwards the flag through send; isPreventClose reads it back through getBool.
     */
    public void setPreventClose(boolean prevent) {
        send("setPreventClose", prevent);
    }


    public void setVisible(boolean visible) {
        send("setVisible", visible);
    }


    /**
     * showMaximized, showMinimized and showNormal each send a bare command with no arguments.
     */
    public void showMaximized() {
        send("showMaximized");
    }


    public void showMinimized() {
        send("showMinimized");
    }


    public void showNormal() {
        send("showNormal");
    }


}
