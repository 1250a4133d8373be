package SoldeTro;

/**
 * A column reference, qualified by a table node or unqualified.
 */
class ColumnRef extends Node {

  private TableNode table;
  private String name;

  /**
   * Instantiates column reference.
   *
   * @param table  Qualifying table, or null if the column is unqualified.
   * @param name   Column name.
   */
  public ColumnRef(TableNode table, String name) {
    this.table = table;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public TableNode getTable() {
    return table;
  }

  @Override
  public String toString() {
    // An unqualified column prints as its bare name; a qualified one prints as the table node's
    // text, a dot and the name.
    return (table == null) ? name : table + "." + name;
  }
}
