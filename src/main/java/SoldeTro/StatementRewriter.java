package SoldeTro;

/**
 * Base class of statement rewriters.
 */
abstract class StatementRewriter {

  protected Object context;

  /**
   * Instantiates rewriter.
   *
   * @param engine   Rewriter that runs this one, or null; not kept.
   * @param context  Rewrite context, or null.
   */
  public StatementRewriter(StatementRewriter engine, Object context) {
    // The engine is not stored; only the context is kept for subclasses.
    this.context = context;
  }

  /**
   * Rewrites the statement in place.
   *
   * @param stmt     Statement.
   * @param params   Parameter values.
   * @param rowDesc  Result columns.
   * @throws Exception Rewrite error.
   */
  public abstract void rewrite(Statement stmt, Parameters params, RowDescriptor rowDesc) throws Exception;
}
