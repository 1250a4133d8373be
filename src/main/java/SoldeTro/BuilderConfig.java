/*
 * Stores builder options in an enum map keyed by ConfigKey; get returns null for a key never set.
 */
package SoldeTro;

import java.util.EnumMap;

/**
 * Options of a query builder.
 */
class BuilderConfig {

  private EnumMap<ConfigKey, Object> options = new EnumMap<ConfigKey, Object>(ConfigKey.class);

  public Object get(ConfigKey key) {
    return options.get(key);
  }

  public void set(ConfigKey key, Object value) {
    options.put(key, value);
  }
}
