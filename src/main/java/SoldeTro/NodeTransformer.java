package SoldeTro;

/**
 * Replaces nodes of a tree.
 */
interface NodeTransformer {

  /**
   * True if the node is to be transformed.
   *
   * @param inode  Node.
   * @param enode  Parent node, or null at the root.
   */
  boolean accepts(AstNode inode, AstNode enode);

  /**
   * Returns the replacement of an accepted node, or the node itself.
   *
   * @param inode  Node.
   * @param enode  Parent node, or null at the root.
   */
  AstNode transform(AstNode inode, AstNode enode);
}
