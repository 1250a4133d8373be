/*
 * Builds a two-level query whose outer table is a derived table over Deals, runs the limit clause
 * builder, and reads the limit pushed down to the inner query. The helper fixes the outer LIMIT at
 * 20 and varies only OFFSET; the fields are rebuilt for each test.
 */
package SoldeTro;

import static org.junit.Assert.*;

import java.sql.Types;
import org.junit.Test;

public class LimitClauseBuilderTest {

  private SelectQuery inner = new SelectQuery(TableRef.builder(null, null, "Deals").build());
  private SelectQuery outer = new SelectQuery(TableRef.builder(null, null, "d").with(inner).build());
  private BuilderConfig config = new BuilderConfig();

  /**
   * Returns -1 when the builder leaves the inner query with no limit.
   */
  private int innerLimitAfterBuild(Integer offset) throws Exception {
    outer.setLimitExpr(new LiteralExpr(new LiteralValue(Types.INTEGER, 20, null)));
    outer.setOffsetExpr((offset == null) ? null : new LiteralExpr(new LiteralValue(Types.INTEGER, offset, null)));
    config.set(ConfigKey.Query, outer);
    assertSame(outer, new LimitClauseBuilder(config).build(config, new FactoryManager()));
    return inner.getLimit();
  }

  @Test
  public void givesTheInnerQueryOffsetPlusLimit() throws Exception {
    // Offset 10 plus limit 20 gives the inner query 30 rows, enough to cover the skipped ones.
    assertEquals(30, innerLimitAfterBuild(10));
  }

  @Test
  public void leavesTheInnerQueryWithoutOffsetOrWithLimitOption() throws Exception {
    assertEquals(-1, innerLimitAfterBuild(null));
    // A Limit config option stops the push-down even when an offset is set.
    config.set(ConfigKey.Limit, 5);
    assertEquals(-1, innerLimitAfterBuild(10));
  }
}
