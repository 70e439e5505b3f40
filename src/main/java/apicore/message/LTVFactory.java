package apicore.message;

import apicore.mu.MUConInMessage;
import apicore.mu.MUConOutMessage;
import apicore.mu.MULinkUpdMessage;
import apicore.mu.MULinkUpdStatusMessage;
import apicore.mu.MUNameUpdMessage;
import apicore.mu.MUNegotiationMessage;
import apicore.mu.MUPDUMessage;
import apicore.mu.MUPortAdvMessage;
import apicore.mu.MUSaveNetReqMessage;
import apicore.mu.MUSaveNetRespMessage;
import apicore.ptmp.EncodedBuffer;
import apicore.util.Logger;
import apicore.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a wire buffer into LTV objects by reading one int command and dispatching on it. Decoding
 * type-16 values needs a subclass that overrides createIPCResponseObject.
 */
public class LTVFactory {
	/**
	 * Create a new LTV from a buffer.
	 * 
	 * @param buf
	 *            The EncodedBuffer representing a message, positioned so that
	 *            the next call to buf.getInt() will retrieve the command field
	 *            of an LTV.
	 * @return An LTV representing the message, or null if there were no bytes
	 *         remaining in the buffer or the message type yields no LTV.
	 * @throws LTVParsingError
	 *             If the message was not parsed successfully.
	 */
	public LTV createLTV(EncodedBuffer buf) {
		LTV obj = null;

		// An empty buffer yields null before anything is read, the same result the caller gets for
		// command 0 or an unknown command.
		if (buf.remaining() <= 0) {
			return null;
		}

		int cmd = buf.getInt();
		
		// The commands 200 and 201 share one parser. Only the type set after the switch tells the
		// two apart.
		switch (cmd) {
		case 0: // no LTV for this type
			break;

		case 6:
			obj = new KeepAliveLTV();
			break;

		case 7:
			obj = new DisconnectLTV();
			break;

		case 4: {
			String domain = buf.getString();
			String user = buf.getString();
			obj = new AuthResponseLTV(domain, user);
			break;
		}

		case 3: {
			String domain = buf.getString();
			obj = new AuthChallengeLTV(new StringValue(domain));
			break;
		}

		case 2: {
			String domain = buf.getString();
			obj = new AuthRequestLTV(new StringValue(domain));
			break;
		}

		case 5: {
			boolean status = buf.getBool();
			obj = new AuthStatusLTV(new BooleanValue(status));
			break;
		}

		case 100:
			obj = parseIPCMessageLTV(buf);
			break;

		case 101:
			obj = parseIPCErrorLTV(buf);
			break;

		case 102:
			obj = parseIPCResponseLTV(buf);
			break;

		case 103:
			obj = parseIPCEventLTV(buf);
			break;

		case 104:
			obj = parseIPCEventSubscriptionLTV(buf);
			break;
		
		case 200:
			System.out.println("received PTMP_TYPE_MUNEGOREQ");

                        obj = MUNegotiationMessage.getMessage(buf);
                        break;

                case 201:
                        System.out.println("received PTMP_TYPE_MUNEGORESP");

                        obj = MUNegotiationMessage.getMessage(buf);
			break;

		case 202:
                        System.out.println("received PTMP_TYPE_MUPORTADV");

                        obj = MUPortAdvMessage.getMessage(buf);
			break;

		case 203:
                        System.out.println("received PTMP_TYPE_MULINKUPDATE");

                        obj = MULinkUpdMessage.getMessage(buf);
			break;

 		case 204:
                        System.out.println("received PTMP_TYPE_MULINKUPDATESTATUS");

                        obj = MULinkUpdStatusMessage.getMessage(buf);
			break;

		case 205:
                        System.out.println("received PTMP_TYPE_MUPDU");

                        obj = MUPDUMessage.getMessage(buf);
			break;

		case 206:
                        System.out.println("received PTMP_TYPE_MUSAVENETREQ");

                        obj = MUSaveNetReqMessage.getMessage(buf);
			break;

		case 207:
                        System.out.println("received PTMP_TYPE_MUSAVENETRESP");

                        obj = MUSaveNetRespMessage.getMessage(buf);
			break;

		case 208:
                        System.out.println("received PTMP_TYPE_MUCONIN");

                        obj = MUConInMessage.getMessage(buf);
                        break;

                case 209:
                        System.out.println("received PTMP_TYPE_MUCONOUT");

                        obj = MUConOutMessage.getMessage(buf);
			break;

		case 210:
                        System.out.println("received PTMP_TYPE_MUNAMEUPDATE");

                        obj = MUNameUpdMessage.getMessage(buf);
			break;

		// Unknown commands log the rest of the body and return null rather than throw. NUL
		// characters are logged as '_' so the line stays readable.
		default:
			String badData = new String(buf.getRawBytes());
			Logger.error("Unrecognized message type: " + cmd
					+ "\n\tMessage Body = " + badData.replace('\0', '_'));
		}
		// This overwrites any type set in a constructor, so the result always reports the command
		// that was read. For example, 201 parsed through MUNegotiationMessage reports 201.
		if (null != obj) {
			obj.setType(cmd);
		}
		return obj;
	}

