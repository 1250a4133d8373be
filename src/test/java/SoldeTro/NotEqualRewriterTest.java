/*
 * Checks how the rewriter makes a not-equal comparison also require the column to be non-null, and
 * when it does so within AND and OR trees. Trees are built by the two static helpers and compared
 * through their printed form.
 */
package SoldeTro;

import static org.junit.Assert.*;

import java.sql.Types;
import org.junit.Test;

public class NotEqualRewriterTest {

  /**
   * A null value gives a NULL literal, so IS and IS NOT tests can be built; any other value
   * becomes an integer literal.
   */
  static Node compare(String column, CompareOp op, Object value) {
    Node right = (value == null) ? LiteralExpr.nullValue() : new LiteralExpr(new LiteralValue(Types.INTEGER, value, null));
    return new Comparison(new ColumnRef(null, column), op, null, right, null);
  }

  static Node and(Node left, Node right) {
    return new LogicalExpr(left, LogicalOp.And, right);
  }

  @Test
  public void addsIsNotNullToALoneNotEqual() throws Exception {
    assertEquals("(a <> 1 AND a IS NOT NULL)", new NotEqualRewriter().rewrite(compare("a", CompareOp.NOT_EQUAL, 1)).toString());
  }

  @Test
  public void addsOneTestAColumnInAnAndTree() throws Exception {
    // Within one AND tree only the first <> on each column gains IS NOT NULL: a <> 2 is left as it
    // is, while b <> 3 still gains it even beside b IS NOT NULL.
    Node tree = and(and(compare("a", CompareOp.NOT_EQUAL, 1), compare("a", CompareOp.NOT_EQUAL, 2)),
      and(compare("b", CompareOp.NOT_EQUAL, 3), compare("b", CompareOp.IS_NOT, null)));
    assertEquals("(((a <> 1 AND a IS NOT NULL) AND a <> 2) AND (b <> 3 AND b IS NOT NULL))",
      new NotEqualRewriter().rewrite(tree).toString());
    // An equality on the same column does not count as a null test, so the <> still gains one.
    assertEquals("(a = 0 AND (a <> 1 AND a IS NOT NULL))",
      new NotEqualRewriter().rewrite(and(compare("a", CompareOp.EQUAL, 0), compare("a", CompareOp.NOT_EQUAL, 1))).toString());
  }

  @Test
  public void addsATestToEachNotEqualUnderOr() throws Exception {
    // Under OR each branch is handled on its own, so both get the test.
    Node tree = new LogicalExpr(compare("a", CompareOp.NOT_EQUAL, 1), LogicalOp.Or, compare("a", CompareOp.NOT_EQUAL, 2));
    assertEquals("((a <> 1 AND a IS NOT NULL) OR (a <> 2 AND a IS NOT NULL))", new NotEqualRewriter().rewrite(tree).toString());
  }
}
