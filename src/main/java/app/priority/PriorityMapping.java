/*
 * Two-way table between three d_2 constants and the ints 0, 1 and 2, filled once in the static
 * initializer. The forward HashMap is written by hand and the reverse SparseArray is derived from
 * it, so the two cannot disagree; each lookup method throws rather than returning a default when
 * its key is absent.
 */
package app.priority;

import Z2.d_2;

import android.util.SparseArray;

import j1.x_2;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final HashMap<d_2, Integer> valueByPriority = new HashMap();
    public static final SparseArray<d_2> priorityByValue = new SparseArray();

    static {
        valueByPriority.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);
        // HashMap iteration order is unspecified, but SparseArray.append still places keys
        // correctly when they arrive out of ascending order.
        Iterator it = valueByPriority.keySet().iterator();
        while (it.hasNext()) {
            d_2 priority = (d_2) it.next();
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static int priorityToValue(d_2 input) {
        Integer value = valueByPriority.get(input);
        if (value != null) {
            return value.intValue();
        }
        // Any other d_2 constant, or null, reaches this throw.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + input);
    }

    public static d_2 valueToPriority(int value) {
        d_2 priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // For example a value of 3 or -1 has no entry and throws IllegalArgumentException.
        throw new IllegalArgumentException(x_2.i(value, "Unknown Priority for value "));
    }
}
