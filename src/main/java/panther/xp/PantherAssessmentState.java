/*
 * Holds the state of one assessment session (its phase, last save, upload result and any error)
 * and converts it to and from a small <state> XML element. toXml writes each set field as a child
 * element and leaves out nulls, empty strings and the -1 sentinels. fromXml reads the same element
 * names back, passing each field's declared initial value as the default, and uses that default
 * when a number or date fails to parse. Phases and save types are plain strings compared against
 * the class constants, and the is/has queries treat them as ordered ladders.
 */
package panther.xp;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Node;

import panther.util.general.ErrorUtils;
import panther.util.general.XMLUtils;
import panther.util.general.XMLUtils2;

public class PantherAssessmentState {

    //#################################
    //#  Protected Fields
    //#################################

    protected String action;
    /**
     * Non-null means an error, which is what isError tests; the ERROR_TYPE_ constants are the
     * named values.
     */
    protected String errorType;
    protected Date lastSaveDate;
    /**
     * -1 means no size is recorded; toXml leaves this value out and fromXml passes it as the
     * default.
     */
    protected long lastSaveSize = -1;
    protected String lastSaveType = SAVE_TYPE_INITIAL;
    protected String message;
    protected String phase = PHASE_NEW;
    /**
     * Stays -1 until an HTTP status is recorded, so isUploadSuccessful is false for a fresh state.
     */
    protected int httpReturnCode = -1;
    protected String sessionId;
    protected String source;
    protected String stackTrace;


    //#################################
    //#  Public Methods
    //#################################

    public boolean hasAutosave() {

        // Save types form a ladder of autosave, finalsave and score, where a later save implies
        // the earlier ones; lastSaveType score makes all three has-queries true, while initial or
        // none makes all false.
        return lastSaveType.equals(SAVE_TYPE_AUTOSAVE) ||
               lastSaveType.equals(SAVE_TYPE_FINALSAVE) ||
               lastSaveType.equals(SAVE_TYPE_SCORE);
    }

    public boolean hasFinalsave() {

        return lastSaveType.equals(SAVE_TYPE_FINALSAVE) ||
               lastSaveType.equals(SAVE_TYPE_SCORE);
    }

    public boolean hasScore() {

        return lastSaveType.equals(SAVE_TYPE_SCORE);
    }

    public boolean isConfirmed() {

        return phase.equals(PHASE_CONFIRMED);
    }

    public boolean isError() {

        return errorType != null;
    }

    public boolean isScored() {

        return phase.equals(PHASE_SCORED) || phase.equals(PHASE_CONFIRMED);
    }

    public boolean isSubmitted() {

        // Any phase at or beyond submitted counts; new, in-process, none and any unrecognized
        // string return false.
        return phase.equals(PHASE_SUBMITTED) ||
               phase.equals(PHASE_SCORED) ||
               phase.equals(PHASE_CONFIRMED);
    }

    public boolean isUploadSuccessful() {

        // Needs both no recorded error type and an HTTP 200, so a 200 with errorType set still
        // counts as failed.
        return !isError() && (httpReturnCode == HttpURLConnection.HTTP_OK);
    }

    public String getAction() {

        return action;
    }

    public void setAction(String value) {

        action = value;
    }

    public String getErrorType() {

        return errorType;
    }

    public void setErrorType(String value) {

        errorType = value;
    }

    public Date getLastSaveDate() {

        return lastSaveDate;
    }

    public void setLastSaveDate(Date value) {

        lastSaveDate = value;
    }

    public long getLastSaveSize() {

        return lastSaveSize;
    }

    public void setLastSaveSize(long value) {

        lastSaveSize = value;
    }

    public String getLastSaveType() {

        return lastSaveType;
    }

    public void setLastSaveType(String value) {

        lastSaveType = value;
    }

    public String getMessage() {

        return message;
    }

    public void setMessage(String value) {

        message = value;
    }

    public String getPhase(){

        return phase;
    }

    public void setPhase(String value) {

        phase = value;
    }

    public int getHttpReturnCode() {

        return httpReturnCode;
    }

    public void setHttpReturnCode(int value) {

        httpReturnCode = value;
    }

    public String getSessionId() {

        return sessionId;
    }

    public void setSessionId(String value) {

        sessionId = value;
    }

    public String getSource() {

        return source;
    }

