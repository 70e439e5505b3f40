/*
 * Assigns twelve neighbor events the codes 0 through 11 in declaration order, so getIntValue
 * matches ordinal() for every constant, and fromIntValue reverses that mapping with one switch
 * case per constant.
 */
package bellador.generated.enums;

public enum OSPFNeighborEvent{
	OSPF_EVENT_HELLO_RECEIVED(0),
	OSPF_EVENT_START(1),
	OSPF_EVENT2WAY_RECEIVED(2),
	OSPF_EVENT_ADJ_OK(3),
	OSPF_EVENT_NEGOTIATION_DONE(4),
	OSPF_EVENT_EXCHANGE_DONE(5),
	OSPF_EVENT_BAD_LSREQ(6),
	OSPF_EVENT_LOADING_DONE(7),
	OSPF_EVENT_SEQ_NUM_MISMATCH(8),
	OSPF_EVENT1WAY(9),
	OSPF_EVENT_KILL_NBR(10),
	OSPF_EVENT_INACTIVITY_TIMER(11);

	/**
	 * The constructor sets this once from the number in each constant's declaration, and
	 * getIntValue only reads it.
	 */
	protected int intValue;
	OSPFNeighborEvent(int i) { intValue = i; }
	public int getIntValue(){ return intValue;}

	public static OSPFNeighborEvent fromIntValue(int x) {
		switch(x) {
			case 0: return OSPF_EVENT_HELLO_RECEIVED;
			case 1: return OSPF_EVENT_START;
			case 2: return OSPF_EVENT2WAY_RECEIVED;
			case 3: return OSPF_EVENT_ADJ_OK;
			case 4: return OSPF_EVENT_NEGOTIATION_DONE;
			case 5: return OSPF_EVENT_EXCHANGE_DONE;
			case 6: return OSPF_EVENT_BAD_LSREQ;
			case 7: return OSPF_EVENT_LOADING_DONE;
			case 8: return OSPF_EVENT_SEQ_NUM_MISMATCH;
			case 9: return OSPF_EVENT1WAY;
			case 10: return OSPF_EVENT_KILL_NBR;
			case 11: return OSPF_EVENT_INACTIVITY_TIMER;
			// Codes outside 0..11, such as 12, return null.
			default: return null;
		}
	}

}
