package SoldeTro;

/**
 * A comparison of an operand with a value.
 */
class Comparison extends Node {

  /**
   * left is any AstNode, so a TableNode may stand there; right and escape must be Nodes.
   */
  private AstNode left;
  private CompareOp op;
  private String quantifier;
  private Node right;
  private Node escape;




  // -- Constructor ---------------------------------------------------------------------------------------

  /**
   * Instantiates comparison.
   *
   * @param left        Left operand.
   * @param op          Comparison operator.
   * @param quantifier  Quantifier of the right operand, or null.
   * @param right       Right operand.
   * @param escape      Escape character expression, or null.
   */
  public Comparison(AstNode left, CompareOp op, String quantifier, Node right, Node escape) {
    this.left = left;
    this.op = op;
    this.quantifier = quantifier;
    this.right = right;
    this.escape = escape;
  }




  // -- Operations ----------------------------------------------------------------------------------------

  public AstNode getLeft() {
    return left;
  }

  public CompareOp getOperator() {
    return op;
  }

  public String getQuantifier() {
    return quantifier;
  }

  public Node getRight() {
    return right;
  }

  public Node getEscape() {
    return escape;
  }

  @Override
  public String toString() {
    // The quantifier and escape are left out, so comparisons differing only in those print alike.
    return left + " " + op.text + " " + right;
  }
}
