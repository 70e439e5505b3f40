/*
 * Hands out one shared factory, created lazily on the first getInstance call, that builds
 * PacketTracerSession objects and records each one it opens in a list. That list then drives
 * close, which closes the recorded sessions, and openSessionCount, which reports how many there
 * are.
 */
package apicore.ptmp;

import apicore.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PacketTracerSessionFactory {
    protected static PacketTracerSessionFactory instance;

    /**
     * Stays null until the first openSession call, so close and openSessionCount treat null as
     * zero sessions.
     */
    protected List<PacketTracerSession> openSessions;

    protected PacketTracerSessionFactory() {
    }

    public static PacketTracerSessionFactory getInstance() {
        if (instance == null) {
            instance = new PacketTracerSessionFactory();
        }
        return instance;
    }

    public void close() throws IOException {
        if (openSessions != null) {
            if (!openSessions.isEmpty()) {
                // Sessions close in the order they were opened; an IOException from one propagates
                // and leaves the later ones open.
                for (PacketTracerSession session : openSessions) {
                    session.close();
                }
            }
        }
    }

    public PacketTracerSession openSession(String aServerAddress,
                                           int aServerPort,
                                           ConnectionNegotiationProperties aConnectionPropertiesToRequest) throws Exception {
        // The session is built before it is recorded, so a constructor exception leaves the list
        // unchanged.
        PacketTracerSession session = new PacketTracerSession(aServerAddress,
                aServerPort, aConnectionPropertiesToRequest);
        if (openSessions == null) {
            openSessions = new ArrayList<PacketTracerSession>();
        }
        openSessions.add(session);
        return session;
    }


    public int openSessionCount() throws IOException {
        int cnt = 0;
        if (openSessions != null) {
            cnt = openSessions.size();
            Logger.info("Number of open sessions: [" + cnt + "]");
        }
        return cnt;
    }
}
