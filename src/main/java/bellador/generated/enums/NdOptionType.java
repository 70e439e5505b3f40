/*
 * Maps five option kinds to the codes 1 through 5 and back, and getIntValue and fromIntValue are
 * inverses over that range.
 */
package bellador.generated.enums;

public enum NdOptionType{
	SOURCE_LINK_ADDRESS(1),
	TARGET_LINK_ADDRESS(2),
	PREFIX_INFO(3),
	REDIRECTED_HEADER(4),
	MTU(5);

	protected int intValue;
	NdOptionType(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static NdOptionType fromIntValue(int x) {
		switch(x) {
			case 1: return SOURCE_LINK_ADDRESS;
			case 2: return TARGET_LINK_ADDRESS;
			case 3: return PREFIX_INFO;
			case 4: return REDIRECTED_HEADER;
			case 5: return MTU;
			// Code 0, negative codes and anything above 5 return null.
			default: return null;
		}
	}

}
