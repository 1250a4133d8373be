package SoldeTro;

/**
 * A statement other than a query with a target table and a list of extra tables.
 */
class MultiTableStatement extends Statement {

  private NodeList tables;

  /**
   * Instantiates statement.
   *
   * @param table   Target table.
   * @param tables  Extra tables, or null.
   */
  public MultiTableStatement(TableRef table, NodeList tables) {
    // The target becomes the inherited main table; it is not added to tables.
    setTable(table);
    this.tables = tables;
  }

  public NodeList getTables() {
    return tables;
  }

  public void setTables(NodeList tables) {
    this.tables = tables;
  }
}
