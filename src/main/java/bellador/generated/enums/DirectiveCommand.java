package bellador.generated.enums;

/*
 * Directive Command enum
 */
public enum DirectiveCommand
{
    /** backspace */
    BACKSPACE(0),
    /** delete line */
    DELETE_LINE(1);
    
    /** Returns an integer representation of this label. */
    public int getIntValue() { return intValue; }
    /**
     * Codes start at 0 and equal the ordinals.
     */
    protected int intValue;

    DirectiveCommand(int intValue) {
        this.intValue = intValue;
    }

    /** Converts an integer value to the appropriate label. */
    public static DirectiveCommand fromIntValue(int value) {
        switch (value) {
        case 0:
            return BACKSPACE;
        case 1:
            return DELETE_LINE;
        default:
            break;
        }

        // Any value other than 0 or 1 returns null.
        return null;
    }
}
