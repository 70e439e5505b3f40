// Stand-in for the simulator: the program that the simulator's launcher starts (bin/simulator); it serves IPC sessions on localhost.
package stubs.sim;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Takes the simulator's arguments, {@code [--no-gui] [--ipc-port N] [--mu-port M] [file]}, listens on
 * localhost:N (a free port if none is given) and serves each connection in a SimSession of its
 * own; all sessions share one ActivityCalls, the objects of the [file] it opens. What it does is
 * printed on standard output, one line each.
 */
public class Simulator {

    public static void main(String[] args) throws IOException {
        int port = 0;
        int muPort = -1;
        String file = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--no-gui")) {
                continue; // the stand-in has no window anyway
            } else if (args[i].equals("--ipc-port")) {
                port = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--mu-port")) {
                muPort = Integer.parseInt(args[++i]);
            } else {
                file = args[i];
            }
        }
        Calls calls = new ActivityCalls(file);
        if (muPort >= 0) {
            MuPeer.listen(muPort, calls); // the multi-user listener, only when its port is given
        }
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalPort() + (file != null ? ", file " + file : ""));
        for (int number = 1; ; number++) {
            Socket socket = server.accept();
            new Thread(new SimSession(socket, calls, number), "session " + number).start();
        }
    }
}
