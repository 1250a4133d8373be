package SoldeTro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Common helpers.
 */
final class CommonUtil {

  /**
   * Returns the keys of a table, taken before any change the caller makes to it.
   *
   * @param table  Table.
   * @return Keys of the table.
   */
  public static <K> Enumeration<K> keys(Hashtable<K, ?> table) {
    // The keys are copied first, so the caller may add or remove entries while enumerating.
    return Collections.enumeration(new ArrayList<K>(table.keySet()));
  }

  public static boolean isEmpty(String str) {
    return str == null || str.isEmpty();
  }
}
