/*
 * Exposes one entry of an open zip archive as text data: the entry's name goes to the
 * TextDataAccessor parent, getInputStream opens the entry's bytes from the archive, getReader
 * wraps that stream in a reader using the platform default charset, and getContent reads that
 * reader fully into a string.
 */
package panther.util.general;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileAccessor extends TextDataAccessor {

        protected
	ZipFile
	zipFile;

        protected
	ZipEntry
	entry;

      //--------------------
      // Constructor
      //--------------------

	public
	ZipFileAccessor
	(
	  ZipEntry	entry,
	  ZipFile	zipFile
	)
	{
	  super(entry.getName());
	  this.entry	=entry;
	  this.zipFile	=zipFile;
	}

      //--------------------
      // Accessors
      //--------------------

	public
	ZipEntry
	getEntry()
	{
	  return entry;
	}

      //--------------------
      // Operations
      //--------------------

        @Override
	public
	String
	getContent()
	  throws IOException
	{
	  return pse.util.general.FileUtils.readFile(getReader()).toString();
	}

        @Override
	public
	InputStream
	getInputStream()
	  throws IOException
	{
	  // Each call opens a new stream from the archive, so the caller owns what it gets.
	  return zipFile.getInputStream(getEntry());
	}

        @Override
	public
	Reader
	getReader()
	  throws IOException
	{
	  return new InputStreamReader(getInputStream());
	}

}
