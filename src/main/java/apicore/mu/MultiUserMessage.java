package apicore.mu;

import apicore.message.LTV;

public class MultiUserMessage extends LTV {
    /**
     * The expected type of all MultiUserMessage LTVs.
     */
	public static int ePtmpMUMsg = 200;	

    /**
     * The codes are consecutive from 200 to 210. MUSession compares against 200 and 201 literally,
     * so changing ePtmpMUMsg would break negotiation handling there. These fields are not final;
     * each is computed once when the class is initialised.
     */
    public static int PTMP_TYPE_MUNEGOREQ					= ePtmpMUMsg + 0;
	public static int PTMP_TYPE_MUNEGORESP					= ePtmpMUMsg + 1;
	public static int PTMP_TYPE_MUPORTADV					= ePtmpMUMsg + 2;	// Port volunteering - replied with link upd message
	public static int PTMP_TYPE_MULINKUPDATE				= ePtmpMUMsg + 3;
	public static int PTMP_TYPE_MULINKUPDATESTATUS			= ePtmpMUMsg + 4;
	public static int PTMP_TYPE_MUPDU						= ePtmpMUMsg + 5;
	public static int PTMP_TYPE_MUSAVENETREQ				= ePtmpMUMsg + 6;	// Sent when the client wants the server to save the state - replied with save resp
	public static int PTMP_TYPE_MUSAVENETRESP				= ePtmpMUMsg + 7;	// Response to save network request with true/false.
	public static int PTMP_TYPE_MUCONIN						= ePtmpMUMsg + 8;
	public static int PTMP_TYPE_MUCONOUT					= ePtmpMUMsg + 9;
	public static int PTMP_TYPE_MUNAMEUPDATE                = ePtmpMUMsg + 10;
	
    @Override
	public String toString() {
        String result;

        result = new String();
        result += "[MultiUserMessage: \n";
        result += "   type: " + super.getType() + "\n";
        result += "]";

        return result;
	}
	
	public boolean isPortAdv() {
	    return super.getType() == PTMP_TYPE_MUPORTADV;
	}

	public boolean isLinkUpdate() {
	    return super.getType() == PTMP_TYPE_MULINKUPDATE;
	}

	public boolean isLinkUpdateStatus() {
	    return super.getType() == PTMP_TYPE_MULINKUPDATESTATUS;
	}
	
	public boolean isPDU() {
	    return super.getType() == PTMP_TYPE_MUPDU;
	}
	
	public boolean isSaveRequest() {
	    return super.getType() == PTMP_TYPE_MUSAVENETREQ;
	}

	public boolean isSaveResponse() {
	    return super.getType() == PTMP_TYPE_MUSAVENETRESP;
	}
	
	public boolean isConInput() {
	    return super.getType() == PTMP_TYPE_MUCONIN;
	}

    public boolean isConOutput() {
        return super.getType() == PTMP_TYPE_MUCONOUT;
    }

	@Override
	public boolean isMuMessage() {
	    // The bounds are literal and match the last code above (200 + 10). A new message type past
	    // 210 also needs this upper bound raised.
	    return super.getType() >= 200 && super.getType() <= 210; // Increase when adding new messages
	}
	
}
