package SoldeTro;

/**
 * Two statements joined into one, such as the halves of a UNION.
 */
class CompoundStatement extends Statement {

  /**
   * The compound's own main table, inherited from Statement, is not set from either half.
   */
  private Statement first;
  private Statement second;

  /**
   * Instantiates compound statement.
   *
   * @param first   First statement.
   * @param second  Second statement.
   */
  public CompoundStatement(Statement first, Statement second) {
    this.first = first;
    this.second = second;
  }

  public Statement getFirst() {
    return first;
  }

  public Statement getSecond() {
    return second;
  }
}
