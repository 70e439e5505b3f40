package panther.util.general;

/**
 * Error handling of panther.util: check, checkIgnore, checkSwallow, stackTrace and swallow are
 * those of {@link pse.util.general.Utilities}, which this class joins.
 */
public class ErrorUtils extends pse.util.general.Utilities {
}
