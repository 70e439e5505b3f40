/*
 * Talks to a remote assessment server over HTTP for one session. initialize must run first: it
 * decodes a 13-entry launch message into the server address, session and option fields. Most
 * request URLs are then built from those fields plus myId. Reads and saves go through
 * makeConnection, which adds Basic authorization when it is set and flips an up/down flag that
 * checkStatus consults before later work. Saves encode the XML, split it into numbered pieces and
 * retry each piece up to five times, tagging it with a generation number so that a newer save
 * makes an older one abort. The autosave and final-save flags keep autosaves from overlapping each
 * other or a final save.
 */
package panther.xp;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JApplet;

import org.w3c.dom.Node;

import panther.util.crypto.ObfuscateDecode;
import panther.util.crypto.ObfuscateEncode;
import panther.util.general.Constants;
import panther.util.general.ErrorUtils;
import panther.util.general.StringUtils;
import panther.util.general.XMLUtils;
import panther.util.net.MimeContent;
import panther.util.unicon.Base64Encode;

import pse.pt.PacketTracer;
import pse.util.general.ApplicationError;
import pse.util.general.ThreadUtils;

import quanevel.Utilities;

public class XPass
{
/**
 * Kept so initialize can read the optional "maxsessionpiecesize" applet parameter; initialize
 * assigns it before that read.
 */
protected JApplet          applet;

protected String           activityId;
protected String           authorizationString;
/**
 * Filled from the decoded launch message in initialize, as are the other string fields down to
 * userId, except token's default and the combined server path.
 */
protected String           examId;
protected String           myId;
protected String           scenarioId;
protected String           serverHostAndPort;
/**
 * Host, port and context joined with exactly one slash and no trailing slash, or null when no host
 * was given; the base of most request URLs.
 */
protected String           serverHostPortAndTomcatContext;
protected String           sessionId;
protected String           timeLimitString;
/**
 * Stays "None" until initialize overwrites it with entry 12 of the launch message, so exam and
 * error URLs built earlier carry that literal.
 */
protected String           token = "None";
protected String           tomcatContext;
protected String           userId;

/**
 * Set only while putAutoSaveXml is inside its save; final and unscorable saves poll it and wait
 * until it clears.
 */
protected boolean          inAutoSave = false;
/**
 * Set during a final or unscorable save; putAutoSaveXml returns at once while it is true, so an
 * autosave cannot overwrite the result.
 */
protected boolean          inFinalSave = false;
/**
 * Starts true, so the first checkStatus does not probe the server; only a failed request through
 * makeConnection or a write failure turns it false.
 */
protected boolean          isUp = true;
protected boolean          useCompression;
protected boolean          useConnectivityTestEvaluation;
protected boolean          useEncryption;

/**
 * Raised by advanceGeneration once per save; a save in progress whose number falls below it throws
 * SaveGeneration and stops sending pieces.
 */
protected int              generation = 0;
/**
 * Byte length of each uploaded piece; replaced in initialize by the applet parameter when it
 * parses as an int.
 */
protected int              maximumSessionPieceSize = 50000;

/**
 * Both timestamps stay -1 until markAsUp or markAsDown first records a time in milliseconds.
 */
protected long             lastSuccessfulAccess = -1;
protected long             lastUnsuccessfulAccess = -1;
/**
 * Time limit parsed from the launch message; initialize fails rather than keep a value it cannot
 * parse.
 */
protected long             timeAllowedTotal;
	
public
XPass(String myId)
{
	super();
	
	this.myId = myId;
}

/**
 * Probes a static page on the host itself, ignoring the context path; any exception, including a
 * malformed host, yields false instead of propagating.
 */
public boolean
checkHttpd()
{
	try
	{
		URL url = new URL("http://" + serverHostAndPort + "/success.html");
		HttpURLConnection connection;
	
		connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
	
		addAuthorization(connection);
		
		connection.connect();
	
		int responseCode = connection.getResponseCode();
		
		Utilities.logPrintln("access to success.html ... responseCode = " + responseCode);
		
		return responseCode == HttpURLConnection.HTTP_OK;
	}
	catch (Throwable t)
	{
		Utilities.logPrintln("access to success.html ... t = " + t);
		pse.util.general.Utilities.check(t);
	}
	
	return false;
}

/**
 * Same probe as checkHttpd, but against the context path, so it shows whether the application
 * behind the host is answering.
 */
public boolean
checkTomcat()
{
	try
	{
		URL url = new URL("http://" + serverHostPortAndTomcatContext + "/Success");
		HttpURLConnection connection;
	
		connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
		
		addAuthorization(connection);
	
		connection.connect();
	
		int responseCode = connection.getResponseCode();
	
		Utilities.logPrintln("access to Success ... responseCode = " + responseCode);
		
		return responseCode == HttpURLConnection.HTTP_OK;
	}
	catch (Throwable t)
	{
		Utilities.logPrintln("access to Success ... t = " + t);
		pse.util.general.Utilities.check(t);
	}
	
	return false;
}

public boolean
checkXPass()
{
	// The context probe runs only when the plain host probe succeeds, because of the
	// short-circuit.
	boolean checkHttpdResult = checkHttpd();
	
	return checkHttpdResult && checkTomcat();
}

public void
clearAuthorization()
{
	authorizationString = null;
}

/**
 * Sends a GET for the session state and parses the reply; a bad URL, a connection failure or a
 * non-200 status all surface as XPassUnavailableException.
 */
public PantherAssessmentState
getAssessmentState() throws Exception
{
    URL assessmentStateURL = null;
    
	try
	{
		// fillInUrl receives its values in the order of the FOO markers: context path, session id,
		// then myId as SOURCE.
		assessmentStateURL = new URL(Constants.fillInUrl("http://FOO1/PTAssessmentState.action?SESSION_ID=FOO2&SOURCE=FOO3",
        												serverHostPortAndTomcatContext, sessionId, myId));
	}
	catch (java.lang.Throwable t)
	{
		throw new XPassUnavailableException("Unable to create URL to retrieve assessment state", t);
	}

	HttpURLConnection connection;
     
	connection = (HttpURLConnection) assessmentStateURL.openConnection();
	connection.setRequestMethod("GET");

	makeConnection(connection, assessmentStateURL);
	
	int responseCode = connection.getResponseCode();
	
	Utilities.logPrintln("responseCode = " + responseCode);
	
	if (responseCode != HttpURLConnection.HTTP_OK)
	{
		Utilities.logPrintln("throw response code error");
		throw new XPassUnavailableException("Received response code " + responseCode + " while retrieving assessment state XML");
	}
	
	PantherAssessmentState assessmentState = createAssessmentState(connection);
	
	if (assessmentState == null)
	{
		throw new XPassUnavailableException("Unable to retrieve assessment state XML");
	}
	
	Utilities.logPrintln(assessmentState.toString());
	
	return assessmentState;
}

public URL
getExamURL() throws MalformedURLException,
					UnsupportedEncodingException
{
	List<String> list = new ArrayList<String>();
	
	list.add(sessionId);
	
	String message = ObfuscateEncode.encode(list);

	return new URL(Constants.fillInUrl("http://FOO1/PTExam.action?MESSAGE=FOO2&SOURCE=FOO3&TOKEN=FOO4", 
									   serverHostPortAndTomcatContext, message, myId, token));
}

public URL
getGeneralErrorURL() throws MalformedURLException
{
	return new URL(Constants.fillInUrl("http://FOO1/PTGeneralError.action?SESSION_ID=FOO2&SOURCE=FOO3",
									   serverHostPortAndTomcatContext, sessionId, myId));
}

/**
 * When the server path or session id is still unknown, the URL is relative and resolved against
 * base; otherwise it is absolute. Each entry of additional is appended as &name=value. Any
 * failure, including one from reading t's message when t is null, falls back to the plain error
 * URL.
 */
public URL
getGeneralErrorURL(URL base, String type, Throwable t, Map<String, String> additional) throws MalformedURLException
{
	try
	{
		String result = null;
		
		if (serverHostPortAndTomcatContext == null || sessionId == null)
		{
			result = Constants.fillInUrl("PTGeneralError.action?errortype=FOO1&throwablemessage=FOO2&SOURCE=FOO3&TOKEN=FOO4",
			   							 type,
			   							 t.getMessage(),
			   							 myId,
			   							 this.token);
		}
		else
		{
			result = Constants.fillInUrl("http://FOO1/PTGeneralError.action?SESSION_ID=FOO2&SOURCE=FOO3&errortype=FOO4&throwablemessage=FOO5",
				   					 	 serverHostPortAndTomcatContext,
				   					 	 sessionId,
				   					 	 myId,
				   						 type,
				   						 t.getMessage());
		}
		
		if (additional != null)
		{
			for (String name:  additional.keySet())
			{
				result += "&" + name + "=" + additional.get(name);
			}
		}

		if (serverHostPortAndTomcatContext == null
			|| sessionId == null)
		{
			// A relative string such as "PTGeneralError.action?..." replaces the last path segment
			// of base, so the page comes from the applet's own directory.
			return new URL(base, result);
		}
		else
		{
			return new URL(result);
		}
	}
	catch (Throwable e)
	{
		return getGeneralErrorURL();
	}
}

public URL
getInterruptedURL() throws MalformedURLException
{
	return new URL(Constants.fillInUrl("http://FOO1/PTInterrupted.action?SESSION_ID=FOO2&SOURCE=FOO3",
									   serverHostPortAndTomcatContext, sessionId, myId));
}

public URL
getNoPacketTracerURL() throws MalformedURLException
{
	return new URL(Constants.fillInUrl("http://FOO1/PTGeneralError.action?errortype=nopackettracer&SESSION_ID=FOO2&SOURCE=FOO3",
									   serverHostPortAndTomcatContext,
									   sessionId,
									   myId));
}

public URL
getPtaMissingURL(String ptaName, String ptaLocation) throws MalformedURLException
{
	return new URL(Constants.fillInUrl("http://FOO1/PTGeneralError.action?errortype=ptamissing&SESSION_ID=FOO2&SOURCE=FOO3&name=FOO4&location=FOO5",
									   serverHostPortAndTomcatContext,
									   sessionId,
									   myId,
									   ptaName,
									   ptaLocation));
}

/**
 * Checks the server is up, then tries the download up to five times. A null result counts as a
 * failed try, just as an exception does, and the last exception is attached to the final error.
 */
public String
getSessionXml() throws XPassUnavailableException, Exception
{
	checkStatus();
	
	Throwable finalThrowable = null;
	
	for (int i = 1; i <= 5; i++)
	{
		try
		{
			Utilities.logPrintln("\n\nBefore innerGetSessionXml()");
			String result = innerGetSessionXml();
			Utilities.logPrintln("After innerGetSessionXml()\n\n");
		
			if (result != null)
			{
				return result;
			}
		}
		catch (Throwable t)
		{
			ErrorUtils.check(t);
			Utilities.logPrintln("Throwable = " + t);
			finalThrowable = t;
		}
	}
	
	throw new ApplicationError.GetSessionXml("Unable to read session XML even after 5 attempts.",
											 finalThrowable);
}

public URL
getSubmitURL() throws MalformedURLException
{
	return new URL(Constants.fillInUrl("http://FOO1/PTSubmit.action?SESSION_ID=FOO2&SOURCE=FOO3",
									   serverHostPortAndTomcatContext, sessionId, myId));
}

public long
getTimeAllowed()
{
	return this.timeAllowedTotal;
}

public URL
getUnscorableURL() throws MalformedURLException
{
	return new URL(Constants.fillInUrl("http://FOO1/PTGeneralError.action?errortype=packettracerscoring&SESSION_ID=FOO2&SOURCE=FOO3",
									   serverHostPortAndTomcatContext,
									   sessionId,
									   myId));
}

public String
getUniqueUserAssessmentMarker()
{
	return sessionId;
}

/**
 * Stores the applet and sets the session fields from the decoded message. A null message, a decode
 * failure, a size other than 13 or a non-numeric time limit all throw ParameterProcessing. The
 * connectivity-evaluation flag is handed to PacketTracer before any request is made.
 */
public void
initialize(JApplet applet,
		   String  message)
{
	this.applet = applet;
	
	if (message == null)
	{
		throw new ApplicationError.ParameterProcessing("Academy Connection initialization message is null");
	}
	
	List<String> parsedMessage = null;
	
	try
	{
		parsedMessage = ObfuscateDecode.decode(message);
	}
	catch (Throwable t)
	{
		pse.util.general.Utilities.checkIgnore(t);
		
		throw new ApplicationError.ParameterProcessing("Error breaking down applet key");
	}
	
	// The decoder's entries are read by index below, so a message with any other size is rejected
	// before any field is touched.
	if (parsedMessage.size() != 13)
	{
		throw new ApplicationError.ParameterProcessing(Constants.fillIn("Applet key size mismatch: size is FOO1, should be FOO2",
																		parsedMessage.size(),
																		13));
	}
	
	serverHostAndPort = parsedMessage.get(0);
	sessionId = parsedMessage.get(1);
	userId = parsedMessage.get(2);
	tomcatContext = parsedMessage.get(3);
	scenarioId = parsedMessage.get(5);
	activityId = parsedMessage.get(6);
	timeLimitString = parsedMessage.get(7);
	examId = parsedMessage.get(8);
	// Boolean.parseBoolean is true only for "true" ignoring case; any other text, including null,
	// gives false.
	useCompression = Boolean.parseBoolean(parsedMessage.get(9));
	useEncryption = Boolean.parseBoolean(parsedMessage.get(10));
	useConnectivityTestEvaluation = Boolean.parseBoolean(parsedMessage.get(11));
	token = parsedMessage.get(12);
	
	PacketTracer.useConnectivityTestEvaluation(useConnectivityTestEvaluation);
		
	if (serverHostAndPort == null)
	{
		serverHostPortAndTomcatContext = null;
	}
	else
	{
		if (tomcatContext == null)
		{
			serverHostPortAndTomcatContext = serverHostAndPort;
		}
		else
		{
			// With host "h:8080/" and context "/ctx/", this gives "h:8080/ctx/", and the next step
			// strips the trailing slash to "h:8080/ctx".
			serverHostPortAndTomcatContext = StringUtils.withoutTrailing(serverHostAndPort, '/') + "/" + StringUtils.withoutLeading(tomcatContext, '/');
		}
		
		serverHostPortAndTomcatContext = StringUtils.withoutTrailing(serverHostPortAndTomcatContext, '/');
	}
	
	timeAllowedTotal = 0;
	
	try
	{
		timeAllowedTotal = Long.parseLong(timeLimitString);
	}
	catch (Throwable t)
	{
		pse.util.general.Utilities.checkIgnore(t);
		
		throw new ApplicationError.ParameterProcessing(Constants.fillIn("Unable to parse time allowed string: <FOO1>", timeLimitString));
	}
	
	// If the maximum session piece size is not set, then leave it at its default value.  
	
	try
	{
		// A missing parameter makes parseInt(null) throw NumberFormatException, which lands in the
		// catch below and restores the default.
		maximumSessionPieceSize = Integer.parseInt(applet.getParameter("maxsessionpiecesize"));
	}
	catch (Throwable t)
	{
		pse.util.general.Utilities.check(t);
		maximumSessionPieceSize = 50000;
	}
}

public boolean
isInAutoSave()
{
	return inAutoSave;
}

public boolean
isInFinalSave()
{
	return inFinalSave;
}

public boolean
isUp()
{
	return isUp;
}

public void
putAutoSaveXml(String xml) throws Throwable
{
	putAutoSaveXml(xml, false);
}

/**
 * With wait false, an autosave already running means this one is dropped; with wait true, it polls
 * every 25 ms until the running one clears its flag. A final save in progress always drops it.
 */
public void
putAutoSaveXml(String xml,
			   boolean wait) throws Throwable
{
	if (isInFinalSave())
	{
		// If the final result is saving, then don't autosave
		
		return;
	}
	
	if (isInAutoSave())
	{
		if (wait)
		{
			while (isInAutoSave())
			{
				ThreadUtils.guaranteedSleep(25);
			}
		}
		else
		{
			return;
		}
	}
	
	try
	{
		// The flag is set inside try, so the finally clears it even when the save throws.
		inAutoSave = true;
		String urlLine = "http://FOO1/PTAutoSavePiecesPut.action?SESSION_ID=FOO2&SOURCE=FOO3&SIZE=FOO4&CHECKSUM=FOO5&GENERATION=FOO6&NUMBER=FOO7&TOTAL=FOO8&TRY=FOO9";
		putSessionXml(xml, "Autosave", urlLine);
	}
	finally
	{
		inAutoSave = false;
	}
}

/**
 * Waits for any running autosave to finish, then holds inFinalSave so no new autosave starts until
 * this save ends.
 */
public void
putFinalXml(String xml) throws Throwable
{
	while (isInAutoSave())
	{
		ThreadUtils.guaranteedSleep(25);
	}
	
	try
	{
		inFinalSave = true;
		String urlLine = "http://FOO1/PTFinalPiecesPut.action?SESSION_ID=FOO2&SOURCE=FOO3&SIZE=FOO4&CHECKSUM=FOO5&GENERATION=FOO6&NUMBER=FOO7&TOTAL=FOO8&TRY=FOO9";
		putSessionXml(xml, "Result", urlLine);
	}
	finally
	{
		inFinalSave = false;
	}
}

/**
 * Same sequence as putFinalXml, differing only in the server action and save label.
 */
public void
putUnscorableXml(String xml) throws Throwable
{
	while (isInAutoSave())
	{
		ThreadUtils.guaranteedSleep(25);
	}
	
	try
	{
		inFinalSave = true;
		String urlLine = "http://FOO1/PTUnscorablePiecesPut.action?SESSION_ID=FOO2&SOURCE=FOO3&SIZE=FOO4&CHECKSUM=FOO5&GENERATION=FOO6&NUMBER=FOO7&TOTAL=FOO8&TRY=FOO9";
		putSessionXml(xml, "Unscorable", urlLine);
	}
	finally
	{
		inFinalSave = false;
	}
}

/**
 * A successful probe of both host and context marks the connection up again; failure leaves the
 * flag as it was.
 */
public boolean
reestablish()
{
	boolean xpassCheckResult = checkXPass();
	
	if (xpassCheckResult)
	{
		markAsUp();
		return true;
	}
	
	return false;
}

/**
 * Announces this client for the session; the response code is only logged, so a non-200 reply does
 * not throw.
 */
public void
register() throws Exception
{
	URL url;
    
	url = new URL(Constants.fillInUrl("http://FOO1/PTRegister.action?SESSION_ID=FOO2&SOURCE=FOO3",
    								  serverHostPortAndTomcatContext, sessionId, myId));

	HttpURLConnection connection = (HttpURLConnection) url.openConnection();
     
	connection.setRequestMethod("GET");

	makeConnection(connection, url);
	
	int responseCode = connection.getResponseCode();

	Utilities.logPrintln("register responseCode = " + responseCode);
}
        

/**
 * Probes repeatedly until one succeeds or the wait is used up. With 1000 ms total and 250 ms
 * between checks, it probes at about 0, 250, 500, 750 and 1000 ms, five tries at most, before
 * returning false.
 */
public boolean
reestablish(long totalWaitTime,
			long timeBetweenChecks)
{
	long startTime = System.currentTimeMillis();
	long now = startTime;
	
	while (now <= startTime + totalWaitTime)
	{
		if (reestablish())
		{
			return true;
		}
		
		ThreadUtils.guaranteedSleep(timeBetweenChecks);
		now = System.currentTimeMillis();
	}
	
	return false;
}

public void
reportGeneralError(URL    baseAppletUrl,
				   String errorType,
				   Throwable t) throws XPassUnavailableException
{
	reportGeneralError(baseAppletUrl, errorType, t, null);
}

/**
 * POSTs the error type, the throwable's message and stack trace, any extra pairs and the captured
 * console buffer as URL-encoded form fields. Every failure after checkStatus, including the
 * unavailable exception raised on a write error, leaves as an Error.
 */
public void
reportGeneralError(URL baseAppletUrl,
				   String errorType,
				   Throwable t,
				   Map<String, String>additional)
		throws XPassUnavailableException
{
	checkStatus();
	
	try
	{
		URL          destinationUrl = null;
		HttpURLConnection connection     = null;
		
		if (serverHostAndPort == null || sessionId == null)
		{
			// Without a known session the report goes to the applet's own directory, as in
			// getGeneralErrorURL.
			destinationUrl = new URL(baseAppletUrl, "PTReportError.action");
		}
		else
		{
			destinationUrl = new URL(Constants.fillInUrl("http://FOO1/PTReportError.action?SESSION_ID=FOO2&SOURCE=FOO3",
												   		 serverHostPortAndTomcatContext,
												   		 sessionId,
												   		 myId));
		}
		
    	connection = (HttpURLConnection) destinationUrl.openConnection();
    	connection.setRequestMethod("POST");
		connection.setDoOutput(true);

		try
	    {
			PrintWriter writer = new PrintWriter(new OutputStreamWriter(connection.getOutputStream()));
			
			// Only the first field is written without a leading "&"; each later one goes through
			// addAdditionalPostParameter to form a=1&b=2.
			addPostParameter(writer, "errortype", errorType);
			
			if (t != null)
			{
				addAdditionalPostParameter(writer, "throwablemessage", t.getMessage());
				addAdditionalPostParameter(writer, "throwablestacktrace", pse.util.general.Utilities.stackTrace(t));
			}
			
			if (additional != null)
			{
				for (String parameter: additional.keySet())
				{
					addAdditionalPostParameter(writer, parameter, additional.get(parameter));
				}
			}
			
			addAdditionalPostParameter(writer, "javaconsole", pse.util.general.Utilities.buffer.toString());

			writer.flush();
	    }
	    catch (IOException e)
	    {
	        markAsDown();

        	throw new XPassUnavailableException("Unable to write session XML to Academy Connection", e);
	    }

		makeConnection(connection, destinationUrl);
		
		pse.util.general.Utilities.read(connection.getInputStream());
		connection.getInputStream().close();
	}
	catch (Throwable t1)
	{
		pse.util.general.Utilities.checkIgnore(t1);
		throw new Error("Unable to continue processing", t1);
	}
}

/**
 * The header value is "Basic " followed by the Base64 of "id:password"; it is sent on every
 * request once set, until clearAuthorization drops it.
 */
public void
setAuthorization(String id,
				 String password) throws Exception
{
	Base64Encode enc = new Base64Encode();
	authorizationString = "Basic " + enc.encodeString(id + ":" + password);
}

protected void
addAdditionalPostParameter(PrintWriter writer,
						   String      name,
						   String      value)
{
	writer.print("&");
	addPostParameter(writer, name, value);
}

protected void
addAuthorization(HttpURLConnection connection)
{
	if (authorizationString != null)
	{
		connection.setRequestProperty("Authorization", authorizationString);
	}
}

protected void
addPostParameter(PrintWriter writer,
				 String      name,
				 String      value)
{
	writer.print(name);
	writer.print("=");
	writer.print(pse.util.general.Utilities.safeUrlEncode(value));
}

/**
 * Synchronized so that two concurrent saves cannot read the same generation; each caller gets a
 * number one higher than the last.
 */
protected synchronized int
advanceGeneration()
{
	generation++;
	
	Utilities.logPrintln("\n\ngeneration = " + generation + "\n\n");
	
	return generation;
}

/**
 * Probes only when an earlier request marked the server down; if it is still unreachable the call
 * fails before any work is attempted.
 */
protected void
checkStatus() throws XPassUnavailableException
{
	if (!isUp())
	{
		if (!checkXPass())
		{
			throw new XPassUnavailableException("Academy Connection server is still down");
		}
		else
		{
			markAsUp();
		}
	}
}

/**
 * Any read or parse failure is turned into a state whose error type is "unparseablexml" rather
 * than thrown, so callers get a result in every case; verifyAssessmentState later converts that
 * type into an Error.
 */
protected PantherAssessmentState
createAssessmentState(HttpURLConnection connection) throws Exception
{    
	PantherAssessmentState result = new PantherAssessmentState();
	Node node = null;
    
	try
	{
		String xml = pse.util.general.Utilities.read(connection.getInputStream());
        
		connection.getInputStream().close();
        
		node = XMLUtils.parseToNode("Academy Connection", xml);
	}
	catch (Throwable t)
	{
		ErrorUtils.checkSwallow(t);
        
		result.setMessage("Can't parse state XML:  " + t.getMessage());
		result.setStackTrace(ErrorUtils.stackTrace(t));
		result.setErrorType("unparseablexml");
        
		return result;
	}
    
	result.fromXml(node);
    
	return result;
}

/**
 * The reply body is decoded by XPassUtils according to its content type and the compression and
 * encryption flags from the launch message.
 */
protected String
innerGetSessionXml() throws Exception
{
	URL         url = null;
	url = new URL(Constants.fillInUrl("http://FOO1/PTSessionGet.action?SESSION_ID=FOO2&SOURCE=FOO3",
						   		  	  serverHostPortAndTomcatContext, sessionId, myId));
	HttpURLConnection connection = null;
     
	connection = (HttpURLConnection) url.openConnection();
	connection.setRequestMethod("GET");
     
	makeConnection(connection, url);
	
	String result = XPassUtils.readSessionInfo(connection.getContentType(),
											   connection.getInputStream(),
										   	   useCompression,
										   	   useEncryption);
	
	return result;
}

/**
 * Each call records the outcome in the up/down flag. SocketTimeoutException must be caught before
 * IOException because it is a subclass, which lets timeouts get their own message.
 */
protected void
makeConnection(HttpURLConnection connection,
			   URL               url) throws XPassUnavailableException
{
	try
	{
		addAuthorization(connection);
		connection.connect();
		
		markAsUp();
	}
	catch (SocketTimeoutException e)
	{
		Utilities.logPrintln("e = " + e);
		markAsDown();
		throw new XPassUnavailableException("Socket timed out during request to " + url, e);
	}
	
	catch (IOException e)
	{
		Utilities.logPrintln("e = " + e);
		markAsDown();
		throw new XPassUnavailableException("IO Exception during request to " + url, e);
		
	}
}

protected void
markAsDown()
{
	isUp = false;
	lastUnsuccessfulAccess = System.currentTimeMillis();
}

protected void
markAsUp()
{
	isUp = true;
	lastSuccessfulAccess = System.currentTimeMillis();
}

/**
 * Uploads one piece as a multipart POST whose URL carries size, checksum, generation, part number,
 * total parts and try number. It returns true only for a 200 reply whose state reports a
 * successful upload. Overtaken, completed and stale-generation errors are rethrown; other non-IO
 * failures are swallowed and give false, so the caller retries.
 */
protected boolean
putSessionDataChunk(byte[]  separator,
					byte[]  bytesToSave,
					String  urlFormatLine,
					int     myGeneration,
					int     partNumber,
					int     totalParts,
					int     partTry) throws Throwable
{
	// A newer save has started since this one took its number, so this piece is abandoned instead
	// of overwriting newer data.
	if (myGeneration < generation)
	{
		throw new ApplicationError.SaveGeneration("myGeneration = " + myGeneration + ", but current generation is " + generation);
	}
	
	int     sizeToSave = bytesToSave.length;
	long    checkSum = pse.util.general.Utilities.calculateCheckSum(bytesToSave);
	boolean result = false;
	URL     url = null ;
	HttpURLConnection connection = null;
     
	try
	{
    	url = new URL(Constants.fillInUrl(urlFormatLine,
    	                                  serverHostPortAndTomcatContext,
    								      sessionId,
    								      myId,
    								      sizeToSave,
    								      checkSum,
    								      myGeneration,
    								      partNumber,
    								      totalParts,
    								      partTry));
         
    	connection = (HttpURLConnection) url.openConnection();
    	connection.setRequestMethod("POST");
    	connection.addRequestProperty("content-type",  MimeContent.getContentType(separator));
    	
    	addAuthorization(connection);
    
    	connection.setDoOutput(true);
    
   		XPassUtils.writeSessionInfo(separator, bytesToSave, connection.getOutputStream());
   		connection.getOutputStream().flush();
         
    	makeConnection(connection, url);
    	
    	int responseCode = connection.getResponseCode();
    	
    	PantherAssessmentState resultAssessmentState = createAssessmentState(connection);
    
    	// Throws for overtaken, completed or unparseable replies before the success test, so those
    	// outcomes never count as a failed try returning false.
    	verifyAssessmentState(resultAssessmentState);
	
	    result = ((responseCode == HttpURLConnection.HTTP_OK)
	    		  && (resultAssessmentState != null)
	    		  && (resultAssessmentState.isUploadSuccessful()));
	}
	catch (IOException e)
	{
		markAsDown();
		throw new XPassUnavailableException("Unable to write session XML to XPass", e);
	}
	catch (Throwable t)
	{
		pse.util.general.Utilities.check(t);
		
		if ((t instanceof ApplicationError.AppletOvertaken)
			|| (t instanceof ApplicationError.AssessmentComplete)
			|| (t instanceof ApplicationError.SaveGeneration))
		{
			throw t;
		}
	}
	finally
	{
		// Each cleanup step has its own try, so a failure while closing one stream still lets the
		// others close.
		if (connection != null)
	    {
	        try { connection.disconnect(); } catch (Throwable t) { pse.util.general.Utilities.check(t); }
	        try { if (connection.getOutputStream() != null ) { connection.getOutputStream().close(); }} catch (Throwable t) { pse.util.general.Utilities.check(t); }
	        try { if (connection.getInputStream () != null ) { connection.getInputStream ().close(); }} catch (Throwable t) { pse.util.general.Utilities.check(t); }
	    }
	}
	
	return result;
}

/**
 * Retries the same piece up to five times, passing the try number to the server. The three
 * terminal errors stop the loop at once; otherwise the last failure is attached to the final
 * exception.
 */
protected boolean
putSessionPiece(byte[]  separator,
				byte[]  bytesToSave,
				String  urlFormatLine,
				int     myGeneration,
				int     partNumber,
				int     totalParts) throws Throwable
{
	if (myGeneration < generation)
	{
		throw new ApplicationError.SaveGeneration("myGeneration = " + myGeneration + ", but current generation is " + generation);
	}
		
	Throwable finalThrowable = null;
	
	for (int partTry = 1; partTry <= 5; partTry++)
	{
		try
		{
			boolean putSessionDataChunkResult = putSessionDataChunk(separator,
																    bytesToSave,
																    urlFormatLine,
																    myGeneration,
																    partNumber,
																    totalParts,
																    partTry);
			
			if (putSessionDataChunkResult)
			{
				return true;
			}
		}
		catch (Throwable t)
		{
			ErrorUtils.check(t);

			if ((t instanceof ApplicationError.AppletOvertaken)
				|| (t instanceof ApplicationError.AssessmentComplete)
				|| (t instanceof ApplicationError.SaveGeneration))
			{
				throw t;
			}
			
			finalThrowable = t;
		}
	}
	
	throw new XPassUnavailableException("Unable to write a session XML piece even after 5 attempts.", finalThrowable);
}
    
/**
 * Encodes the XML once, then sends it in order as pieces of at most maximumSessionPieceSize bytes,
 * numbered from 1. Each piece must succeed before the next is sent, since putSessionPiece throws
 * after five failed tries.
 */
protected void
putSessionPiecesXml(String xml,
					String urlFormatLine,
					int    myGeneration) throws Throwable
{
	checkStatus();
	
	if (myGeneration < generation)
	{
		throw new ApplicationError.SaveGeneration("myGeneration = " + myGeneration + ", but current generation is " + generation);
	}
	
	byte[]  separator = MimeContent.generateSeparator();
    byte[]  bytes = XPassUtils.convertStringToDataBytes(xml, useCompression, useEncryption);
	int     partNumber = 1;
	// Rounds up: 120000 bytes at 50000 per piece gives 2 with remainder 20000, so 3 parts of
	// 50000, 50000 and 20000.
	int     totalParts = (bytes.length / maximumSessionPieceSize);
	
	if (bytes.length % maximumSessionPieceSize > 0)
	{
		totalParts++;
	}
     
    int     offset = 0;
    int     pieceSize = Math.min(maximumSessionPieceSize, bytes.length - offset);
     
	// Empty encoded data gives zero parts, and the loop sends nothing.
	while ((offset < bytes.length) &&
           (pieceSize > 0))
    {
		byte[]  pieceBytes = new byte[pieceSize];
     
		for (int i = 0; i < pieceSize; i++)
		{
			pieceBytes[i] = bytes[offset + i];
		}
	
		putSessionPiece(separator, pieceBytes, urlFormatLine, myGeneration, partNumber, totalParts);
		partNumber++;
		
		offset = offset + pieceSize;
		pieceSize = Math.min(maximumSessionPieceSize, bytes.length - offset);
    }
}
    
protected void
putSessionXml(String xml,
			  String saveType,
			  String urlFormatLine) throws Throwable
{
	checkStatus();
	
	// Takes a new generation before sending, so any older save still uploading will fail its next
	// generation check.
	int myGeneration = advanceGeneration();
	
	Utilities.logPrintln("\n\nmyGeneration = " + myGeneration + "\n\n");

	putSessionPiecesXml(xml, urlFormatLine, myGeneration);
}

/**
 * Maps the server's error types to exceptions; a null state, or an error type other than these
 * three, passes without throwing.
 */
protected void
verifyAssessmentState(PantherAssessmentState assessmentState)
{
	if ((assessmentState != null)
		&& assessmentState.isError())
	{
		String error = assessmentState.getErrorType();
		
		if (error.equals("appletovertaken"))
		{
			throw new ApplicationError.AppletOvertaken();
		}
		else if (error.equals("assessmentcomplete"))
		{
			throw new ApplicationError.AssessmentComplete();
		}
		else if (error.equals("unparseablexml"))
		{
			throw new Error("Couldn't parse assessment state XML");
		}
	}
}

}
