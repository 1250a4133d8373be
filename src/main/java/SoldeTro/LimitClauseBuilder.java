package SoldeTro;

import java.sql.Types;

/**
 * A builder that sets the limit of the inner query to the user's offset plus the user's limit.
 * This is only done when the offset value is > -1 and the limit value is > 0.
 */
public class LimitClauseBuilder extends QueryBuilder {




  /**
   * Instantiates builder.
   *
   * @param config  Default configuration.
   */
  public LimitClauseBuilder(BuilderConfig config) {
    super(config);
  }




  /**
   * Overrides builder method.
   *
   * @param config   Default configuration.
   * @param manager  Factory manager.
   *
   * @return SQL statement.
   * @throws Exception Builder or parser error.
   */
  @Override
  protected Query build(BuilderConfig config, FactoryManager manager) throws Exception {
    SelectQuery q = (SelectQuery) super.build(config, manager);
    if (q == null) {
      return null;
    }
    // Handle OFFSET and LIMIT (applied only if the Limit option is not set)
    boolean hasLimitAndOffset = false;
    // A literal limit is rewritten only when no Limit option is configured; other limit
    // expressions are left alone.
    if ((q.getLimitExpr() instanceof LiteralExpr)
            && (config.get(ConfigKey.Limit) == null)) {
      hasLimitAndOffset = true;
    }

    if (hasLimitAndOffset) {
      int limitValue = q.getLimit();
      int offsetValue = q.getOffset();
      // Example: offset 10 and limit 20 give an inner limit of 30, so the inner query returns
      // every row the outer window needs.
      if ((offsetValue > -1) && (limitValue > 0)) {
        // Assumes the main table wraps a select query; another kind fails the cast.
        SelectQuery innerQuery = (SelectQuery) q.getTable().getQuery();
        innerQuery.setLimitExpr(new LiteralExpr(new LiteralValue(Types.INTEGER, offsetValue + limitValue, null)));
      }
    }
    return q;
  }


}
