package SoldeTro;

/**
 * A literal value with its java.sql.Types code.
 */
class LiteralValue {

  private int type;
  private Object value;
  private String text;

  /**
   * Instantiates literal value.
   *
   * @param type   java.sql.Types code.
   * @param value  Value, or null for SQL NULL.
   * @param text   Text of the literal as written, or null.
   */
  public LiteralValue(int type, Object value, String text) {
    this.type = type;
    this.value = value;
    this.text = text;
  }

  public Object getValue() {
    return value;
  }

  /**
   * Goes by the value alone, so a literal typed Types.NULL but holding a value is not null.
   */
  public boolean isNull() {
    return value == null;
  }
}
