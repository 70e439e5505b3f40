package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CompressionUtilsTest {

  @Test
  void gzipRoundTripsAndGunzipRefusesPlainBytes() throws Exception {
    byte[] data = "<result>\u00e9 and more</result>".repeat(50).getBytes(StandardCharsets.UTF_8);
    assertArrayEquals(data, CompressionUtils.gunzip(CompressionUtils.gzip(data)));
    assertThrows(IOException.class, () -> CompressionUtils.gunzip(data));
  }
}
