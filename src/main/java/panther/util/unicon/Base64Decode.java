package panther.util.unicon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import panther.util.general.UserOut;

import java.util.Base64;

/**
  Decodes strings,byte arrays or files from MIME Base64
format.
**/
public class Base64Decode{
  /*****************************************
  Members
  *****************************************/
  private Base64.Decoder dec=Base64.getMimeDecoder();

  /*****************************************
  Methods
  *****************************************/
  /**
    Decodes from MIME Base64 format to a string.

    @param  s               String to be decoded..
	@return					An unencrypted string
  @exception Exception if an error occurs.
  **/
  //@ requires s!=null;
  //@ ensures \result!=null;
  public String decodeString(String s) throws Exception{

  	Base64.Decoder dec=Base64.getMimeDecoder();

	return new String(dec.decode(s), StandardCharsets.UTF_8);

  }

  /**
    Decodes a byte array from MIME Base64 format.

    @param bytes             byte array to be decocded.
    @return                 decoded byte array.
	@exception RootException if an error occurs.
  **/
  //@ requires bytes!=null;
  //@ ensures \result!=null;
  public byte[] decodeBytes(byte[] bytes) throws RootException{

  	byte b[]=null;

	try {
	  Base64.Decoder dec=Base64.getMimeDecoder();
		b=dec.decode(bytes);
	} catch(Exception e){
		throw new RootException(e);
	}

	return b;
  }

  /**
    Decodes MIME Base 64 format input to output.

    @param input             Input file, the file to be converted.
    @param output            Output File, the decoded file.
	@exception Exception if error occurs.
  **/
  public void decodeFile(File input, File output) throws Exception{

    FileInputStream in=new FileInputStream(input);
    FileOutputStream out=new FileOutputStream(output);

	out.write(dec.decode(in.readAllBytes()));

    in.close(); out.close();

  }

  public static void main(String args[])  throws Exception{

  	if(args.length!=2){
	  UserOut.println("Usage:  Base64Decode <infile> <outfile>");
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

	new Base64Decode().decodeFile(input, output);

	UserOut.println("Decoding complete.");

  }
}
