/*
 * Pairs each traffic protocol constant with an integer code, 0 to 19 in declaration order, and
 * converts in both directions. getIntValue reads the stored code and fromIntValue switches over
 * the same codes. A new constant therefore needs a case in that switch as well as a constructor
 * argument, or its code will decode to null.
 */
package bellador.generated.enums;

public enum TrafficType
{
    TRAFFIC_TYPE_ICMP(0),
    TRAFFIC_TYPE_TCP(1),
    TRAFFIC_TYPE_UDP(2),
    TRAFFIC_TYPE_RIP_V1(3),
    TRAFFIC_TYPE_RIP_V2(4),
    TRAFFIC_TYPE_ARP(5),
    TRAFFIC_TYPE_CDP(6),
    TRAFFIC_TYPE_DHCP(7),
    TRAFFIC_TYPE_NAT(8),
    TRAFFIC_TYPE_EIGRP(9),
    TRAFFIC_TYPE_VTP(10),
    TRAFFIC_TYPE_STP(11),
    TRAFFIC_TYPE_OSPF(12),
    TRAFFIC_TYPE_DTP(13),
    TRAFFIC_TYPE_TELNET(14),
    TRAFFIC_TYPE_SSH(15),
    TRAFFIC_TYPE_TFTP(16),
    TRAFFIC_TYPE_HTTP(17),
    TRAFFIC_TYPE_DNS(18),
    TRAFFIC_TYPE_ICMPV6(19),
    ;

    /**
     * Set by the constructor and read back by getIntValue.
     */
    protected int intValue;

    private TrafficType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    /**
     * Example: 12 returns TRAFFIC_TYPE_OSPF and 19 returns TRAFFIC_TYPE_ICMPV6.
     */
    public static TrafficType fromIntValue(int intValue)
    {
        switch (intValue)
        {
            case 0:
                return TRAFFIC_TYPE_ICMP;
            case 1:
                return TRAFFIC_TYPE_TCP;
            case 2:
                return TRAFFIC_TYPE_UDP;
            case 3:
                return TRAFFIC_TYPE_RIP_V1;
            case 4:
                return TRAFFIC_TYPE_RIP_V2;
            case 5:
                return TRAFFIC_TYPE_ARP;
            case 6:
                return TRAFFIC_TYPE_CDP;
            case 7:
                return TRAFFIC_TYPE_DHCP;
            case 8:
                return TRAFFIC_TYPE_NAT;
            case 9:
                return TRAFFIC_TYPE_EIGRP;
            case 10:
                return TRAFFIC_TYPE_VTP;
            case 11:
                return TRAFFIC_TYPE_STP;
            case 12:
                return TRAFFIC_TYPE_OSPF;
            case 13:
                return TRAFFIC_TYPE_DTP;
            case 14:
                return TRAFFIC_TYPE_TELNET;
            case 15:
                return TRAFFIC_TYPE_SSH;
            case 16:
                return TRAFFIC_TYPE_TFTP;
            case 17:
                return TRAFFIC_TYPE_HTTP;
            case 18:
                return TRAFFIC_TYPE_DNS;
            case 19:
                return TRAFFIC_TYPE_ICMPV6;
            // Any code below 0 or above 19, such as 20 or -1, yields null instead of an exception.
            default:
                return null;
        }
    }
}
