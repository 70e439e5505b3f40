/*
 * Gives access to a menu bar's seven popup menus and to its visibility. Each getXPopupMenu method
 * hands this bar to the matching IPCFactory method and returns the PopupMenu that method builds,
 * so menus are reached through the factory. Only setVisible and isVisible talk to the remote side
 * directly.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class MenuBar extends IPCObject {

    public MenuBar(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public PopupMenu getFilePopupMenu() {
        return this.getFactory().getFilePopupMenu(
            this
        );
    }

    public PopupMenu getEditPopupMenu() {
        return this.getFactory().getEditPopupMenu(
            this
        );
    }

    public PopupMenu getOptionsPopupMenu() {
        return this.getFactory().getOptionsPopupMenu(
            this
        );
    }

    public PopupMenu getExtensionsPopupMenu() {
        return this.getFactory().getExtensionsPopupMenu(
            this
        );
    }

    public PopupMenu getHelpPopupMenu() {
        return this.getFactory().getHelpPopupMenu(
            this
        );
    }

    public PopupMenu getViewPopupMenu() {
        return this.getFactory().getViewPopupMenu(
            this
        );
    }

    public PopupMenu getToolsPopupMenu() {
        return this.getFactory().getToolsPopupMenu(
            this
        );
    }

    public void setVisible(boolean visible) {
        this.send(
            "setVisible",
            visible
        );
    }

    /**
     * Reads visibility from the remote side on every call; nothing set by setVisible is stored
     * here.
     */
    public boolean isVisible() {
        return this.getBool(
            "isVisible"
        );
    }

}
