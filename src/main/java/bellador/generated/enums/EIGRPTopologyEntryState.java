package bellador.generated.enums;

/*
 * EIGRP topology entry states
 */
public enum EIGRPTopologyEntryState
{
    /** Route is passive */
    TOPOLOGY_ENTRY_PASSIVE(0),
    /** Route is active */
    TOPOLOGY_ENTRY_ACTIVE(1),
    /** Route is in update state */
    TOPOLOGY_ENTRY_UPDATE(2),
    /** Route is in query state */
    TOPOLOGY_ENTRY_QUERY(3),
    /** Route is in reply state */
    TOPOLOGY_ENTRY_REPLY(4);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes 0 to 4 follow declaration order.
     */
    protected int intValue;

    EIGRPTopologyEntryState(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static EIGRPTopologyEntryState fromIntValue(int value) {
        switch (value) {
        case 0:
            return TOPOLOGY_ENTRY_PASSIVE;
        case 1:
            return TOPOLOGY_ENTRY_ACTIVE;
        case 2:
            return TOPOLOGY_ENTRY_UPDATE;
        case 3:
            return TOPOLOGY_ENTRY_QUERY;
        case 4:
            return TOPOLOGY_ENTRY_REPLY;
        default:
            break;
        }

        // Values outside 0 to 4 return null rather than a default state.
        return null;
    }
}
