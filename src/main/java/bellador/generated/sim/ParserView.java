/*
 * Client-side proxy in which each method forwards one named command and its arguments through the
 * inherited IPCObject calls: send for commands with no result, and getBool, getInt or getObject
 * for commands that return one. Enum arguments are sent as their getIntValue, and pair results are
 * rebuilt locally. getModeCount and getModeAt form a count-and-index pair for walking the modes,
 * as do getIncludeCommandForModeCount and getIncludeCommandForModeAt for one mode.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;
import apicore.util.Pair;

import bellador.generated.IPCFactory;
import bellador.generated.enums.ViewCommandAction;
import bellador.ipc.IPCMessageLTV;
import bellador.ipc.IPCObject;

public class ParserView extends IPCObject
{
    public ParserView(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv )
    {
        super( factory, session, ltv );
    }

    // Commands

    public void setSecret( String secret )
    {
        send( "setSecret", secret );
    }

    public String getSecret( )
    {
        return (String)getObject( "getSecret" );
    }

    public boolean addCommand( String arg0, String arg1, boolean arg2, ViewCommandAction arg3 )
    {
        // arg3 is sent as its int value, so a null action throws NullPointerException before
        // anything is sent.
        return getBool( "addCommand", arg0, arg1, arg2, arg3.getIntValue() );
    }

    public boolean removeCommand( String arg0, String arg1, ViewCommandAction arg2 )
    {
        return getBool( "removeCommand", arg0, arg1, arg2.getIntValue() );
    }

    public int getModeCount( )
    {
        return getInt( "getModeCount" );
    }

    public String getModeAt( int arg0 )
    {
        return (String)getObject( "getModeAt", arg0 );
    }

    public int getIncludeCommandForModeCount( String arg0 )
    {
        return getInt( "getIncludeCommandForModeCount", arg0 );
    }

    public Pair<String,Boolean> getIncludeCommandForModeAt( String arg0, int arg1 )
    {
        // The Pair cast checks only the outer type. The element casts in the copy below check
        // String and Boolean inside this method, so a reply with the wrong element types fails
        // here.
        Pair<String,Boolean> ret = (Pair<String,Boolean>)getObject( "getIncludeCommandForModeAt", arg0, arg1 );
        return new Pair<String,Boolean>( (String)ret.getFirst(), (Boolean)ret.getSecond() );
    }

    public Pair<String,Boolean> getIncludeCommandForMode( String arg0, String arg1 )
    {
        Pair<String,Boolean> ret = (Pair<String,Boolean>)getObject( "getIncludeCommandForMode", arg0, arg1 );
        return new Pair<String,Boolean>( (String)ret.getFirst(), (Boolean)ret.getSecond() );
    }

    public void incrementUserCount( )
    {
        send( "incrementUserCount" );
    }

    public void decrementUserCount( )
    {
        send( "decrementUserCount" );
    }

    public int getUserCount( )
    {
        return getInt( "getUserCount" );
    }

    public boolean isCommandAdded( String arg0 )
    {
        return getBool( "isCommandAdded", arg0 );
    }

}
