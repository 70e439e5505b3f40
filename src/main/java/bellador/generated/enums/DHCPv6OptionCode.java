package bellador.generated.enums;

/*
 * DHCPv6 option code enum
 */
public enum DHCPv6OptionCode
{
    /** Client ID */
    OPTION_CLIENT_ID(1),
    /** Server ID */
    OPTION_SERVER_ID(2),
    /** Identity Association for Non-temporary Addresses */
    OPTION_IANA(3),
    /** Identity Association for Temporary Addresses */
    OPTION_IATA(4),
    /** IA address */
    OPTION_IAADDRESS(5),
    /** Option request  */
    OPTION_ORO(6),
    /** Preference */
    OPTION_PREFERENCE(7),
    /** Elapsed time */
    OPTION_ELAPSED_TIME(8),
    /** Relay message */
    OPTION_RELAY_MESSAGE(9),
    /** Authentication */
    OPTION_AUTHENTICATION(11),
    /** Unicast */
    OPTION_UNICAST(12),
    /** Status code */
    OPTION_STATUS_CODE(13),
    /** Rapid commit */
    OPTION_RAPID_COMMIT(14),
    /** User class */
    OPTION_USER_CLASS(15),
    /** Vendor class */
    OPTION_VENDOR_CLASS(16),
    /** Vendor-specific option */
    OPTION_VENDOR_OPT(17),
    /** Interface ID */
    OPTION_INTERFACE_ID(18),
    /** Reconfigure message */
    OPTION_RECONFIG_MSG(19),
    /** Reconfigure accept */
    OPTION_RECONFIG_ACCEPT(20),
    /** DNS recursive servers */
    OPTION_DNSSERVERS(23),
    /** IA prefix delegation */
    OPTION_IAPREFIX_DELEGATION(25),
    /** Prefix option */
    OPTION_IAPREFIX(26),
    /** Domain search list */
    OPTION_DOMAIN_SEARCH(119);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Integer code for this option. It is not the ordinal, because codes skip values and end at
     * 119.
     */
    protected int intValue;

    DHCPv6OptionCode(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DHCPv6OptionCode fromIntValue(int value) {
        // Codes jump from 9 to 11, from 20 to 23 and from 23 to 25, and 119 stands alone. Values
        // in those gaps, such as 10, 21, 22 or 24, get no label.
        switch (value) {
        case 1:
            return OPTION_CLIENT_ID;
        case 2:
            return OPTION_SERVER_ID;
        case 3:
            return OPTION_IANA;
        case 4:
            return OPTION_IATA;
        case 5:
            return OPTION_IAADDRESS;
        case 6:
            return OPTION_ORO;
        case 7:
            return OPTION_PREFERENCE;
        case 8:
            return OPTION_ELAPSED_TIME;
        case 9:
            return OPTION_RELAY_MESSAGE;
        case 11:
            return OPTION_AUTHENTICATION;
        case 12:
            return OPTION_UNICAST;
        case 13:
            return OPTION_STATUS_CODE;
        case 14:
            return OPTION_RAPID_COMMIT;
        case 15:
            return OPTION_USER_CLASS;
        case 16:
            return OPTION_VENDOR_CLASS;
        case 17:
            return OPTION_VENDOR_OPT;
        case 18:
            return OPTION_INTERFACE_ID;
        case 19:
            return OPTION_RECONFIG_MSG;
        case 20:
            return OPTION_RECONFIG_ACCEPT;
        case 23:
            return OPTION_DNSSERVERS;
        case 25:
            return OPTION_IAPREFIX_DELEGATION;
        case 26:
            return OPTION_IAPREFIX;
        case 119:
            return OPTION_DOMAIN_SEARCH;
        default:
            break;
        }

        // Any code without a case, including the gaps in the numbering, yields null. Callers must
        // handle that before dereferencing.
        return null;
    }
}
