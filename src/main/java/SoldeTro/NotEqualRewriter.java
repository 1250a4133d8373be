/*
 * Adds IS NOT NULL guards beside not-equal comparisons in a condition tree. For an AND node,
 * collect and addOperator record the operators used on each column name, findColumns keeps the
 * names that have not equal but no IS NOT NULL test, and addIsNot rebuilds the tree so that each
 * kept name is guarded once. A lone not-equal comparison is guarded directly, and other nodes go
 * to the base rewriter.
 */
package SoldeTro;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;

/**
 * Scans a search condition for comparisons using the not equal operator.
 * <p>
 * A single comparison using the not equal operator is joined by AND with an IS NOT comparison
 * on the same operand.
 * <p>
 * Within an AND expression, each column that is compared using the not equal operator and is not
 * already compared using IS NOT gets one IS NOT comparison, joined by AND to its first not equal
 * comparison.
 */
public class NotEqualRewriter extends ConditionRewriter {


  @Override
  protected Node rewrite(Node node) throws Exception {

    if (node instanceof LogicalExpr) {
      LogicalExpr n = (LogicalExpr) node;
      if (n.getOperator() == LogicalOp.And) {
        // The whole subtree is scanned, OR branches under it included. With no qualifying column
        // the same node comes back unchanged, as for a IS NOT NULL AND a <> 5.
        HashSet<String> columns = findColumns(node);
        return columns.size() > 0 ? addIsNot(node, columns) : node;
      }
      else {
        // Other logical operators pass each side to the base rewriter, and then the node itself
        // through the last return below.
        super.rewrite(n.getLeft());
        super.rewrite(n.getRight());
      }
    }

    if (node instanceof Comparison) {
      Comparison n = (Comparison) node;
      if (n.getLeft() == null) return n;
      AstNode left = n.getLeft();
      // Any left operand qualifies here, not only a column reference, and the guard reuses that
      // same operand object: x <> 1 becomes (x <> 1) AND (x IS NOT NULL).
      if (n.getOperator() == CompareOp.NOT_EQUAL) {
        return new LogicalExpr(n,
                LogicalOp.And,
                isNotTest(left));
      }
      return n;
    }

    return super.rewrite(node);
  }



  private Node addIsNot(Node node, HashSet<String> columns) {

    if (node instanceof LogicalExpr) {
      LogicalExpr n = (LogicalExpr) node;
      Node left = addIsNot(n.getLeft(), columns);
      Node right = addIsNot(n.getRight(), columns);
      return new LogicalExpr(left, n.getOperator(), right);
    }

    if (node instanceof Comparison) {
      Comparison n = (Comparison) node;
      if (n.getLeft() == null) return n;
      AstNode left = n.getLeft();
      if (!(left instanceof ColumnRef)) return n;
      String column = ((ColumnRef) left).getName();
      if (columns.contains(column) && n.getOperator() == CompareOp.NOT_EQUAL) {
        // Left is rebuilt before right and the name is then removed from the shared set, so only
        // the leftmost match is guarded: a <> 1 AND a <> 2 becomes (a <> 1 AND a IS NOT NULL) AND
        // a <> 2.
        columns.remove(column);
        return new LogicalExpr(n,
                LogicalOp.And,
                isNotTest(left));
      }
      else {
        return n;
      }
    }

    return node;
  }




  private HashSet<String> findColumns(Node node) {
    Hashtable<String, HashSet<CompareOp>> columns = new Hashtable<String, HashSet<CompareOp>>();
    collect(node, columns);
    Enumeration<String> keys = CommonUtil.keys(columns);
    HashSet<String> result = new HashSet<String>();
    while (keys.hasMoreElements()) {
      String key = keys.nextElement();
      HashSet<CompareOp> ops = columns.get(key);
      boolean hasNotEqual = ops.contains(CompareOp.NOT_EQUAL);
      boolean hasIsNot = ops.contains(CompareOp.IS_NOT);
      if (hasNotEqual && !hasIsNot) {
        result.add(key);
      }
      else {
        columns.remove(key);
      }
    }
    return result;
  }

  private void collect(Node node, Hashtable<String, HashSet<CompareOp>> expressions) {

    if (node instanceof LogicalExpr) {
      LogicalExpr n = (LogicalExpr) node;
      collect(n.getLeft(), expressions);
      collect(n.getRight(), expressions);
    }
    else if (node instanceof Comparison) {
      Comparison n = (Comparison) node;
      if (n.getLeft() == null) {
        return;
      }
      else if (n.getOperator() == CompareOp.NOT_EQUAL) {
        addOperator(n.getLeft(), CompareOp.NOT_EQUAL, expressions);
      } else if (n.getOperator() == CompareOp.IS_NOT && n.getRight().getValue().isNull()) {
        addOperator(n.getLeft(), CompareOp.IS_NOT, expressions);
      }
    }
  }

  private void addOperator(AstNode left,
                         CompareOp op,
                         Hashtable<String, HashSet<CompareOp>> expressions) {
    if (!(left instanceof ColumnRef)) return;

    String column = ((ColumnRef)left).getName();
    // Columns are keyed by name alone, so the same name under different tables counts once, and
    // unnamed references are skipped.
    if (CommonUtil.isEmpty(column)) return;
    if (expressions.containsKey(column)) {
      expressions.get(column).add(op);
    }
    else {
      HashSet<CompareOp> ops = new HashSet<CompareOp>();
      ops.add(op);
      expressions.put(column, ops);
    }
  }


  private Comparison isNotTest(AstNode field) {
    return new Comparison(field,
            CompareOp.IS_NOT,
            null,
            LiteralExpr.nullValue(),
            null);
  }

}
