/*
 * Holds the descriptive fields of one session, mostly identifier, name and date strings, and maps
 * each to an attribute of an "xpass-session" element. It adds no child elements of its own.
 * addAttributes and readAttributes handle the same attribute names, and each calls the parent
 * first. Writing uses three kinds of call: plain attributes for most fields, nullable ones for the
 * cnams fields and vds-course-language, and omittable ones for the two time values, with -1 as the
 * omittable value. Reading uses optional lookups with fallbacks for the cnams fields,
 * vds-course-language and the encrypted user id, and plain lookups for the rest.
 */
package pse.result;

import org.w3c.dom.Node;

import pse.util.general.XmlUtils;
import pse.util.general.XmlWriter;

public class XpassSession extends ResultObject {

    /**
     * The three cnams id fields are typed Object, so their setters accept any value. On read they
     * receive whatever getOptionalAttribute returns, with N/A passed as the fallback.
     */
    protected Object cnamsCountryId;
    protected String cnamsCountryName;
    protected Object cnamsRegionId;
    protected String cnamsRegionName;
    protected Object cnamsTheaterId;
    protected String cnamsTheaterName;
    protected String creationDateString;
    /**
     * Written first after the parent's attributes and read first in readAttributes.
     */
    protected String id;
    protected String importTransactionId;
    protected String regradeTransactionId;
    protected String requestDateString;
    protected String requester;
    protected String scenarioFormGuid;
    /**
     * -1 marks an unset time. The field's starting value, the omittable value passed in
     * addAttributes and the read fallback in readAttributes are all -1.
     */
    protected long timeLimit = -1;
    protected long timeUsed = -1;
    protected String vdsAssessmentGuid;
    /**
     * Starts as "unset", but readAttributes overwrites it every time, passing "optional" as the
     * fallback for a missing attribute.
     */
    protected String vdsCourseLanguage = "unset";
    protected String vdsErId;
    protected String vdsFormGuid;
    protected String vdsFormId;
    protected String vdsLFormId;
    protected String vdsLanguage;
    protected String vdsSessionId;
    protected String vdsStyle;
    protected String vdsTaskGuid;
    protected String vdsTheme;
    protected String vdsUserId;
    /**
     * Read as an optional attribute with N/A as the fallback, while vdsUserId is read through the
     * plain getAttribute call.
     */
    protected String vdsUserIdEncrypted;

    @Override
    public String getElementName() {
        return "xpass-session";
    }

    @Override
    public boolean hasAttributes() {
        return true;
    }

    /**
     * Returns the stored Object unchanged. After a read it holds whatever getOptionalAttribute
     * produced for cnams-country-id.
     */
    public Object getCnamsCountryId() {
        return cnamsCountryId;
    }

    public void setCnamsCountryId(final Object cnamsCountryIdIn) {
        cnamsCountryId = cnamsCountryIdIn;
    }

    public String getCnamsCountryName() {
        return cnamsCountryName;
    }

    public void setCnamsCountryName(final String cnamsCountryNameIn) {
        cnamsCountryName = cnamsCountryNameIn;
    }

    public Object getCnamsRegionId() {
        return cnamsRegionId;
    }

    public void setCnamsRegionId(final Object cnamsRegionIdIn) {
        cnamsRegionId = cnamsRegionIdIn;
    }

    public String getCnamsRegionName() {
        return cnamsRegionName;
    }

    public void setCnamsRegionName(final String cnamsRegionNameIn) {
        cnamsRegionName = cnamsRegionNameIn;
    }

    public Object getCnamsTheaterId() {
        return cnamsTheaterId;
    }

    public void setCnamsTheaterId(final Object cnamsTheaterIdIn) {
        cnamsTheaterId = cnamsTheaterIdIn;
    }

    public String getCnamsTheaterName() {
        return cnamsTheaterName;
    }

    public void setCnamsTheaterName(final String cnamsTheaterNameIn) {
        cnamsTheaterName = cnamsTheaterNameIn;
    }

    public String getCreationDateString() {
        return creationDateString;
    }

    /**
     * Dates are kept as strings and passed to and from the creation-date and request-date
     * attributes with no parsing here.
     */
    public void setCreationDateString(final String dateStringIn) {
        creationDateString = dateStringIn;
    }

    public String getId() {
        return id;
    }

    public void setId(final String idIn) {
        id = idIn;
    }

    public String getImportTransactionId() {
        return importTransactionId;
    }

    public void setImportTransactionId(final String idIn) {
        importTransactionId = idIn;
    }

    public String getRegradeTransactionId() {
        return regradeTransactionId;
    }

