/*
 * Numbers five address kinds from 0 to 4. getIntValue returns a constant's number and fromIntValue
 * reverses it.
 */
package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum IPV6AddressType {
    UNICAST(0),
    ANYCAST(1),
    EUI64(2),
    ND_ASSIGNED(3),
    DHCP_ASSIGNED(4);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    IPV6AddressType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Codes start at 0, so 0 gives UNICAST rather than null. 5 or more, or any negative value,
     * returns null.
     */
    public static IPV6AddressType fromIntValue(int value) {
        switch (value) {
            case 0: return IPV6AddressType.UNICAST;
            case 1: return IPV6AddressType.ANYCAST;
            case 2: return IPV6AddressType.EUI64;
            case 3: return IPV6AddressType.ND_ASSIGNED;
            case 4: return IPV6AddressType.DHCP_ASSIGNED;
        }
        return null;
    }
}
