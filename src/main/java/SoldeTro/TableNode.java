package SoldeTro;

/**
 * A table as it stands in an expression, such as the qualifier of a column reference.
 */
class TableNode extends AstNode {

  /**
   * The table reference is kept, not copied, so changes to it show through this node.
   */
  private TableRef table;
  private String alias;
  private NodeList columns;
  private String hints;
  private int location;

  /**
   * Instantiates table node.
   *
   * @param table     Table reference.
   * @param alias     Alias, or null.
   * @param columns   Column list, or null.
   * @param hints     Table hints, or null.
   * @param location  Position in the statement text.
   */
  public TableNode(TableRef table, String alias, NodeList columns, String hints, int location) {
    this.table = table;
    this.alias = alias;
    this.columns = columns;
    this.hints = hints;
    this.location = location;
  }

  public TableRef getTable() {
    return table;
  }

  public String getAlias() {
    return alias;
  }

  public NodeList getColumns() {
    return columns;
  }

  public String getHints() {
    return hints;
  }

  public int getLocation() {
    return location;
  }

  @Override
  public String toString() {
    // Falls back to the alias when there is no table reference, and returns null if both are
    // absent.
    return (table == null) ? alias : table.toString();
  }
}
