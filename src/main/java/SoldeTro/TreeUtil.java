package SoldeTro;

/**
 * Rebuilds statement trees.
 */
final class TreeUtil {

  /**
   * Transforms a tree. A node that the transformer accepts is replaced by its transform; a logical
   * expression, comparison or column reference whose children changed is rebuilt; any other node is
   * kept.
   *
   * @param node    Root of the tree, or null.
   * @param parent  Parent of the root, or null.
   * @param t       Transformer.
   * @return The transformed tree, or node itself if nothing changed.
   */
  public static AstNode transform(AstNode node, AstNode parent, NodeTransformer t) {
    if (node == null) return null;
    if (t.accepts(node, parent)) {
      // An accepted node is not descended into; its transform is returned as is.
      return t.transform(node, parent);
    }
    if (node instanceof LogicalExpr) {
      LogicalExpr n = (LogicalExpr)node;
      AstNode left = transform(n.getLeft(), n, t);
      AstNode right = transform(n.getRight(), n, t);
      // The node itself is returned when both children are the same objects, so identity tells
      // callers whether anything changed. The casts fail if a Node child is transformed into a
      // non-Node.
      return (left == n.getLeft() && right == n.getRight()) ? n : new LogicalExpr((Node)left, n.getOperator(), (Node)right);
    }
    if (node instanceof Comparison) {
      Comparison n = (Comparison)node;
      AstNode left = transform(n.getLeft(), n, t);
      // The right side must transform to a Node; the left may become any AstNode.
      AstNode right = transform(n.getRight(), n, t);
      return (left == n.getLeft() && right == n.getRight()) ? n
        : new Comparison(left, n.getOperator(), n.getQuantifier(), (Node)right, n.getEscape());
    }
    if (node instanceof ColumnRef) {
      ColumnRef n = (ColumnRef)node;
      AstNode table = transform(n.getTable(), n, t);
      return (table == n.getTable()) ? n : new ColumnRef((TableNode)table, n.getName());
    }
    return node;
  }

  /**
   * Replaces a join of a join chain.
   *
   * @param root         First table of the chain.
   * @param target       Join to replace, found by identity.
   * @param replacement  New join.
   * @return The rebuilt chain, or root itself if the target is not in it.
   */
  public static TableRef replaceJoin(TableRef root, JoinExpr target, JoinExpr replacement) {
    JoinExpr join = (root == null) ? null : root.getJoin();
    // A table without a join ends the search; returning root unchanged tells the caller the target
    // was not found.
    if (join == null) return root;
    if (join != target) {
      TableRef table = replaceJoin(join.getTable(), target, replacement);
      if (table == join.getTable()) return root;
      // The target lies deeper: this join is rebuilt around the rebuilt table, so every table
      // above the target is copied and the rest is shared.
      replacement = new JoinExpr(join.getJoinType(), table, join.getCondition(), join.getUsing(), join.getOptions());
    }
    // The copy shares settings, modifier, inner table and query with root; root itself is never
    // changed.
    return TableRef.builder(root.getCatalog(), root.getSchema(), root.getName())
      .with(root.getAlias())
      .with(replacement)
      .with(root.getInnerTable())
      .with(root.getQuery())
      .with(root.getModifier())
      .with(root.getSettings())
      .with(root.getFlags())
      .build();
  }
}
