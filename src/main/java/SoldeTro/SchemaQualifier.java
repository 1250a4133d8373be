/*
 * Rewrites the catalog and schema parts of table references according to an integer mode. rewrite
 * splits compound statements and qualifies the tables of non-query statements directly. For
 * queries it walks the statement, then rebuilds the column references, the table list, WHERE and
 * HAVING. qualifyTable follows each table's join chain and runs rewrite again on inner tables
 * through a scratch SelectQuery. The static apply methods build the replacement references, and
 * Visitor carries the same mode, catalog and schema into tree transforms.
 */
package SoldeTro;

import java.util.Iterator;

/**
 * Used to qualify/unqualify table names of statements.
 */
final class SchemaQualifier extends StatementRewriter {

  /**
   * Going by the apply methods: 1 strips catalog and schema, 2 moves the catalog into the schema
   * slot, 3 adds the schema to bare names, 4 adds the catalog to schema-only names and both parts
   * to bare names, and 5 adds the catalog to schema-only names.
   */
  private int mode;

  /**
   * Built in the constructor with the same mode and used for tree transforms of column references,
   * WHERE, HAVING and join conditions.
   */
  private Visitor visitor;

  /**
   * Catalog that modes 4 and 5 add, set through setCatalog.
   */
  private String catalog = null;

  /**
   * Schema added by modes 3 and 4 when setSchema is never called.
   */
  private String schema = "DefaultSchema";




  // -- Classes -------------------------------------------------------------------------------------------

  static class Visitor implements NodeTransformer {

    private int mode;
    private String catalog = null;
    private String schema = null;

    /**
     * Instantiates visitor.
     *
     * @param mode Operation mode.
     */
    public Visitor(int mode) {
      this.mode = mode;
    }

    public void setCatalog(String catalog) {
      this.catalog = catalog;
    }

    public void setSchema(String schema) {
      this.schema = schema;
    }

    @Override
    public boolean accepts(AstNode node, AstNode parent) {
      // Only table nodes that have a table are taken: in mode 4 when catalog or schema is missing,
      // in mode 3 when both are, and in modes 1 and 2 always. Mode 5 nodes are never transformed
      // here.
      if (!(node instanceof TableNode)) return false;
      TableRef table = ((TableNode)node).getTable();
      if (table != null && (table.getCatalog() == null || table.getSchema() == null) && mode == 4) {
        return true;
      }
      if (table != null && table.getCatalog() == null && table.getSchema() == null && mode == 3) {
        return true;
      }
      if (table != null && (mode == 1 || mode == 2)) {
        return true;
      }
      return false;
    }

    @Override
    public AstNode transform(AstNode node, AstNode parent) {
      TableNode tableNode = (TableNode)node;
      TableRef table = null;
      if (mode == 1 || mode == 2) {
        table = apply(mode, tableNode.getTable());
      }
      else {
        table = apply(mode, tableNode.getTable(), catalog, schema);
      }
      // apply returns its argument when nothing changes, so this identity test decides whether a
      // new node is needed. The new node keeps the alias, columns, hints and location.
      if (table != tableNode.getTable()) {
        return new TableNode(table, tableNode.getAlias(), tableNode.getColumns(), tableNode.getHints(), tableNode.getLocation());
      }
      return tableNode;
    }

    public static TableRef apply(int mode, TableRef table) {
      // In mode 1, cat.sch.t and sch.t both become t. In mode 2, cat.sch.t becomes t with cat in
      // the schema slot, and sch.t is kept. Rebuilt references keep alias, join, settings and
      // flags.
      if (table.getCatalog() != null || table.getSchema() != null) {
        if (table.getCatalog() != null) {
          if (mode == 1) {
            return TableRef.builder(null, null, table.getName())
              .with(table.getAlias())
              .with(table.getJoin())
              .with((TableRef)null)
              .with((Query)null)
              .with((TableModifier)null)
              .with(table.getSettings())
              .with(table.getFlags())
              .build();
          }
          if (mode == 2) {
            return TableRef.builder(null, table.getCatalog(), table.getName())
              .with(table.getAlias())
              .with(table.getJoin())
              .with((TableRef)null)
              .with((Query)null)
              .with((TableModifier)null)
              .with(table.getSettings())
              .with(table.getFlags())
              .build();
          }
        }
        else if (table.getSchema() != null) {
          if (mode == 1) {
            return TableRef.builder(null, null, table.getName())
              .with(table.getAlias())
              .with(table.getJoin())
              .with((TableRef)null)
              .with((Query)null)
              .with((TableModifier)null)
              .with(table.getSettings())
              .with(table.getFlags())
              .build();
          }
        }
      }
      return table;
    }

