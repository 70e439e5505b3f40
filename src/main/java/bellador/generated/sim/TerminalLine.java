/*
 * Stands for a terminal line in the simulation. Each getter asks for a value by method name and
 * casts the reply to the expected type. enterCommand and enterChar send input by method name, and
 * client lookup goes through the factory.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.generated.enums.SpecialChar;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class TerminalLine extends IPCObject
{
	public TerminalLine(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv)
	{
		super(factory, session, ltv);
	}
	
	public String getName()
	{
		return (String) getObject("getName");
	}
	
	public String getMode()
	{
		return (String) getObject("getMode");
	}
	
	public String getPrompt()
	{
		return (String) getObject("getPrompt");
	}
	
	public CommandHistory getUserHistory()
	{
		return (CommandHistory) getObject("getUserHistory");
	}
	
	public CommandHistory getConfigHistory()
	{
		return (CommandHistory) getObject("getConfigHistory");
	}
	
	public CommandHistory getCurrentHistory()
	{
		return (CommandHistory) getObject("getCurrentHistory");
	}
	
	public int getHistorySize()
	{
		return getInt("getHistorySize");
	}
	
	public String getCommandInput()
	{
		return (String) getObject("getCommandInput");
	}
	
	public int getTelnetClientCount()
	{
		return getInt("getTelnetClientCount");
	}
	
	/**
	 * Delegates to the factory, passing this line together with the index so the factory can find
	 * the matching client.
	 */
	public TelnetClientProcess getTelnetClientAt(int index)
	{
		return getFactory().getTelnetClientAt(this, index);
	}
	
	public void enterCommand(String cmdStr)
	{
		send("enterCommand", cmdStr);
	}
	
	/**
	 * keyCode is unboxed and modChars is dereferenced before anything is sent, so a null for
	 * either one throws NullPointerException.
	 */
	public void enterChar(Byte keyCode, SpecialChar modChars)
	{
		send("enterChar", keyCode.byteValue(), modChars.getIntValue());
	}
}
