package SoldeTro;

/**
 * A join of a table to the table that holds it.
 */
class JoinExpr {

  /**
   * No setters; TreeUtil.replaceJoin copies every field into a new join instead of changing one.
   */
  private String joinType;
  /**
   * The joined table may carry a join of its own, forming a chain.
   */
  private TableRef table;
  private Node condition;
  private NodeList using;
  private int options;

  /**
   * Instantiates join.
   *
   * @param joinType   Join type, such as INNER or LEFT.
   * @param table      Joined table.
   * @param condition  Join condition, or null.
   * @param using      Columns of a USING clause, or null.
   * @param options    Join options.
   */
  public JoinExpr(String joinType, TableRef table, Node condition, NodeList using, int options) {
    this.joinType = joinType;
    this.table = table;
    this.condition = condition;
    this.using = using;
    this.options = options;
  }

  public String getJoinType() {
    return joinType;
  }

  public TableRef getTable() {
    return table;
  }

  public Node getCondition() {
    return condition;
  }

  public NodeList getUsing() {
    return using;
  }

  public int getOptions() {
    return options;
  }
}
