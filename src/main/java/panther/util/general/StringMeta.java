/*
 * Argument metadata for plain string options: convert returns the value unchanged, typed STR.
 */
package panther.util.general;

class StringMeta 
extends Argumatic.Meta {

    public StringMeta(String arg) { 
        super(arg); 
    }

    public Object convert(String value) {
        return(value);
    }

    public String getTypeStr() {
        return ("STR");
    }

}
