package panther.util.general;

/**
 * Stream helpers of panther.util: copy and readBytes are those of
 * {@link pse.util.general.Utilities}, which this class joins.
 */
public class IOUtils extends pse.util.general.Utilities {
}
