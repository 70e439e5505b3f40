package pse.util.general;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JProgressBar;

/**
 * This class calculates how progress is determined
 * for a series of steps.  Each step has a cost (in "ticks"),
 * and these ticks are converted to progress bar values.  In addition,
 * this class implements a timer that ensures that a progress bar
 * never seems to stand still during a lengthy process.
 *
 */
public class ProgressCalculator {
	protected JProgressBar progressBar;
	protected String[] stepLabels;
	protected int[] stepStartValues;
	protected int overallEndValue;
	protected int numberOfSteps;
	
	protected int stageStart = 0;
	protected int stageEnd = 0;
	protected int stageLength = 0;
	protected int stageTotalWork = 0;
	protected boolean inAtomicStage = true;
	
	protected boolean timerOn = false;
	protected Timer timer;
	
	/**
	 * Creates a new progress calculator with the given array of step costs.
	 * Each step cost is a number of ticks of the progress bar representing the
	 * cost of the given step relative to the other steps.  Each progress bar
	 * attribute is set to reasonable defaults.
	 * 
	 * stepCosts.length must be one less than stepLabels.length.
	 * 
	 * @param progressBar
	 * @param stepCosts
	 * @param stepLabels
	 */
	public ProgressCalculator(JProgressBar progressBar, int[] stepCosts, String[] stepLabels) {
		// One label per step plus a final label shown by end, so 2 costs need 3 labels.
		if (stepCosts.length != stepLabels.length - 1)
			throw new Error("Length mismatch in creation of ProgressCalculator: " +
					"stepCosts.length = " + stepCosts.length +
					"; stepLabels.length = " + stepLabels.length);
		this.progressBar = progressBar;
		this.stepLabels = stepLabels;
		initialize(stepCosts);
		progressBar.setMinimum(0);
		progressBar.setMaximum(overallEndValue);
		progressBar.setValue(0);
		progressBar.setIndeterminate(false);
		progressBar.setStringPainted(true);
		// The timer starts here and runs until end; it only moves the bar while timerOn is true.
		startTimer();
	}
	
	/**
	 * Resets progress calculator for re-use
	 */
	public void begin() {
		progressBar.setValue(0);
	}
	
	/**
	 * Marks the progress bar as in the given atomic stage.  The timer is turned on.
	 * 
	 * @param stageIndex
	 */
	public void startStep(int stageIndex) {
		initializeStepStart(stageIndex);
		inAtomicStage = true;
		stageTotalWork = 0;
		timerOn = true;
	}
	
	/**
	 * Marks the progress bar as in the given stage.  The timer is turned on.
	 * 
	 * @param stageIndex
	 * @param stageTotalWork
	 */
	public void startStep(int stageIndex, int stageTotalWork) {
		// stageTotalWork must be non-zero before inProgressStep is called, or its division throws.
		initializeStepStart(stageIndex);
		inAtomicStage = false;
		this.stageTotalWork = stageTotalWork;
		timerOn = true;
	}
	
	/**
	 * Marks the progress bar as in the current stage.
	 * 
	 * @param workDone
	 */
	public void inProgressStep(int workDone) {
		// Scales work done into the stage range: start 3, length 5, total 10, done 4 gives 3 +
		// 20/10 = 5. Multiplication comes first so integer division does not lose precision.
		int realProgress = stageStart + (stageLength * workDone / stageTotalWork);
		// Clamped so overshooting work never spills into the next step.
		progressBar.setValue(Math.min(realProgress, stageEnd));
	}
	
	/**
	 * Marks the progress bar forward 1 tick if the timer is on.
	 */
	public void timerElapsed() {
		// Only atomic stages advance by time; stageTotalWork is reused as a tick counter here and
		// the value is clamped to stageEnd.
		if (timerOn && inAtomicStage)
			progressBar.setValue(Math.min(stageStart + stageTotalWork++, stageEnd));
	}
	
	/**
	 * Turns off the timer.
	 */
	public void finishStep() {
		timerOn = false;
	}
	
	/**
	 * Marks the progress bar as complete.
	 * The label is set to the final value, and the timer is permanently turned off.
	 */
	public void end() {
		timerOn = false;
		stopTimer();
		progressBar.setValue(overallEndValue);
		// stepLabels has numberOfSteps + 1 entries, so this index is the final label.
		progressBar.setString(stepLabels[numberOfSteps]);
	}
	
	protected void initializeStepStart(int stageIndex) {
		stageStart = stepStartValues[stageIndex];
		// Needs stageIndex + 1 within stepStartValues, so stageIndex must be below numberOfSteps.
		stageEnd = stepStartValues[stageIndex + 1];
		stageLength = stageEnd - stageStart;
		progressBar.setValue(stageStart);
		progressBar.setString(stepLabels[stageIndex]);
	}
	
	protected void startTimer() {
		TimerTask task = new TimerTask() {
			public void run() {
				timerElapsed();
			}
		};
		// Daemon thread, so a pending timer does not keep the JVM alive.
		timer = new Timer("Progress Timer", true);
		// First tick after one second, then once per second.
		timer.schedule(task, 1000, 1000);
	}
	
	protected void stopTimer() {
		// Guard allows end to be called more than once.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	protected void initialize(int[] stepCosts) {
		numberOfSteps = stepCosts.length;
		stepStartValues = new int[numberOfSteps + 1];
		stepStartValues[0] = 0;
		for (int i = 0; i < numberOfSteps; i++)
			stepStartValues[i + 1] = stepStartValues[i] + stepCosts[i];
		overallEndValue = stepStartValues[numberOfSteps];
	}
	
}