    public void setSource(String value) {

        source = value;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    @Override
    public String toString() {

        return toXml();
    }

    public String toXml() {

        StringBuilder buffer = new StringBuilder();
        toXml(buffer);
        return buffer.toString();
    }

    public void toXml(StringBuilder buffer) {

        buffer.append("");
        buffer.append("<state>\n");

        // Some element names differ from the field names (session, last-save-*), and fromXml must
        // use the same names for values to round-trip.
        addField(buffer, "source", source);
        addField(buffer, "session", sessionId);
        addField(buffer, "phase", phase);
        addField(buffer, "last-save-type", lastSaveType);
        addField(buffer, "last-save-date", lastSaveDate);
        // The sentinel overloads drop the field when it equals -1, so an unset size writes nothing
        // while 0 writes <last-save-size>0</last-save-size>.
        addField(buffer, "last-save-size", lastSaveSize, -1);
        addField(buffer, "action", action);
        addField(buffer, "error-type", errorType);
        addField(buffer, "http-return-code", httpReturnCode, -1);
        addField(buffer, "message", message);        
        addField(buffer, "stack-trace", stackTrace); 

        buffer.append("</state>\n");
    }

    public void fromXml(Node node) {

        source = getField(node, "source", null);
        sessionId = getField(node, "session", null);
        // Each default passed here equals the field's declared initializer, so a field that reads
        // back as its default matches a new instance.
        phase = getField(node, "phase", PHASE_NEW);
        lastSaveType = getField(node, "last-save-type", SAVE_TYPE_INITIAL);
        lastSaveDate = getDateField(node, "last-save-date", null);
        lastSaveSize = getLongField(node, "last-save-size", -1);
        action = getField(node, "action", null);
        errorType = getField(node, "error-type", null);
        httpReturnCode = getIntField(node, "http-return-code", -1);
        message = getField(node, "message", null);
        stackTrace = getField(node, "stack-trace", null);
        
    }


    //#################################
    //#  Protected Methods
    //#################################

    protected void addField(StringBuilder buffer, String name, Date value) {

        if (value != null) {
            // Written as 14 digits: a four-digit year, then two digits each for month, day,
            // 24-hour hour, minute and second.
            addField(buffer, name, STANDARD_DATE_FORMAT.format(value));
        }
    }

    protected void addField(StringBuilder buffer, String name, int value, int defaultValue) {

        if (value != defaultValue) {
            addField(buffer, name, String.valueOf(value));
        }
    }

    protected void addField(StringBuilder buffer, String name, long value, long defaultValue) {

        if (value != defaultValue) {
            addField(buffer, name, String.valueOf(value));
        }
    }

    protected void addField(StringBuilder buffer, String name, String value) {

        // Empty strings are skipped like null, so in the output an empty value cannot be told
        // apart from an unset one.
        if (value != null && value.length() > 0) {
            buffer.append("  <");
            buffer.append(name);
            buffer.append(">");
            // Only the value text is escaped; tag names are appended raw and must already be valid
            // element names.
            buffer.append(XMLUtils.escape(value));
            buffer.append("</");
            buffer.append(name);
            buffer.append(">\n");
        }
    }

    protected Date getDateField(Node node, String name, Date defaultValue) {

        String field = getField(node, name, null);
        if (field != null) {

            try {
                return STANDARD_DATE_FORMAT.parse(field);
            }
            catch (Throwable t) {
                // Parse failures are passed to ErrorUtils.check, and if that returns, execution
                // falls through to defaultValue.
                ErrorUtils.check(t);
            }
        }

        return defaultValue;
    }

    protected int getIntField(Node node, String name, int defaultValue) {

        String field = getField(node, name, null);
        if (field != null) {

            try {
                // A non-numeric or out-of-range value such as "abc" or "99999999999" throws
                // NumberFormatException and is handled like the date case.
                return Integer.parseInt(field);
            }
            catch (Throwable t) {
                ErrorUtils.check(t);
            }
        }

        return defaultValue;
    }

    protected long getLongField(Node node, String name, long defaultValue) {

        String field = getField(node, name, null);
        if (field != null) {

            try {
                return Long.parseLong(field);
            }
            catch (Throwable t) {
                ErrorUtils.check(t);
            }
        }

        return defaultValue;
    }

    protected String getField(Node node, String name, String defaultValue) {

        // All typed readers go through this lookup with a null default, so they can tell an absent
        // value apart and apply their own default.
        return XMLUtils2.getChildText(node, name, defaultValue);
    }


    //#################################
    //#  Public Class Fields
    //#################################

    public static final String ERROR_TYPE_APPLET_OVERTAKEN = "appletovertaken";
    public static final String ERROR_TYPE_ASSESSMENT_COMPLETE = "assessmentcomplete";
    public static final String ERROR_TYPE_MISCELLANEOUS = "miscellaneous";
    public static final String ERROR_TYPE_UNPARSEABLE_XML = "unparseablexml";

    /**
     * Compared by isSubmitted, isScored and isConfirmed; setPhase accepts any string, and an
     * unrecognized one answers false to all three.
     */
    public static final String PHASE_CONFIRMED = "confirmed";
    public static final String PHASE_IN_PROCESS = "in-process";
    public static final String PHASE_NEW = "new";
    public static final String PHASE_NONE = "none";
    public static final String PHASE_SCORED = "scored";
    public static final String PHASE_SUBMITTED = "submitted";

    public static final String SAVE_TYPE_AUTOSAVE = "autosave";
    public static final String SAVE_TYPE_FINALSAVE = "finalsave";
    public static final String SAVE_TYPE_INITIAL = "initial";
    public static final String SAVE_TYPE_NONE = "none";
    public static final String SAVE_TYPE_SCORE = "score";


    /**
     * Shared by toXml and fromXml so dates are read back with the same pattern; seconds are the
     * finest unit kept, so milliseconds are lost on a round trip.
     */
    public static final DateFormat STANDARD_DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");
}
