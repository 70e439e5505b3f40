/*
 * Interactive byte-level socket client that connects to server:port and starts a daemon thread
 * printing everything received as hex plus printable characters. It then sends each non-empty line
 * from standard input after turning #XX escapes into raw bytes. The socket field is assigned
 * before the listener thread starts, which run() depends on. When standard input ends, the socket
 * is closed and doMain returns.
 */
package panther.util.general;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class RawSocketClient implements Runnable
{
	private int port = 80;
	private String server = "localhost";
	private boolean help = false;

	private Socket socket = null;
	
	public static void main(String[] args)
	{ (new RawSocketClient()).doMain(args); }

	/**
	 * Each ordinary char is written as its low byte, and #XX becomes one byte, so a#0Ab yields 61
	 * 0A 62. A bad or truncated escape is reported and its two characters are skipped.
	 */
	private byte[] parseInput(String raw)
	{
		ByteArrayOutputStream data = new
			ByteArrayOutputStream(raw.length());

		int i = 0;
		while(i < raw.length())
		{
			char c = raw.charAt(i);
			if(c == '#')
			{
				int j = ++i;
				i += 2;
				if(i <= raw.length())
				{
					try
					{ data.write((byte) Integer.parseInt(
							raw.substring(j,i), 16)); }
					catch(NumberFormatException e)
					{ DevOut.println("Must specify #XX\n"); }
				}
				else
				{ DevOut.println("Must specify #XX\n");}
			}
			else
			{
				data.write((byte)c);
				i++;
			}
		}

		return data.toByteArray();
	}

	private void doMain(String[] args)
	{
		Argumatic arg = new Argumatic(args, this);
		if(arg.getArgCount() == 0 || help)
		{
			arg.displayUsage();
			return;
		}

		try
		{ socket = new Socket(server, port); }
		catch(IOException e)
		{
			DevOut.println("Unable to connect: "+e.getMessage());
			return;
		}

		// start listener thread
		Thread t = new Thread(this);
		// Daemon, so the JVM can exit when stdin ends even while the listener is still blocked in
		// read().
		t.setDaemon(true);
		t.start();

		try
		{
			BufferedReader reader = new BufferedReader(
					new FileReader(
						FileDescriptor.in));
			OutputStream os = socket.getOutputStream();

			while(true)
			{
				// prompt
				DevOut.print("% ");

				// read
				String inbuf = reader.readLine();
				if(inbuf == null) break;

				// write
				if(inbuf.length() > 0)
				{ DevOut.println();
				os.write(parseInput(inbuf)); }
			}

			socket.close();
		}
		catch(IOException e)
		{ DevOut.println("IO Error: "+e.getMessage()); }
	}

	private void dump(byte[] buf, int length)
	{
		for(int i=0; i<length; i++)
		{
			// Pads each byte to two digits; the 0xff mask maps negative bytes to 128-255.
			if((buf[i] & 0xff) < 16) DevOut.print('0');
			DevOut.print(Integer.toHexString(buf[i] & 0xff));
			DevOut.print(' ');
		}
		DevOut.print(':');
		for(int i=0; i<length; i++)
		{
			char c = '.';
			if(buf[i] >= 32 && buf[i] < 127) c = (char)buf[i];
			DevOut.print(c);
		}
		DevOut.println();
	}

	public void run()
	{
		try
		{
			InputStream is = socket.getInputStream();
			// Each read fills at most 16 bytes, so each dump line shows at most 16.
			byte[] buf = new byte[16];

			while(true)
			{
				int rv = is.read(buf);
				if(rv < 0) break;
				dump(buf, rv);
			}

			DevOut.println("EOF from socket");
		}
		catch(IOException e)
		{ DevOut.println("IO Error reading from socket: "+e
				.getMessage()); }
	}

	public void setServer(String s) { this.server = s; }
	public void setPort(int i) { this.port = i; }
	public Argumatic.Meta getPortMeta()
	{ return Argumatic.Meta.getIntMeta(null, 1, 65535); } 
}
