package pse.util.general;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

/**
 * <p>This class handles the resolution of XML entities for SAX parsing.</p>
 * <p>In many cases, the entity resolution involves some DTD file.
 * In many cases, the same DTD file is used by many XML files.
 * Since the current XML procesisng paradigm is to do remote URL fetches,
 * this looks clunky, and in particular it prevents operation off-line or
 * in slow network situations.</p>
 * <p>Since different files use different DTD files, and since those DTD files
 * don't change very quickly, it makes sense to have a single local repository
 * for the DTD files.</p>
 * <p>This class provides an {@link EntityResolver2} that picks the right DTD
 * out of the local repository to handle parsing. Unless local-only mode is
 * set, a DTD that can't be found locally is left to the parser to resolve.</p>
 * <p>The DTD matching in this class uses a couple of heuristics to attempt to
 * guess at new names for DTD files without having to keep a manually generated
 * alias list. For example, if it couldn't find <code>path1/path2/foo.dtd</code>
 * in the DTD repository, it tries <code>foo.dtd</code> and then
 * <code>dtd/foo.dtd</code>.</p> 
 * 
 * @see     pse.util.general.XmlParsingErrorHandler
 */
public class XmlEntityResolver implements EntityResolver2 {
	/**
	 * An instance holds no state. The repository list and the local-only flag are static and
	 * shared by all instances.
	 */
	public XmlEntityResolver() {
		;
	}

