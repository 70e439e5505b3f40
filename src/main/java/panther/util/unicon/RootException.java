package panther.util.unicon;

/**
  Base exception of the UniconPanther API framework, with an optional error code.

*/

public class RootException extends Exception{

  /**
   * Stays 0 unless the two-argument constructor sets it.
   */
  protected int errCode;

  public RootException(String errMsg){

  	super(errMsg);

  }

  public RootException(String errMsg, int errCode){

  	super(errMsg);
  	this.errCode = errCode;

  }

  public RootException(Throwable cause){

  	super(cause);

  }

}
