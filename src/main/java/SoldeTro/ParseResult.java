package SoldeTro;

/**
 * Holds a parse result.
 */
class ParseResult {

  private int id;
  private int value;
  private ParseTree root;
  private Exception error;




  // -- Constructor ---------------------------------------------------------------------------------------

  /**
   * Instantiates result.
   *
   * @param root  Root of result tree.
   * @param id    Result id.
   */
  public ParseResult(ParseTree root, int id) {
    this.root = root;
    this.id = id;
    // The value starts at 0 until setValue is called; the error stays null until setError is
    // called.
    value = 0;
  }




  // -- Accessors -----------------------------------------------------------------------------------------

  /**
   * Sets parser result value.
   *
   * @param value  Result value.
   */
  public void setValue(int value) {
    this.value = value;
  }

  /**
   * Sets parser error object.
   *
   * @param error  Error object.
   */
  public void setError(Exception error) {
    this.error = error;
  }




  // -- Operations ----------------------------------------------------------------------------------------

  /**
   * Returns parser result value.
   *
   * @return Result value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Returns parser error object.
   *
   * @return Error object.
   */
  public Exception getError() {
    return error;
  }

  /**
   * Returns result id.
   *
   * @return Result id.
   */
  public int getId() {
    return id;
  }
}
