package bellador.generated.enums;

/**
 * The integer values attached to each enum constant must all be different.
 */
public enum MountType {
    /**
     * 0 is RACK_MOUNT, so a zeroed field reads back as rack mount.
     */
    RACK_MOUNT(0),
    SHELF_MOUNT(1),
    TABLE_MOUNT(2);

    protected int intValue;

    public int getIntValue() {
        return intValue;
    }

    MountType(int intValue) {
        this.intValue = intValue;
    }

    public static MountType fromIntValue(int value) {
        switch (value) {
            case 0: return MountType.RACK_MOUNT;
            case 1: return MountType.SHELF_MOUNT;
            case 2: return MountType.TABLE_MOUNT;
        }
        // Null for anything outside 0 to 2.
        return null;
    }
}
