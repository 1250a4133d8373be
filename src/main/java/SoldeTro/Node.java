package SoldeTro;

/**
 * A condition or expression node.
 */
abstract class Node extends AstNode {

  /**
   * Returns the literal value of the node.
   *
   * @return Literal value, or null if the node is not a literal.
   */
  public LiteralValue getValue() {
    // Literal subclasses override this; callers must check for null.
    return null;
  }
}
