package pse.util.general;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads and discards a process's standard output so the process does not block once its output
 * pipe fills.
 */
public class ProcessReadThread extends Thread {
	
	final static int BUFFER_SIZE = 20000;

	protected Process process;
	protected boolean done = false;

	public ProcessReadThread(Process process) {
		this.process = process;
	}
	
	/**
	 * Sets the flag before interrupting so the loop sees it when the blocked read returns.
	 */
	public void beDone() {
		done = true;
		interrupt();
	}

	public void run() {
		InputStreamReader isr = new InputStreamReader(new BufferedInputStream(process.getInputStream()));
		char[] buffer = new char[BUFFER_SIZE];
		try {
		while (!done)
			try {
				// The data read is thrown away; a return of -1 at end of stream sets done.
				if (isr.read(buffer, 0, BUFFER_SIZE) == -1)
					done = true;
			} catch (IOException ioe) {
				done = true;
			} catch (Throwable th) {
				Utilities.check(th);
			}
		} finally {
				// This finally closes the reader once the loop has finished.
				if (isr != null)
					try {
						isr.close();
					} catch (Throwable th) {
						Utilities.check(th);
					}
			}
	}

}
