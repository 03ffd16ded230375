package tuple;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class KeyTest {

    @Test
    public void keysWithEqualFieldsFindTheSameEntry() {
        Map<Key, String> map = new HashMap<>();
        map.put(new LabelCount("wallpaper", 3), "a");
        map.put(new Triple(1, 2, 3), "b");
        assertEquals("a", map.get(new LabelCount("wallpaper", 3)));
        assertEquals("b", map.get(new Triple(1, 2, 3)));
        assertNull(map.get(new Triple(1, 2, 4)));
        assertNull(map.get(new LabelCount("icon", 3)));
    }
}
