package pse.core;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pse.assessment.AnswerNetwork;
import pse.assessment.AssessmentCompoundObservable;
import pse.assessment.AssessmentPrimaryObservable;
import pse.assessment.AssessmentReportingObservable;
import pse.assessment.AssessmentSmv;
import pse.assessment.InitialNetwork;
import pse.assessment.PantherAssessment;
import pse.assessment.PantherForm;
import pse.assessment.PantherTask;
import pse.assessment.TaskMetaData;
import pse.common.NetworkConfiguration;
import pse.common.Presentation;
import pse.common.TopologyGraphic;
import pse.configuration.Fillin;
import pse.configuration.PageCollection;
import pse.result.CompoundEvidenceIdentification;
import pse.result.CompoundObservable;
import pse.result.EvidenceAccumulation;
import pse.result.IosCommandEntry;
import pse.result.IosLog;
import pse.result.IosLogEntry;
import pse.result.PrimaryObservable;
import pse.result.Result;
import pse.result.Session;
import pse.result.Smv;
import pse.util.general.IipClient;
import pse.util.general.IipClientHandler;
import pse.util.general.Utilities;
import pse.util.general.XmlUtils;

/* =====================================================

  Generates IIP reports. Generation proceeds by gathering
  data together in fillin tables and substituting
  it into content stored in a page collection, by default
  the iip-content.xml page collection.

  ===================================================== */

public class IipGenerator
{
	// ==================== FIELDS ====================
	
	// ---------- Caching by Default ----------
	
	/** Page collection of content for IIP generation. */
	protected static PageCollection DEFAULT_IIP_CONTENT;
		
	// ---------- Core Services ----------

	/** Provides access to client/server interface. */
	protected IipClient iipClient;
		
	// ---------- Core Data ----------

	/** Root assessment from which all form data derives. */
	protected PantherAssessment assessment;
	
	/** Root panther engine to which we relate the generator. */
	protected PantherEngine pantherEngine;

	/** Root form from which all data derives. */
	protected PantherForm form;
	
	/** Root task from which all data derives. */
	protected PantherTask task;
	
	/** Issued content collection for IIP generation. */
	protected PageCollection iipContent;
	
	/** Scoring results on which the IIP is based. */
	protected Result scores;
	
	/** Top-level observables from current reporting context. */
	protected List<AssessmentCompoundObservable> topLevelObservables;
	
	/** Trimmed, non-empty feedback strings, or null if there are no scores. */ 
	protected List<String> feedbackStrings;
	
	// ==================== CONSTRUCTORS ====================
	
	/**
	 * Creates and initializes an IIP generator.
	 * This constructor uses the default iip client handler.
	 * 
	 * @param pantherEngine root engine
	 * @param scores scoring results on which IIP is based, or null for answer-only
	 * @param task task generating the IIP
	 * @param form form to which task belongs
	 */
	public IipGenerator(final PantherEngine pantherEngine, final Result scores, final PantherTask task, final PantherForm form)
	{
		// A null content argument defers the choice of collection to generate time.
		this(pantherEngine, scores, task, form, null, IipClientHandler.DEFAULT);
	}

	/**
	 * Creates and initializes an IIP generator.
	 * This constructor uses the default iip client handler.
	 * 
	 * @param pantherEngine root engine
	 * @param scores scoring results on which IIP is based, or null for answer-only
	 * @param task task generating the IIP
	 * @param form form to which task belongs
	 * @param iipContent iip reporting content, or null for default
	 */
	public IipGenerator(final PantherEngine pantherEngine, final Result scores, final PantherTask task, final PantherForm form, final PageCollection iipContent)
	{
		this(pantherEngine, scores, task, form, iipContent, IipClientHandler.DEFAULT);
	}

	/**
	 * Creates and initializes an IIP generator.
	 * 
	 * @param pantherEngine root engine
	 * @param scores scoring results on which IIP is based, or null for answer-only
	 * @param task task generating the IIP
	 * @param form form to which task belongs
	 * @param iipContent iip reporting content, or null for default
	 * @param iipClient iip data service client
	 */
	public IipGenerator(final PantherEngine pantherEngine, final Result scores, final PantherTask task, final PantherForm form, final PageCollection iipContent, final IipClient iipClient)
	{
		this.pantherEngine = pantherEngine;
		this.scores = scores;
		this.task = task;
		this.form = form;
		this.assessment = form.getAssessment();
		this.topLevelObservables = task.getTopLevelObservablesInOrder();
		// This must follow the assignment of topLevelObservables, because getFeedbackStrings
		// iterates that list. It also reads scores, so scores must be assigned first as well.
		this.feedbackStrings = getFeedbackStrings();
		this.iipClient = iipClient;
		this.iipContent = iipContent;
	}
	
	// ==================== PUBLIC METHODS ====================
	
