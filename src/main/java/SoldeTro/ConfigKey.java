package SoldeTro;

/**
 * Keys of a builder configuration.
 */
enum ConfigKey {
  /**
   * Used as EnumMap keys; Query holds a Query object that the builder reads back.
   */
  Query, Limit
}