    public static TableRef apply(int mode, TableRef table, String catalog, String schema) {
      // With catalog c and schema s, s2.t becomes c.s2.t in modes 4 and 5. A qualifiable bare t
      // becomes c.s.t in mode 4 and s.t in mode 3. Names with a catalog, and bare names that are
      // not qualifiable, come back unchanged.
      if (table.getCatalog() == null && table.getSchema() != null) {
        if (mode == 4) {
          return TableRef.builder(catalog, table.getSchema(), table.getName())
            .with(table.getAlias())
            .with(table.getJoin())
            .with((TableRef)null)
            .with((Query)null)
            .with((TableModifier)null)
            .with(table.getSettings())
            .with(table.getFlags())
            .build();
        }
        else if (mode == 5) {
          return TableRef.builder(catalog, table.getSchema(), table.getName())
            .with(table.getAlias())
            .with(table.getJoin())
            .with((TableRef)null)
            .with((Query)null)
            .with((TableModifier)null)
            .with(table.getSettings())
            .with(table.getFlags())
            .build();
        }
      }
      else if (table.getCatalog() == null && table.getSchema() == null && table.isQualifiable()) {
        if (mode == 4) {
          return TableRef.builder(catalog, schema, table.getName())
            .with(table.getAlias())
            .with(table.getJoin())
            .with((TableRef)null)
            .with((Query)null)
            .with((TableModifier)null)
            .with(table.getSettings())
            .with(table.getFlags())
            .build();
        }
        else if (mode == 3) {
          return TableRef.builder(null, schema, table.getName())
            .with(table.getAlias())
            .with(table.getJoin())
            .with((TableRef)null)
            .with((Query)null)
            .with((TableModifier)null)
            .with(table.getSettings())
            .with(table.getFlags())
            .build();
        }
      }
      return table;
    }
  }




  // -- Constructor ---------------------------------------------------------------------------------------

  /**
   * Instantiates the qualifier.
   *
   * @param mode Operation mode.
   */
  public SchemaQualifier(StatementRewriter engine, int mode) {
    // The visitor is seeded with the default schema, while its catalog stays null until setCatalog
    // is called.
    super(engine, null);
    this.mode = mode;
    visitor = new Visitor(mode);
    visitor.setSchema(schema);
  }

  public SchemaQualifier setCatalog(String catalog) {
    this.catalog = catalog;
    // Both the field and the visitor are updated because direct apply calls read the fields while
    // tree transforms read the visitor. Returning this lets the setters be chained.
    visitor.setCatalog(catalog);
    return this;
  }

  public SchemaQualifier setSchema(String schema) {
    this.schema = schema;
    visitor.setSchema(schema);
    return this;
  }




  // -- Operations ----------------------------------------------------------------------------------------

  @Override
  public void rewrite(Statement stmt, Parameters params, RowDescriptor rowDesc) throws Exception {
    if (stmt instanceof CompoundStatement) {
      rewrite(((CompoundStatement)stmt).getFirst(), params, rowDesc);
      rewrite(((CompoundStatement)stmt).getSecond(), params, rowDesc);
      return;
    }
    // For a statement that is not a query, the main table goes through apply alone, so its joins
    // and inner table are left as they are. Extra tables of a multi-table statement go through
    // qualifyTable, and the walker is not run.
    if (!(stmt instanceof Query) && stmt.getTable() != null) {
      if (mode == 1 || mode == 2) {
        stmt.setTable(Visitor.apply(mode, stmt.getTable()));
      }
      else {
        stmt.setTable(Visitor.apply(mode, stmt.getTable(), catalog, schema));
      }
      if (stmt instanceof MultiTableStatement) {
        NodeList tables = ((MultiTableStatement)stmt).getTables();
        if (tables != null && tables.size() > 0) {
          NodeList temp = new NodeList();
          for (Iterator it = tables.iterator(); it.hasNext();) {
            TableRef table = (TableRef)it.next();
            temp.add(qualifyTable(table));
          }
          ((MultiTableStatement)stmt).setTables(temp);
        }
      }
      return;
    }
    // Queries are walked first with this rewriter as the callback; a query without a main table
    // stops after the walk.
    new StatementWalker(this, context, params, rowDesc).walk(stmt);
    if (stmt.getTable() == null) return;
    SelectQuery query = (SelectQuery)stmt;
    {
      NodeList refs = query.getColumnRefs();
      NodeList temp = new NodeList();
      // Only modes 1 and 2 rebuild the column references through the visitor; other modes keep the
      // list as it is.
      if (mode == 1 || mode == 2) {
        Iterator it = refs.iterator();
        while (it.hasNext()) temp.add(TreeUtil.transform((ColumnRef)it.next(), null, visitor));
        query.setColumnRefs(temp);
      }
    }
    for (int ii = 0; ii < query.getTables().size(); ii++) {
      TableRef table = (TableRef)query.getTables().get(ii);
      table = qualifyTable(table);
      query.getTables().set(ii, table);
      // The first entry is also set as the main table, so both places hold the same qualified
      // reference.
      if (0 == ii) query.setTable(table);
    }
    if (query.getWhere() != null) {
      AstNode root = TreeUtil.transform(query.getWhere(), null, visitor);
      if (root != query.getWhere()) {
        query.setWhere((Node)root);
      }
    }
    if (query.getHaving() != null) {
      AstNode root = TreeUtil.transform(query.getHaving(), null, visitor);
      if (root != query.getHaving()) {
        query.setHaving((Node)root);
      }
    }
  }


