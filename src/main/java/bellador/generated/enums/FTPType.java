package bellador.generated.enums;

/*
 * FTP packet types
 */
public enum FTPType
{
    /** Ftp type is command */
    FTP_COMMAND_PACKET(1),
    /** Ftp type is response */
    FTP_RESPONSE_PACKET(2),
    /** Ftp type is data */
    FTP_DATA_PACKET(3);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes start at 1, so 0 does not map to a label.
     */
    protected int intValue;

    FTPType(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static FTPType fromIntValue(int value) {
        switch (value) {
        case 1:
            return FTP_COMMAND_PACKET;
        case 2:
            return FTP_RESPONSE_PACKET;
        case 3:
            return FTP_DATA_PACKET;
        default:
            break;
        }

        // Values outside 1 to 3 return null.
        return null;
    }
}
