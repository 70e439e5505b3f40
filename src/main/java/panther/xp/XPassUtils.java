/*
 * Packs session text into a MIME part and back. The write path turns a string into UTF-8 bytes,
 * optionally gzips and then DES-encrypts them, optionally drops a four-byte prefix, and writes the
 * result as a single "sessioninfo" entry of type application/pta. The read path parses the MIME
 * content, takes that entry's raw bytes and undoes the steps in reverse order, so both sides must
 * use the same compress and encrypt flags.
 */
package panther.xp;

import java.io.InputStream;
import java.io.OutputStream;

import panther.util.general.CompressionUtils;
import panther.util.general.EncryptionUtils;
import panther.util.net.MimeContent;
import panther.util.net.MimeEntry;

public class XPassUtils {

    //#################################
    //#  Data Utility Methods
    //#################################

    public static byte[] convertStringToDataBytes(String input, boolean compress, boolean encrypt) throws Exception {

        byte[] data = input.getBytes("utf-8");

        // Compression runs before encryption, and convertDataBytesToString relies on this order by
        // decrypting first and gunzipping second.
        if (compress) {
            data = CompressionUtils.gzip(data);
        }

        if (encrypt) {
            data = EncryptionUtils.desEncrypt(data);
        }

        return data;
    }

    public static String convertDataBytesToString(byte[] input, boolean compress, boolean encrypt) throws Exception {

        byte[] data = input;

        if (encrypt) {
            data = EncryptionUtils.desDecrypt(data);
        }

        if (compress) {
            data = CompressionUtils.gunzip(data);
        }

        return new String(data, "utf-8");
    }

    public static byte[] readRawSessionInfo(String name, InputStream in) throws Exception {

        MimeContent content = MimeContent.parseMimeContent(name, in);
        // Reads the entry by the same name that writeSessionInfo gives it.
        return content.getEntry("sessioninfo").getRawContent();
    }

    public static String readSessionInfo(String name, InputStream in, boolean compress, boolean encrypt) throws Exception {

        byte[] data = readRawSessionInfo(name, in);
        return convertDataBytesToString(data, compress, encrypt);
    }

    public static void writeSessionInfo(byte[] name, byte[] data, OutputStream out) throws Exception {

        writeSessionInfo(name, data, out, false);
    }

    public static void writeSessionInfo(byte[] name, byte[] data, OutputStream out, boolean isSaved) throws Exception {

        // The prefix is trimmed after any compression and encryption, so it comes off the
        // transformed bytes; for example, 10 bytes become 6, data[4] through data[9]. With fewer
        // than four bytes the array size is negative and NegativeArraySizeException is thrown.
        if (isSaved) {

            // Drop the first four bytes
            byte[] trim = new byte[data.length - 4];
            for (int i = 4; i < data.length; i++) {
                trim[i - 4] = data[i];
            }

            data = trim;
        }

        MimeEntry entry = new MimeEntry(0);
        entry.setName("sessioninfo");
        entry.setContent("application/pta", data);

        MimeContent content = new MimeContent();
        content.addEntry(entry);
        content.write(name, out);
    }

    public static void writeSessionInfo(byte[] name, String data, OutputStream out, boolean compress, boolean encrypt) throws Exception {

        writeSessionInfo(name, data, out, compress, encrypt, false);
    }

    public static void writeSessionInfo(byte[] name, String data, OutputStream out, boolean compress, boolean encrypt, boolean isSaved) throws Exception {

        writeSessionInfo(name, convertStringToDataBytes(data, compress, encrypt), out, isSaved);
    }
}
