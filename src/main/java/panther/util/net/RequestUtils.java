package panther.util.net;

/**
 * Identifies the browser by searching the user-agent string for fixed substrings.
 */
public class RequestUtils {

        // Examples
        //   Firefox 2
        //     userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.0; en-US; rv:1.8.1.5) Gecko/20070626 Firefox/2.0.0.5"
        //     userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.1.3) Gecko/20070413 Firefox/2.0.0.3"
        //     userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.1.13) Gecko/20080311 Firefox/2.0.0.13"

        public static
        String
        getBrowserName(String _userAgent) {
          String BROWSER_FIREFOX ="Firefox";
          String BROWSER_IE ="IE";
          String BROWSER_OPERA ="Opera";
          // Firefox is checked first; "IE" is a plain substring, so any agent containing those
          // letters that is not Firefox matches as Internet Explorer, even Opera.
          if (_userAgent.indexOf(BROWSER_FIREFOX) >= 0) {
            return "Firefox";
          }
          else if (_userAgent.indexOf(BROWSER_IE) >= 0) {
            return "Internet Explorer";
          }
          else if (_userAgent.indexOf(BROWSER_OPERA) >= 0) {
            return "Opera";
          }
          else {
            return "Unknown";
          }
        }

        // Examples
        //   Firefox 2
        //     userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.0; en-US; rv:1.8.1.5) Gecko/20070626 Firefox/2.0.0.5"
        //     userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.1.3) Gecko/20070413 Firefox/2.0.0.3"
        //     userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.1.13) Gecko/20080311 Firefox/2.0.0.13"

        public static
        String
        getBrowserVersion(String _userAgent) {
          String BROWSER_FIREFOX ="Firefox";
          // IE is found by "MSIE" here but by "IE" in getBrowserName, so the two methods can
          // disagree.
          String BROWSER_IE ="MSIE";
          String BROWSER_OPERA ="Opera";
          int at;
          if ((at =_userAgent.indexOf(BROWSER_FIREFOX)) >= 0) {
            int start =_userAgent.indexOf("/", at);
            int end =_userAgent.indexOf(" ", start);
            if (end < 0) {
              end =_userAgent.length();
            }
            // With no slash after the name, start is -1 and the result begins at the start of the
            // string.
            return _userAgent.substring(start + 1, end);
          }
          else if ((at =_userAgent.indexOf(BROWSER_IE)) >= 0) {
            // For "MSIE 7.0;" the version is the text between the space and the semicolon: "7.0".
            int start =_userAgent.indexOf(" ", at);
            int end =_userAgent.indexOf(";", start);
            if (end < 0) {
              end =_userAgent.length();
            }
            return _userAgent.substring(start + 1, end);
          }
          else if ((at =_userAgent.indexOf(BROWSER_OPERA)) >= 0) {
            int start =_userAgent.indexOf("/", at);
            int end =_userAgent.indexOf(" ", start);
            if (end < 0) {
              end =_userAgent.length();
            }
            return _userAgent.substring(start + 1, end);
          }
          else {
            return "Unknown";
          }
        }
}
