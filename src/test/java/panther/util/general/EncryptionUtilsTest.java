package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class EncryptionUtilsTest {

  @Test
  void desRoundTripsInWholeBlocks() throws Exception {
    byte[] data = "<result>seventeen</result>".getBytes(StandardCharsets.UTF_8);
    byte[] encrypted = EncryptionUtils.desEncrypt(data);
    assertEquals(0, encrypted.length % 8);
    assertFalse(Arrays.equals(data, Arrays.copyOf(encrypted, data.length)));
    assertArrayEquals(data, EncryptionUtils.desDecrypt(encrypted));
  }

  @Test
  void cutCiphertextIsRefused() throws Exception {
    byte[] encrypted = EncryptionUtils.desEncrypt(new byte[20]);
    assertThrows(GeneralSecurityException.class, () -> EncryptionUtils.desDecrypt(Arrays.copyOf(encrypted, 20)));
  }
}
