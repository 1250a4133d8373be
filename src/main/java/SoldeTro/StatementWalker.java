package SoldeTro;

/**
 * Runs a rewriter on the queries of the derived tables of a statement.
 */
class StatementWalker {

  private StatementRewriter rewriter;
  private Parameters params;

  /**
   * Instantiates walker.
   *
   * @param rewriter  Rewriter to run.
   * @param context   Rewrite context, which the rewriter holds itself.
   * @param params    Parameter values.
   * @param rowDesc   Result columns of the walked statement; each derived query gets its own.
   */
  public StatementWalker(StatementRewriter rewriter, Object context, Parameters params, RowDescriptor rowDesc) {
    this.rewriter = rewriter;
    this.params = params;
  }

  /**
   * Rewrites the query of every derived table among the statement's tables and their join chains.
   *
   * @param stmt  Statement.
   * @throws Exception Rewrite error.
   */
  public void walk(Statement stmt) throws Exception {
    // Only select queries have a FROM list here; other statements are left as they are.
    if (!(stmt instanceof SelectQuery)) return;
    for (Object entry : ((SelectQuery)stmt).getTables()) {
      // Follows each entry's join chain, so joined derived tables are rewritten too; inner tables
      // are not visited.
      for (TableRef table = (TableRef)entry; table != null; table = (table.getJoin() == null) ? null : table.getJoin().getTable()) {
        if (table.getQuery() != null) {
          // Each derived query gets a descriptor of its own columns; the walker itself goes only
          // one level deep.
          rewriter.rewrite(table.getQuery(), params, RowDescriptor.forQuery(table.getQuery()));
        }
      }
    }
  }
}
