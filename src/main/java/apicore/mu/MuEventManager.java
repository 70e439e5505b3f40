package apicore.mu;

/**
 * Callbacks from MUSession, made only while a manager is registered. The updateType passed to
 * handleLinkUpdate is one of the MULinkUpdMessage OP_MAKE, OP_UPDATE, OP_DISCONNECT or OP_DELETE
 * constants.
 */
public interface MuEventManager
{
	/**
	 * Dispatch a pdu
	 * @param pduMsg
	 */
	public void handlePdu(MUPDUMessage pduMsg);

	/**
	 * Dispatch a link update message
	 * @param updatedLink
	 * @param updateType
	 */
	public void handleLinkUpdate(MULink updatedLink, int updateType);

	/**
	 * Dispatch a port advertisement message
	 * 
	 * @param portAdv
	 */
	public void handlePortAdvertisement(MUPortAdvMessage portAdv);

	/**
	 * Dispatch MU Link Update Status Message
	 * 
	 * @param message
	 */
	public void handleLinkUpdateStatus(MULinkUpdStatusMessage message);

	/**
	 * Dispatch MUSaveNetReqMessage to known handlers
	 * 
	 * @param message
	 */
	public void handleSaveNetworkRequest(MUSaveNetReqMessage message);

	/**
	 * Dispatch MUSaveNetRespMessage to known handlers
	 * 
	 * @param message
	 */
	public void handleSaveNetworkResponse(MUSaveNetRespMessage message);

	/**
	 * Dispatch MUConInMessage
	 * 
	 * @param message
	 */
	public void handleIncomingConnection(MUConInMessage message);

	/**
	 * Dispatch MUConOutMessage
	 * 
	 * @param message
	 */
	public void handleOutgoingConnection(MUConOutMessage message);

	/**
	 * Dispatch MUNameUpdMessage
	 * 
	 * @param message
	 */
	public void handleNameUpdate(MUNameUpdMessage message);

	/**
	 * Called when the state of the session has changed - indicates negotiation started or finished
	 * @param oldState
	 * @param newState
	 */
	public void handleSessionStatusChanged(MuSessionState oldState, MuSessionState newState);
}
