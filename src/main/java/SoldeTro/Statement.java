package SoldeTro;

/**
 * Base class of statements, with the statement's main table.
 */
abstract class Statement implements ParseTree {

  private TableRef table;

  public TableRef getTable() {
    return table;
  }

  /**
   * Subclasses override this to keep their own table lists in step.
   */
  public void setTable(TableRef table) {
    this.table = table;
  }
}
