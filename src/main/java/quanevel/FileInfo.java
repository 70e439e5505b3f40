/*
 * Writes and reads the spec of a plain file as three fields: base name, length and checksum.
 */
package quanevel;

import java.util.regex.Pattern;

/**
 * A plain (unchunked) file: its spec is name|length|checkSum.
 */
public class FileInfo extends AbstractFileInfo {

    public FileInfo() {
    }


    @Override
    public void addSpec(StringBuilder builder) {
        builder.append(this.baseFileName).append(SPEC_FIELD_SEPARATOR).append(this.length).append(SPEC_FIELD_SEPARATOR).append(this.checkSum);
    }


    @Override
    public void parseSpec(String spec) {
        // split takes a regex, so the separator is quoted to match literally; "a.txt|12|99" gives
        // three fields.
        String[] fields = spec.split(Pattern.quote(SPEC_FIELD_SEPARATOR));
        this.baseFileName = fields[0];
        this.length = Integer.parseInt(fields[1]);
        this.checkSum = Long.parseLong(fields[2]);
    }
}