	/**
	 * <p>Resolves an entity from its public and system identifiers.</p>
	 * 
	 * <p>Since the data includes a pointer to a URL for where to obtain
	 * the DTD, however, we can either deal with fetching the real file
	 * over the network, or the local copy if available.</p>
	 * 
	 * @param publicId
	 * @param systemId
	 * @return
	 * @see #getExternalSubset(String, String)
	 * @see #resolveEntity(String, String, String, String)
	 */
	public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
		// Just remap the call
		return internalResolveEntity(systemId);
	}

	/**
	 * This resolver never supplies an external subset.
	 * 
	 * @param name
	 * @param baseUri
	 * @return
	 * @see #resolveEntity(String, String)
	 * @see #resolveEntity(String, String, String, String)
	 */
	public InputSource getExternalSubset(String name, String baseUri) throws SAXException, IOException {
		// We never use this, but we must define it.
		return null;
	}

	/**
	 * <p>Handles an element declaration's reference to a DTD.</p>
	 * 
	 * <p>See the notes by {@link #resolveEntity(String, String)}</p>
	 * 
	 * @param name
	 * @param publicId
	 * @param baseUri
	 * @param systemId
	 * @return
	 * @see #getExternalSubset(String, String)
	 * @see #resolveEntity(String, String)
	 */
	public InputSource resolveEntity(String name, String publicId, String baseUri, String systemId) throws SAXException, IOException {
		// We only deal with the system ID
		return internalResolveEntity(systemId);
	}

	/**
	 * Deal with both calls to {@link #resolveEntity(String, String)}
	 * and to {@link #resolveEntity(String, String, String, String)}.
	 * 
	 * <p>The only place these two calls really differ is which part
	 * of the data they look at.</p>
	 * @param systemId
	 * @return
	 */
	protected InputSource internalResolveEntity(String systemId) throws SAXException, IOException {
		if ( systemId.toLowerCase().startsWith("http://") ) {
			String fileName = systemId.substring("http://".length());
			InputSource ret = findLocalResourceWithNameMunging(fileName);
			if ( ret != null ) {
				return ret;
			} else if (IS_LOCAL_ONLY) {
				// Only http and https IDs fail in local-only mode. File and plain-path IDs below
				// return null when nothing is found.
				throw new SAXException("XmlEntityResolver is in Local Only mode and can't find local resource with systemId = <" + systemId + ">");
			} else {
				// Returning null tells the SAX parser to resolve the system ID itself, which may
				// mean a network fetch.
				return null;
			}
		} else if ( systemId.toLowerCase().startsWith("https://") ) {
			String fileName = systemId.substring("https://".length());
			InputSource ret = findLocalResourceWithNameMunging(fileName);
			if ( ret != null ) {
				return ret;
			} else if (IS_LOCAL_ONLY) {
				throw new SAXException("XmlEntityResolver is in Local Only mode and can't find local resource with systemId = <" + systemId + ">");
			} else {
				return null;
			}
		} else if ( systemId.toLowerCase().startsWith("file://") ) {
			String fileName = systemId.substring("file://".length());
			return findLocalResourceWithNameMunging(fileName);
		} else {
			// This (may) be a local filesystem path
			return findLocalResourceWithNameMunging(systemId);
		}
	}

	/**
	 * <p>Find a local resource that corresponds to the name passed in,
	 * trying a few variations of that name.</p>
	 * 
	 * @param rawFileName
	 * @return
	 */
	protected InputSource findLocalResourceWithNameMunging(String rawFileName) {
		String fileName = rawFileName;
		// Names are tried from most to least specific, and the first hit wins. For
		// "/host/a/foo.dtd" the order is "/host/a/foo.dtd", "host/a/foo.dtd", "foo.dtd", then
		// "dtd/foo.dtd".
		InputSource source = findLocalResourceWithNoNameMunging(fileName);
		if ( source != null ) {
			return source;
		}
		
		// Remove leading slash
		if ( fileName.charAt(0) == '/' ) {
			fileName = fileName.substring(1);
			source = findLocalResourceWithNoNameMunging(fileName);
			if ( source != null ) {
				return source;
			}
		}
		
		// Remove all up to last slash
		int idx = fileName.lastIndexOf("/");
		if ( idx >= 0 ) {
			fileName = fileName.substring(idx + 1);
			source = findLocalResourceWithNoNameMunging(fileName);
			if ( source != null ) {
				return source;
			}
		}
		
		// Add in a 'dtd/' before the file name
		source = findLocalResourceWithNoNameMunging("dtd/" + fileName);
		if ( source != null ) {
			return source;
		}
		
		return null;
	}
	
	/**
	 * <p>Find a local resource that corresponds to the name passed in.</p>
	 * <p>Files are checked in some order that can be specified via
	 * {@link #addLocalDtdSource(String)}.</p>
	 * <p/>
	 * <p>Resources are checked for using class loading methodologies.
	 * As far as we're concerned, a system resource named the right thing
	 * is just as good as a local file.</p>
	 * @param fileName
	 * @return
	 */
	protected InputSource findLocalResourceWithNoNameMunging(String fileName) {
		// Look up in order specified
		for ( String source: LOCAL_DTD_SOURCES ) {
			// Repositories are tried in the order they were added through addLocalDtdSource. The
			// separator is always "/".
			File file = new File(source + "/" + fileName);
			if ( file.exists() ) {
				try {
					// The returned source carries no system ID, and the parser reads this stream.
					return new InputSource(new FileInputStream(file));
				} catch (Throwable t) {
					// A file that exists but cannot be opened is skipped, and the search moves on.
					Utilities.check(t);
					// Nothing to do
				}
			}
		}
		
		// Not there. Try the name as a plain path
		File file = new File(fileName);
		if ( file.exists() ) {
			try {
				return new InputSource(new FileInputStream(file));
			} catch (Throwable t) {
				Utilities.check(t);
				// Nothing to do
			}
		}
		
		try {
			// This class's own loader is tried before the system loader, so a resource packaged
			// with this code takes precedence.
			InputStream stream = this.getClass().getClassLoader().getResourceAsStream(fileName);
			if (stream != null) {
				return new InputSource(stream);
			}
		} catch (Throwable t) {
			Utilities.check(t);
			// Nothing to do
		}
		
		try {
			InputStream stream = ClassLoader.getSystemResourceAsStream(fileName);
			if (stream == null) {
				return null;
			}

			return new InputSource(stream);
		} catch (Throwable t) {
			Utilities.check(t);
			// Nothing to do
		}
		
		// We got nothing!!!
		return null;
	}
	
	/**
	 * <p>Whether resolution happens in local-only mode.</p>
	 */
	protected static boolean IS_LOCAL_ONLY = false;
	/**
	 * <p>Local DTD sources. These are checked in order specified to find files,
	 * before files and class loader resources of the plain name are tried.</p>
	 */
	protected static List<String> LOCAL_DTD_SOURCES = new ArrayList<String>();
	
	/**
	 * <p>Add another local repository for data that can be loaded.</p>
	 * 
	 * @param dir
	 */
	public static synchronized  void addLocalDtdSource(String dir) {
		// Repositories added later are searched after earlier ones.
		LOCAL_DTD_SOURCES.add(dir);
	}
	
	/**
	 * <p>Determine whether resolution happens in local-only mode.</p>
	 * 
	 * @return
	 */
	public static boolean isLocalOnly() {
		return IS_LOCAL_ONLY;
	}
	
	/**
	 * <p>Set whether resolution happens in local-only mode.</p>
	 * <p>Local only mode means that a remote resource that can't be found
	 * locally makes resolution fail with a {@link SAXException}.</p>
	 * 
	 * @param newVal
	 */
	public static synchronized void setIsLocalOnly(boolean newVal) {
		// The flag is read on every remote lookup, so a change applies to later resolutions by all
		// instances.
		IS_LOCAL_ONLY = newVal;
	}
}
