package SoldeTro;

/**
 * Base class of query builders.
 */
class QueryBuilder {

  /**
   * Instantiates builder.
   *
   * @param config  Default configuration; build() reads the configuration it is given.
   */
  public QueryBuilder(BuilderConfig config) {
  }

  /**
   * Builds the query.
   *
   * @param config   Configuration.
   * @param manager  Factory manager.
   *
   * @return The query that the configuration holds under ConfigKey.Query, or null.
   * @throws Exception Builder error.
   */
  protected Query build(BuilderConfig config, FactoryManager manager) throws Exception {
    // The cast throws ClassCastException if the Query key holds another type; an unset key gives
    // null.
    return (Query)config.get(ConfigKey.Query);
  }
}
