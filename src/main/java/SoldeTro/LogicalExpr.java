package SoldeTro;

/**
 * Two conditions joined by AND or OR.
 */
class LogicalExpr extends Node {

  private Node left;
  private LogicalOp op;
  private Node right;




  // -- Constructor ---------------------------------------------------------------------------------------

  /**
   * Instantiates expression.
   *
   * @param left   Left condition.
   * @param op     Logical operator.
   * @param right  Right condition.
   */
  public LogicalExpr(Node left, LogicalOp op, Node right) {
    this.left = left;
    this.op = op;
    this.right = right;
  }




  // -- Operations ----------------------------------------------------------------------------------------

  public Node getLeft() {
    return left;
  }

  public LogicalOp getOperator() {
    return op;
  }

  public Node getRight() {
    return right;
  }

  @Override
  public String toString() {
    // Always parenthesized, so nesting shows its grouping, e.g. ((a AND b) OR c).
    return "(" + left + " " + op.name().toUpperCase() + " " + right + ")";
  }
}
