/*
 * Reads and edits a popup menu remotely, reaching items either by UUID or by name. Item wrappers
 * come from IPCFactory lookups by index, UUID or name, while count, UUID lookup and insertion
 * return values through getInt and getObjectQ. getPopupMenuItemUuid and insertItem return UUIDs,
 * which is the type the UUID-taking setters and removeItemUuid accept.
 */
package bellador.generated.ui;

import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class PopupMenu extends IPCObject {

    public PopupMenu(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public int count() {
        return this.getInt(
            "count"
        );
    }

    /**
     * The index is passed to the factory as given; no range check against count happens here.
     */
    public PopupMenuItem getPopupMenuItemAt(int index) {
        return this.getFactory().getPopupMenuItemAt(
            this,
            index
        );
    }

    public PopupMenuItem getPopupMenuItemByUuid(UUID uuid) {
        return this.getFactory().getPopupMenuItemByUuid(
            this,
            uuid
        );
    }

    public PopupMenuItem getPopupMenuItemByName(String name) {
        return this.getFactory().getPopupMenuItemByName(
            this,
            name
        );
    }

    /**
     * The reply is cast to UUID, so a remote value of another type throws ClassCastException here.
     */
    public UUID getPopupMenuItemUuid(String menuItemName) {
        return (UUID) this.getObjectQ(
            "getPopupMenuItemUuid",
            menuItemName
        );
    }

    public void setItemVisibleUuid(UUID uuid, boolean visible) {
        this.send(
            "setItemVisibleUuid",
            uuid,
            visible
        );
    }

    public void setItemEnabledUuid(UUID uuid, boolean enable) {
        this.send(
            "setItemEnabledUuid",
            uuid,
            enable
        );
    }

    public void removeItemUuid(UUID uuid) {
        this.send(
            "removeItemUuid",
            uuid
        );
    }

    public UUID insertItem(String locationMenuItem, String newMenuItem) {
        return (UUID) this.getObjectQ(
            "insertItem",
            locationMenuItem,
            newMenuItem
        );
    }

    /**
     * Removal by name goes through sendQ, while removeItemUuid uses plain send. Keep each call's
     * helper when editing these methods.
     */
    public void removeItem(String menuItem) {
        this.sendQ(
            "removeItem",
            menuItem
        );
    }

    public void setItemVisible(String menuItem, boolean visible) {
        this.send(
            "setItemVisible",
            menuItem,
            visible
        );
    }

    public void setItemEnabled(String menuItem, boolean enable) {
        this.send(
            "setItemEnabled",
            menuItem,
            enable
        );
    }

}