    public void setRegradeTransactionId(final String idIn) {
        regradeTransactionId = idIn;
    }

    public String getRequestDateString() {
        return requestDateString;
    }

    public void setRequestDateString(final String dateStringIn) {
        requestDateString = dateStringIn;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(final String requesterIn) {
        requester = requesterIn;
    }

    public String getScenarioFormGuid() {
        return scenarioFormGuid;
    }

    public void setScenarioFormGuid(final String guidIn) {
        scenarioFormGuid = guidIn;
    }

    public String getVdsAssessmentGuid() {
        return vdsAssessmentGuid;
    }

    public void setVdsAssessmentGuid(final String guidIn) {
        vdsAssessmentGuid = guidIn;
    }

    public String getVdsCourseLanguage() {
        return vdsCourseLanguage;
    }

    public void setVdsCourseLanguage(final String courseLanguageIn) {
        vdsCourseLanguage = courseLanguageIn;
    }

    public String getVdsErId() {
        return vdsErId;
    }

    public void setVdsErId(final String erIdIn) {
        vdsErId = erIdIn;
    }

    public String getVdsFormGuid() {
        return vdsFormGuid;
    }

    public void setVdsFormGuid(final String formGuidIn) {
        vdsFormGuid = formGuidIn;
    }

    public String getVdsFormId() {
        return vdsFormId;
    }

    public void setVdsFormId(final String idIn) {
        vdsFormId = idIn;
    }

    public String getVdsLFormId() {
        return vdsLFormId;
    }

    public void setVdsLFormId(final String lformIdIn) {
        vdsLFormId = lformIdIn;
    }

    public String getVdsLanguage() {
        return vdsLanguage;
    }

    public void setVdsLanguage(final String languageIn) {
        vdsLanguage = languageIn;
    }

    public String getVdsSessionId() {
        return vdsSessionId;
    }

    public void setVdsSessionId(final String guidIn) {
        vdsSessionId = guidIn;
    }

    public String getVdsStyle() {
        return vdsStyle;
    }

    public void setVdsStyle(final String styleIn) {
        vdsStyle = styleIn;
    }

    public String getVdsTaskGuid() {
        return vdsTaskGuid;
    }

    public void setVdsTaskGuid(final String guidIn) {
        vdsTaskGuid = guidIn;
    }

    public String getVdsTheme() {
        return vdsTheme;
    }

    public void setVdsTheme(final String themeIn) {
        vdsTheme = themeIn;
    }

    public String getVdsUserId() {
        return vdsUserId;
    }

    public void setVdsUserId(final String userIdIn) {
        vdsUserId = userIdIn;
    }

    public String getVdsUserIdEncrypted() {
        return vdsUserIdEncrypted;
    }

    public void setVdsUserIdEncrypted(final String idIn) {
        vdsUserIdEncrypted = idIn;
    }

    /**
     * Times are plain longs with -1 as the unset marker, and no unit is checked or converted here.
     */
    public long getTimeLimit() { return timeLimit; }
    public void setTimeLimit(final long timeLimitIn) { timeLimit = timeLimitIn; }
    public long getTimeUsed() { return timeUsed; }
    public void setTimeUsed(final long timeUsedIn) { timeUsed = timeUsedIn; }

    @Override
    protected void addAttributes(final XmlWriter writerIn) {
        super.addAttributes(writerIn);
        writerIn.addAttribute("id", id);
        // The cnams ids and names go through the nullable call, and the three id fields pass an
        // Object rather than a String.
        writerIn.addNullableAttribute("cnams-country-id",
                                      cnamsCountryId);
        writerIn.addNullableAttribute("cnams-country-name",
                                      cnamsCountryName);
        writerIn.addNullableAttribute("cnams-region-id",
                                      cnamsRegionId);
        writerIn.addNullableAttribute("cnams-region-name",
                                      cnamsRegionName);
        writerIn.addNullableAttribute("cnams-theater-id",
                                      cnamsTheaterId);
        writerIn.addNullableAttribute("cnams-theater-name",
                                      cnamsTheaterName);
        writerIn.addAttribute("creation-date", creationDateString);
        writerIn.addAttribute("import-transaction-id", importTransactionId);
        writerIn.addAttribute("regrade-transaction-id", regradeTransactionId);
        writerIn.addAttribute("request-date", requestDateString);
        writerIn.addAttribute("requester", requester);
        writerIn.addAttribute("scenario-form-guid", scenarioFormGuid);
        // Casting -1 to long matches the type of the long fields, and -1 is the value given as
        // omittable for both times.
        writerIn.addOmittableAttribute("time-limit", timeLimit, (long)-1);
        writerIn.addOmittableAttribute("time-used", timeUsed, (long)-1);
        writerIn.addAttribute("vds-assessment-guid", vdsAssessmentGuid);
        // Among the vds attributes, only vds-course-language uses the nullable call. The rest,
        // from vds-er-id down, use plain addAttribute.
        writerIn.addNullableAttribute("vds-course-language", vdsCourseLanguage);
        writerIn.addAttribute("vds-er-id", vdsErId);
        writerIn.addAttribute("vds-form-guid", vdsFormGuid);
        writerIn.addAttribute("vds-form-id", vdsFormId);
        writerIn.addAttribute("vds-language", vdsLanguage);
        writerIn.addAttribute("vds-lform-id", vdsLFormId);
        writerIn.addAttribute("vds-session-id", vdsSessionId);
        writerIn.addAttribute("vds-style", vdsStyle);
        writerIn.addAttribute("vds-task-guid", vdsTaskGuid);
        writerIn.addAttribute("vds-theme", vdsTheme);
        writerIn.addAttribute("vds-user-id", vdsUserId);
        // The encrypted user id is written as a plain attribute but read back as an optional one.
        writerIn.addAttribute("vds-user-id-encrypted", vdsUserIdEncrypted);
    }

    @Override
    protected void readAttributes(final Node nodeIn) {
        super.readAttributes(nodeIn);
        id = XmlUtils.getAttribute(nodeIn, "id");
        // Each of the six cnams fields passes N/A as the fallback for a missing attribute.
        cnamsCountryId = XmlUtils.getOptionalAttribute(nodeIn, "cnams-country-id", "N/A");
        cnamsCountryName = XmlUtils.getOptionalAttribute(nodeIn,
            "cnams-country-name", "N/A");
        cnamsRegionId = XmlUtils.getOptionalAttribute(nodeIn, "cnams-region-id", "N/A");
        cnamsRegionName = XmlUtils.getOptionalAttribute(nodeIn,
            "cnams-region-name", "N/A");
        cnamsTheaterId = XmlUtils.getOptionalAttribute(nodeIn, "cnams-theater-id", "N/A");
        cnamsTheaterName = XmlUtils.getOptionalAttribute(nodeIn,
            "cnams-theater-name", "N/A");
        // Dates, transaction ids, requester and scenario form guid use plain getAttribute with no
        // fallback, so a missing attribute yields whatever XmlUtils.getAttribute returns.
        creationDateString = XmlUtils.getAttribute(nodeIn, "creation-date");
        importTransactionId = XmlUtils.getAttribute(nodeIn, "import-transaction-id");
        regradeTransactionId = XmlUtils.getAttribute(nodeIn, "regrade-transaction-id");
        requestDateString = XmlUtils.getAttribute(nodeIn, "request-date");
        requester = XmlUtils.getAttribute(nodeIn, "requester");
        scenarioFormGuid = XmlUtils.getAttribute(nodeIn, "scenario-form-guid");
        // A missing time attribute gives -1, the same unset marker the fields start with.
        timeLimit = XmlUtils.getLongAttribute(nodeIn, "time-limit", -1);
        timeUsed = XmlUtils.getLongAttribute(nodeIn, "time-used", -1);
        vdsAssessmentGuid = XmlUtils.getAttribute(nodeIn, "vds-assessment-guid");
        // The fallback here is "optional", not the field's starting value "unset".
        vdsCourseLanguage = XmlUtils.getOptionalAttribute(nodeIn,
            "vds-course-language", "optional");
        // The remaining vds fields, except the encrypted user id, use plain getAttribute like the
        // dates and ids above.
        vdsErId = XmlUtils.getAttribute(nodeIn, "vds-er-id");
        vdsFormGuid = XmlUtils.getAttribute(nodeIn, "vds-form-guid");
        vdsFormId = XmlUtils.getAttribute(nodeIn, "vds-form-id");
        vdsLanguage = XmlUtils.getAttribute(nodeIn, "vds-language");
        vdsLFormId = XmlUtils.getAttribute(nodeIn, "vds-lform-id");
        vdsSessionId = XmlUtils.getAttribute(nodeIn, "vds-session-id");
        vdsStyle = XmlUtils.getAttribute(nodeIn, "vds-style");
        vdsTaskGuid = XmlUtils.getAttribute(nodeIn, "vds-task-guid");
        vdsTheme = XmlUtils.getAttribute(nodeIn, "vds-theme");
        vdsUserId = XmlUtils.getAttribute(nodeIn, "vds-user-id");
        vdsUserIdEncrypted = XmlUtils.getOptionalAttribute(nodeIn,
            "vds-user-id-encrypted", "N/A");
    }
}
