// Stand-in for the maker's RandomUtil (not served): picks items at random.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /**
     * count distinct items of list in random order (all of them when the list is shorter); the
     * array only carries the item type.
     */
    public static <T> List<T> randomGetItems(List<T> list, int count, T[] type) {
        List<T> copy = new ArrayList<>(Arrays.asList(list.toArray(type)));
        Collections.shuffle(copy);
        return new ArrayList<>(copy.subList(0, Math.min(count, copy.size())));
    }
}
