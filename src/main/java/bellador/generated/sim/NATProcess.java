package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

/**
 * Each method passes its own name as a string to the remote process. The string must match the
 * remote method exactly, and the compiler cannot check it.
 */
public class NATProcess extends Process {
    public NATProcess(IPCFactory factory, PacketTracerSession session, IPCMessageLTV obj) {
        super(factory, session, obj);
    }

    /**
     * Adds a new NAT pool to the system.
     * @param poolName The name of the NAT pool.
     * @return A boolean indicating success or failure.
     */
    public boolean addNatPool(String poolName) {
        return this.getBool("addNatPool", poolName);
    }

    /**
     * Gets a NAT pool from the system.
     * @param poolName The name of the NAT pool.
     * @return The NATPool.
     */
    public NATPool getNatPool(String poolName) {
        // The cast assumes the reply decodes as a NATPool. Any other type throws
        // ClassCastException here.
        return (NATPool) this.getObject("getNatPool", poolName);
    }

    /**
     * Gets a NAT pool from the system at the specified index.
     * @param index The index of the NAT pool.
     * @return The NATPool.
     */
    public NATPool getNatPoolAt(int index) {
        // The index is boxed because call arguments are passed as objects.
        return (NATPool) this.getObject("getNatPoolAt", Integer.valueOf(index));
    }

    /**
     * Removes a NAT pool from the system.
     * @param poolName The name of the NAT pool to remove.
     * @return A boolean indicating success or failure.
     */
    public boolean removeNatPool(String poolName) {
        return this.getBool("removeNatPool", poolName);
    }

    /**
     * Gets the number of NAT pools configured in the system.
     * @return An integer representing the number of NAT pools.
     */
    public int getNatPoolCount() {
        // The count is a separate remote call, so it can differ from what a later getNatPoolAt
        // sees if the pools change in between.
        return this.getInt("getNatPoolCount");
    }

    /**
     * Gets the number of inbound source translations.
     * @return An integer representing the number of static inbound source translations.
     */
    public int getInSrcStaticCount() {
        return this.getInt("getInSrcStaticCount");
    }

    /**
     * Gets the number of outbound source translations.
     */
    public int getOutSrcStaticCount() {
        return this.getInt("getOutSrcStaticCount");
    }

    /**
     * Gets a NAT entry at the specified index.
     * @param index The index of the NAT entry.
     * @return The NATEntry.
     */
    public NATEntry getInSrcStaticAt(int index) {
        // The same cast rule applies as in getNatPool: the reply must decode as a NATEntry.
        return (NATEntry) this.getObject("getInSrcStaticAt", Integer.valueOf(index));
    }

    /**
     * Gets a NAT entry at the specified index.
     * @param index The index of the NAT entry.
     */
    public NATEntry getOutSrcStaticAt(int index) {
        return (NATEntry) this.getObject("getOutSrcStaticAt", Integer.valueOf(index));
    }

    /**
     * Clears all NAT translations from the system.
     */
    public void clearAllTranslations() {
        // This uses send rather than a getter, so no result comes back to the caller, unlike the
        // remove methods.
        this.send("clearAllTranslations");
    }

    /**
     * Removes an inbound source list from the system.
     * @param name The name of the inbound source list to remove.
     * @return A boolean indicating success or failure.
     */
    public boolean removeInSrcList(String name) {
        return this.getBool("removeInSrcList", name);
    }

    /**
     * Removes an outbound source list from the system.
     * @param name The name of the outbound source list to remove.
     * @return A boolean indicating success or failure.
     */
    public boolean removeOutSrcList(String name) {
        return this.getBool("removeOutSrcList", name);
    }

    /**
     * Gets an inbound source list from the system.
     * @param name The name of the inbound source list.
     * @return The NATList.
     */
    public NATList getInSrcList(String name) {
        // The reply must decode as a NATList, or the cast throws.
        return (NATList) this.getObject("getInSrcList", name);
    }

    /**
     * Gets an outbound source list from the system.
     * @param name The name of the outbound source list.
     * @return The NATList.
     */
    public NATList getOutSrcList(String name) {
        return (NATList) this.getObject("getOutSrcList", name);
    }

    /**
     * Gets a NAT inbound source list at the specified index.
     * @param index The index of the NAT inbound source list.
     * @return The NATList.
     */
    public NATList getInSrcListAt(int index) {
        return (NATList) this.getObject("getInSrcListAt", Integer.valueOf(index));
    }

    /**
     * Gets a NAT outbound source list at the specified index.
     * @param index The index of the NAT outbound source list.
     * @return The NATList.
     */
    public NATList getOutSrcListAt(int index) {
        return (NATList) this.getObject("getOutSrcListAt", Integer.valueOf(index));
    }

    /**
     * Gets the number of inbound source lists configured in the system.
     * @return An integer representing the number of NAT inbound source lists.
     */
    public int getInSrcListCount() {
        return this.getInt("getInSrcListCount");
    }

    /**
     * Gets the number of outbound source lists configured in the system.
     * @return An integer representing the number of NAT outbound source lists.
     */
    public int getOutSrcListCount() {
        return this.getInt("getOutSrcListCount");
    }

    /**
     * Gets the current NAT translation table.
     * @return The NATTable.
     */
    public NATTable getNatTable() {
        // The whole table arrives in one reply, and NATTable.read decodes its entries.
        return (NATTable) this.getObject("getNatTable");
    }
}
