/*
 * Lists the three states of a multi-user session, each paired with a fixed integer from 0 to 2.
 * fromIntValue maps an integer back to its state and returns null for any other value.
 */
package apicore.mu;

public enum MuSessionState
{
	STATE_DISCONNECTED(0),
	STATE_NEGOTIATING(1),
	STATE_CONNECTED(2);

	protected int intValue;

	MuSessionState(int iValue)
	{
		intValue = iValue;
	}

	MuSessionState(Integer iValue)
	{
		intValue = iValue.intValue();
	}

	public int getIntValue()
	{
		return intValue;
	}

	public static MuSessionState fromIntValue(int iValue)
	{
		switch (iValue) {
		case 0:
			return STATE_DISCONNECTED;
		case 1:
			return STATE_NEGOTIATING;
		case 2:
			return STATE_CONNECTED;
		};
		return null;
	}

	public static MuSessionState fromIntValue(Integer intValue)
	{
		switch (intValue.intValue()) {
		case 0:
			return STATE_DISCONNECTED;
		case 1:
			return STATE_NEGOTIATING;
		case 2:
			return STATE_CONNECTED;
		};
		return null;
	}
}
