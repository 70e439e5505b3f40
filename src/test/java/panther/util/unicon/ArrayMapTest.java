/*
 * Checks that ArrayMap works both by index and by key, and that it converts values to int.
 */
package panther.util.unicon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ArrayMapTest {

  @Test
  void putAtANewIndexAddsTheMappingAndAtAnOldOneReplacesIt() {
    ArrayMap map = new ArrayMap();
    assertNull(map.put("a", "1", 0));
    map.put("b", "2", 1);
    // A put at an index that is already used returns the old value and keeps the size at 2.
    assertEquals("1", map.put("a", "one", 0));
    assertEquals(2, map.size());
    assertEquals("one", map.get("a"));
    assertEquals("b", map.getKey(1));
    assertEquals("2", map.get(1));
  }

  @Test
  void getIntReadsAValuePutAsAnIntOrAsText() {
    ArrayMap map = new ArrayMap();
    map.put("count", 3);
    map.put("text", "4");
    // An int value and a numeric string both read as ints: 3 + 4 = 7.
    assertEquals(7, map.getInt("count") + map.getInt("text"));
  }
}
