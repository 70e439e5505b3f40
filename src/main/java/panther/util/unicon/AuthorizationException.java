package panther.util.unicon;

/**
  Exception used for Authorization of users to view pages.

*/

public class AuthorizationException extends RootException{

  public AuthorizationException(String errMsg, int errCode){
  
  	super(errMsg, errCode);
  
  }
  
  public AuthorizationException(String errMsg){
  
  	super(errMsg);
  
  }


}
