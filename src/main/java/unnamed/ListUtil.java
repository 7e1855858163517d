package unnamed;

import java.util.ArrayList;

public final class ListUtil {
    /** The elements that are not null, in their order. */
    public static ArrayList<Object> listOfNonNull(Object[] elements) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) list.add(element);
        }
        return list;
    }
}