	public String generate()
	throws Exception
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		generate(pw, ".", true, true, false);
		pw.flush();
		return sw.toString();
	}
	
	public void generate(final PrintWriter w, final String httpRootPath, final boolean includeAnswer, final boolean useDummyTopology, final boolean isApplet)
	throws Exception
	{
		generate(w, httpRootPath, includeAnswer, useDummyTopology, isApplet, "No PKA link is available.");
	}
	
	public void generate(final PrintWriter w, final String httpRootPath, final boolean includeAnswer, final boolean useDummyTopology, final boolean isApplet, final String appletLink)
	throws Exception
	{
		generate(w, httpRootPath, includeAnswer, useDummyTopology, isApplet, null, appletLink);
	}
	
	/**
	 * A non-null iipContent here replaces the one given to the constructor. The shorter generate
	 * overloads pass null, which keeps the constructor's collection, or else the cached default.
	 */
	public void generate(final PrintWriter w, final String httpRootPath, final boolean includeAnswer, final boolean useDummyTopology, final boolean isApplet, final PageCollection iipContent, final String appletLink)
	throws Exception
	{
		if (iipContent != null)
		{
			this.iipContent = iipContent;
		}
		if (this.iipContent == null)
		{
			this.iipContent = getDefaultIipContent();
		}
		AssessmentSmv smv = form.getDefaultSmv();
		String answerReport;
		String feedbackSection;
		String generalInformationScoring;
		String userWorkSection;
		String totalEarnedPoints;
		
		Map<String, Fillin> fillins = new HashMap<String, Fillin>();

		addFillin(fillins, "${ASSESSMENT_TITLE}", XmlUtils.escape(assessment.getTitle()));
		addFillin(fillins, "${FORM_TITLE}", XmlUtils.escape(form.getTitle()));
		addFillin(fillins, "${HTTP_ROOT}", httpRootPath);
		addFillin(fillins, "${IMAGES_ROOT}", httpRootPath + "/pt-images");
		addFillin(fillins, "${SEPARATOR_IMAGE}", httpRootPath + "/CCNA-Bar-Lines.gif");
		addFillin(fillins, "${TOTAL_POINTS_POSSIBLE}", smv.getMaximumPoints());
		
		// Prepare cached string values relating to hierarchy level. The number of hierarchy levels is the highest compound-observable level
		// plus one, since the lowest level is occupied by the primary observables.
		
		int hierarchyLevels = task.getHighestCompoundLevel() + 1;
		// Example: a highest compound level of 2 gives hierarchyLevels 3, so the fillins read 4,
		// 3, 2, 1, 0 and -1. The MINUS values can be zero or negative for shallow hierarchies.
		addFillin(fillins, "${NUMBER_OF_OBSERVABLE_LEVELS_PLUS_ONE}", String.valueOf(hierarchyLevels + 1));
		addFillin(fillins, "${NUMBER_OF_OBSERVABLE_LEVELS}", String.valueOf(hierarchyLevels));
		addFillin(fillins, "${NUMBER_OF_OBSERVABLE_LEVELS_MINUS_ONE}", String.valueOf(hierarchyLevels - 1));
		addFillin(fillins, "${NUMBER_OF_OBSERVABLE_LEVELS_MINUS_TWO}", String.valueOf(hierarchyLevels - 2));
		addFillin(fillins, "${NUMBER_OF_OBSERVABLE_LEVELS_MINUS_THREE}", String.valueOf(hierarchyLevels - 3));
		addFillin(fillins, "${NUMBER_OF_OBSERVABLE_LEVELS_MINUS_FOUR}", String.valueOf(hierarchyLevels - 4));
			
		// Generate the performance component sections.
		
		addFillin(fillins, "${PERFORMANCE_COMPONENT_SECTIONS}", generatePerformanceComponents(fillins));
		
		answerReport = "";
		feedbackSection = "";
		generalInformationScoring = "";
		totalEarnedPoints = "";
		userWorkSection = "";
		
		// Any failure in this block leaves the earlier sections empty but lets the rest of the
		// report generate. Without scores the report is answer-only.
		if (scores != null)
		{
			try
			{
				EvidenceAccumulation ea = scores.getEvidenceAccumulation();
				Smv evidenceAccumulationSmv = ea.getSmv(smv.getVdsIdent());
				
				addFillin(fillins, "${SCORED_DATE}", ea.getServerTimeString());
				addFillin(fillins, "${TOTAL_EARNED_POINTS}", evidenceAccumulationSmv.getEarnedPoints());
				addFillin(fillins, "${USER_ID}", scores.getXpassSession().getVdsUserId());
				
				feedbackSection = generateFeedback(fillins);
				generalInformationScoring = this.iipContent.getPageContent("iip-general-information-scoring", fillins);
				totalEarnedPoints = this.iipContent.getPageContent("iip-total-earned-points", fillins);
			}
			catch (Throwable t)
			{
				Utilities.checkSwallow(t);
			}
		}

		// We don't include answer-related content at all if we are building
		// a student-safe IIP.

		if (includeAnswer)
		{
			answerReport = generateAnswer(fillins, useDummyTopology, isApplet);
			if (scores != null)
			{
				userWorkSection = generateUserWork(fillins, appletLink);
			}
		}
		
		// These five keys are set last and unconditionally, so iip-main always finds them. Any
		// section that was skipped or failed contributes an empty string.
		addFillin(fillins, "${ANSWER}", answerReport);
		addFillin(fillins, "${FEEDBACK_SECTION}", feedbackSection);
		addFillin(fillins, "${GENERAL_INFORMATION_SCORING}", generalInformationScoring);
		// ${TOTAL_EARNED_POINTS} first held the raw earned points, which iip-total-earned-points
		// consumed above. It is now replaced by that rendered page, which is what iip-main
		// receives. If a later step needs the raw number, read it before this line.
		addFillin(fillins, "${TOTAL_EARNED_POINTS}", totalEarnedPoints);
		addFillin(fillins, "${USER_WORK}", userWorkSection);
					
		w.println(this.iipContent.getEntirePageContent("iip-main", fillins));
	}
	
	// ==================== UTILITY METHODS ====================

	/**
	 * Adds a fillin item to the given table.
	 * 
	 * @param fillins fillin table
	 * @param name name of fillin to add
	 * @param content content string of fillin
	 */
	protected void addFillin(final Map<String, Fillin> fillins, final String name, final int content)
	{
		addFillin(fillins, name, String.valueOf(content));
	}
	
	/**
	 * Adds a fillin item to the given table.
	 * 
	 * @param fillins fillin table
	 * @param name name of fillin to add
	 * @param content content string of fillin
	 */
	protected void addFillin(final Map<String, Fillin> fillins, final String name, final String content)
	{
		fillins.put(name, new Fillin(name, content));
	}
	
	/**
	 * Formats the given time interval as hours:minutes:seconds,
	 * ignoring leftover milliseconds.
	 * 
	 * @param timeInterval interval to format
	 * @return formatted time string
	 */
	protected String formatTime(final long timeInterval)
	{
		// Hours are not wrapped at 24. Example: 3725500 ms gives 3725 s, 62 min and 1 h, formatted
		// as "1:02:05"; 90000000 ms gives "25:00:00".
		long seconds = (timeInterval / 1000);
		long minutes = (seconds / 60);
		long hours = (minutes / 60);
		
		seconds %= 60;
		minutes %= 60;
		
		// Might be one or two digits
		
		String secondString = String.valueOf(seconds);
		String minuteString = String.valueOf(minutes);
		String hourString = String.valueOf(hours);
		
		// Minutes and seconds are padded to two digits; the hour field is not padded.
		return
			hourString + ":" +
			(minuteString.length() == 1 ? "0" : "") + minuteString + ":" +
			(secondString.length() == 1 ? "0" : "") + secondString;
	}

	/**
	 * Generates the answer component of the IIP: the answer scripts,
	 * the topology URLs and the instruction text.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @param useDummyTopology should we use the dummy topology instead of the correct one?
	 * @param isApplet are we embedded in the applet? this affects the topology URLs
	 * @return text of the answer section of the IIP
 	 */
	protected String generateAnswer(final Map<String, Fillin> fillins, final boolean useDummyTopology, final boolean isApplet)
	{
		try
		{
			String answerReport;
			TaskMetaData metaData;

			metaData = task.getMetaData();
			addFillin(fillins, "${ANSWER_SCRIPTS}", generateNetworkConfiguration(fillins, metaData.getAnswerNetwork().getNetworkConfiguration()));
			addFillin(fillins, "${ANSWER_TOPOLOGY_URL}", generateTopologyUrl(fillins, useDummyTopology, isApplet, false));
			addFillin(fillins, "${INITIAL_TOPOLOGY_URL}", generateTopologyUrl(fillins, useDummyTopology, isApplet, true));
			addFillin(fillins, "${INSTRUCTIONS}", generateInstructionText(fillins, metaData));
			answerReport = iipContent.getPageContent("iip-answer", fillins);
			return answerReport;
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the IOS command rows.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @param entries command entries to use
	 * @return the concatenated command rows
	 */
	protected String generateCommandEntries(final Map<String, Fillin> fillins, final List<IosLogEntry> entries)
	{
		if (scores == null)
		{
			return "";
		}
		
		try
		{
			StringBuilder sb;
			
			sb = new StringBuilder();
			for (IosLogEntry entry : entries)
			{
				try
				{
					if (entry instanceof IosCommandEntry)
					{
						IosCommandEntry command;
						
						command = (IosCommandEntry)entry;
						addFillin(fillins, "${TIMESTAMP}", XmlUtils.escape(command.getDeviceTime()));
						addFillin(fillins, "${DEVICE_NAME}", XmlUtils.escape(command.getDevice()));
						addFillin(fillins, "${PROMPT}", XmlUtils.escape(command.getPrompt()));
						addFillin(fillins, "${COMMAND}", XmlUtils.escape(command.getCommand()));
						
						// Only command entries produce rows; any other log entry kind is skipped
						// silently.
						sb.append(iipContent.getPageContent("iip-command-log-row", fillins));
					}
				}
				catch (Throwable t)
				{
					Utilities.checkSwallow(t);
				}
			}
			
			return sb.toString();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the IOS log section of the IIP.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @return text of the log section of the IIP
	 */
	protected String generateCommandLog(final Map<String, Fillin> fillins)
	{
		if (scores == null)
		{
			return "";
		}
		
		try
		{
			IosLog iosLog;
			List<IosLogEntry> entries;
			String commandLog;
	
			iosLog = scores.getWorkProduct().getIosLog();
			if (iosLog != null)
			{
				entries = iosLog.getEntries();
				// A null or empty log renders the iip-command-log-empty page instead of an empty
				// table.
				if (entries != null && entries.size() > 0)
				{
					addFillin(fillins, "${COMMAND_ROWS}", generateCommandEntries(fillins, entries));
					commandLog = iipContent.getPageContent("iip-command-log", fillins);
					return commandLog;
				}
			}
			return iipContent.getPageContent("iip-command-log-empty", fillins);
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the feedback section of the IIP. It is possible
	 * that this section will not have any text.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @return text of the feedback section of the IIP
	 */
	protected String generateFeedback(final Map<String, Fillin> fillins)
	{
		if (scores == null)
		{
			return "";
		}
		
		try
		{
			addFillin(fillins, "${FEEDBACK_LIST}", generateFeedbackList(fillins));
			addFillin(fillins, "${PROFICIENCY_ESTIMATE_ROWS}", generateProficiencyEstimateRows(fillins));
			return iipContent.getPageContent("iip-feedback-section", fillins);
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the list of feedback items found in the IIP report.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @return text of the feedback items of the IIP
	 */
	protected String generateFeedbackList(final Map<String, Fillin> fillins)
	{
		if (!hasFeedback())
		{
			return "";
		}
		
		try
		{
			StringBuilder sb;
			
			sb = new StringBuilder();
			for (String feedback : feedbackStrings)
			{
				try
				{
					addFillin(fillins, "${FEEDBACK}", XmlUtils.escape(feedback));
					sb.append(iipContent.getPageContent("iip-feedback-list-item", fillins));
				}
				catch (Throwable t)
				{
					Utilities.checkSwallow(t);
				}
			}
			
			addFillin(fillins, "${FEEDBACK_MESSAGE_ITEMS}", sb.toString());
			return iipContent.getPageContent("iip-feedback-list", fillins);
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	protected String generateInstructionText(final Map<String, Fillin> fillins, final TaskMetaData metaData)
	{
		// Instruction text is taken from the pages of the initial network
		// if there are any; otherwise it is taken from the Presentation.
		
		try
		{
			StringBuilder sb;
			Map<Integer, String> pages;
			
			sb = new StringBuilder();			
			// Pages are ordered by their integer keys, not map iteration order. Example: keys 3,
			// 1, 2 render as pages 1, 2, 3.
			pages = metaData == null || metaData.getInitialNetwork() == null ? null : metaData.getInitialNetwork().getPages();
			if (pages != null && pages.size() > 0)
			{
				List<Integer> pageNumbers;
				
				pageNumbers = new ArrayList<Integer>(pages.keySet());
				Collections.sort(pageNumbers);
				
				for (Integer ii : pageNumbers)
				{
					sb.append(stripInstructionHtml(pages.get(ii)));
					sb.append("\n");
				}
			}
			else
			{
				if (scores != null)
				{
					Presentation p = scores.getPresentation();
					
					if (p != null)
					{
						// Presentation pages are numbered from 1 through getNumberOfPages
						// inclusive.
						for (int ii = 1; ii <= p.getNumberOfPages(); ii++)
						{
							sb.append(stripInstructionHtml(p.getPage(ii)));
							sb.append("\n");
						}
					}
				}
			}
			
			return sb.toString();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}

	protected String generateNetworkConfiguration(final Map<String, Fillin> fillins, final NetworkConfiguration networkConfiguration)
	{
		try
		{
			StringBuilder finalOutput;
			StringBuilder scriptBuilder;
			List<String> commands;
			
			finalOutput = new StringBuilder();
			scriptBuilder = new StringBuilder();
			// Each device's commands are sorted in place before rendering, so scripts appear in
			// alphabetical command order, not recorded order. A device excluded by the client is
			// omitted entirely.
			for (String deviceName : networkConfiguration.getDeviceNames())
			{
				try
				{
					if (iipClient.includeDeviceConfiguration(deviceName, task))
					{				
						// The builder is reused across devices and cleared here, so one device's
						// scripts never carry into the next.
						scriptBuilder.setLength(0);
						commands = networkConfiguration.getConfigurationCommands(deviceName);
						Collections.sort(commands);
						
						for (String command : commands)
						{
							try
							{
								String output;
								
								// Escaping happens before the space and newline replacement. Doing
								// it afterwards would escape the inserted &nbsp; and <br> markup.
								output = XmlUtils.escape(networkConfiguration.getConfiguration(deviceName, command));
								output = output.replaceAll(" ", "&nbsp;");
								output = output.replaceAll("\n", "<br>\n");
								
								addFillin(fillins, "${COMMAND}", XmlUtils.escape(command));
								addFillin(fillins, "${COMMAND_RESULT}", output);			
								scriptBuilder.append(iipContent.getPageContent("iip-device-script", fillins));
							}
							catch (Throwable t)
							{
								Utilities.checkSwallow(t);
							}
						}
						
						addFillin(fillins, "${DEVICE_NAME}", XmlUtils.escape(deviceName));
						addFillin(fillins, "${DEVICE_SCRIPTS}", scriptBuilder.toString());
						finalOutput.append(iipContent.getPageContent("iip-answer-script", fillins));
					}
				}
				catch (Throwable t)
				{
					Utilities.checkSwallow(t);
				}
			}
			return finalOutput.toString();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Renders one compound observable row and, recursively, its children. levelDifferenceFromTop
	 * is 0 for a top-level observable and increases by one per descent. Depths beyond 4 reuse the
	 * top-level row layout.
	 */
	protected String generateObservableRows(final Map<String, Fillin> fillins, final AssessmentCompoundObservable observable, final int levelDifferenceFromTop)
	{
		try
		{
			StringBuilder finalOutput;
			String rowType;
			CompoundEvidenceIdentification compoundEvidenceIdentification;
			CompoundObservable dynamicCompoundObservable;
			
			finalOutput = new StringBuilder();
			rowType = "iip-top-level-observable-row";
			if (levelDifferenceFromTop == 1)
			{
				rowType = "iip-top-level-minus-one-observable-row";
			}
			else if (levelDifferenceFromTop == 2)
			{
				rowType = "iip-top-level-minus-two-observable-row";
			}
			else if (levelDifferenceFromTop == 3)
			{
				rowType = "iip-top-level-minus-three-observable-row";
			}
			else if (levelDifferenceFromTop == 4)
			{
				rowType = "iip-top-level-minus-four-observable-row";
			}
			
			compoundEvidenceIdentification = scores == null ? null : scores.getCompoundEvidenceIdentification();
			dynamicCompoundObservable = compoundEvidenceIdentification == null ? null : compoundEvidenceIdentification.getCompoundObservableByPantherIdent(observable.getPantherIdent());
			
			addFillin(fillins, "${NAME}", observable.getName());
			// Without scored data for this observable, the maximum points are shown in place of
			// earned points. This is the answer-only view.
			addFillin(fillins, "${EARNED_POINTS}", dynamicCompoundObservable == null ? observable.getMaximumPoints() : dynamicCompoundObservable.getEarnedPoints());

			finalOutput.append(iipContent.getPageContent(rowType, fillins));
			
			// At the penultimate level the references are primary observables;
			// otherwise descend into the referenced compound observables.

			if (levelDifferenceFromTop == task.getHighestCompoundLevel() - 1)
			{
				boolean first;
				
				// Only the first primary row gets the padded connector. If that row's lookup
				// throws, first stays true, so the next row receives it instead.
				first = true;
				addFillin(fillins, "${NUMBER_OF_PRIMARY_OBSERVABLES}", observable.getObservableReferences().size());
				for (String observableReference : observable.getObservableReferences())
				{
					try
					{
						// The leader count is the full hierarchy depth, not the current level, so
						// all primary rows line up at the same indent.
						finalOutput.append(generatePrimaryObservableRow(fillins, task.getPrimaryObservableByPantherIdent(observableReference), task.getHighestCompoundLevel(), first));
						first = false;
					}
					catch (Throwable t)
					{
						Utilities.checkSwallow(t);
					}
				}
			}
			else
			{
				for (String observableReference : observable.getObservableReferences())
				{
					try
					{
						finalOutput.append(generateObservableRows(fillins, task.getCompoundObservableByPantherIdent(observableReference), levelDifferenceFromTop + 1));
					}
					catch (Throwable t)
					{
						Utilities.checkSwallow(t);
					}
				}
			}
			return finalOutput.toString();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the given performance component.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @param pcNumber performance component number
	 * @param observable observable identifying the performance component
	 * @return text of the performance component section of the IIP
	 */
	protected String generatePerformanceComponent(final Map<String, Fillin> fillins, final int pcNumber, final AssessmentCompoundObservable observable)
	{
		try
		{
			String answer;
			String observableRows;
			CompoundObservable compoundObservable;
			CompoundEvidenceIdentification compoundEvidenceIdentification;
			
			// First generate the observable-row structures at their
			// various levels, which will be inserted into the PC section.
			
			observableRows = generateObservableRows(fillins, observable, 0);
			answer = "";
			if (scores != null)
			{
				compoundEvidenceIdentification = scores.getCompoundEvidenceIdentification();
				if (compoundEvidenceIdentification != null)
				{
					compoundObservable = compoundEvidenceIdentification.getCompoundObservableByPantherIdent(observable.getPantherIdent());
					try
					{
						// If no scored compound observable exists, the null dereference is caught
						// here. The section then shows no earned points rather than being dropped.
						addFillin(fillins, "${EARNED_POINTS}", compoundObservable.getEarnedPoints());
						answer = iipContent.getPageContent("iip-performance-component-earned-points", fillins);
					}
					catch (Throwable t)
					{
						Utilities.checkSwallow(t);
					}
				}
			}
			// The anchor has no leading '#'. The proficiency rows link to it with "#PC" plus the
			// same number, so both counters must start at 1 and follow topLevelObservables order.
			addFillin(fillins, "${ANCHOR}", "PC" + pcNumber);
			addFillin(fillins, "${NAME}", XmlUtils.escape(observable.getName()));
			addFillin(fillins, "${DESCRIPTION}", XmlUtils.escape(observable.getDescription()));
			addFillin(fillins, "${POINTS_POSSIBLE}", observable.getMaximumPoints());
			addFillin(fillins, "${EARNED_POINTS}", answer);
			addFillin(fillins, "${OBSERVABLE_ROWS}", observableRows);
			return iipContent.getPageContent("iip-performance-component-section", fillins);
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the performance component sections for all
	 * top-level observables.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @return text of the performance components
	 */
	protected String generatePerformanceComponents(final Map<String, Fillin> fillins)
	{
		try
		{
			StringBuilder sb;
			int pcNumber;
			
			sb = new StringBuilder();
			pcNumber = 1;
			for (AssessmentCompoundObservable compoundObservable : topLevelObservables)
			{
				try
				{
					sb.append(generatePerformanceComponent(fillins, pcNumber++, compoundObservable));
				}
				catch (Throwable t)
				{
					Utilities.checkSwallow(t);
				}
			}
			return sb.toString();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Builds the leader prefix by repeating the leader page `leaders` times; zero or fewer leaders
	 * gives an empty prefix. A row counts as correct unless scored evidence marks it incorrect, so
	 * unscored reports show every row as correct.
	 */
	protected String generatePrimaryObservableRow(final Map<String, Fillin> fillins, final AssessmentPrimaryObservable primaryObservable, final int leaders, final boolean needsPaddedTerminator)
	{
		try
		{
			StringBuilder sb;
			String name;
			PrimaryObservable dynamicPrimaryObservable;
			String connectorKey;
			
			sb = new StringBuilder();
			
			for (int ii = 1; ii <= leaders; ii++)
			{
				sb.append(iipContent.getPageContent("iip-primary-observable-leader", fillins));
			}
			
			addFillin(fillins, "${LEADERS}", sb.toString());
			
			name = XmlUtils.escape(task.getWorkProductFeatureByPantherIdent(primaryObservable.getFirstObservableReference()).getPtName());
			dynamicPrimaryObservable = null;
			if (scores != null)
			{
				dynamicPrimaryObservable = scores.getPrimaryEvidenceIdentification().getPrimaryObservableByPantherIdent(primaryObservable.getPantherIdent());
			}
			
			addFillin(fillins, "${NAME}", name);
			addFillin(fillins, "${CONNECTOR}", needsPaddedTerminator ? iipContent.getPageContent("iip-primary-observable-connector", fillins) : "");
			
			connectorKey = "iip-primary-observable-correct-row";
			if (dynamicPrimaryObservable != null && !dynamicPrimaryObservable.getCorrect())
			{
				connectorKey = "iip-primary-observable-incorrect-row";
			}
			
			return iipContent.getPageContent(connectorKey, fillins);
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the rows estimating the user's proficiency at
	 * each skill level in the checklist.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @return rows of the proficiency estimate table, or empty string if none
	 */
	protected String generateProficiencyEstimateRows(final Map<String, Fillin> fillins)
	{
		try
		{
			StringBuilder sb;
			int pcNumber;
			CompoundEvidenceIdentification compoundEvidenceIdentification;
			String checkMark;
			String empty;
			
			// pcNumber must advance in step with generatePerformanceComponents so that each row's
			// link matches its section anchor.
			pcNumber = 1;
			sb = new StringBuilder();
			compoundEvidenceIdentification = scores == null ? null : scores.getCompoundEvidenceIdentification();
			// Both marker strings are rendered once, before the loop. They can only depend on
			// fillins already present at that point.
			checkMark = iipContent.getPageContent("iip-proficiency-estimate-checkmark", fillins);
			empty = iipContent.getPageContent("iip-proficiency-estimate-empty", fillins);
			
			for (AssessmentCompoundObservable observable : topLevelObservables)
			{
				try
				{
					AssessmentReportingObservable reportingObservable;
					String novice;
					String partial;
					String proficient;
					String none;
					
					reportingObservable = task.getReportingObservable(observable);
					none = empty;
					novice = empty;
					partial = empty;
					proficient = empty;
					if (compoundEvidenceIdentification != null && reportingObservable != null && reportingObservable.hasProficiency(compoundEvidenceIdentification))
					{
						String proficiency;
						
						// The match ignores case. Any value other than novice, partial or
						// proficient marks the NONE column. A row whose observable has no
						// proficiency leaves all four columns empty.
						proficiency = reportingObservable.getProficiency(compoundEvidenceIdentification);
						if (proficiency.equalsIgnoreCase("novice"))
						{
							novice = checkMark;
						}
						else if (proficiency.equalsIgnoreCase("partial"))
						{
							partial = checkMark;
						}
						else if (proficiency.equalsIgnoreCase("proficient"))
						{
							proficient = checkMark;
						}
						else
						{
							none = checkMark;
						}
					}
					
					fillins.put("${ANCHOR}", new Fillin("${ANCHOR}", "#PC" + pcNumber++));
					fillins.put("${NAME}", new Fillin("${NAME}", observable.getName()));
					fillins.put("${NONE}", new Fillin("${NONE}", none));
					fillins.put("${NOVICE}", new Fillin("${NOVICE}", novice));
					fillins.put("${PARTIAL}", new Fillin("${PARTIAL}", partial));
					fillins.put("${PROFICIENT}", new Fillin("${PROFICIENT}", proficient));
					sb.append(iipContent.getPageContent("iip-proficiency-estimate-row", fillins));
				}
				catch (Throwable t)
				{
					Utilities.checkSwallow(t);
				}
			}
			
			return sb.toString();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates a topology URL for the initial or the answer topology.
	 * 
	 * If the topology graphic does not exist, an empty string is
	 * returned instead of raising an exception, to minimize the impact
	 * on the rest of the IIP generation.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @param useDummyTopology should we use the dummy topology instead of the correct one?
	 * @param isApplet should the URL include the assessment's info directory?
	 * @param useInitial should we use the initial topology instead of the answer topology?
	 * @return topology URL, or empty string if none
	 */
	protected String generateTopologyUrl(final Map<String, Fillin> fillins, final boolean useDummyTopology, final boolean isApplet, final boolean useInitial)
	{
		try
		{
			TopologyGraphic topologyGraphic;
			
			if (useDummyTopology)
			{
				// The returned URL keeps the literal ${HTTP_ROOT} placeholder rather than the root
				// path passed to generate.
				return "${HTTP_ROOT}/dummy-topology-" + (useInitial ? "initial" : "answer") + ".jpg";
			}

			if (task.getMetaData() == null)
			{
				return "";
			}
			topologyGraphic = null;
			
			if (useInitial)
			{
				InitialNetwork initialNetwork;
				
				initialNetwork = task.getMetaData().getInitialNetwork();
				if (initialNetwork != null)
				{
					topologyGraphic = initialNetwork.getTopologyGraphic();
				}
			}
			else
			{
				AnswerNetwork answerNetwork;
				
				answerNetwork = task.getMetaData().getAnswerNetwork();
				if (answerNetwork != null)
				{
					topologyGraphic = answerNetwork.getTopologyGraphic();
				}
			}
			
			// A missing graphic, missing file info or a file the client reports as absent all
			// yield an empty URL rather than a broken link.
			if (topologyGraphic == null || topologyGraphic.getFileInfo() == null || !iipClient.fileExists(assessment, form, task, topologyGraphic.getFileInfo().getFileName()))
			{
				return "";
			}
			// Applet mode inserts "info/<relative directory>/" between the root and the file name.
			return "${HTTP_ROOT}/" + (isApplet ? "info/" + assessment.getRelativeDirectory() + "/" : "") + topologyGraphic.getFileInfo().getFileName();
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Generates the user-work section of the IIP, which reports the scripts
	 * actually created by the student, the command log and the session times.
	 * 
	 * @param fillins fillin array from which answer may be drawn
	 * @param pkaLink content for the applet fillin
	 * @return text of the user-work section of the IIP
	 */
	protected String generateUserWork(final Map<String, Fillin> fillins, final String pkaLink)
	{
		if (scores == null)
		{
			return "";
		}
		
		try
		{
			Session session;
			String commandLog;
			String scripts;
	
			// The command log and user scripts are rendered before the session fillins are set.
			// Their pages therefore never see this call's ${TIME_STARTED} and related values, and
			// ${DEVICE_NAME} and ${COMMAND} are reused by both.
			session = scores.getSession();
			commandLog = generateCommandLog(fillins);
			scripts = generateNetworkConfiguration(fillins, scores.getWorkProduct().getNetworkConfiguration());
			
			addFillin(fillins, "${ALLOWED_TIME}", formatTime(session.getTimeAllowed()));
			addFillin(fillins, "${APPLET}", pkaLink);
			addFillin(fillins, "${COMMAND_LOG}", commandLog);
			addFillin(fillins, "${ELAPSED_TIME}", formatTime(session.getTimeUsed()));
			addFillin(fillins, "${TIME_ENDED}", session.getEndTimeString());
			addFillin(fillins, "${TIME_STARTED}", session.getStartTimeString());
			addFillin(fillins, "${USER_SCRIPTS}", scripts);
			// Unlike the other sections, this uses getEntirePageContent, as the main page does.
			return iipContent.getEntirePageContent("iip-user-work", fillins);
		}
		catch (Throwable t)
		{
			Utilities.checkSwallow(t);
			return "";
		}
	}
	
	/**
	 * Gets the list of feedback item strings for the current reporting context.
	 * Items are trimmed, and null or empty items are eliminated.
	 * 
	 * @return feedback strings, or null if there are no scores
	 */
	protected List<String> getFeedbackStrings()
	{
		// Returning null rather than an empty list marks the answer-only case; hasFeedback treats
		// both the same.
		if (scores == null)
		{
			return null;
		}
		
		List<String> feedbackStrings;
		CompoundEvidenceIdentification compoundEvidenceIdentification;
		CompoundObservable compoundObservable;
		
		feedbackStrings = new ArrayList<String>();

		compoundEvidenceIdentification = scores.getCompoundEvidenceIdentification();

		int totalReportingObservables;
		int reportingWithObservables;
			
		totalReportingObservables = 0;
		reportingWithObservables = 0;

		// Each top-level observable contributes at most one feedback string, in top-level order.
		// Observables with no reporting observable, or no scored counterpart, are skipped.
		for (AssessmentCompoundObservable topLevelObservable : topLevelObservables)
		{
			AssessmentReportingObservable reportingObservable;
			
			reportingObservable = task.getReportingObservable(topLevelObservable);
			if (reportingObservable != null)
			{
				totalReportingObservables++;
			}
			compoundObservable = reportingObservable == null || compoundEvidenceIdentification == null ? null : compoundEvidenceIdentification.getCompoundObservableByPantherIdent(reportingObservable.getPantherIdent());
			if (compoundObservable != null)
			{
				reportingWithObservables++;
			}
			if (compoundObservable != null && compoundObservable.hasFeedback())
			{
				String feedbackString;
				
				feedbackString = compoundObservable.getFeedback();
				if (feedbackString == null)
				{
					feedbackString = "";
				}
				
				// A null feedback is treated as empty. After trimming, blank strings are dropped,
				// so the list never holds empty items.
				feedbackString = feedbackString.trim();
				if (feedbackString.length() > 0)
				{
					feedbackStrings.add(feedbackString);
				}
			}
		}
		
		return feedbackStrings;
	}
	
	/**
	 * Tells whether there is feedback to be displayed.
	 * 
	 * @return whether there is feedback to be displayed
	 */
	protected boolean hasFeedback()
	{
		return feedbackStrings != null && feedbackStrings.size() > 0;
	}
	
	protected void printTopLevelObservables()
	{
		StringBuilder sb;
		
		sb = new StringBuilder();
		for (AssessmentCompoundObservable ai : topLevelObservables)
		{
			sb.append(ai.getName());
			sb.append("\n");
		}
		System.out.println("In IipGenerator for form " + form.getVdsIdent() + " and task " + task.getVdsIdent() + "; top-level observables = \n" + sb);
	}
	
	/**
	 * Scans the given non-well-formed instructional HTML using some
	 * heavy-handed text parsing, looking for tags which introduce
	 * and terminate blocks of text, and returns a substring which
	 * comprises only such text.
	 * 
	 * @param s the raw HTML
	 * @return substring which comprises only actual text
	 */
	protected String stripInstructionHtml(final String s)
	{
		int prefixIndex;
		int suffixIndex;
		int index;
		
		prefixIndex = 0;
		suffixIndex = s.length();
		
		String lowerCase;
			
		lowerCase = s.toLowerCase();
		index = lowerCase.indexOf("</body>");
		if (index >= 0)
		{
			suffixIndex = index;
		}
		index = lowerCase.indexOf("</html>");
		if (index >= 0 && index < suffixIndex)
		{
			suffixIndex = index;
		}
		index = lowerCase.indexOf("<html>");
		if (index >= 0)
		{
			prefixIndex = index + 6;
		}
		index = lowerCase.indexOf("</head>");
		if (index >= 0 && index > prefixIndex)
		{
			prefixIndex = index + 7;
		}
		index = lowerCase.indexOf("<body>");
		if (index >= 0 && index > prefixIndex)
		{
			prefixIndex = index + 6;
		}
		
		return s.substring(prefixIndex, suffixIndex);
	}

	// ==================== STATIC METHODS ====================
	
	protected static PageCollection getDefaultIipContent()
	throws Exception
	{
		// This lazily loads content that all generators share. The check and the assignment are
		// not synchronized with each other.
		if (DEFAULT_IIP_CONTENT != null)
		{
			return DEFAULT_IIP_CONTENT;
		}
		initializeIipContent();
		return DEFAULT_IIP_CONTENT;
	}
	
	protected static void initializeIipContent()
	throws Exception
	{
		InputStreamReader isr;
		
		// The field is assigned before read completes. If reading throws, later calls get this
		// partly filled collection instead of retrying.
		DEFAULT_IIP_CONTENT = new PageCollection();
		// The content is loaded from the class-path root under the same name passed to read.
		isr = new InputStreamReader(IipGenerator.class.getResourceAsStream("/iip-content.xml"));
		DEFAULT_IIP_CONTENT.read("/iip-content.xml", isr);
		isr.close();
	}
}
