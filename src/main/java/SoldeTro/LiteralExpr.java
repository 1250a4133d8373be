package SoldeTro;

import java.sql.Types;

/**
 * A literal in an expression.
 */
class LiteralExpr extends Node {

  private LiteralValue value;

  /**
   * Instantiates literal expression.
   *
   * @param value  Literal value.
   */
  public LiteralExpr(LiteralValue value) {
    this.value = value;
  }

  /**
   * Returns an SQL NULL literal.
   *
   * @return NULL literal.
   */
  public static LiteralExpr nullValue() {
    // The value is null, so isNull is true and toString prints NULL.
    return new LiteralExpr(new LiteralValue(Types.NULL, null, "NULL"));
  }

  @Override
  public LiteralValue getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Prints the value, not the literal's written text.
    return value.isNull() ? "NULL" : String.valueOf(value.getValue());
  }
}
