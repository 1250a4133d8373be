package SoldeTro;

/**
 * A SELECT query.
 */
class SelectQuery extends Query {

  private NodeList tables = new NodeList();
  private NodeList columnRefs = new NodeList();
  private Node where;
  private Node having;
  private Node limitExpr;
  private Node offsetExpr;




  // -- Constructor ---------------------------------------------------------------------------------------

  /**
   * Instantiates query.
   *
   * @param table  Main table, or null.
   */
  public SelectQuery(TableRef table) {
    // A null table leaves both the main table and the FROM list empty.
    if (table != null) {
      setTable(table);
    }
  }




  // -- Accessors -----------------------------------------------------------------------------------------

  /**
   * Sets the main table, which is also the first entry of the FROM list.
   *
   * @param table  Main table.
   */
  @Override
  public void setTable(TableRef table) {
    super.setTable(table);
    // Entry 0 always equals the main table: the first call adds it, and later calls replace it in
    // place so the other tables keep their positions.
    if (tables.isEmpty()) {
      tables.add(table);
    }
    else {
      tables.set(0, table);
    }
  }

  public void setColumnRefs(NodeList columnRefs) {
    this.columnRefs = columnRefs;
  }

  public void setWhere(Node where) {
    this.where = where;
  }

  public void setHaving(Node having) {
    this.having = having;
  }

  public void setLimitExpr(Node limitExpr) {
    this.limitExpr = limitExpr;
  }

  public void setOffsetExpr(Node offsetExpr) {
    this.offsetExpr = offsetExpr;
  }




  // -- Operations ----------------------------------------------------------------------------------------

  /**
   * Returns the FROM list.
   *
   * @return Tables of the query.
   */
  public NodeList getTables() {
    return tables;
  }

  public NodeList getColumnRefs() {
    return columnRefs;
  }

  public Node getWhere() {
    return where;
  }

  public Node getHaving() {
    return having;
  }

  public Node getLimitExpr() {
    return limitExpr;
  }

  /**
   * Returns the limit.
   *
   * @return Value of a literal limit, or -1.
   */
  public int getLimit() {
    return intValue(limitExpr);
  }

  /**
   * Returns the offset.
   *
   * @return Value of a literal offset, or -1.
   */
  public int getOffset() {
    return intValue(offsetExpr);
  }

  private static int intValue(Node expr) {
    // Anything but a numeric literal gives -1, including a null expression or a NULL literal; a
    // long is cut to int.
    Object value = (expr instanceof LiteralExpr) ? expr.getValue().getValue() : null;
    return (value instanceof Number) ? ((Number)value).intValue() : -1;
  }
}
