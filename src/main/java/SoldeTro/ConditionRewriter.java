package SoldeTro;

/**
 * Base class of search condition rewriters.
 */
abstract class ConditionRewriter {

  /**
   * Rewrites a condition. A logical expression is rebuilt from the rewrites of its two sides; any
   * other node is returned as it is.
   *
   * @param node  Condition.
   * @return Rewritten condition.
   * @throws Exception Rewrite error.
   */
  protected Node rewrite(Node node) throws Exception {
    if (node instanceof LogicalExpr) {
      LogicalExpr n = (LogicalExpr)node;
      // Recursion goes through any subclass override; a new node is built even when neither side
      // changed.
      return new LogicalExpr(rewrite(n.getLeft()), n.getOperator(), rewrite(n.getRight()));
    }
    return node;
  }
}
