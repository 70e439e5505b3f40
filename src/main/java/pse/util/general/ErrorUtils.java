package pse.util.general;

/**
 * Error handling of pse: stackTrace, checkSwallow and the rest are those of {@link Utilities},
 * which this class joins.
 */
public class ErrorUtils extends Utilities {
}
