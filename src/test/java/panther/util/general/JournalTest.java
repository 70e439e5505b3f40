/*
 * Writes records through several journal kinds into a temp directory, then opens fresh journals
 * with the same directory and name and checks that recover rebuilds the map, list, set-map,
 * cross-product and list-map contents. This includes fields that hold separator-like text,
 * backslashes and line breaks.
 */
package panther.util.general;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JournalTest {

  @TempDir Path dir;

  @Test
  void aNewJournalOnTheSameFileReadsTheRecordsBack() throws Exception {
    String d = dir.toString(), arrow = "x --> y";
    StringMapJournal map = new StringMapJournal(d, "map");
    map.put("k", arrow);
    map.put("k2", "v");
    new StringListJournal(d, "list").add(arrow);
    // Each add uses a new journal object on the same file, so the second record must be appended
    // after the first rather than replace it.
    new StringListJournal(d, "list").add("second");
    StringSetMapJournal set = new StringSetMapJournal(d, "set");
    set.put("k", arrow);
    set.put("k", "v");
    // Putting arrow twice for k still leaves two members, arrow and v.
    set.put("k", arrow);

    assertEquals(Map.of("k", arrow, "k2", "v"), new StringMapJournal(d, "map").recover());
    assertEquals(List.of(arrow, "second"), new StringListJournal(d, "list").recover());
    assertEquals(new HashSet<>(Arrays.asList(arrow, "v")), new StringSetMapJournal(d, "set").recover().get("k"));
  }

  @Test
  void separatorsBackslashesAndLineBreaksSurviveInEveryField() throws Exception {
    // Each field mixes ###, -->, backslashes and CR or LF, and each must come back byte for byte
    // from a journal opened fresh on the same file.
    String d = dir.toString(), key = "a ### b --> c\\", row = "r -->\n ### \\n", value = "v\r\n\\#\\> --> ###";
    new StringCrossProductMapJournal(d, "cross").put(key, row, value);
    new StringListMapJournal(d, "listmap").put(key, value);
    new StringListMapJournal(d, "listmap").put(key, row);

    assertEquals(value, new StringCrossProductMapJournal(d, "cross").recover().get(key, row));
    assertEquals(List.of(value, row), new StringListMapJournal(d, "listmap").recover().get(key));
  }
}
