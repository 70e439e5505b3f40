/*
 * Edits a logical workspace over IPC: devices, remote networks, links, drawings and notes on
 * layers, plus count and layer queries. Calls that return results use typed get helpers, or
 * getObject with a cast, and ComponentItem lookups go through the factory instead. Device and link
 * types are enums converted with getIntValue before sending, and layers travel as doubles.
 */
package bellador.generated.ui;

import apicore.message.UUID;
import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.ConnectType;
import bellador.generated.enums.DeviceType;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class LogicalWorkspace extends IPCObject {

    public LogicalWorkspace(
        IPCFactory factory,
        PacketTracerSession session,
        IPCMessageLTV message
    ) {
        super(factory, session, message);
    }

    public int getState() {
        return this.getInt(
            "getState"
        );
    }

    public int getComponentItemsCount() {
        return this.getInt(
            "getComponentItemsCount"
        );
    }

    /**
     * Unlike the other methods, this builds a ComponentItem wrapper through the factory, passing
     * this workspace and the item name.
     */
    public ComponentItem getComponentItem(String componentItem) {
        return this.getFactory().getComponentItem(
            this,
            componentItem
        );
    }

    /**
     * The enum is reduced with getIntValue before sending, so a null type throws
     * NullPointerException before any message goes out. The reply is cast to String, which throws
     * ClassCastException if the remote value has another type.
     */
    public String addDevice(DeviceType type, String model) {
        return (String) this.getObject(
            "addDevice",
            type.getIntValue(),
            model
        );
    }

    public boolean removeDevice(String item) {
        return this.getBoolQ(
            "removeDevice",
            item
        );
    }

    public String addRemoteNetwork() {
        return (String) this.getObject(
            "addRemoteNetwork"
        );
    }

    public boolean removeRemoteNetwork(String item) {
        return this.getBoolQ(
            "removeRemoteNetwork",
            item
        );
    }

    /**
     * Each end is given as an item string plus a port string. The connection type goes through
     * getIntValue, so a null type fails locally, and the boolean result comes from getBoolQSQS.
     */
    public boolean createLink(String srcItem, String srcPort, String dstItem, String dstPort, ConnectType type) {
        return this.getBoolQSQS(
            "createLink",
            srcItem,
            srcPort,
            dstItem,
            dstPort,
            type.getIntValue()
        );
    }

    public boolean deleteLink(String item, String port) {
        return this.getBoolQS(
            "deleteLink",
            item,
            port
        );
    }

    /**
     * Layers are doubles here and in the drawing calls, so a value from getUnusedLayer can be
     * passed straight back as a layer argument.
     */
    public boolean clearLayer(double layer) {
        return this.getBool(
            "clearLayer",
            layer
        );
    }

    /**
     * The pen colour is sent as three separate ints followed by a width, in the order given. The
     * returned UUID has the type that removeCanvasItem accepts.
     */
    public UUID drawLine(int startX, int startY, int endX, int endY, double layer, int penR, int penG, int penB, int penW) {
        return (UUID) this.getObject(
            "drawLine",
            startX,
            startY,
            endX,
            endY,
            layer,
            penR,
            penG,
            penB,
            penW
        );
    }

    public UUID drawCircle(int centerX, int centerY, double layer, int radius, int penR, int penG, int penB) {
        return (UUID) this.getObject(
            "drawCircle",
            centerX,
            centerY,
            layer,
            radius,
            penR,
            penG,
            penB
        );
    }

    public UUID addNote(int x, int y, double layer, String text) {
        return (UUID) this.getObjectQ(
            "addNote",
            x,
            y,
            layer,
            text
        );
    }

    public boolean removeCanvasItem(UUID canvasItem) {
        return this.getBool(
            "removeCanvasItem",
            canvasItem
        );
    }

    public double getUnusedLayer() {
        return this.getDouble(
            "getUnusedLayer"
        );
    }

    public boolean isLayerUsed(double layer) {
        return this.getBool(
            "isLayerUsed",
            layer
        );
    }

    public double getLayerInbetweenComponents(String srcItem, String dstItem) {
        return this.getDoubleQ(
            "getLayerInbetweenComponents",
            srcItem,
            dstItem
        );
    }

}
