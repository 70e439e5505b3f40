/*
 * Proxy for a view manager. addView, removeView and getViewCount forward named commands and return
 * the reply, while getViewAt and getView ask the factory, passing this manager, for a ParserView
 * proxy.
 */
package bellador.generated.sim;

import apicore.ptmp.PacketTracerSession;

import bellador.generated.IPCFactory;
import bellador.ipc.IPCMessageLTV;

public class ParserViewManager extends Process
{
    public ParserViewManager(IPCFactory factory, PacketTracerSession session, IPCMessageLTV ltv )
    {
        super( factory, session, ltv );
    }

    // Commands

    public boolean addView( String arg0 )
    {
        return getBool( "addView", arg0 );
    }

    public boolean removeView( String arg0 )
    {
        return getBool( "removeView", arg0 );
    }

    public int getViewCount( )
    {
        return getInt( "getViewCount" );
    }

    public ParserView getViewAt( int arg0 )
    {
        return getFactory().getViewAt( this, arg0 );
    }

    public ParserView getView( String arg0 )
    {
        return getFactory().getView( this, arg0 );
    }

}
