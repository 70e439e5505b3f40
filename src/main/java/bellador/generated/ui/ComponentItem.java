/*
 * Manipulates one component item. Position and velocity are set as doubles through send.
 * Coordinates are read back through getInt and velocities through getDouble. device() asks the
 * factory for the Device that corresponds to this item.
 */
package bellador.generated.ui;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.sim.Device;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ComponentItem extends IPCObject {

    public ComponentItem(IPCFactory factory, PacketTracerSession connection, IPCMessageLTV message) {
        super(factory, connection, message);
    }


    public void setVisible(boolean visible) {
        send("setVisible", visible);
    }


    public int rtti() {
        return getInt("rtti");
    }


    /**
     * Both values are sent as doubles; for example, moveBy(5, -2.5) passes 5.0 and -2.5.
     */
    public void moveBy(double dx, double dy) {
        send("moveBy", dx, dy);
    }


    public void moveTo(double x, double y) {
        send("moveTo", x, y);
    }


    public Device device() {
        return getFactory().device(this);
    }


    /**
     * Coordinates come back as int even though setX, setY, moveTo and moveBy take doubles, so a
     * fractional position such as 10.5 cannot be read back with its fraction through this method.
     */
    public int getXCoordinate() {
        return getInt("getXCoordinate");
    }


    public int getYCoordinate() {
        return getInt("getYCoordinate");
    }


    public void setSelected(boolean select) {
        send("setSelected", select);
    }


    public String getClusterID() {
        return getObject("getClusterID");
    }


    public void setX(double x) {
        send("setX", x);
    }


    public void setY(double y) {
        send("setY", y);
    }


    public void setXVelocity(double velocity) {
        send("setXVelocity", velocity);
    }


    public void setYVelocity(double velocity) {
        send("setYVelocity", velocity);
    }


    /**
     * Velocities, unlike coordinates, are read back as doubles, matching the double setters above.
     */
    public double xVelocity() {
        return getDouble("xVelocity");
    }


    public double yVelocity() {
        return getDouble("yVelocity");
    }


}
