/*
 * Checks that Utilities.decodeHex skips separators and braces and reads hex digits in either case,
 * that MAC, IPv6 and UUID values come back unchanged from their own string forms, and that an odd
 * digit count raises an Error.
 */
package apicore.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import apicore.message.IPV6Address;
import apicore.message.MACAddress;
import apicore.message.UUID;

import org.junit.jupiter.api.Test;

class UtilitiesTest {

    @Test
    void decodeHexReadsTheDecoratedFormsTheEncodersWrite() {
        // The braces, dash, dot and colon are skipped, leaving the digit pairs 01, aB, 0C and 0d,
        // so "aB" reads as (byte) 0xAB and four bytes result.
        assertArrayEquals(new byte[] { 0x01, (byte) 0xAB, 0x0C, 0x0D }, Utilities.decodeHex("{01-aB.0C:0d}"));

        byte[] mac = { 0, 1, 2, (byte) 0xFE, 4, 5 };
        // Each value is written by its encoder and parsed back through the string constructor, so
        // decodeHex must accept every decorated form those encoders write.
        assertArrayEquals(mac, new MACAddress(new MACAddress(mac).getDottedHexString()).getByteArrayValue());
        byte[] ipv6 = { (byte) 0xFE, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 };
        assertArrayEquals(ipv6, new IPV6Address(new IPV6Address(ipv6).getColonHexString()).getByteArrayValue());
        assertArrayEquals(ipv6, new UUID(new UUID(ipv6).getDecoratedHexString()).getByteArrayValue());
    }

    @Test
    void decodeHexRejectsAnOddNumberOfDigits() {
        // With the dash dropped, "01-2" leaves three digits, so the last byte would have only one
        // digit.
        assertThrows(Error.class, () -> Utilities.decodeHex("01-2"));
    }
}