  private TableRef qualifyTable(TableRef table) throws Exception{

      TableRef newTable = null;
      if (mode == 1 || mode == 2) {
        newTable = Visitor.apply(mode, table);
      }
      else {
        newTable = Visitor.apply(mode, table, catalog, schema);
      }
      // An inner table is put into an empty SelectQuery and rewritten, which recurses into its own
      // joins. If that changed it, the reference is rebuilt around the result with no catalog or
      // schema.
      if (newTable.getInnerTable() != null) {
        SelectQuery query = new SelectQuery(null);
        query.setTable(newTable.getInnerTable());
        query.setColumnRefs(new NodeList());
        rewrite(query, null, RowDescriptor.forQuery(query));
        if (newTable.getInnerTable() != query.getTable()) {
          newTable = TableRef.builder(null, null, newTable.getName())
            .with(newTable.getAlias())
            .with(newTable.getJoin())
            .with(query.getTable())
            .with((Query)null)
            .with((TableModifier)null)
            .with(newTable.getSettings())
            .with(newTable.getFlags())
            .build();
        }
      }

      TableRef joinTable;
      // The loop follows the join chain of the table as it arrived, stepping through each original
      // join table's own join, while replacements go into newTable through replaceJoin.
      for (JoinExpr joinExpr = newTable.getJoin(); joinExpr != null; joinExpr = joinTable.getJoin()) {
        joinTable = joinExpr.getTable();
        Node joinCond = joinExpr.getCondition();
        JoinExpr current = joinExpr;
        {
          Node newJoinCond = (Node)TreeUtil.transform(joinCond, null, visitor);
          TableRef newJoinTable;
          if (mode == 1 || mode == 2) {
        	  newJoinTable = Visitor.apply(mode, joinTable);
          }
          else {
        	  newJoinTable = Visitor.apply(mode, joinTable, catalog, schema);
          }
          // A new JoinExpr keeping the join type, using list and options is made only when the
          // join table or its transformed condition changed. current names the join that now sits
          // in newTable, so the inner-table step below replaces the right one.
          if (newJoinTable != joinTable ||  newJoinCond != joinCond) {
            current = new JoinExpr(joinExpr.getJoinType(), newJoinTable, newJoinCond, joinExpr.getUsing(), joinExpr.getOptions());
            newTable = TreeUtil.replaceJoin(newTable, joinExpr, current);
          }
        }
        if (joinTable.getInnerTable() != null) {
          SelectQuery query = new SelectQuery(null);
          query.setColumnRefs(new NodeList());
          query.setTable(joinTable.getInnerTable());
          rewrite(query, null, RowDescriptor.forQuery(query));
          if (joinTable.getInnerTable() != query.getTable()) {
            TableRef subTable = TableRef.builder(null, null, joinTable.getName())
              .with(joinTable.getAlias())
              .with(joinTable.getJoin())
              .with(query.getTable())
              .with((Query)null)
              .with((TableModifier)null)
              .with(joinTable.getSettings())
              .with(joinTable.getFlags())
              .build();
            // Replaces the join as rewritten just above, keeping its condition.
            newTable = TreeUtil.replaceJoin(newTable, current, new JoinExpr(joinExpr.getJoinType(), subTable, current.getCondition(), joinExpr.getUsing(), joinExpr.getOptions()));
          }
        }
      }
    return newTable;
  }
}
