/*
 * Holds the tunable settings of a resource pool as plain fields with defaults, read and changed
 * through getters and setters, and printable through toString. Most setters store their value
 * without checks. The exceptions are setMinSize, setMaxSize and setSize, which move the other size
 * bound so that minSize never ends up above maxSize. Subclasses must supply getDescriptor and can
 * replace isValid, which accepts every configuration here.
 */
package panther.util.resource;

public abstract class ResourcePoolConfiguration {
	protected int allocationWaitWarnTime = 60000;
	protected int allocationWarnTime = 60000;
	protected int createLimit = 10000;
	protected int creationWarnTime = 60000;
	protected int destroyLimit = 20000;
	protected int destroyThreadRecycleTime = 300000;
	protected ResourceLogConfig logConfig = ResourceLogConfig.DEFAULT_LOG_CONFIG;
	protected int loginTimeout = 0;
	protected int maxAllocationWaitTime = 60000;
	/**
	 * The minimum and maximum sizes both start at 10, so a new instance already satisfies minSize
	 * <= maxSize, the rule the size setters keep.
	 */
	protected int maxSize = 10;
	protected int maxUsageCount = 100;
	protected int minSize = 10;
	protected String name = "pool";
	protected int numberOfRecycleThreads = 1;
	protected int recycleLimit = 10000;
	protected int recycleWarnTime = 60000;
	protected int sizeSleepTime = 60000;
	protected int timeoutPeriod = 60000;
	protected int timeoutSleepTime = 60000;
	protected int traceCallers = 0;
	protected boolean useDeadlockAvoidance = true;
	protected boolean useGuaranteedActions = true;
	protected boolean useRecycleQueue = true;
	protected int verifyLimit = 5000;

	/**
	 * Only the name is taken here. Every other setting keeps its field initializer until a setter
	 * changes it.
	 */
	public ResourcePoolConfiguration (String name) {
		this.name = name;
	}

	/**
	 * Abstract, so each concrete configuration decides what string identifies it. toString does
	 * not include this value.
	 */
	public abstract String getDescriptor ();
	public int getAllocationWaitWarnTime () {
		return allocationWaitWarnTime;
	}

	public void setAllocationWaitWarnTime (int value) {
		allocationWaitWarnTime = value;
	}

	public int getAllocationWarnTime () {
		return allocationWarnTime;
	}

	public void setAllocationWarnTime (int value) {
		allocationWarnTime = value;
	}

	public int getCreateLimit () {
		return createLimit;
	}

	public void setCreateLimit (int value) {
		createLimit = value;
	}

	public int getCreationWarnTime () {
		return creationWarnTime;
	}

	public void setCreationWarnTime (int value) {
		creationWarnTime = value;
	}

	public int getDestroyLimit () {
		return destroyLimit;
	}

	public void setDestroyLimit (int value) {
		destroyLimit = value;
	}

	public int getDestroyThreadRecycleTime () {
		return destroyThreadRecycleTime;
	}

	public void setDestroyThreadRecycleTime (int destroyThreadRecycleTime) {
		this.destroyThreadRecycleTime = destroyThreadRecycleTime;
	}

	public ResourceLogConfig getLogConfig () {
		return logConfig;
	}

	public void setLogConfig (ResourceLogConfig value) {
		logConfig = value;
	}

	public int getLoginTimeout () {
		return loginTimeout;
	}

	public void setLoginTimeout (int value) {
		loginTimeout = value;
	}

	public int getMaxAllocationWaitTime () {
		return maxAllocationWaitTime;
	}

	public void setMaxAllocationWaitTime (int value) {
		maxAllocationWaitTime = value;
	}

	public int getMaxSize () {
		return maxSize;
	}

	/**
	 * Lowers minSize first when it would exceed the new maximum. For example, with minSize 10 and
	 * setMaxSize(5), both become 5. Raising the maximum leaves minSize untouched.
	 */
	public void setMaxSize (int maxSize) {
		if (minSize > maxSize)
			minSize = maxSize;
		this.maxSize = maxSize;
	}

	public int getMaxUsageCount () {
		return maxUsageCount;
	}

	public void setMaxUsageCount (int value) {
		maxUsageCount = value;
	}

	public int getMinSize () {
		return minSize;
	}

	/**
	 * The mirror of setMaxSize: a minimum above the current maximum drags maxSize up with it. For
	 * example, with maxSize 10 and setMinSize(20), both become 20, while setMinSize(3) only
	 * changes minSize.
	 */
	public void setMinSize (int minSize) {
		if (maxSize < minSize)
			maxSize = minSize;
		this.minSize = minSize;
	}

