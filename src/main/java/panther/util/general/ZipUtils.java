/*
 * Extracts zip archives into a directory and reads single entries from an open ZipFile. The
 * byte-array, file and input-stream unzip overloads all lead to the ZipInputStream overload, which
 * walks the entries in order, rejects any whose canonical path leaves the output directory,
 * creates directories as needed and copies file bytes. findEntry and readEntryMap look entries up
 * by name, and readEntry returns an entry's content as text decoded with the default charset.
 */
package panther.util.general;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtils {

      //--------------------
      // Unzip
      //--------------------

	public static
	void
	unzip
	(
	  byte[]	zipData,
	  File		outputDirectory
	)
	  throws Exception
	{
	  unzip(new ByteArrayInputStream(zipData), outputDirectory);
	}

	public static
	void
	unzip
	(
	  InputStream	zipInputStream,
	  File		outputDirectory
	)
	  throws Exception
	{
	  ZipInputStream stream =new ZipInputStream(zipInputStream);
	  try {
	    // Closing the ZipInputStream in the finally block also closes the caller's stream that it
	    // wraps.
	    unzip(stream, outputDirectory);
	  }
	  finally {
	    stream.close();
	  }
	}

	public static
	void
	unzip
	(
	  ZipInputStream	stream,
	  File			outputDirectory
	)
	  throws Exception
	{
	  ZipEntry entry =stream.getNextEntry();
	  while (entry != null) {
	    String filename =entry.getName();
	    File file       =new File(outputDirectory, filename);

	    // Refuse entries that would land outside the output directory.
	    String basePath =outputDirectory.getCanonicalPath();
	    String filePath =file.getCanonicalPath();
	    // With base /out, an entry named ../x resolves to /x and is refused; adding the separator
	    // also stops /outside from passing as a prefix match of /out.
	    if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
	      throw new Exception("Zip entry outside of output directory: " + filename);
	    }

	    // Entries can be either files or directories.
	    if (entry.isDirectory()) {
	      file.mkdirs();
	    }
	    else {
	      // Make sure the directory exists.
	      file.getParentFile().mkdirs();

	      // Write out the data.
	      FileOutputStream fos =new FileOutputStream(file);
	      try {
	        byte[] dataBuffer =new byte[64000];//64K
	        // ZipInputStream.available returns 1 until the current entry's data is used up, so
	        // this loop copies exactly one entry; a final read returning -1 is skipped by the n >
	        // 0 check.
	        while (stream.available() > 0) {
	          int n =stream.read(dataBuffer, 0, dataBuffer.length);
	          if (n > 0) {
	            fos.write(dataBuffer, 0, n);
	          }
	        }
	      }
	      finally {
	        fos.close();
	      }
	    }

	    // A failure to read the next entry, as in a corrupt or truncated archive, fails the
	    // extraction after the entries already written.
	    entry =stream.getNextEntry();
	  }
	}

	public static
	void
	unzip
	(
	  File	zipFile,
	  File	outputDirectory
	)
	  throws Exception
	{
	  // The FileInputStream opened here is closed by the finally block of the overload it is
	  // passed to.
	  unzip(new FileInputStream(zipFile), outputDirectory);
	}

      //--------------------
      // Read Entry
      //--------------------

	public static
	ZipEntry
	findEntry
	(
	  ZipFile	zipFile,
	  String	entryName
	)
	  throws Exception
	{
	  for (
	    Enumeration enumeration=zipFile.entries();
	    enumeration.hasMoreElements();
	    
	  ) {
	    ZipEntry entry =(ZipEntry) enumeration.nextElement();
	    if (entry.getName().equals(entryName)) {
	      return entry;
	    }
	  }
	  // Null when no entry has exactly this name.
	  return null;
	}

	public static
	Map
	readEntryMap
	(
	  ZipFile	zipFile
	)
	  throws Exception
	{
	  Map entryMap =new HashMap();
	  for (
	    Enumeration enumeration=zipFile.entries();
	    enumeration.hasMoreElements();
	    
	  ) {
	    ZipEntry entry =(ZipEntry) enumeration.nextElement();
	    // Keys are entry names; when a name repeats, the entry enumerated last wins.
	    entryMap.put(entry.getName(), entry);
	  }
	  return entryMap;
	}

	public static
	String
	readEntry
	(
	  ZipFile	zipFile,
	  ZipEntry	entry
	)
	  throws Exception
	{
	  Reader reader =null;
	  try {
	    reader =new InputStreamReader(zipFile.getInputStream(entry));
	    return pse.util.general.FileUtils.readFile(reader).toString();
	  }
	  finally {
	    if (reader != null) {
	      reader.close();
	    }
	  }
	}

	public static
	String
	readEntry
	(
	  ZipFile	zipFile,
	  String	entryName
	)
	  throws Exception
	{
	  return readEntry(zipFile, findEntry(zipFile, entryName));
	}

}
