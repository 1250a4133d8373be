/*
 * Checks the schema qualifier's modes on hand-built statements: mode 1 strips catalog and schema
 * from tables, joins and column references, mode 2 keeps the catalog as the only qualifier, mode 3
 * applies a given schema, and mode 4 adds a given catalog with a default schema. Further tests
 * cover the inner tables of derived tables, derived tables inside joins, compound statements and
 * multi-table statements, the last two rewritten with no row descriptor.
 */
package SoldeTro;

import static org.junit.Assert.*;

import java.sql.Types;
import org.junit.Test;

public class SchemaQualifierTest {

  static TableRef table(String catalog, String schema, String name) {
    return TableRef.builder(catalog, schema, name).build();
  }

  /**
   * Each call wraps the table in a fresh node, so a column's table can be a different object from
   * the query's table of the same name and must be rewritten on its own.
   */
  static ColumnRef column(TableRef table, String name) {
    return new ColumnRef(new TableNode(table, null, null, null, 0), name);
  }

  /**
   * Rewrites in place and returns the same query for chained checks; the row descriptor is taken
   * from the query before the rewrite.
   */
  static SelectQuery rewrite(SchemaQualifier qualifier, SelectQuery query) throws Exception {
    qualifier.rewrite(query, null, RowDescriptor.forQuery(query));
    return query;
  }

  @Test
  public void mode1UnqualifiesTablesJoinsColumnsWhereAndHaving() throws Exception {
    TableRef a = table("c", "s", "A");
    // This B and the joined B are distinct objects, so the ON condition is qualified separately
    // from the join table.
    Node on = new Comparison(column(a, "id"), CompareOp.EQUAL, null, column(table("c", "s", "B"), "id"), null);
    Node x = new Comparison(column(a, "x"), CompareOp.NOT_EQUAL, null, new LiteralExpr(new LiteralValue(Types.INTEGER, 1, null)), null);
    SelectQuery query = new SelectQuery(TableRef.builder("c", "s", "A").with(new JoinExpr("INNER", table("c", "s", "B"), on, null, 0)).build());
    query.getColumnRefs().add(column(a, "x"));
    query.setWhere(x);
    query.setHaving(x);
    rewrite(new SchemaQualifier(null, 1), query);
    assertEquals("A INNER JOIN B ON A.id = B.id", query.getTable().toString());
    // After the rewrite the first entry of the table list is the very object held as the query's
    // table.
    assertSame(query.getTable(), query.getTables().get(0));
    assertEquals("A.x", query.getColumnRefs().get(0).toString());
    // x is one node set as both WHERE and HAVING, so both show the same rewrite.
    assertEquals("A.x <> 1", query.getWhere().toString());
    assertEquals("A.x <> 1", query.getHaving().toString());
  }

  @Test
  public void mode2MovesTheCatalogIntoTheSchema() throws Exception {
    SelectQuery query = new SelectQuery(table("c", "s", "A"));
    query.getColumnRefs().add(column(table("c", "s", "A"), "x"));
    rewrite(new SchemaQualifier(null, 2), query);
    // Mode 2 puts catalog c where schema s was, on the table and on the column alike.
    assertEquals("c.A", query.getTable().toString());
    assertEquals("c.A.x", query.getColumnRefs().get(0).toString());
  }

  @Test
  public void mode4AddsTheCatalogAndDefaultSchemaToTablesAndWhere() throws Exception {
    SelectQuery query = new SelectQuery(table(null, null, "T"));
    query.setWhere(new Comparison(column(table(null, null, "T"), "x"), CompareOp.IS, null, LiteralExpr.nullValue(), null));
    rewrite(new SchemaQualifier(null, 4).setCatalog("C"), query);
    // Mode 4 fills both missing levels: the catalog set above and the schema name DefaultSchema.
    assertEquals("C.DefaultSchema.T", query.getTable().toString());
    assertEquals("C.DefaultSchema.T.x IS NULL", query.getWhere().toString());
  }

  @Test
  public void mode3QualifiesNamedTablesAndTheQueriesOfDerivedTables() throws Exception {
    SelectQuery sub = new SelectQuery(table(null, null, "U"));
    TableRef derived = TableRef.builder(null, null, "D").with(sub).build();
    SelectQuery query = new SelectQuery(table(null, null, "T"));
    query.getTables().add(derived);
    // setSchema returns the qualifier, so it chains into the call.
    rewrite(new SchemaQualifier(null, 3).setSchema("S"), query);
    assertEquals("S.T", query.getTable().toString());
    // The derived table stays the same object; only the query inside it is qualified.
    assertSame(derived, query.getTables().get(1));
    assertEquals("S.U", sub.getTable().toString());
  }

  @Test
  public void rewritesInnerTables() throws Exception {
    SelectQuery query = new SelectQuery(TableRef.builder(null, null, "X").with(table("c", "s", "A")).build());
    // The inner table of a derived table loses its catalog and schema too.
    assertEquals("A", rewrite(new SchemaQualifier(null, 1), query).getTable().getInnerTable().toString());

    Node on = new Comparison(column(table("c", "s", "A"), "id"), CompareOp.EQUAL, null, column(table(null, null, "X"), "id"), null);
    TableRef joined = TableRef.builder(null, null, "X").with(table("c", "s", "B")).build();
    query = new SelectQuery(TableRef.builder("c", "s", "A").with(new JoinExpr("INNER", joined, on, null, 0)).build());
    // The derived table inside the join prints as its inner table in parentheses, now plain B;
    // X.id in ON has no qualifiers to remove.
    assertEquals("A INNER JOIN (B) ON A.id = X.id", rewrite(new SchemaQualifier(null, 1), query).getTable().toString());
  }

  @Test
  public void rewritesCompoundAndNonQueryStatements() throws Exception {
    SelectQuery first = new SelectQuery(table("c", "s", "A"));
    SelectQuery second = new SelectQuery(table(null, "s", "B"));
    // A null row descriptor is accepted here; each branch of the compound is unqualified,
    // including one with only a schema.
    new SchemaQualifier(null, 1).rewrite(new CompoundStatement(first, second), null, null);
    assertEquals("A", first.getTable().toString());
    assertEquals("B", second.getTable().toString());

    NodeList extra = new NodeList();
    extra.add(table("c", "s", "E"));
    // Both the main table and each extra table of a multi-table statement lose their qualifiers.
    MultiTableStatement update = new MultiTableStatement(table("c", "s", "T"), extra);
    new SchemaQualifier(null, 1).rewrite(update, null, null);
    assertEquals("T", update.getTable().toString());
    assertEquals("E", update.getTables().get(0).toString());
  }
}
