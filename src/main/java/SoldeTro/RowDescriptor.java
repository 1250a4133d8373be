package SoldeTro;

/**
 * Describes the result columns of a query.
 */
class RowDescriptor {

  private NodeList columns;

  private RowDescriptor(NodeList columns) {
    this.columns = columns;
  }

  /**
   * Describes the result columns of a query.
   *
   * @param query  Query.
   * @return The column references of a select query; no columns for another query.
   */
  public static RowDescriptor forQuery(Query query) {
    // Keeps the select query's own column list, not a copy, so later changes to that list show
    // here.
    return new RowDescriptor((query instanceof SelectQuery) ? ((SelectQuery)query).getColumnRefs() : new NodeList());
  }
}