	public String getName () {
		return name;
	}

	public void setName (String value) {
		name = value;
	}

	public int getNumberOfRecycleThreads () {
		return numberOfRecycleThreads;
	}

	public void setNumberOfRecycleThreads (int numberOfRecycleThreads) {
		this.numberOfRecycleThreads = numberOfRecycleThreads;
	}

	public int getRecycleLimit () {
		return recycleLimit;
	}

	public void setRecycleLimit (int value) {
		recycleLimit = value;
	}

	public int getRecycleWarnTime () {
		return recycleWarnTime;
	}

	public void setRecycleWarnTime (int value) {
		recycleWarnTime = value;
	}

	/**
	 * Pins the pool to a fixed size by setting both bounds to the same value. It bypasses the
	 * adjustment in setMinSize and setMaxSize, since equal bounds already satisfy minSize <=
	 * maxSize.
	 */
	public void setSize (int size) {
		maxSize = minSize = size;
	}

	public int getSizeSleepTime () {
		return sizeSleepTime;
	}

	public void setSizeSleepTime (int value) {
		sizeSleepTime = value;
	}

	public int getTimeoutPeriod () {
		return timeoutPeriod;
	}

	public void setTimeoutPeriod (int value) {
		timeoutPeriod = value;
	}

	public int getTimeoutSleepTime () {
		return timeoutSleepTime;
	}

	public void setTimeoutSleepTime (int value) {
		timeoutSleepTime = value;
	}

	public int getTraceCallers () {
		return traceCallers;
	}

	public void setTraceCallers (int value) {
		traceCallers = value;
	}

	public int getVerifyLimit () {
		return verifyLimit;
	}

	public void setVerifyLimit (int value) {
		verifyLimit = value;
	}

	/**
	 * Returns true unconditionally. The method is not final, so a subclass can override it with
	 * real checks.
	 */
	public boolean isValid () {
		return true;
	}

	/**
	 * Boolean settings are read through methods named after the flag, without an is or get prefix,
	 * so callers use these names rather than bean-style ones.
	 */
	public boolean useDeadlockAvoidance () {
		return useDeadlockAvoidance;
	}

	public void setUseDeadlockAvoidance (boolean value) {
		useDeadlockAvoidance = value;
	}

	public boolean useGuaranteedActions () {
		return useGuaranteedActions;
	}

	public void setUseGuaranteedActions (boolean value) {
		useGuaranteedActions = value;
	}

	public boolean useRecycleQueue () {
		return useRecycleQueue;
	}

	public void setUseRecycleQueue (boolean value) {
		useRecycleQueue = value;
	}

	@Override
	public String toString () {
		// Builds one tab-indented "field = value" line per setting, joined by newlines, with no
		// newline after the last entry (verifyLimit). It leaves out logConfig and the descriptor,
		// so these never appear in this text.
		return "\tallocationWaitWarnTime = " + allocationWaitWarnTime + "\n" +
			"\tallocationWarnTime = " + allocationWarnTime + "\n" +
			"\tcreateLimit = " + createLimit + "\n" +
			"\tcreationWarnTime = " + creationWarnTime + "\n" +
			"\tdestroyLimit = " + destroyLimit + "\n" +
			"\tdestroyThreadRecycleTime = " + destroyThreadRecycleTime + "\n" +
			"\tloginTimeout = " + loginTimeout + "\n" +
			"\tmaxAllocationWaitTime = " + maxAllocationWaitTime + "\n" +
			"\tmaxSize = " + maxSize + "\n" +
			"\tmaxUsageCount = " + maxUsageCount + "\n" +
			"\tminSize = " + minSize + "\n" +
			"\tname = " + name + "\n" +
			"\tnumberOfRecycleThreads = " + numberOfRecycleThreads + "\n" +
			"\trecycleLimit = " + recycleLimit + "\n" +
			"\trecycleWarnTime = " + recycleWarnTime + "\n" +
			"\tsizeSleepTime = " + sizeSleepTime + "\n" +
			"\ttimeoutPeriod = " + timeoutPeriod + "\n" +
			"\ttimeoutSleepTime = " + timeoutSleepTime + "\n" +
			"\ttraceCallers = " + traceCallers + "\n" +
			"\tuseDeadlockAvoidance = " + useDeadlockAvoidance + "\n" +
			"\tuseGuaranteedActions = " + useGuaranteedActions + "\n" +
			"\tuseRecycleQueue = " + useRecycleQueue + "\n" +
			"\tverifyLimit = " + verifyLimit;
	}
}