	/**
	 * Parse an IPC event subscription message; not handled here.
	 * 
	 * @param buf
	 *            The encoded buffer, positioned after the LTV type value.
	 * @return Always null.
	 */
	public LTV parseIPCEventSubscriptionLTV(EncodedBuffer buf) {
		// A null here reaches createLTV's caller with no type set.
		return null;
	}

	/**
	 * Parse an IPC message; not handled here.
	 * 
	 * @param buf
	 *            The encoded buffer, positioned after the LTV type value.
	 * @return Always null.
	 */
	public LTV parseIPCMessageLTV(EncodedBuffer buf) {
		return null;
	}

	/**
	 * Create an IPCResponseLTV.
	 * 
	 * @param buf
	 *            The encoded buffer, positioned after the LTV type value.
	 * @return The new IPCResponseLTV
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public LTV parseIPCResponseLTV(EncodedBuffer buf) {
		// A response with no bytes after the session reference keeps no value.
		int sessionReference = buf.getInt();
		IPCResponseLTV msg = new IPCResponseLTV(sessionReference);
		if (buf.remaining() == 0) {
			return msg;
		}
		msg.setValue(getResponseData(buf));
		return msg;
	}

	/**
	 * Create an IPCErrorLTV.
	 * 
	 * @param buf
	 *            The encoded buffer, positioned after the LTV type value.
	 * @return The new IPCErrorLTV
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public LTV parseIPCErrorLTV(EncodedBuffer buf) {
		int errorValue = buf.getInt();
		String errorString = buf.getString();
		String errorComment = buf.getString();
		IPCErrorLTV obj = new IPCErrorLTV(errorValue, errorString,
				errorComment);

		return obj;
	}

	/**
	 * Create an IPCEventLTV.
	 * 
	 * @param buf
	 *            The encoded buffer, positioned after the LTV type value.
	 * @return The new IPCEventLTV.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 * 
	 */
	public LTV parseIPCEventLTV(EncodedBuffer buf) {
		// Fields must be read in this order. The parameter list version is consumed and ignored.
		buf.getInt(); // Parameter list version
		String subsystem = buf.getString(); // Name of subsystem
		UUID uid = buf.getUUID();
		String method = buf.getString(); // Name of the method
		List<Object> params = getParameterList(buf);
		IPCEventLTV obj = new IPCEventLTV(subsystem, uid, method, params);
		return obj;
	}

