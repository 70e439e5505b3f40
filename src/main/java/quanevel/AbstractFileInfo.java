/*
 * Holds a file's base name, expected byte length and checksum, and checks downloaded or on-disk
 * bytes against them. Subclasses define the text form of this record through addSpec and
 * parseSpec; getSpec and toString render that form through addSpec. Validation compares the length
 * first and then the checksum, logging the mismatched values.
 */
package quanevel;

import java.io.File;

public abstract class AbstractFileInfo {
    protected String baseFileName;

    protected int length;

    protected long checkSum;

    public static final int NUMBER_OF_CHUNK_DIGITS = 4;
    
    public static final String CHUNK_FIELD_SEPARATOR = "_";
    
    public static final String CHUNK_SPECS_BEGIN = "[";
    
    public static final String CHUNK_SPEC_SEPARATOR = ",";
    
    public static final String CHUNK_SPECS_END = "]";
    
    public static final String SPEC_FIELD_SEPARATOR = "|";
    
    public static final String SPEC_SEPARATOR = ";";
    
    public AbstractFileInfo() {
    }

    
    public AbstractFileInfo(String fileName, int length, long checkSum) {
        this.baseFileName = fileName;
        this.length = length;
        this.checkSum = checkSum;
    }

    
    public abstract void addSpec(StringBuilder builder);

    
    public String getBaseFileName() {
        return this.baseFileName;
    }

    
    public String getDownloadFileName() {
        return this.baseFileName;
    }

    
    public int getLength() {
        return this.length;
    }
    
    
    public String getSpec() {
        StringBuilder builder = new StringBuilder();
        this.addSpec(builder);
        
        return builder.toString();
    }

    
    /**
     * Defaults to no chunks; the method is not final, so subclasses can report chunked files.
     */
    public boolean hasChunks() {
        return false;
    }


    public abstract void parseSpec(String spec);

    
    @Override
    public String toString() {
        return this.getSpec();
    }

    
    /**
     * Checks run in the order null, length, checksum; the first failure logs the compared values
     * and returns false. The checksum is computed again just for its log line.
     */
    public boolean validate(byte[] data) {
        if (data == null) {
            Utilities.println("\tIS NULL");

            return false;
        }

        if (data.length != this.length) {
            Utilities.println("\tdata.length = " + data.length);
            Utilities.println("\tlength = " + this.length);

            return false;
        }

        if (Utilities.calculateCheckSum(data) != this.checkSum) {
            Utilities.println("\tUtilities.calculateCheckSum(data) = " + Utilities.calculateCheckSum(data));
            Utilities.println("\tcheckSum = " + this.checkSum);

            return false;
        }

        return true;
    }

    
    public boolean validate(File file) {
        // A file that can't be read is validated as missing data
        byte[] data = null;
        
        try {
            data = Utilities.readBytes(file);
        } catch (Throwable e) {
            // The error goes to checkSwallow instead of propagating, and validation then runs on
            // null.
            Utilities.checkSwallow(e);
        }
            
        return this.validate(data);
    }
}
