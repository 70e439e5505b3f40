package panther.util.unicon;

/**
  String helpers.
*/

public class StringUtil{

  /**
    Replaces every occurrence of a text.

    @param  s     The string.
    @param  from  The text to replace.
    @param  to    The text put in its place.
    @return       The string with the replacements.
  **/
  public static String replace(String s, String from, String to){
	// Matches literal text, not a pattern. A null argument throws NullPointerException.
	return s.replace(from, to);
  }

}