	/**
	 * Decode the data from an IPC type value. Meant to be encapsulated in LTVs.
	 * 
	 * @param buf
	 *            The EncodedBuffer.
	 * @return The data.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public Object getResponseData(EncodedBuffer buf) {
		// Non-raw form: a one-byte type tag comes before the value.
		byte type = buf.getByte();
		return getResponseData(buf, type);
	}

	/**
	 * Decode the data from an IPC type value. Meant to be encapsulated in LTVs.
	 * 
	 * @param buf
	 *            The EncodedBuffer.
	 * @return The data.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public Object getResponseData(EncodedBuffer buf, byte type) {
		return getResponseData(buf, type, false);
	}

	/**
	 * Decode the data from an IPC type value. Meant to be encapsulated in LTVs.
	 * 
	 * @param buf
	 *            The EncodedBuffer.
	 * @param raw
	 *            Whether or not to do "raw" data retrieval. The difference
	 *            between raw retrieval and non-raw retrieval is that in non-raw
	 *            retrieval, the data is preceded by a byte type value. In raw
	 *            retrieval, the data is physically present but unwrapped in the
	 *            stream; the type is explicit from the context.
	 * @return The data.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public Object getResponseData(EncodedBuffer buf, byte type, boolean raw) {
		// The raw flag only changes how a byte (type 1) is read; every other type is read the same
		// either way. Type 8 is read with the string reader.
		Object ret;

		switch (type) {
		case 0: // null, void, etc.
			ret = null;
			break;
		case 1: // byte
			ret = new Byte(raw ? buf.getByteRaw() : buf.getByte());
			break;
		case 2: // bool
			ret = new Boolean(buf.getBool());
			break;
		case 3: // short
			ret = new Short(buf.getShort());
			break;
		case 4: // int
			ret = new Integer(buf.getInt());
			break;
		case 5: // long (64bit integer)
			ret = new Long(buf.getLong());
			break;
		case 6: // float
			ret = new Float(buf.getFloat());
			break;
		case 7: // double
			ret = new Double(buf.getDouble());
			break;
		case 8: // char
		case 9: // string
			ret = buf.getString();
			break;
		case 10: // IPAddress
			ret = buf.getIPAddress();
			break;
		case 11: // IPV6Address
			ret = buf.getIPV6Address();
			break;
		case 12: // MACAddress
			ret = buf.getMACAddress();
			break;
		case 13: // UUID
			ret = buf.getUUID();
			break;
		case 14: // Pair
			ret = getPairData(buf);
			break;
		case 15: // Vector
			ret = getVectorData(buf);
			break;
		// Type 16 is left to subclasses; the base implementation throws.
		case 16:
			ret = createIPCResponseObject(buf);
			break;
		// LTVParsingError extends Error, so it is unchecked and slips past catch (Exception e)
		// blocks.
		default: // Can't handle other data yet.
			throw new LTVParsingError("Unhandled type for IPCReturnLTV: "
					+ type);
		}
		return ret;
	}

	/**
	 * Create an object for IPCResponseLTV. This function is for subclasses to
	 * handle (as LTVFactory does not know about the specific subclasses of
	 * IPCResponseObject).
	 * 
	 * @param buf
	 *            The buffer in which to create the response. Note that the type
	 *            field has already been read at this point; i.e., the buffer
	 *            position points to the next thing, the handle for the object
	 *            response.
	 * @returns The new object to insert in the IPCResponseLTV
	 */
	protected Object createIPCResponseObject(EncodedBuffer buf) {
		// A factory used without a subclass fails at the first type-16 value.
		throw new Error(
				"Unable to handle IPC Data Type returns in LTVFactory; you must use a subclass instead.");
	}

	/**
	 * Get pair data for a value.
	 * 
	 * @param buf
	 *            The buffer to read from.
	 * @return The data.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public Pair<Object, Object> getPairData(EncodedBuffer buf) {
		// Each half carries its own type tag, so the two halves may be of different types.
		Object first = getResponseData(buf);
		Object second = getResponseData(buf);
		return new Pair<Object, Object>(first, second);
	}

	/**
	 * Get vector data for a value.
	 * 
	 * @param buf
	 *            The buffer to read from.
	 * @return The data.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public List<Object> getVectorData(EncodedBuffer buf) {
		// One type tag covers every element, and the elements are then read raw, without a tag of
		// their own.
		byte vectorType = buf.getByte();
		int length = buf.getInt();
		// Negative counts and counts above the bytes left are rejected before any looping. For
		// example, a length of 50 with 20 bytes left throws.
		if (length < 0 || length > buf.remaining()) {
			throw new LTVParsingError("Invalid vector length: " + length);
		}
		List<Object> vector = new ArrayList<Object>();
		for (int i = 0; i < length; i++) {
			Object o = getResponseData(buf, vectorType, true);
			vector.add(o);
		}

		return vector;
	}

	/**
	 * Get a list of parameters in the buffer.
	 * 
	 * @param buf
	 *            The buffer in question.
	 * @return The list of parameters.
	 * @throw LTVParsingError If the LTV could not be parsed.
	 */
	public List<Object> getParameterList(EncodedBuffer buf) {
		// The list ends at the first value that decodes to null, such as a type-0 tag. Null
		// therefore never appears as a parameter, and the terminator is consumed.
		List<Object> params = new ArrayList<Object>();
		Object o = getResponseData(buf);
		while (null != o) {
			params.add(o);
			o = getResponseData(buf);
		}
		return params;
	}
}
