/*
 * Compresses and decompresses whole byte arrays in memory with GZIP, returning each result as a
 * new array.
 */
package panther.util.general;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressionUtils {

      //--------------------
      // GZIP
      //--------------------

	public static
	byte[]
	gzip
	(
	  byte[]	data
	)
	  throws Exception
	{
	  ByteArrayOutputStream out =new ByteArrayOutputStream();
	  GZIPOutputStream stream =new GZIPOutputStream(out);
	  stream.write(data);
	  // Closing writes the GZIP trailer, so it must come before toByteArray, or the output would
	  // be cut short.
	  stream.close();
	  return out.toByteArray();
	}

	public static
	byte[]
	gunzip
	(
	  byte[]	data
	)
	  throws Exception
	{
	  // The GZIPInputStream constructor reads the header at once, so input that is not GZIP data
	  // fails here.
	  GZIPInputStream stream =new GZIPInputStream(new ByteArrayInputStream(data));
	  try {
	    return stream.readAllBytes();
	  }
	  finally {
	    stream.close();
	  }
	}
}
