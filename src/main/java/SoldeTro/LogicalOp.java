package SoldeTro;

/**
 * Operators joining two conditions.
 */
enum LogicalOp {
  /**
   * The upper-cased name is the keyword that LogicalExpr prints.
   */
  And, Or
}
