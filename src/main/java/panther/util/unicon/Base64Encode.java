package panther.util.unicon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import panther.util.general.UserOut;

import java.util.Base64;

/**
  Encodes strings,byte arrays or files into MIME Base64
format.

**/

public class Base64Encode{
  /*****************************************
  Members
  *****************************************/
  private Base64.Encoder enc=Base64.getMimeEncoder();

  /*****************************************
  Methods
  *****************************************/
  /**
    Converts the String into MIME Base 64 format.

    @param  s               String to be encoded..
    @return                 MIME Base64 encoded string
   @exception     Exception if an error occurs.
  **/
  public String encodeString(String s) throws Exception{

  	Base64.Encoder enc=Base64.getMimeEncoder();
 	byte[] b = s.getBytes(StandardCharsets.UTF_8);

	return enc.encodeToString(b);

  }

  /**
    Encodes a byte array to MIME Base64 format.

    @param bytes             byte array to be encoded.
    @return                 encoded byte array.
	@exception RootException if an error occurs.
  **/
  public byte[] encodeBytes(byte[] bytes) throws RootException{

  	byte b[]=null;

	try {
	  Base64.Encoder enc=Base64.getMimeEncoder();
	  String s = enc.encodeToString(bytes);

	  b = new byte[s.length()];
	  for (int i=0; i<b.length; i++) {
	  	b[i] = (byte)s.charAt(i);
	  }

	} catch(Exception e){
	  throw new RootException(e);
	}

	return b;
  }

  /**
    Converts input to MIME Base 64 format to output.

    @param input             Input file, the file to be converted.
    @param output            Output File, the encoded file.
	@exception Exception if error occurs.
  **/
  public void encodeFile(File input, File output) throws Exception{

    FileInputStream in=new FileInputStream(input);
    FileOutputStream out=new FileOutputStream(output);

	out.write(enc.encode(in.readAllBytes()));

    in.close(); out.close();

  }

  /**
   * The main method
   * @param args - the command line arguments
   */
  public static void main(String args[])  throws Exception{

  	if(args.length!=2){
	  UserOut.println("Usage:  Base64Encode <infile> <outfile>");
	  return;
	}

	File input=new File(args[0]);
	File output=new File(args[1]);

	if(!input.exists()){
	  UserOut.println("Input file does not exist.");
	  return;
	}

	if(output.exists()&&!output.canWrite()){
	  UserOut.println("Can not write output file.");
	  return;
	}

	new Base64Encode().encodeFile(input, output);

	UserOut.println("Encoding complete.");

  }

}
