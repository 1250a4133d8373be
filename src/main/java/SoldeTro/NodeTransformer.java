package SoldeTro;

/**
 * Replaces nodes of a tree.
 */
interface NodeTransformer {

  /**
   * True if the node is to be transformed.
   *
   * @param node    Node.
   * @param parent  Parent node, or null at the root.
   */
  boolean accepts(AstNode node, AstNode parent);

  /**
   * Returns the replacement of an accepted node, or the node itself.
   *
   * @param node    Node.
   * @param parent  Parent node, or null at the root.
   */
  AstNode transform(AstNode node, AstNode parent);
}
